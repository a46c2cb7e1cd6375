/*
 * Passes the caller's query map to the api's lifeIndexDetailV2 endpoint and returns its
 * BaseResponse without wrapping it.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.LifeIndexDetailBean
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.api

suspend fun lifeIndexDetailRequest(params: HashMap<String, String>): BaseResponse<LifeIndexDetailBean> {
    return api.lifeIndexDetailV2(params)
}
