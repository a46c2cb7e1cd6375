/*
 * Callback that forwards the ReceiveGoldData it receives to the fragment's showGetGoldDialog, the
 * same as ScrollGoldDialogOne.
 */
package com.jallenia.weather.ui.weather.fragment

import com.jallenia.base.data.bean.ReceiveGoldData

private class ScrollGoldDialogTwo(private val fragment: NewWeatherFragment):(ReceiveGoldData) -> Unit {
    override fun invoke(it: ReceiveGoldData) {
        fragment.showGetGoldDialog(it)
    }
}
