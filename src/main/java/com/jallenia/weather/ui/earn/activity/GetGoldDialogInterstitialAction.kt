/*
 * Starts an interstitial ad for accountType 1, unless DoublePointAction has already set the shared
 * flag. It marks hasLoadData on the fragment first.
 */
package com.jallenia.weather.ui.earn.activity

import com.jallenia.base.data.bean.ReceiveGoldData
import kotlin.jvm.internal.Ref

internal class GetGoldDialogInterstitialAction(
    private val receiveData: ReceiveGoldData,
    private val closeViaReceive: Ref.BooleanRef,
    private val fragment: TaskCenterFragment
) : () -> Unit {
    override fun invoke() {
        if (receiveData.accountType == 1 && !closeViaReceive.element) {
            fragment.hasLoadData = true
            fragment.adStartInterstitial()
        }
    }
}
