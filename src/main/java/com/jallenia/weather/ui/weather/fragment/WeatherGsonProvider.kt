/*
 * Each call builds a new default Gson instance, and nothing is cached.
 */
package com.jallenia.weather.ui.weather.fragment

import com.google.gson.Gson

/**
 * 获取Gson实例
 */
private object WeatherGsonProvider:() -> Gson {
    override fun invoke(): Gson = Gson()
}
