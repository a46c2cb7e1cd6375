/*
 * Makes the raw double sign-in reward call with a prepared parameter map; receiveDoubleSignPoint
 * builds that map and wraps this call in execute.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.net.ApiService
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.getApi
import java.util.HashMap

/**
 * 领取双倍签到积分奖励
 */
suspend fun requestDoubleSignPoint(params: HashMap<String, String>): BaseResponse<ReceiveGoldData> {
    val weatherApi: ApiService = getApi()
    return weatherApi.receiveDoubleSignPoint(params)
}
