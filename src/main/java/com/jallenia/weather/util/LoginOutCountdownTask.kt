/*
 * Counts down the confirm button of the logout dialog once per timer tick, sharing the remaining
 * seconds with the scheduler through countDownNum. Each run moves to the UI thread, since the
 * views may only be touched there, then decrements, relabels and, when isCsszdweather() is true,
 * tints the button with a fixed ARGB color. At zero it enables the button, restores the plain
 * label and the primary color, and cancels both this task and dialogTimer.
 */
package com.jallenia.weather.util

import android.app.Activity
import android.graphics.Color

import com.jallenia.weather.R
import com.jallenia.weather.databinding.DialogLoginOutBinding
import com.jallenia.weather.extension.isCsszdweather

import java.util.Timer
import java.util.TimerTask

import kotlin.jvm.internal.Ref

/**
 * 注销弹框倒计时 Task
 **/
class LoginOutCountdownTask(
    private val activity: Activity,
    private val countDownNum: Ref.IntRef,
    private val binding: DialogLoginOutBinding,
    private val dialogTimer: Timer
) : TimerTask() {
    override fun run() {
        activity.runOnUiThread {
            // Decrements before reading: a count of 5 shows 4 on the first tick and reaches 0 on
            // the fifth.
            countDownNum.element -= 1
            val countDownNumValue = countDownNum.element
            binding.confirm.text = "注销（${countDownNumValue}s)"
            if (isCsszdweather()) {
                binding.confirm.shapeBuilder?.setShapeSolidColor(Color.parseColor("#6640B4C3"))
                    ?.into(binding.confirm)
            }
            // Only an exact zero ends the countdown, so the count must start above zero.
            if (countDownNumValue == 0) {
                binding.confirm.isEnabled = true
                binding.confirm.text = "注销"
                binding.confirm.shapeBuilder?.setShapeSolidColor(activity.getColor(R.color.colorPrimary))
                    ?.into(binding.confirm)
                cancel()
                dialogTimer.cancel()
            }
        }
    }
}
