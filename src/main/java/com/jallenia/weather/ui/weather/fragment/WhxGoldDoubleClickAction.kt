/*
 * Dismisses the dialog, then calls the view model's doublePoint with the received data's secret,
 * routing the result to the gold dialog through GoldDialogRelay.
 */
package com.jallenia.weather.ui.weather.fragment

import android.app.Dialog
import com.jallenia.base.data.bean.ReceiveGoldData

private class WhxGoldDoubleClickAction(
    private val dialog: Dialog,
    private val fragment: WhxHomeFragment,
    private val receiveData: ReceiveGoldData
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        fragment.mViewModel.doublePoint(receiveData.doublePointSecret, GoldDialogRelay(fragment))
    }
}
