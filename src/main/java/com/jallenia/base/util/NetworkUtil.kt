/*
 * Asks NetworkUtils whether there is a connection, using the Application from Utils.
 */
package com.jallenia.base.util

import com.jallenia.weather.util.NetworkUtils

object NetworkUtil {
    fun isConnected(): Boolean = NetworkUtils.isConnected(Utils.getApp())
}
