/*
 * Configures the service-terms link span so that tapping it opens the terms page through
 * PrivateCommonServiceAction.
 */
package com.jallenia.weather.util

import android.app.Activity
import android.graphics.Color
import com.jallenia.weather.R
import com.jallenia.weather.extension.isSafe
import unnamed.SpanScope as fS

class PrivateCommonServiceSpan(private val activity : Activity):(fS) -> Unit{
    override fun invoke(span: fS) {
        span.apply {
            // When isSafe() returns true, the link uses the fixed hex color; otherwise it uses the
            // activity's colorPrimary resource.
            color(if (isSafe()) Color.parseColor("#2EBFFF") else activity.resources.getColor(R.color.colorPrimary))
            onClick(PrivateCommonServiceAction(activity))
        }
    }
}
