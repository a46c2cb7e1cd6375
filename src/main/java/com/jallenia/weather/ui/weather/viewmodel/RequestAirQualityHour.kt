/*
 * Calls the api's hourly air-quality endpoint directly, returning the raw BaseResponse for
 * fetchAirQualityHour to wrap.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.AirQualityHourBean
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.api

suspend fun requestAirQualityHour(params: HashMap<String, String>): BaseResponse<AirQualityHourBean> =
    api.getAirQualityHour(params)
