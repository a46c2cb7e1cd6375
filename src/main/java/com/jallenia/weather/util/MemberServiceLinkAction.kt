/*
 * Click listener that MemberServiceSpanStyle attaches. It starts WebViewActivity with memberUrl in
 * the "url" extra.
 */
package com.jallenia.weather.util

import android.app.Activity
import android.content.Intent
import com.jallenia.base.util.memberUrl
import com.jallenia.weather.ui.web.WebViewActivity

class MemberServiceLinkAction(
    private val activity: Activity
) : () -> Unit {
    override fun invoke() {
        val intent =
            Intent(activity, WebViewActivity::class.java).apply {
                putExtra("url", memberUrl)
            }
        activity.startActivity(intent)
    }
}
