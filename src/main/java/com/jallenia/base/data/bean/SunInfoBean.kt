/*
 * Sunrise and sunset as text; both stay null until set.
 */
package com.jallenia.base.data.bean

import java.io.Serializable

class SunInfoBean : Serializable {
    var sunrise: String? = null
    var sunset: String? = null
}
