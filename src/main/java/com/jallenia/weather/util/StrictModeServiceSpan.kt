/*
 * Colors the service link with the caller's agreeColor, and tapping it opens the terms page
 * through StrictModeServiceAction.
 */
package com.jallenia.weather.util

import androidx.fragment.app.FragmentActivity
import unnamed.SpanScope as fS

class StrictModeServiceSpan(private val agreeColor: Int, private val activity: FragmentActivity):(fS) -> Unit {
    override fun invoke(span: fS) {
        span.apply {
            color(agreeColor)
            onClick(StrictModeServiceAction(activity))
        }
    }
}
