/*
 * Builds cityId, lon and lat params from a saved address and calls api.todaySkycon, returning the
 * raw response without execute.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.bean.WeatherShortBean
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.api

/**
 * 拉取指定城市的天气
 */
suspend fun placeWeatherRequest(place: MyAddressBean.ItemAddressBean):BaseResponse<WeatherShortBean> {
    val params = HashMap<String, String>().apply {
        // The string template turns areaId into text, because the map holds only strings.
        put("cityId", "${place.areaId}")
        put("lon", place.lon)
        put("lat", place.lat)
    }
    return api.todaySkycon(params)
}
