/*
 * Click listener that LoginServiceSpanStyle attaches. It opens WebViewActivity with serviceUrl in
 * the "url" extra.
 */
package com.jallenia.weather.util

import android.app.Activity
import android.content.Intent
import com.jallenia.base.util.serviceUrl
import com.jallenia.weather.ui.web.WebViewActivity

class LoginServiceLinkAction(
    private val activity: Activity
) : () -> Unit {
    override fun invoke() {
        val intent =
            Intent(activity, WebViewActivity::class.java).apply {
                putExtra("url", serviceUrl)
            }
        activity.startActivity(intent)
    }
}
