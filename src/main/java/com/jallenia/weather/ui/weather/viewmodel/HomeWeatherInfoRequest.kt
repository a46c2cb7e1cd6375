/*
 * Builds the same three-key map as the hear-weather request for the home weather endpoint and
 * returns the raw BaseResponse without wrapping it.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.getApi

import java.util.HashMap

suspend fun homeWeatherInfoRequest(
    id: Int,
    lon: String,
    lat: String
): BaseResponse<WeatherHomeBean> {
    val map = HashMap<String, String>()
    map["cityId"] = id.toString()
    map["lon"] = lon
    map["lat"] = lat
    return getApi().getHomeWeatherInfo(map)
}
