/*
 * Forwards double-point reward data to the callback only on success; any other result is dropped
 * without action.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.net.Result

suspend fun doublePointResultHandler(
    result: Result<ReceiveGoldData>,
    onSuccess: (ReceiveGoldData) -> Unit
) {
    if (result is Result.Success<ReceiveGoldData>) {
        onSuccess.invoke(result.data)
    }
}
