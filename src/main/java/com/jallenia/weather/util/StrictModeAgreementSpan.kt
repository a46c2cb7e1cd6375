/*
 * Assembles the strict-mode agreement sentence from caller-supplied strings. The agree text links
 * to the checkbox toggle, the service and policy texts link to their pages in agreeColor, and the
 * plain connector text sits between those two links. Pieces are appended in call order, so
 * reordering these calls reorders the rendered sentence.
 */
package com.jallenia.weather.util

import androidx.fragment.app.FragmentActivity
import com.jallenia.weather.databinding.DialogAgreementStrictModeBinding
import unnamed.SpanScope as fS
import unnamed.RichTextBuilder as gS

class StrictModeAgreementSpan(
    private val agreeText: String,
    private val serviceText: String,
    private val andText: String,
    private val policyText: String,
    private val binding: DialogAgreementStrictModeBinding,
    private val agreeColor: Int,
    private val activity: FragmentActivity
) : (fS) -> Unit {
    override fun invoke(span: fS) {
        gS.appendLink(
            span,
            agreeText,
            StrictModeCheckBoxSpan(binding)
        )
        gS.appendLink(
            span,
            serviceText,
            StrictModeServiceSpan(agreeColor, activity)
        )
        gS.appendText(span, andText)
        gS.appendLink(
            span,
            policyText,
            StrictModePolicySpan(agreeColor, activity)
        )
    }
}
