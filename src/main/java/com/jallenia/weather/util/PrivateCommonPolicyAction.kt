/*
 * Opens WebViewActivity for the policy page when the link is tapped. It passes policyUrl as the
 * "url" extra and starts the screen from the activity given at construction.
 */
package com.jallenia.weather.util

import android.app.Activity
import android.content.Intent
import com.jallenia.base.util.policyUrl
import com.jallenia.weather.ui.web.WebViewActivity

class PrivateCommonPolicyAction(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("url", policyUrl)
        activity.startActivity(intent)
    }
}
