/*
 * Drives the countdown of a dialog, sharing num with the scheduler. On every tick it moves to the
 * UI thread, decrements num and shows it in tvCountdownNum. At zero it enables tvNormalButton,
 * hides the count, shows ivClose, and cancels this task and dialogTimer.
 */
package com.jallenia.weather.util

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import java.util.Timer
import java.util.TimerTask

import kotlin.jvm.internal.Ref

/**
 * 幸运弹框倒计时 Task
 **/
class LuckySuccessCountdownTask(
    private val activity: Activity,
    private val num: Ref.IntRef,
    private val tvCountdownNum: TextView,
    private val tvNormalButton: TextView,
    private val ivClose: ImageView,
    private val dialogTimer: Timer
) : TimerTask() {
    override fun run() {
        activity.runOnUiThread {
            // Starting at 3, the ticks show 2 and then 1, then reach 0 and stop.
            num.element -= 1
            tvCountdownNum.visibility = View.VISIBLE
            tvCountdownNum.text = "${num.element}"
            if (num.element == 0) {
                tvNormalButton.isEnabled = true
                tvCountdownNum.visibility = View.GONE
                ivClose.visibility = View.VISIBLE
                cancel()
                dialogTimer.cancel()
            }
        }
    }
}
