// Stand-in for the app maker's ad SDK (com.hncj.android.ad.core.AdManager), written from its callers
// only: an ad network with no ad to show. It keeps the configuration and the member/VIP/ad switches
// the app hands it; nothing is sent anywhere.
package com.hncj.android.ad.core

import android.app.Application
import android.content.Context
import unnamed.AdSdkConfig

object AdManager {
    @JvmStatic
    val instance: AdManager get() = this

    /** The configuration given to [init]; null before. */
    @JvmStatic
    var config: AdSdkConfig? = null
        private set

    internal var appContext: Context? = null

    internal var member = false
    internal var vip = false
    internal var loggedIn = false
    internal var adModel = true
    internal var adState = true

    fun init(app: Application, config: AdSdkConfig) {
        appContext = app.applicationContext
        this.config = config
    }

    fun setMember(member: Boolean) { this.member = member }

    fun setVip(vip: Boolean) { this.vip = vip }

    fun setLoginState(loggedIn: Boolean) { this.loggedIn = loggedIn }

    fun setAdModel(adModel: Boolean) { this.adModel = adModel }

    fun getVersionInfo(): String = "ad sdk " + AdCore.getApiVersion()

    /** Whether ads may be shown at all: switched on, ad mode on, and the user is no member/VIP. */
    internal fun adsAllowed(): Boolean = adState && adModel && !member && !vip
}
