// Stand-in for the ad switch of the app maker's ad SDK (package unnamed in this tree), written from its
// caller: ads are on unless switched off or the user is a member/VIP (as told to AdManager/AdController).
package unnamed

import com.hncj.android.ad.core.AdManager

object AdSwitch {
    @JvmStatic
    fun isAdEnabled(): Boolean = AdManager.adsAllowed()
}
