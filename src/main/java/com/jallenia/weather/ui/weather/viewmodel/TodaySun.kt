/*
 * Wraps the today-sun request in execute, so the caller gets a Result instead of a raw
 * BaseResponse.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.SunnyBean
import com.jallenia.base.data.net.execute
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.todaySun(params: HashMap<String, String>): com.jallenia.base.data.net.Result<SunnyBean> {
    return execute {
        todaySunRequest(params)
    }
}
