package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.WeatherCurrentDetailBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute

/**
 * 实时信息
 */
suspend fun realTimeInfo(cityId:String, lon:String, lat:String): Result<WeatherCurrentDetailBean> {
    // Keys cityId, lon and lat must match what getCurrentWeatherDetail expects.
    val params = HashMap<String,String>().apply {
        put("cityId", cityId)
        put("lon", lon)
        put("lat", lat)
    }

    return execute { realTimeRequest(params) }
}
