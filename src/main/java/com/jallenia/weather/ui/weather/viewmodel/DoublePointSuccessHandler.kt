/*
 * Wraps onSuccess in a suspend result handler that passes on only the data of a Result.Success and
 * drops every other result.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.net.Result

/** 领取双倍积分成功后回调 onSuccess。 */
internal fun doublePointSuccessHandler(
    onSuccess: (ReceiveGoldData) -> Unit
): suspend (Result<ReceiveGoldData>) -> Unit = { result ->
    if (result is Result.Success) {
        onSuccess.invoke(result.data)
    }
}
