/*
 * Styles the auto-renewal agreement link in the primary colour and makes clicking it do nothing.
 */
package com.jallenia.weather.util

import android.app.Activity
import com.jallenia.weather.R
import unnamed.SpanScope

class AutoRenewalSpanStyle(
    private val activity: Activity
) : (SpanScope) -> Unit {
    override fun invoke(span: SpanScope) {
        span.color = activity.getColor(R.color.colorPrimary)
        span.clickListener = AutoRenewalNoop
    }
}
