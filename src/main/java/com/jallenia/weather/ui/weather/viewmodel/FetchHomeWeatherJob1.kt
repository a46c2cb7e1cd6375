/*
 * Loads home weather data with a caller-built parameter map, delegating to
 * requestHomeWeatherByParams and returning execute's Result.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.net.execute
import kotlinx.coroutines.CoroutineScope

/** Job1：通过 execute 请求首页天气数据 */
suspend fun CoroutineScope.fetchHomeWeatherJob1(
    params: HashMap<String, String>
): com.jallenia.base.data.net.Result<WeatherHomeBean> {
    return execute { requestHomeWeatherByParams(params) }
}
