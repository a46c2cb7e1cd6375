package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.WeatherHomeBean

import java.util.Comparator

/**
 * 最低气温升序排列
 */
class MinTemperatureAscending<T> : Comparator<WeatherHomeBean.ItemDailyBean>{
    override fun compare(o1: WeatherHomeBean.ItemDailyBean, o2: WeatherHomeBean.ItemDailyBean): Int {
        // Lowest minTemperature sorts first; e.g. 2, 7, 11.
        return compareValuesBy( o1, o2 ) { it.minTemperature }
    }
}
