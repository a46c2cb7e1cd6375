/*
 * Opens WebViewActivity from the given activity with memberUrl in the "url" extra, the same steps
 * MemberServiceLinkAction takes.
 */
package com.jallenia.weather.util

import android.app.Activity
import android.content.Intent
import com.jallenia.base.util.memberUrl
import com.jallenia.weather.ui.web.WebViewActivity

class BuyVipMemberAgreementAction(
    private val activity: Activity
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, WebViewActivity::class.java).apply {
            putExtra("url", memberUrl)
        }
        activity.startActivity(intent)
    }
}
