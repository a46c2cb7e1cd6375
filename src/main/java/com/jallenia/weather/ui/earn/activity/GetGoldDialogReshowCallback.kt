/*
 * Reshows the gold dialog with the reward data returned by the doubling request in
 * DoublePointAction.
 */
package com.jallenia.weather.ui.earn.activity

import com.jallenia.base.data.bean.ReceiveGoldData

internal class GetGoldDialogReshowCallback(private val fragment: TaskCenterFragment) : (ReceiveGoldData) -> Unit {
    override fun invoke(it: ReceiveGoldData) = fragment.showGetGoldDialog(it)
}
