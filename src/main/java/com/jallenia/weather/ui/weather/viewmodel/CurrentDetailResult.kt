/*
 * Wraps currentDetailRequest in execute, so the same params yield a Result instead of a
 * BaseResponse.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.WeatherCurrentDetailBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute

suspend fun currentDetailResult(params: HashMap<String, String>): Result<WeatherCurrentDetailBean> = execute {
    currentDetailRequest(params)
}
