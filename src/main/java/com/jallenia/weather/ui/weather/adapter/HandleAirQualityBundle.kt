/*
 * Fills a Bundle with the selected place's name, id and coordinates, plus the home weather data,
 * for the air-quality screen.
 */
package com.jallenia.weather.ui.weather.adapter

import android.os.Bundle

internal class HandleAirQualityBundle(
    private val homeAdapter: HomeWeatherAdapter,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putInt("type", 0)
        // If no place is selected, the bundle holds only type 0 and nothing else.
        val selectPlace = homeAdapter.weatherTotalData?.selectPlace ?: return
        bundle.putString("city", selectPlace.areaName)
        bundle.putInt("code", selectPlace.areaId)
        bundle.putString("lat", selectPlace.lat)
        bundle.putString("lon", selectPlace.lon)
        bundle.putSerializable("data", homeAdapter.weatherTotalData?.weatherHomeBean)
    }
}
