/*
 * Passes the reward data straight to the fragment's gold dialog. It behaves the same as
 * GetGoldDialogReshowCallback.
 */
package com.jallenia.weather.ui.earn.activity

import com.jallenia.base.data.bean.ReceiveGoldData

internal class NewTaskRewardCallback(private val fragment: TaskCenterFragment) : (ReceiveGoldData) -> Unit {
    override fun invoke(it: ReceiveGoldData) = fragment.showGetGoldDialog(it)
}
