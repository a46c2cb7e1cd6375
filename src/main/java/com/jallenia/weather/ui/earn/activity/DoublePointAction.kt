/*
 * Doubles a received reward by calling the view model with the data's doublePointSecret and
 * desType, then reshows the gold dialog with the returned result.
 */
package com.jallenia.weather.ui.earn.activity

import com.jallenia.base.data.bean.ReceiveGoldData
import kotlin.jvm.internal.Ref

internal class DoublePointAction(
    private val receiveData: ReceiveGoldData,
    private val closeViaReceive: Ref.BooleanRef,
    private val fragment: TaskCenterFragment
) : () -> Unit {
    override fun invoke() {
        // Only accountType 1 sets the shared flag. GetGoldDialogInterstitialAction then skips its
        // interstitial because the dialog was closed through this receive path.
        if (receiveData.accountType == 1) closeViaReceive.element = true
        fragment.mViewModel.doublePoint(receiveData.doublePointSecret, receiveData.desType,
            GetGoldDialogReshowCallback(fragment))
    }
}
