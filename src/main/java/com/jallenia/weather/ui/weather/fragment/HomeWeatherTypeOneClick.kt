/*
 * Writes type 1, plus the selected place's name, its area id as code, and its latitude and
 * longitude, into a navigation Bundle.
 */
package com.jallenia.weather.ui.weather.fragment

import android.os.Bundle

private class HomeWeatherTypeOneClick(private val fragment: NewWeatherFragment):(Bundle) -> Unit{
    override fun invoke(it: Bundle) {
        it.putInt("type", 1)

        // If there is no adapter, no data or no selected place, only the type is written.
        fragment.weatherAdapter?.weatherTotalData?.selectPlace?.let { bean ->
            it.putString("city", bean.areaName)
            it.putInt("code", bean.areaId)
            it.putString("lat", bean.lat)
            it.putString("lon", bean.lon)
        }
    }
}
