/*
 * Builds the cityId, lon and lat map itself and returns the raw BaseResponse from
 * api.getHearWeather.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.ListenerWeatherBean
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.api

suspend fun requestHearWeather(id: Int, lon: String, lat: String) : BaseResponse<ListenerWeatherBean> {
    val params = HashMap<String, String>().apply {
        // The Int city id is sent as text, so 101 becomes "101".
        put("cityId", id.toString())
        put("lon", lon)
        put("lat", lat)
    }
    return api.getHearWeather(params)
}
