/*
 * Wraps todaySunRequest in execute, so callers get a Result<SunnyBean> for the given params.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.SunnyBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute

suspend fun todaySunResult(params: HashMap<String, String>): Result<SunnyBean> =
    execute { todaySunRequest(params) }
