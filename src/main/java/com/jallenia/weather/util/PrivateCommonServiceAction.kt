/*
 * Opens WebViewActivity for the service terms when the link is tapped. It passes serviceUrl as the
 * "url" extra and starts the screen from the activity given at construction.
 */
package com.jallenia.weather.util

import android.app.Activity
import android.content.Intent
import com.jallenia.base.util.serviceUrl
import com.jallenia.weather.ui.web.WebViewActivity

class PrivateCommonServiceAction(private val activity:Activity):() -> Unit {
    override fun invoke() {
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("url", serviceUrl)
        activity.startActivity(intent)
    }
}
