/*
 * Requests the double-point reward, sending the given secret under the doublePointSecret key, and
 * wraps the response in a Result via execute.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import java.util.HashMap

suspend fun doublePointExecute(doublePointSecret: String): Result<ReceiveGoldData> {
    val param = HashMap<String, String>()
    param["doublePointSecret"] = doublePointSecret
    return execute {
        receiveDoublePointRequest(param)
    }
}
