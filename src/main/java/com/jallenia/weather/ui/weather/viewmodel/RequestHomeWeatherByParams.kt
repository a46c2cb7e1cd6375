package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.api

/** 按给定参数请求首页天气数据。 */
suspend fun requestHomeWeatherByParams(params: HashMap<String, String>): BaseResponse<WeatherHomeBean> = api.getHomeWeatherInfo(params)
