/*
 * Turns a saved address into query parameters and requests the short-term sky-condition data for
 * that place.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.bean.WeatherShortBean
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.api

suspend fun todaySkyconRequest(place: MyAddressBean.ItemAddressBean): BaseResponse<WeatherShortBean> {
    val params = HashMap<String, String>()
    // areaId is converted to a string because the map holds only strings, while lon and lat go in
    // unchanged.
    params["cityId"] = place.areaId.toString()
    params["lon"] = place.lon
    params["lat"] = place.lat
    return api.todaySkycon(params)
}
