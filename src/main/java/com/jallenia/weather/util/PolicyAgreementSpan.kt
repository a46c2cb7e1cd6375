/*
 * Colors a span with the app's colorPrimary resource, read each time invoke runs, and makes clicks
 * open the policy page via OpenPolicyUrl.
 */
package com.jallenia.weather.util

import androidx.fragment.app.FragmentActivity

import com.jallenia.weather.R

import unnamed.SpanScope

internal class PolicyAgreementSpan(
    private val activity: FragmentActivity,
) : (SpanScope) -> Unit {
    override fun invoke(span: SpanScope) {
        span.color(activity.resources.getColor(R.color.colorPrimary))
        span.onClick(OpenPolicyUrl(activity))
    }
}
