/*
 * Fills a bundle with type 1 and, when the adapter, its total data and selected place all exist,
 * the place's name, area id and coordinates.
 */
package com.jallenia.weather.ui.weather.fragment

import android.os.Bundle

private class WeatherTypeBundleA(private val fragment: WhxHomeFragment) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putInt("type", 1)
        // If any link in this chain is null, only the type is written.
        fragment.weatherAdapter?.let {
            it.weatherTotalData?.let { weatherTotalData ->
                weatherTotalData.selectPlace?.let { place ->
                    bundle.putString("city", place.areaName)
                    bundle.putInt("code", place.areaId)
                    bundle.putString("lat", place.lat)
                    bundle.putString("lon", place.lon)
                }
            }
        }
    }
}
