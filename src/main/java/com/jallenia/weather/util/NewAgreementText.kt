/*
 * Fills a span scope with a fixed five-piece sentence. Its two bracketed titles use
 * ServiceAgreementSpan and PolicyAgreementSpan, so they show the primary color and open the
 * service and policy pages.
 */
package com.jallenia.weather.util

import androidx.fragment.app.FragmentActivity

import unnamed.SpanScope
import unnamed.span

internal class NewAgreementText(
    private val activity: FragmentActivity,
) : (SpanScope) -> Unit {
    override fun invoke(span: SpanScope) {
        span.span("我们将通过")
        span.span("《用户协议》", ServiceAgreementSpan(activity))
        span.span("和")
        span.span("《隐私协议》", PolicyAgreementSpan(activity))
        span.span("帮助您了解我们为您提供的服务，以及收集、处理个人信息的方式。")
    }
}
