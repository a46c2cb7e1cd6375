/*
 * Calls the sign-in API with an empty parameter map and returns the raw response.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.api
import java.util.HashMap

suspend fun doSignRequest(): BaseResponse<ReceiveGoldData> {
    val map = HashMap<String, String>()
    return api.doSign(map)
}
