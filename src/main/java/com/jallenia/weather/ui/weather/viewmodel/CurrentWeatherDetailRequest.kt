/*
 * Sends the caller's query map to the shared api object's current-weather detail endpoint and
 * returns the raw BaseResponse.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.WeatherCurrentDetailBean
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.api

suspend fun currentWeatherDetailRequest(params: HashMap<String, String>): BaseResponse<WeatherCurrentDetailBean> {
    return api.getCurrentWeatherDetail(params)
}
