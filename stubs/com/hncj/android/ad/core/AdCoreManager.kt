// Stand-in for the app maker's ad SDK (com.hncj.android.ad.core.AdCoreManager), written from its callers
// only: the member flags are kept in AdManager.
package com.hncj.android.ad.core

object AdCoreManager {
    @JvmStatic
    val instance: AdCoreManager get() = this

    fun setMember(member: Boolean) = AdManager.setMember(member)

    /** A member benefit (free membership) was activated. */
    fun setMemberActive(active: Boolean) = AdManager.setMember(active)
}
