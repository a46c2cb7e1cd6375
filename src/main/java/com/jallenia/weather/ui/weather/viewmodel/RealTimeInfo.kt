/*
 * Builds a query map from the city id and coordinates, then runs the real-time detail request
 * through execute to get a Result.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.WeatherCurrentDetailBean
import com.jallenia.base.data.net.execute

suspend fun realTimeInfo(
    cityId: String,
    lon: String,
    lat: String
): com.jallenia.base.data.net.Result<WeatherCurrentDetailBean> {
    // The cityId, lon and lat keys match the ones todaySkyconRequest sends.
    val params = HashMap<String, String>()
    params["cityId"] = cityId
    params["lon"] = lon
    params["lat"] = lat

    return execute {
        realTimeDetailRequest(params)
    }
}
