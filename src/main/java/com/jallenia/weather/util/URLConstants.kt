package com.jallenia.weather.util

import org.koin.core.context.GlobalContext

/**
 * Names of the agreement pages the login dialog links to; envOf gives the page's address as this
 * build's Koin properties (host.properties) configure it, or "" when none is set.
 */
object URLConstants {
    const val user_regulation_two_weather = "user_regulation_two_weather"
    const val user_agreement = "user_agreement"
    const val privacy_policy = "privacy_policy"
    const val user_innformed_consent = "user_innformed_consent"

    fun envOf(name: String): String = GlobalContext.get().getProperty(name, "")
}
