package com.jallenia.weather.event

import com.jallenia.base.data.bean.FortyDayTrendBean
import com.jallenia.base.data.bean.WeatherHomeBean
import java.io.Serializable
import java.util.ArrayList

/**
 * 更新折线图事件
 */
data class SyncWeatherLineEvent(
    val weatherDailyList: ArrayList<WeatherHomeBean.ItemDailyBean>,
    val fortyDayTrendBean: FortyDayTrendBean
) : Serializable
