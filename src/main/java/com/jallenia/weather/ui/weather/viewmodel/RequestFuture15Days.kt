/*
 * Sends the map to api.getHomeWeatherInfo, the same endpoint requestHomeWeatherByParams and
 * requestHomeWeatherInfo use.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.api

suspend fun requestFuture15Days(params: HashMap<String, String>): BaseResponse<WeatherHomeBean> =
    api.getHomeWeatherInfo(params)
