/*
 * Handles each located-city update by copying its code, name and coordinates onto the fragment.
 * When the code has changed, it also asks the fragment's view model for a new set of weather
 * requests. The fragment's isNewCity flag is the shared state: it is raised on a code change and
 * cleared once the requests for the matching check have been sent.
 */
package com.jallenia.weather.ui.weather.fragment

import com.jallenia.weather.entity.CurrentCityEntity
import com.jallenia.weather.extension.isCsctjyweather
import com.jallenia.weather.extension.isCsszdweather
import com.jallenia.weather.extension.isHnszmWeather
import com.jallenia.weather.extension.isWhxmweather

/**
 * 观察定位城市信息
 */
internal class CityInfoObserver(private val fragment: NewWeatherFragment):suspend (CurrentCityEntity) -> Unit {

    override suspend fun invoke(entity: CurrentCityEntity) {
        // For example, a stored cityCode of 101 and an entity code of 102 raise the flag, while a
        // repeated 102 leaves the flag unchanged.
        if (entity.cityCode != fragment.cityCode) {
            fragment.isNewCity = true
        }

        // The fields are written before any request, so the calls below read the new city's
        // values.
        fragment.city = entity.city
        fragment.cityCode = entity.cityCode
        fragment.lon = entity.lon
        fragment.lat = entity.lat

        //Notice:新城市才获取天气信息
        if (isWhxmweather() || isCsszdweather() || isCsctjyweather()) {
            if (fragment.isNewCity) {
                fragment.mViewModel.getHearWeather(
                    fragment.cityCode, fragment.lon, fragment.lat
                )
                fragment.mViewModel.getHomeWeatherInfo(
                    fragment.cityCode, fragment.lon, fragment.lat
                )

                fragment.mViewModel.getRealTimeInfo(
                    fragment.cityCode.toString(), fragment.lon, fragment.lat
                )

                fragment.mViewModel.lifeIndexDetail(
                    fragment.cityCode.toString(), fragment.lon, fragment.lat,
                    "dressing"
                )
                // Clearing the flag keeps a repeat emission of the same city from fetching again.
                fragment.isNewCity = false
            }
        } else if (isHnszmWeather()) {
            if (fragment.isNewCity) {
                fragment.mViewModel.getHearWeather(
                    fragment.cityCode, fragment.lon, fragment.lat
                )
                fragment.mViewModel.getDailyWeatherDetail(
                    fragment.cityCode.toString(), fragment.lon, fragment.lat, 1
                )

                fragment.mViewModel.getFortyWeather(
                    fragment.cityCode.toString(), fragment.lon, fragment.lat
                )
                fragment.isNewCity = false
            }
        }
    }
}
