package com.jallenia.weather.event

/**
 * 切换广告开关
 */
data class AdSwitchEvent(
        val isShowAd: Boolean
)
