/*
 * Passes the reward data returned for a completed daily task straight to the fragment's gold
 * dialog.
 */
package com.jallenia.weather.ui.earn.activity

import com.jallenia.base.data.bean.ReceiveGoldData

internal class DayTaskReceiveCallback(private val fragment: TaskCenterFragment) : (ReceiveGoldData) -> Unit {
    override fun invoke(it: ReceiveGoldData) = fragment.showGetGoldDialog(it)
}
