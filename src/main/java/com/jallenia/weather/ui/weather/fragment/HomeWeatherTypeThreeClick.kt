/*
 * Writes type 3 into a navigation Bundle and, when a place is selected, its area id as code; no
 * name or coordinates are added.
 */
package com.jallenia.weather.ui.weather.fragment

import android.os.Bundle

private class HomeWeatherTypeThreeClick(private val fragment: NewWeatherFragment):(Bundle) -> Unit{
    override fun invoke(it: Bundle) {
        it.putInt("type", 3)

        fragment.weatherAdapter?.weatherTotalData?.selectPlace?.let { bean ->
            it.putInt("code", bean.areaId)
        }
    }
}
