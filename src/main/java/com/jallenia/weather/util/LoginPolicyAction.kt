/*
 * Launches WebViewActivity from the given activity with policyUrl in the "url" extra, the same
 * steps LoginPolicyLinkAction takes.
 */
package com.jallenia.weather.util

import android.app.Activity
import android.content.Intent
import com.jallenia.base.util.policyUrl
import com.jallenia.weather.ui.web.WebViewActivity

class LoginPolicyAction(
    private val activity: Activity
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("url", policyUrl)
        activity.startActivity(intent)
    }
}
