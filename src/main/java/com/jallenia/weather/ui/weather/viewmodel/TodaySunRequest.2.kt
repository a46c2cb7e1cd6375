package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.SunnyBean
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.api

/**
 * Returns the raw response; todaySunResult wraps it through execute into a Result.
 */
suspend fun todaySunRequest(params: HashMap<String, String>): BaseResponse<SunnyBean> = api.getTodaySunData(params)
