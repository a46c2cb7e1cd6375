/*
 * Forwards the given parameters unchanged to the receiveDoubleSignPoint endpoint and returns the
 * raw BaseResponse for execute to wrap.
 */
package com.jallenia.weather.ui.earn.viewmodel

import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.getApi

internal suspend fun requestDoubleSignPoint(params: HashMap<String, String>): BaseResponse<ReceiveGoldData> {
    return getApi().receiveDoubleSignPoint(params)
}
