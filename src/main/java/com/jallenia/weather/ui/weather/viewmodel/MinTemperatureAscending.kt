/*
 * Orders daily forecast items from lowest to highest minimum temperature.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.WeatherHomeBean

/**
 * 最低温度升序
 */
class MinTemperatureAscending<T> : Comparator<WeatherHomeBean.ItemDailyBean> {
    /**
     * compareValues keeps the natural order here, so a minTemperature of 12 sorts before 18.
     */
    override fun compare(o1: WeatherHomeBean.ItemDailyBean, o2: WeatherHomeBean.ItemDailyBean): Int {
        return compareValues(o1.minTemperature, o2.minTemperature)
    }
}
