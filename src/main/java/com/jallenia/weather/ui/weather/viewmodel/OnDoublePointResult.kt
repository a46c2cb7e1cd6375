/*
 * Passes the data of a successful double-point result to the callback and ignores every other
 * result.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.net.Result

suspend fun onDoublePointResult(result: Result<ReceiveGoldData>, onSuccess: (ReceiveGoldData) -> Unit) {
    if (result is Result.Success) {
        onSuccess(result.data)
    }
}
