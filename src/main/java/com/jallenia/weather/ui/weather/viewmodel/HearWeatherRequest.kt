/*
 * Builds the cityId, lon and lat query map for the hear-weather endpoint and returns its
 * BaseResponse directly, without execute.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.ListenerWeatherBean
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.getApi

import java.util.HashMap

suspend fun hearWeatherRequest(
    id: Int,
    lon: String,
    lat: String
): BaseResponse<ListenerWeatherBean> {
    val map = HashMap<String, String>()
    // The map holds only strings, so the Int id is converted: 101 becomes "101".
    map["cityId"] = id.toString()
    map["lon"] = lon
    map["lat"] = lat
    return getApi().getHearWeather(map)
}
