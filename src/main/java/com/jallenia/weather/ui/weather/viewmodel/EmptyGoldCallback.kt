/*
 * It holds no state, so one shared instance can serve as any onSuccess argument.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.ReceiveGoldData

/**
 * 空操作回调。
 */
internal object EmptyGoldCallback : (ReceiveGoldData) -> Unit {
    override fun invoke(it: ReceiveGoldData) = Unit
}
