/*
 * Finds the locally stored address that matches the given coordinates, name and id, by delegating
 * to the view model's local lookup.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.MyAddressBean

/**
 * 按经纬度查找本地匹配的地址
 */
suspend fun WeatherViewModel.locationPlace(
    lon: String,
    lat: String,
    placeName: String,
    placeId: Int
): MyAddressBean.ItemAddressBean {
    return getLocalPlaceByLocation(lon, lat, placeName, placeId)
}
