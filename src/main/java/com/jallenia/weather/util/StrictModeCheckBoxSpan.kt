/*
 * Configures the agree-text span with a click handler that toggles the binding's checkbox; it sets
 * no color, unlike the links.
 */
package com.jallenia.weather.util

import com.jallenia.weather.databinding.DialogAgreementStrictModeBinding
import unnamed.SpanScope as fS

class StrictModeCheckBoxSpan(private val binding: DialogAgreementStrictModeBinding):(fS) -> Unit{
    override fun invoke(span: fS) {
        span.apply {
            onClick(StrictModeCheckBoxAction(binding))
        }
    }
}
