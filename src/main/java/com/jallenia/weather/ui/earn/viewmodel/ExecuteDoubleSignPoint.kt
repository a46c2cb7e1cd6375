/*
 * Requests the doubled sign-in point reward, sending the given secret under the key
 * doublePointSecret, and returns the Result that execute produces.
 */
package com.jallenia.weather.ui.earn.viewmodel

import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute

internal suspend fun executeDoubleSignPoint(doublePointSecret: String): Result<ReceiveGoldData> {
    val params = HashMap<String, String>().apply {
        put("doublePointSecret", doublePointSecret)
    }
    return execute { requestDoubleSignPoint(params) }
}
