/*
 * Gives the member-service agreement link the primary colour and, on click, opens memberUrl
 * through MemberServiceLinkAction.
 */
package com.jallenia.weather.util

import android.app.Activity
import com.jallenia.weather.R
import unnamed.SpanScope

class MemberServiceSpanStyle(
    private val activity: Activity
) : (SpanScope) -> Unit {
    override fun invoke(span: SpanScope) {
        span.color = activity.getColor(R.color.colorPrimary)
        span.clickListener = MemberServiceLinkAction(activity)
    }
}
