/*
 * Claims the doubled sign-in reward by sending its secret. The raw call runs inside execute, so
 * callers get a Result, not a BaseResponse.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute

/**
 * 领取双倍签到积分奖励
 */
suspend fun receiveDoubleSignPoint(doublePointSecret: String): Result<ReceiveGoldData> {
    val params = hashMapOf<String, String>()
    params["doublePointSecret"] = doublePointSecret
    return execute {
        requestDoubleSignPoint(params)
    }
}
