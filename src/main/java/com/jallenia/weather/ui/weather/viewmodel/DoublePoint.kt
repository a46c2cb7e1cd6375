/*
 * Asks the server to double a reward by sending the given secret as doublePointSecret, and returns
 * the resulting ReceiveGoldData as a Result.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute

/**
 * 功能描述 金币翻倍
 */
suspend fun doublePoint(doublePointSecret: String): Result<ReceiveGoldData> {
    val params = HashMap<String, String>()
    params["doublePointSecret"] = doublePointSecret
    return execute { requestDoublePoint(params) }
}
