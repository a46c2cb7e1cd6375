package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import kotlinx.coroutines.CoroutineScope

/**
 * 天气首页主数据请求块。
 */
internal fun homeWeatherBlock(
    params: HashMap<String, String>
): suspend CoroutineScope.() -> Result<WeatherHomeBean?> = {
    execute { getApi().getHomeWeatherInfo(params) }
}
