/*
 * Packs a city id and coordinates into a parameter map and fetches hourly air quality as a Result.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.AirQualityHourBean
import com.jallenia.base.data.net.execute

suspend fun fetchAirQualityHour(cityId: String, lon: String, lat: String): com.jallenia.base.data.net.Result<AirQualityHourBean> {
    val params = HashMap<String, String>().apply {
        put("cityId", cityId)
        put("lon", lon)
        put("lat", lat)
    }
    // The map goes unchanged to requestAirQualityHour, and execute turns its BaseResponse into the
    // Result.
    return execute { requestAirQualityHour(params = params) }
}
