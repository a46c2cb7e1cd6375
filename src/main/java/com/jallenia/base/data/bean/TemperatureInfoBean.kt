/*
 * Maximum and minimum temperature as text; null until set.
 */
package com.jallenia.base.data.bean

import java.io.Serializable

class TemperatureInfoBean : Serializable {
    var max: String? = null
    var min: String? = null
}
