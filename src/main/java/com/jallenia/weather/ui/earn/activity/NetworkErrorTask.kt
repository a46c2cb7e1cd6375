/*
 * Shows the fixed network-error message through ToastUtil. FetchPhoneNumberTask uses it when the
 * request fails.
 */
package com.jallenia.weather.ui.earn.activity

import com.jallenia.base.util.ToastUtil as MessageUtil

internal class NetworkErrorTask {
    fun execute() = MessageUtil.show("请求错误，请检查网络")
}
