/*
 * Orders daily forecast items from highest to lowest maximum temperature.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.WeatherHomeBean

/**
 * 最高温度降序
 */
class MaxTemperatureDescending<T> : Comparator<WeatherHomeBean.ItemDailyBean> {
    /**
     * The arguments are swapped in compareValues, so the larger maxTemperature sorts first; for
     * example, 30 comes before 25.
     */
    override fun compare(o1: WeatherHomeBean.ItemDailyBean, o2: WeatherHomeBean.ItemDailyBean): Int {
        return compareValues(o2.maxTemperature, o1.maxTemperature)
    }
}
