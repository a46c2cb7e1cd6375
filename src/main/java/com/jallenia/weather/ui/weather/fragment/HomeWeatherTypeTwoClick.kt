/*
 * Writes type 2, plus the selected place's name, area id as code, latitude and longitude, into a
 * navigation Bundle.
 */
package com.jallenia.weather.ui.weather.fragment

import android.os.Bundle

private class HomeWeatherTypeTwoClick(private val fragment: NewWeatherFragment):(Bundle) -> Unit{
    override fun invoke(it: Bundle) {
        it.putInt("type", 2)
        // If no place is selected, the bundle carries only the type.
        fragment.weatherAdapter?.weatherTotalData?.selectPlace?.let { bean ->
            it.putString("city", bean.areaName)
            it.putInt("code", bean.areaId)
            it.putString("lat", bean.lat)
            it.putString("lon", bean.lon)
        }
    }
}
