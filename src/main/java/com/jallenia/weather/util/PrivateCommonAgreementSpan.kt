/*
 * Builds the pre-login agreement line by appending plain text and two bracketed link labels, in
 * order. The first label is styled by the service span and the second by the policy span.
 */
package com.jallenia.weather.util

import android.app.Activity
import unnamed.SpanScope as fS
import unnamed.RichTextBuilder as gS

class PrivateCommonAgreementSpan(private val activity: Activity) : (fS) -> Unit {
    override fun invoke(span: fS) {
        gS.appendText(span, "登录前请您先阅读并同意")
        gS.appendLink(span, "《用户协议》", PrivateCommonServiceSpan(activity))
        gS.appendText(span, "和")
        gS.appendLink(span, "《隐私政策》", PrivateCommonPolicySpan(activity))
    }
}
