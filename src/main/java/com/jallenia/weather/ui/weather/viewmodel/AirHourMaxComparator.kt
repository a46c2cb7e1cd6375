/*
 * Sorts hourly air-quality entries by temperature, highest first, by swapping the arguments to
 * compareValues.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.AirQualityHourBean
import java.util.Comparator

/**
 * 小时空气质量比较器
 * 当前按照温度进行比较降序排序
 */
class AirHourMaxComparator<T> : Comparator<T> {
    override fun compare(o: T, t1: T): Int {
        // Values are truncated to Int, so 21.9 and 21.2 tie.
        return compareValues(
            (t1 as AirQualityHourBean.ListBean).temperature.toDouble().toInt()
            , (o as AirQualityHourBean.ListBean).temperature.toDouble().toInt()
        )
    }
}
