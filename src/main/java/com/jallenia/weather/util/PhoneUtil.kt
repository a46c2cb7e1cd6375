/*
 * Gates a callback on SIM readiness, showing a toast otherwise, and builds masked random phone
 * numbers from a prefix list and random digits.
 */
package com.jallenia.weather.util

import android.content.Context
import android.telephony.TelephonyManager
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.Utils
import unnamed.Action

object PhoneUtil {

    fun checkInsertTheSIMCard(block: Action) {
        val telephonyManager =
            Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        if (telephonyManager.simState != TelephonyManager.SIM_STATE_READY) {
            ToastUtil.showLong("未检测到您的SIM卡，无法获取手机号")
        } else {
            block.invoke()
        }
    }



    // 随机电话号码的号段
    private val telFirst = "134,135,136,137,138,139,150,151,152,157,158,159,130,131,132,155,156,133,153,186,133,189"
        .split(",")
        .toTypedArray()

    // 生成从minNum到maxNum的随机数
    fun getNum(minNum: Int, maxNum: Int): Int {
        // Math.random() is in [0, 1), so truncation gives min through max inclusive, e.g. 0 to 21
        // for (0, 21).
        return (Math.random() * (maxNum - minNum + 1) + minNum).toInt()
    }

    // 生成一个随机电话
    fun getTel(): String {
        val second = telFirst[getNum(0, telFirst.size - 1)]
        // 生成后八位
        val thrid = (getNum(1, 888) + 10000).toString().substring(1)
        // Adding 10000 and dropping the first character pads to four digits: 37 becomes 10037,
        // then "0037".
        val fourth = (getNum(1, 9100) + 10000).toString().substring(1)
        return "$second****$fourth"
    }
}
