/*
 * Builds the same three-key map as the fetch helpers from an Int city id and returns
 * getHomeWeatherInfo's raw BaseResponse.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.api

suspend fun requestHomeWeatherInfo(id: Int, lon: String, lat: String): BaseResponse<WeatherHomeBean> {
    val params = HashMap<String, String>().apply {
        // Map values are strings, so an id of 7 is sent as "7".
        put("cityId", id.toString())
        put("lon", lon)
        put("lat", lat)
    }
    return api.getHomeWeatherInfo(params)
}
