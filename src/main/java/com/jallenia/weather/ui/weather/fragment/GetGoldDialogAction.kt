/*
 * Dialog button action that closes the current gold dialog, requests doubling with the received
 * secret, and reopens the gold dialog with the doubled result.
 */
package com.jallenia.weather.ui.weather.fragment

import android.app.Dialog
import com.jallenia.base.data.bean.ReceiveGoldData

private class GetGoldDialogAction(
    private val dialog: Dialog,
    private val fragment: HomeContainerFragment,
    private val receiveData: ReceiveGoldData
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        fragment.mViewModel.doublePoint(receiveData.doublePointSecret, { fragment.showGetGoldDialog(it) })
    }
}
