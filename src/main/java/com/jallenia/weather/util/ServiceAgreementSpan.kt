/*
 * Colors a span with the colorPrimary resource, looked up on every invoke, and makes clicks open
 * the service page through OpenServiceUrl.
 */
package com.jallenia.weather.util

import androidx.fragment.app.FragmentActivity

import com.jallenia.weather.R

import unnamed.SpanScope

internal class ServiceAgreementSpan(
    private val activity: FragmentActivity,
) : (SpanScope) -> Unit {
    override fun invoke(span: SpanScope) {
        span.color(activity.resources.getColor(R.color.colorPrimary))
        span.onClick(OpenServiceUrl(activity))
    }
}
