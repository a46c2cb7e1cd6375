/*
 * Carries one current-weather reading, and @Keep stops code shrinking from renaming or removing
 * the class.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class ListenerWeatherBean(
    val apparenTemp: String,
    val astroVo: AstroVo,
    val e: Int,
    val f: Int,
    val humidity: String,
    val temp: String,
    val windDirection: Int,
    val windSpeed: String
)
