package com.jallenia.weather.util

import org.koin.core.context.GlobalContext

/**
 * The agreement pages the login dialog links to, named by their host.properties keys; envOf gives
 * the address this build configures (Koin properties), or "" when none is set.
 */
object URLConstants {
    // 用户协议 (two rule links of the login dialog: user rules and user agreement)
    const val user_regulation_two_weather = "serviceUrl"
    /**
     * Uses the same key as user_regulation_two_weather, so both links open the same page.
     */
    const val user_agreement = "serviceUrl"
    const val privacy_policy = "policyUrl"
    // 个人信息收集与使用授权书
    const val user_innformed_consent = "collectUserInfoUrl"

    /**
     * Read from the global Koin context on each call, so Koin must be started first.
     */
    fun envOf(name: String): String = GlobalContext.get().getProperty(name, "")
}
