// Stand-in for the app maker's ad SDK (com.hncj.android.ad.repository.localcache.AdConfigCache), written
// from its callers only. The real SDK gets the business id (the user's support id shown on the splash
// and in dialogs) from its server; this stand-in makes one up once per install and keeps it.
package com.hncj.android.ad.repository.localcache

import java.util.Random

object AdConfigCache {
    private const val KEY_BUSINESS_ID = "business_id"

    /** The business id; empty until the SDK is initialised. */
    @JvmStatic
    val businessId: String
        get() {
            AdLocalCache.getString(KEY_BUSINESS_ID)?.let { return it }
            if (AdLocalCache.prefs() == null) return ""
            val id = (10000000 + Random().nextInt(90000000)).toString()
            AdLocalCache.putString(KEY_BUSINESS_ID, id)
            return id
        }
}
