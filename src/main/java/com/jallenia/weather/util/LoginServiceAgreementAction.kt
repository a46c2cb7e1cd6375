/*
 * Launches WebViewActivity from the given activity with serviceUrl in the "url" extra, as
 * LoginServiceLinkAction does.
 */
package com.jallenia.weather.util

import android.app.Activity
import android.content.Intent
import com.jallenia.base.util.serviceUrl
import com.jallenia.weather.ui.web.WebViewActivity

class LoginServiceAgreementAction(
    private val activity: Activity
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("url", serviceUrl)
        activity.startActivity(intent)
    }
}
