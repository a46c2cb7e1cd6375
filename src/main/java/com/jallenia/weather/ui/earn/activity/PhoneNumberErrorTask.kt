/*
 * Shows a fixed toast when FetchPhoneNumberTask gets a non-200 response.
 */
package com.jallenia.weather.ui.earn.activity

import com.jallenia.base.util.ToastUtil as MessageUtil

internal class PhoneNumberErrorTask {
    fun execute() = MessageUtil.show("获取电话号码失败")
}
