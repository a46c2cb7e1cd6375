package com.jallenia.weather.event

import com.jallenia.base.data.bean.HomeWeatherTotalData
import java.io.Serializable

/**
 * 主页气象数据
 */
data class HomeWeatherTotalDataEvent(
    val bean: HomeWeatherTotalData
) : Serializable
