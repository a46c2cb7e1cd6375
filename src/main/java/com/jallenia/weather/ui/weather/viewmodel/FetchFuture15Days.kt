/*
 * Packs cityId, lon and lat into a map and fetches fifteen-day data through execute as a Result.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.net.execute

suspend fun fetchFuture15Days(cityId: String, lon: String, lat: String): com.jallenia.base.data.net.Result<WeatherHomeBean> {
    val params = HashMap<String, String>().apply {
        put("cityId", cityId)
        put("lon", lon)
        put("lat", lat)
    }
    // requestFuture15Days hits getHomeWeatherInfo, so the payload is a WeatherHomeBean.
    return execute { requestFuture15Days(params = params) }
}
