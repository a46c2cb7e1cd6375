package com.jallenia.base.data.bean

import java.io.Serializable

/**
 * The next forty days in short: days getting warmer or colder, rainy days, average temperature.
 */
class FortyDayTrendBean : Serializable {
    var dropTempDay: Int = 0
    var upTempDay: Int = 0
    var rainDay: Int = 0
    /**
     * Kept as text, and empty until the answer fills it.
     */
    var avgTemp: String = ""
}
