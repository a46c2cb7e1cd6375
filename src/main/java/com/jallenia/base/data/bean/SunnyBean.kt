package com.jallenia.base.data.bean

import java.io.Serializable

/**
 * Today's sunrise and sunset.
 */
class SunnyBean : Serializable {
    /**
     * Both start null, unlike the empty strings of AstroVo.
     */
    var sunrise: String? = null
    var sunset: String? = null
}
