/*
 * Fills a span scope with a fixed consent sentence of four pieces; the two bracketed titles are
 * styled by LoginServiceSpanStyle and LoginPrivacyPolicySpan.
 */
package com.jallenia.weather.util

import android.app.Activity

import unnamed.SpanScope
import unnamed.span

internal class LoginAgreementSpan(
    private val activity: Activity,
) : (SpanScope) -> Unit {
    override fun invoke(span: SpanScope) {
        span.span("我已阅读并同意")
        span.span("《用户协议》", LoginServiceSpanStyle(activity))
        span.span("与")
        span.span("《隐私政策》", LoginPrivacyPolicySpan(activity))
    }
}
