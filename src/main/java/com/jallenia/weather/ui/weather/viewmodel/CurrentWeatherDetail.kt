/*
 * Wraps the current-weather detail request in execute, turning its BaseResponse into a Result for
 * coroutine callers.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.WeatherCurrentDetailBean
import com.jallenia.base.data.net.execute
import kotlinx.coroutines.CoroutineScope

/**
 * The params map goes to the request as given.
 */
suspend fun CoroutineScope.currentWeatherDetail(params: HashMap<String, String>): com.jallenia.base.data.net.Result<WeatherCurrentDetailBean> {
    return execute {
        currentWeatherDetailRequest(params)
    }
}
