/*
 * Wraps one view-type code so that a multi-item list adapter can tell which kind of row each entry
 * draws.
 */
package com.jallenia.base.data.bean

import com.chad.library.adapter.base.entity.MultiItemEntity as ItemType

data class HomeWeatherItemData(override val itemType: Int) : ItemType {

    companion object {

        /**
         * The codes run from 0 to 14 with no repeats, and itemType should hold one of them,
         * although the constructor accepts any Int.
         */
        const val Top = 0
        const val Ad = 1
        const val TimeWeather = 2
        const val FifteenWeather = 3
        const val FortyWeather = 4
        const val LifeWeather = 5
        const val News = 6
        const val AirQuality = 7
        const val Comfort = 8
        const val Wind = 9
        const val SunriseAndSunset = 10
        const val LifeWeather2 = 11
        const val YIJI = 12
        const val CYZS = 13
        const val RealTimeWeather = 14

    }


}
