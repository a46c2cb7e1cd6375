/*
 * Requests the WeChat-binding point reward with no parameters and returns execute's Result
 * wrapping the response.
 */
package com.jallenia.weather.ui.earn.viewmodel

import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute

internal suspend fun executeBindWechatPoint(): Result<ReceiveGoldData> {
    return execute { requestBindWechatPoint() }
}
