/*
 * Fetches current weather detail by passing the caller's params map unchanged to
 * api.getCurrentWeatherDetail, returning the raw response.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.WeatherCurrentDetailBean
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.api

suspend fun currentDetailRequest(params: HashMap<String, String>): BaseResponse<WeatherCurrentDetailBean> = api.getCurrentWeatherDetail(params)
