/*
 * Runs each tick of an exit confirmation countdown on a Timer. Each tick lowers the shared
 * CountdownRef and relabels the exit button. At zero it enables the exit button, shows the cancel
 * button and stops the timer.
 */
package com.jallenia.weather.util

import android.view.View
import android.widget.TextView
import com.jallenia.weather.AdBaseActivity
import unnamed.CountdownRef
import java.util.Timer
import java.util.TimerTask

class ExitCountdownTask(
    private val activity: AdBaseActivity<*, *>,
    private val num: CountdownRef,
    private val tvExit: TextView,
    private val tvCancel: TextView,
    private val dialogTimer: Timer
) : TimerTask() {

    override fun run() {
        // Timer ticks run off the main thread, so the view updates are posted to the UI thread.
        activity.runOnUiThread {
            // This is a pre-decrement, so with count 5 the first tick shows "确认退出(4s)".
            tvExit.text = ("确认退出(" + (--num.count) + "s)")
            if (num.count == 0) {
                tvCancel.visibility = View.VISIBLE
                tvExit.isEnabled = true
                tvExit.text = "确认退出"
                // This stops both the task and its Timer, so no more ticks fire after zero.
                cancel()
                dialogTimer.cancel()
            }
        }
    }

}
