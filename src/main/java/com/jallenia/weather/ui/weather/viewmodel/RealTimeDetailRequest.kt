/*
 * Calls the same api endpoint as currentWeatherDetailRequest and returns the raw BaseResponse,
 * which realTimeInfo then wraps.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.WeatherCurrentDetailBean
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.api

suspend fun realTimeDetailRequest(params: HashMap<String, String>): BaseResponse<WeatherCurrentDetailBean> {
    return api.getCurrentWeatherDetail(params)
}
