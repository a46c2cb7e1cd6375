/*
 * Builds a cityId, lon and lat query map and runs the forty-day weather call through execute, so
 * callers get a Result rather than a raw BaseResponse.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.FortyWeatherBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute

import java.util.HashMap

suspend fun fortyWeatherRequest(
    cityId: String,
    lon: String,
    lat: String
): Result<FortyWeatherBean> {
    val map = HashMap<String, String>()
    map["cityId"] = cityId
    map["lon"] = lon
    map["lat"] = lat
    return execute { fortyWeatherCall(map) }
}
