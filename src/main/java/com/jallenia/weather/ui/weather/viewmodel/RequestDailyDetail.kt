/*
 * Fetches one day's weather detail from the API with the given query parameters and returns the
 * raw BaseResponse.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.getApi

suspend fun requestDailyDetail(
    params: HashMap<String, String>
): BaseResponse<WeatherDailyBeanV2.ItemWeatherDailyBeanV2> = getApi().getDailyDetail(params)
