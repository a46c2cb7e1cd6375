/*
 * Runs the life-index detail request inside execute, so callers receive a Result rather than the
 * raw BaseResponse.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.LifeIndexDetailBean
import com.jallenia.base.data.net.execute
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.lifeIndexDetail(params: HashMap<String, String>): com.jallenia.base.data.net.Result<LifeIndexDetailBean> {
    return execute {
        lifeIndexDetailRequest(params)
    }
}
