/*
 * Callback that forwards the ReceiveGoldData it receives to the fragment's showGetGoldDialog, the
 * same as ScrollGoldDialogTwo.
 */
package com.jallenia.weather.ui.weather.fragment

import com.jallenia.base.data.bean.ReceiveGoldData

private class ScrollGoldDialogOne(private val fragment: NewWeatherFragment):(ReceiveGoldData) -> Unit {
    override fun invoke(it: ReceiveGoldData) {
        fragment.showGetGoldDialog(it)
    }
}
