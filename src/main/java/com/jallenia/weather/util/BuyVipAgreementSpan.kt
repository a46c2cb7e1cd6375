/*
 * Builds the purchase agreement sentence from a lead-in, a clickable member-service link and, when
 * auto-renewal is needed, a joining word plus an auto-renewal link.
 */
package com.jallenia.weather.util

import android.app.Activity
import com.jallenia.weather.extension.isWeatherforecastking
import unnamed.RichTextBuilder
import unnamed.SpanScope

class BuyVipAgreementSpan(
    private val isNeedAutoRenewal: Boolean,
    private val activity: Activity
) : (SpanScope) -> Unit {
    override fun invoke(span: SpanScope) {
        // The lead-in wording depends on what isWeatherforecastking() returns.
        RichTextBuilder.appendText(span, if (isWeatherforecastking()) "开通前请阅读并同意" else "请阅读并同意")

        RichTextBuilder.appendLink(
            span,
            "《会员服务协议》",
            MemberServiceSpanStyle(activity)
        )

        // When isNeedAutoRenewal is false, the sentence ends after the member-service link.
        if (isNeedAutoRenewal) {
            RichTextBuilder.appendText(span, "和")
            RichTextBuilder.appendLink(span, "《自动续费协议》", AutoRenewalSpanStyle(activity))
        }
    }
}
