/*
 * Forwards received gold data to the fragment's gold dialog; used as the result callback for the
 * view model's doublePoint request.
 */
package com.jallenia.weather.ui.weather.fragment

import com.jallenia.base.data.bean.ReceiveGoldData

internal class GoldDialogRelay(private val fragment: WhxHomeFragment) : (ReceiveGoldData) -> Unit {
    override fun invoke(receiveData: ReceiveGoldData) {
        fragment.showGetGoldDialog(receiveData)
    }
}
