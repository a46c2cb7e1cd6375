/*
 * Orders daily forecast items from highest to lowest maxTemperature.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.WeatherHomeBean

class MaxTemperatureDescendingComparator: Comparator<WeatherHomeBean.ItemDailyBean> {
    override fun compare(
        o1: WeatherHomeBean.ItemDailyBean,
        o2: WeatherHomeBean.ItemDailyBean
    ): Int {
        // Arguments are swapped to sort descending: maxima 30 and 25 give a negative result, so 30
        // comes first.
        return compareValues(o2.maxTemperature, o1.maxTemperature)
    }
}
