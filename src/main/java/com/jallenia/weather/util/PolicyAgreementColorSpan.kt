/*
 * Colors a span with the caller-supplied agreeColor and opens the policy page on click through
 * OpenPolicyUrlFromAgreement. AgreementText uses it for its policy piece.
 */
package com.jallenia.weather.util

import androidx.fragment.app.FragmentActivity

import unnamed.SpanScope

internal class PolicyAgreementColorSpan(
    private val agreeColor: Int,
    private val activity: FragmentActivity,
) : (SpanScope) -> Unit {
    override fun invoke(span: SpanScope) {
        span.color(agreeColor)
        span.onClick(OpenPolicyUrlFromAgreement(activity))
    }
}
