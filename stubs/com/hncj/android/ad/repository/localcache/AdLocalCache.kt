// Stand-in for the app maker's ad SDK (com.hncj.android.ad.repository.localcache.AdLocalCache), written
// from its callers only: the SDK's own flags, kept in the app's SharedPreferences file "hncj_ad_sdk".
package com.hncj.android.ad.repository.localcache

import android.content.Context
import android.content.SharedPreferences
import com.hncj.android.ad.core.AdManager

object AdLocalCache {
    private const val FILE = "hncj_ad_sdk"
    private const val KEY_PRIVACY = "privacy_accepted"
    private const val KEY_VIP_DIALOG = "vip_dialog_showed"

    internal fun prefs(context: Context? = null): SharedPreferences? {
        val ctx = AdManager.appContext ?: context?.applicationContext ?: return null
        return ctx.getSharedPreferences(FILE, Context.MODE_PRIVATE)
    }

    /** Whether the membership dialog of the start flow has been shown (or needs no showing). */
    @JvmStatic
    fun setVipDialogShowed(showed: Boolean) {
        prefs()?.edit()?.putBoolean(KEY_VIP_DIALOG, showed)?.apply()
    }

    @JvmStatic
    fun isVipDialogShowed(): Boolean = prefs()?.getBoolean(KEY_VIP_DIALOG, false) ?: false

    /** Whether the user accepted the privacy agreement in the start flow. */
    @JvmStatic
    fun isPrivacyAccepted(context: Context? = null): Boolean =
        prefs(context)?.getBoolean(KEY_PRIVACY, false) ?: false

    @JvmStatic
    fun setPrivacyAccepted(context: Context? = null, accepted: Boolean) {
        prefs(context)?.edit()?.putBoolean(KEY_PRIVACY, accepted)?.apply()
    }

    internal fun getString(key: String): String? = prefs()?.getString(key, null)

    internal fun putString(key: String, value: String) {
        prefs()?.edit()?.putString(key, value)?.apply()
    }
}
