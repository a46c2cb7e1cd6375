/*
 * Builds an agreement sentence inside a span scope from four pieces in order: plain agree text,
 * the service link, plain andText, then the policy link. Both links are drawn in agreeColor and
 * open their pages from activity.
 */
package com.jallenia.weather.util

import androidx.fragment.app.FragmentActivity

import unnamed.SpanScope
import unnamed.span

internal class AgreementText(
    private val agree: String,
    private val service: String,
    private val andText: String,
    private val policy: String,
    private val agreeColor: Int,
    private val activity: FragmentActivity,
) : (SpanScope) -> Unit {
    override fun invoke(span: SpanScope) {
        span.span(agree)
        span.span(service, ServiceAgreementColorSpan(agreeColor, activity))
        span.span(andText)
        span.span(policy, PolicyAgreementColorSpan(agreeColor, activity))
    }
}
