/*
 * Starts WebViewActivity with policyUrl in the "url" extra. It matches LoginPolicyAction but sets
 * the extra inside apply.
 */
package com.jallenia.weather.util

import android.app.Activity
import android.content.Intent
import com.jallenia.base.util.policyUrl
import com.jallenia.weather.ui.web.WebViewActivity

class LoginPolicyLinkAction(
    private val activity: Activity
) : () -> Unit {
    override fun invoke() {
        val intent =
            Intent(activity, WebViewActivity::class.java).apply {
                putExtra("url", policyUrl)
            }
        activity.startActivity(intent)
    }
}
