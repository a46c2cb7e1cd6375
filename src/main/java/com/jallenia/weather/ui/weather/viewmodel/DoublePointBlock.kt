package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi

/**
 * 领取双倍积分：以 doublePointSecret 构造请求并执行。
 */
internal fun doublePointBlock(
    doublePointSecret: String
): suspend () -> Result<ReceiveGoldData> = {
    val map = HashMap<String, String>()
    map["doublePointSecret"] = doublePointSecret
    execute { getApi().receiveDoublePoint(map) }
}
