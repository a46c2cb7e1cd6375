/*
 * Holds a city's name, numeric code and string coordinates, plus an optional daily task that
 * defaults to null.
 */
package com.jallenia.weather.entity

import com.jallenia.base.data.bean.TaskCenterData

data class CurrentCityEntity(
    val city: String,
    val cityCode: Int,
    val lon: String,
    val lat: String,
    val task: TaskCenterData.PointDailyTask?=null
)
