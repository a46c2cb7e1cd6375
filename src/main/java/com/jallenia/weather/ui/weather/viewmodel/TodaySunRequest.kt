/*
 * Passes the caller's query map to api.getTodaySunData and returns the BaseResponse unwrapped,
 * leaving the wrapping to todaySun.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.SunnyBean
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.api

suspend fun todaySunRequest(params: HashMap<String, String>): BaseResponse<SunnyBean> {
    return api.getTodaySunData(params)
}
