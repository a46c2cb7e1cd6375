/*
 * Runs as a repeating Timer task that counts a shared counter down and shows each value; when it
 * reaches zero it enables the normal button, swaps the count for the close icon, and cancels both
 * itself and its timer.
 */
package com.jallenia.weather.util

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jallenia.weather.AdBaseActivity
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class DialogCountdownTask(
    private val activity: AdBaseActivity<*, *>,
    private val num: Ref.IntRef,
    private val countdownNum: TextView,
    private val normalButton: TextView,
    private val closeIcon: ImageView,
    private val dialogTimer: Timer
): TimerTask() {
    override fun run() {
        // Timer threads must not touch views, so the decrement and every view update run on the
        // activity's UI thread.
        activity.runOnUiThread(Runnable {
            num.element--
            countdownNum.visibility = View.VISIBLE
            countdownNum.text = num.element.toString()
            // Starting from 3, the ticks show 2, 1, then 0, and the countdown finishes on the
            // third run.
            if (num.element == 0) {
                normalButton.isEnabled =
                    true
                countdownNum.visibility =
                    View.GONE
                closeIcon.visibility =
                    View.VISIBLE
                cancel()
                dialogTimer.cancel()
            }
        })
    }
}
