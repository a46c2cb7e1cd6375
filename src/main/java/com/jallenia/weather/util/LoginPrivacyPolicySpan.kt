/*
 * Styles a span with a fixed ARGB color and attaches a LoginPolicyAction click handler built from
 * the same activity.
 */
package com.jallenia.weather.util

import android.app.Activity
import android.graphics.Color

import unnamed.SpanScope

internal class LoginPrivacyPolicySpan(
    private val activity: Activity,
) : (SpanScope) -> Unit {
    override fun invoke(span: SpanScope) {
        span.color(Color.parseColor("#FF02B977"))
        span.onClick(LoginPolicyAction(activity))
    }
}
