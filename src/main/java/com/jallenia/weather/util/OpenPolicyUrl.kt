/*
 * Starts WebViewActivity for the policy page, passing policyUrl under the "url" extra.
 * PolicyAgreementSpan uses it as the click action, and policyUrl is read on each click.
 */
package com.jallenia.weather.util

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.jallenia.base.util.policyUrl
import com.jallenia.weather.ui.web.WebViewActivity

internal class OpenPolicyUrl(
    private val activity: FragmentActivity,
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("url", policyUrl)
        activity.startActivity(intent)
    }
}
