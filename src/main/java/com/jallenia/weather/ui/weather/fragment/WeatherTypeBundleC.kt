/*
 * Writes type 3 and, only when the adapter, its data and selected place all exist, the place's
 * area id as code, with no city name or coordinates.
 */
package com.jallenia.weather.ui.weather.fragment

import android.os.Bundle

private class WeatherTypeBundleC(private val fragment: WhxHomeFragment) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putInt("type", 3)
        fragment.weatherAdapter?.let {
            it.weatherTotalData?.let { weatherTotalData ->
                weatherTotalData.selectPlace?.let { place ->
                    bundle.putInt("code", place.areaId)
                }
            }
        }
    }
}
