// Stand-in for the app maker's ad SDK (com.hncj.android.ad.core.AdController), written from its callers
// only: the switches are kept in AdManager.
package com.hncj.android.ad.core

object AdController {
    @JvmStatic
    val instance: AdController get() = this

    /** Turns ads on or off (the setting page's switch). */
    fun setAdState(enabled: Boolean) { AdManager.adState = enabled }

    fun setVip(vip: Boolean) = AdManager.setVip(vip)

    fun setMember(member: Boolean) = AdManager.setMember(member)
}
