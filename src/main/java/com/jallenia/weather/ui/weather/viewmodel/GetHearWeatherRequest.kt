/*
 * Builds the spoken-weather request from a city id and coordinates and returns the API's wrapped
 * response, which ListenWeatherViewModel.getHearWeather reads.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.ListenerWeatherBean
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.getApi

suspend fun getHearWeatherRequest(id: Int, lon: String, lat: String): BaseResponse<ListenerWeatherBean> {
    val params = hashMapOf<String, String>()
    params["cityId"] = id.toString()
    params["lon"] = lon
    params["lat"] = lat
    return getApi().getHearWeather(params)
}
