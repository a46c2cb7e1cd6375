/*
 * Fills a bundle with the parent container's selected city name and the adapter's home weather
 * bean.
 */
package com.jallenia.weather.ui.weather.fragment

import android.os.Bundle

private class WeatherLineBundle(private val fragment: WhxHomeFragment) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        val parent = fragment.parentFragment
        val home = if (parent is HomeContainerFragment) parent else null
        // A missing parent, adapter or data puts null under the key instead of skipping it.
        bundle.putString("city", home?.getCurrentSelectCityName())
        val data = fragment.weatherAdapter?.weatherTotalData?.weatherHomeBean
        bundle.putSerializable("data", data)
    }
}
