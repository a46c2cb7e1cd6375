/*
 * Forwards received gold data to the fragment's gold dialog, like GoldDialogRelay but visible only
 * in this file.
 */
package com.jallenia.weather.ui.weather.fragment

import com.jallenia.base.data.bean.ReceiveGoldData

private class ScrollGoldDialogA(private val fragment: WhxHomeFragment) : (ReceiveGoldData) -> Unit {
    override fun invoke(receiveData: ReceiveGoldData) {
        fragment.showGetGoldDialog(receiveData)
    }
}
