/*
 * Launches WebViewActivity with policyUrl in the "url" extra. The screen is started from the given
 * activity when the strict-mode policy link is tapped.
 */
package com.jallenia.weather.util

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.jallenia.weather.ui.web.WebViewActivity

 class StrictModePolicyAction(private val activity: FragmentActivity):() -> Unit {
     override fun invoke() {
         val intent = Intent(activity, WebViewActivity::class.java)
         intent.putExtra("url", com.jallenia.base.util.policyUrl)
         activity.startActivity(intent)
     }

}
