// Stand-in for the app maker's ad SDK (com.hncj.android.ad.core.AdCore), written from its callers only.
package com.hncj.android.ad.core

object AdCore {
    /** Version of the SDK's API, shown next to the channel. */
    @JvmStatic
    fun getApiVersion(): String = "1"
}
