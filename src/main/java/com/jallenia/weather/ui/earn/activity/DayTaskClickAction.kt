/*
 * Click action for a daily task item. It asks the fragment's view model to complete the task and
 * sends the reward result to a DayTaskReceiveCallback bound to the same fragment.
 */
package com.jallenia.weather.ui.earn.activity

import com.jallenia.base.data.bean.TaskCenterData

internal class DayTaskClickAction(
    private val fragment: TaskCenterFragment,
    private val item: TaskCenterData.PointDailyTask
) : () -> Unit {
    override fun invoke() {
        fragment.mViewModel.completeDayTask(item, DayTaskReceiveCallback(fragment))
    }
}
