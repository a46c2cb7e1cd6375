/*
 * Orders daily forecast items by minTemperature, lowest first.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.WeatherHomeBean

class MinTemperatureComparator:Comparator<WeatherHomeBean.ItemDailyBean> {
    override fun compare(
        o1: WeatherHomeBean.ItemDailyBean,
        o2: WeatherHomeBean.ItemDailyBean
    ): Int {
        // compareValues(o1, o2) sorts ascending: minima 3 and 8 give a negative result, so 3 comes
        // first.
        return compareValues(o1.minTemperature, o2.minTemperature)
    }

}
