// Stand-in for the app maker's ad SDK (com.hncj.android.ad.core.AdSdk), written from its callers only.
package com.hncj.android.ad.core

object AdSdk {
    @JvmStatic
    val instance: AdSdk get() = this

    fun setMemberStatus(member: Boolean) = AdManager.setMember(member)
}
