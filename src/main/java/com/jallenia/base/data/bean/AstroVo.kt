package com.jallenia.base.data.bean

import java.io.Serializable

/**
 * Sunrise and sunset inside ListenerWeatherBean.
 */
data class AstroVo(
    var sunrise: String = "",
    var sunset: String = ""
) : Serializable
