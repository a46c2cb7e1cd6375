/*
 * Builds the home-weather request with the same three parameters and returns the wrapped response
 * that ListenWeatherViewModel.getHomeWeatherInfo posts.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.getApi

suspend fun getHomeWeatherInfoRequest(id: Int, lon: String, lat: String): BaseResponse<WeatherHomeBean> {
    val params = hashMapOf<String, String>()
    params["cityId"] = id.toString()
    params["lon"] = lon
    params["lat"] = lat
    return getApi().getHomeWeatherInfo(params)
}
