/*
 * Callback that passes the ReceiveGoldData it receives to the fragment's showGetGoldDialog.
 */
package com.jallenia.weather.ui.weather.fragment

import com.jallenia.base.data.bean.ReceiveGoldData

internal class GoldDoublePointAction(private val fragment: NewWeatherFragment):(ReceiveGoldData) -> Unit {
    override fun invoke(it: ReceiveGoldData) {
        fragment.showGetGoldDialog(it)
    }
}
