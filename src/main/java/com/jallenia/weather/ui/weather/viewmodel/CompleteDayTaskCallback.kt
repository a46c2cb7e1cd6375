/*
 * A no-op success callback that ignores the ReceiveGoldData it receives.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.ReceiveGoldData

internal object CompleteDayTaskCallback : (ReceiveGoldData) -> Unit {
    override fun invoke(p1: ReceiveGoldData) = Unit
}
