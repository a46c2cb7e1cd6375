/*
 * Calls the receiveBindWechatPoint endpoint with an empty parameter map and returns its raw
 * BaseResponse.
 */
package com.jallenia.weather.ui.earn.viewmodel

import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.getApi

internal suspend fun requestBindWechatPoint(): BaseResponse<ReceiveGoldData> {
    return getApi().receiveBindWechatPoint(HashMap())
}
