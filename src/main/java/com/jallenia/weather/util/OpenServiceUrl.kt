/*
 * Starts WebViewActivity with serviceUrl in the "url" extra. ServiceAgreementSpan attaches it as
 * the click action, and serviceUrl is read on each click.
 */
package com.jallenia.weather.util

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.jallenia.base.util.serviceUrl
import com.jallenia.weather.ui.web.WebViewActivity

internal class OpenServiceUrl(
    private val activity: FragmentActivity,
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("url", serviceUrl)
        activity.startActivity(intent)
    }
}
