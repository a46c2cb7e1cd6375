package com.jallenia.base.config

import com.jallenia.weather.BuildConfig

/** Channel and version of this build. */
object AppInfo {
    /** The channel code; "003" would hide the online-earning (newbie task) block, "004" is the agreement-first channel. */
    private const val CHANNEL = "001"
    private const val HUAWEI_CHANNEL = "huawei"

    val channel: String
        /**
         * JvmName keeps this getter from clashing with getChannel() on the JVM.
         */
        @JvmName("channelValue") get() = CHANNEL

    fun getChannel(): String = CHANNEL

    val version: String get() = BuildConfig.VERSION_NAME

    /**
     * With CHANNEL "001" this is false.
     */
    fun isHuaweiChannel(): Boolean = CHANNEL == HUAWEI_CHANNEL
}
