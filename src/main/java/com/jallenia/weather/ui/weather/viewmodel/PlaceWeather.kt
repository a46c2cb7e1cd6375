/*
 * Requests the day's weather for one address, keyed by its area id and coordinates.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.bean.WeatherShortBean
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.getApi

suspend fun WeatherViewModel.placeWeather(place: MyAddressBean.ItemAddressBean): BaseResponse<WeatherShortBean> {
    val map = HashMap<String, String>()
    map["cityId"] = place.areaId.toString()
    map["lon"] = place.lon
    map["lat"] = place.lat
    // This call is not wrapped in execute, so the raw response is returned.
    return getApi().todaySkycon(map)
}
