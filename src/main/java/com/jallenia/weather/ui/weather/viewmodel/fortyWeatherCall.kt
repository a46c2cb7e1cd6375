/*
 * Passes the request parameters unchanged to the API's forty-day weather call and suspends until
 * the wrapped response arrives.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.FortyWeatherBean
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.getApi

import java.util.HashMap

suspend fun fortyWeatherCall(params: HashMap<String, String>): BaseResponse<FortyWeatherBean> = getApi().getFortyWeather(params)
