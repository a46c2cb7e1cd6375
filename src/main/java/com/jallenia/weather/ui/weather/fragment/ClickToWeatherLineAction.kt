/*
 * Fills a navigation Bundle with the city name selected in the parent HomeContainerFragment and
 * the adapter's home weather bean.
 */
package com.jallenia.weather.ui.weather.fragment

import android.os.Bundle

private class ClickToWeatherLineAction(private val fragment: NewWeatherFragment):(Bundle) -> Unit {
    override fun invoke(it: Bundle) {
        // This value is null when the parent is another type, and the data value is null when the
        // adapter has no data.
        it.putString(
            "city",
            (fragment.parentFragment as? HomeContainerFragment)?.getCurrentSelectCityName()
        )
        
        it.putSerializable(
            "data",
            fragment.weatherAdapter?.weatherTotalData?.weatherHomeBean
        )
    }
}
