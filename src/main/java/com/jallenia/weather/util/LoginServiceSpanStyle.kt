/*
 * Gives a login service-agreement link a fixed ARGB colour and, on click, opens serviceUrl through
 * LoginServiceLinkAction.
 */
package com.jallenia.weather.util

import android.app.Activity
import android.graphics.Color
import unnamed.SpanScope

class LoginServiceSpanStyle(
    private val activity: Activity
) : (SpanScope) -> Unit {
    override fun invoke(span: SpanScope) {
        span.color = Color.parseColor("#FF02B977")
        span.clickListener = LoginServiceLinkAction(activity)
    }
}
