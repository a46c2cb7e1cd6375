/*
 * Suspending extension that forwards a daily point task to doDailyTask.
 */
package com.jallenia.weather.ui.weather.fragment

import com.jallenia.base.data.bean.TaskCenterData

private suspend fun HomeContainerFragment.onDailyTask(task: TaskCenterData.PointDailyTask) {
    doDailyTask(task)
}
