package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.WeatherHomeBean

import java.util.Comparator

/**
 * 最高气温降序排列
 */
class MaxTemperatureDescending<T> : Comparator<WeatherHomeBean.ItemDailyBean> {
    override fun compare(o1: WeatherHomeBean.ItemDailyBean, o2: WeatherHomeBean.ItemDailyBean): Int {
        // Arguments are swapped, so the higher maxTemperature sorts first; e.g. 30, 25, 18.
        return compareValuesBy(
            o2,
            o1
        ) { it.maxTemperature }
    }

}
