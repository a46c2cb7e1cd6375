/*
 * Fetches one day's detailed forecast for a city and its coordinates.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute

suspend fun getDailyWeatherDetail(
    cityId: String,
    lon: String,
    lat: String,
    index: Int
): Result<WeatherDailyBeanV2.ItemWeatherDailyBeanV2> {
    val params = HashMap<String, String>()
    params["cityId"] = cityId
    params["lon"] = lon
    params["lat"] = lat
    // The daily value is one-based: index 0 sends daily=1 and index 2 sends daily=3.
    params["daily"] = (index + 1).toString()
    return execute { requestDailyDetail(params) }
}
