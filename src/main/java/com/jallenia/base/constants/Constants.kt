package com.jallenia.base.constants

import com.jallenia.base.util.koinProperty
import com.jallenia.weather.R

/**
 * LIFE_UMENG_KEY, LIFE_NAME and LIFE_ICON are read by the same index, so keep all three the same
 * length and order.
 */
object Constants {
    /** Life-index types, as the server's lifeIndexType and the analytics keys, in the order of the home life cells. */
    val LIFE_UMENG_KEY = arrayOf("dressing", "uv", "flu", "airing", "umbrella", "travel", "fishing", "morningSport")

    val LIFE_NAME = arrayOf("穿衣", "紫外线", "感冒", "晾晒", "带伞", "旅游", "钓鱼", "晨练")

    val LIFE_ICON = arrayOf(
        R.drawable.icon_life_dressing, R.drawable.icon_life_uv, R.drawable.icon_life_flu, R.drawable.icon_life_airing,
        R.drawable.icon_life_umbrella, R.drawable.icon_life_travel, R.drawable.icon_life_fishing, R.drawable.icon_life_morning_sport
    )

    /** Web pages of the rank/life entries, from the Koin properties lifeWebUrl0..lifeWebUrl3. */
    val LIFE_WEB_URL: Array<String> get() = Array(4) { koinProperty("lifeWebUrl$it") }

    /** Municipalities: a city list under one of these shows the districts directly. */
    val MUNICIPALITY_ARR = listOf("北京", "天津", "上海", "重庆", "北京市", "天津市", "上海市", "重庆市")
}
