package com.jallenia.weather.event

import com.jallenia.base.data.bean.WeatherHomeBean

/**
 * 更新通知栏事件
 */
data class SyncNotificationEvent(
        val realTimeWeather: WeatherHomeBean.RealTimeBean,
        val dailyWeather: WeatherHomeBean.ItemDailyBean
)
