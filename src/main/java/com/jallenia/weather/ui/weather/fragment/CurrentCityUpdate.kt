/*
 * Copies a current-city entity's name, code and coordinates onto the home fragment, first setting
 * the new-city flag when the code differs.
 */
package com.jallenia.weather.ui.weather.fragment

import com.jallenia.weather.entity.CurrentCityEntity

internal suspend fun WhxHomeFragment.applyCurrentCity(entity: CurrentCityEntity) {
    if (entity.cityCode != cityCode) {
        isNewCity = true
    }
    city = entity.city
    cityCode = entity.cityCode
    lon = entity.lon
    lat = entity.lat
}
