package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.WeatherCurrentDetailBean
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.api

/**
 * 实时信息
 */
suspend fun realTimeRequest(params: HashMap<String, String>): BaseResponse<WeatherCurrentDetailBean> = api.getCurrentWeatherDetail(params)
