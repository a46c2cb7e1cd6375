/*
 * Handles the double-claim click by closing the dialog, then sending the claim's doublePointSecret
 * to the view model with GoldDoublePointAction as the callback for the returned ReceiveGoldData.
 */
package com.jallenia.weather.ui.weather.fragment

import android.app.Dialog

import com.jallenia.base.data.bean.ReceiveGoldData

/**
 * 双倍领取的点击事件处理
 */
private class GoldDoubleClickAction(
    private val dialog: Dialog,
    private val fragment: NewWeatherFragment,
    private val receiveData: ReceiveGoldData
):() -> Unit {
    override fun invoke() {
        dialog.dismiss()
        fragment.mViewModel.doublePoint(
            receiveData.doublePointSecret,
            GoldDoublePointAction(fragment)
        )
    }
}
