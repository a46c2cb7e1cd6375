/*
 * Sends the caller-built parameter map to the double-point API unchanged and returns its raw
 * response.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.api
import java.util.HashMap

suspend fun receiveDoublePointRequest(param: HashMap<String, String>): BaseResponse<ReceiveGoldData> {
    return api.receiveDoublePoint(param)
}
