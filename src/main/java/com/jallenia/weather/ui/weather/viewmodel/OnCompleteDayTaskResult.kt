/*
 * Applies a successful daily-task reward in this order: calls the callback, posts
 * GetPointSuccessEvent, updates PointInfoHelper's point totals, then bumps matching tasks in
 * TaskCenterDataHelper's cached list. Non-success results change nothing.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.config.PointInfoHelper
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.net.Result
import com.jallenia.weather.config.TaskCenterDataHelper
import com.jallenia.weather.event.GetPointSuccessEvent
import org.greenrobot.eventbus.EventBus as EventBusHolder

suspend fun onCompleteDayTaskResult(result: Result<ReceiveGoldData>, onSuccess: (ReceiveGoldData) -> Unit) {
    if (result is Result.Success) {
        val receiveGoldData = result.data
        onSuccess(receiveGoldData)
        EventBusHolder.getDefault().post(GetPointSuccessEvent())
        // money and point are overwritten with the server's values, but todayPoint is incremented:
        // a todayPoint of 30 plus a receivePoint of 10 gives 40.
        PointInfoHelper.pointInfo.money = receiveGoldData.money
        PointInfoHelper.pointInfo.point = receiveGoldData.point
        PointInfoHelper.pointInfo.todayPoint = PointInfoHelper.pointInfo.todayPoint + receiveGoldData.receivePoint
        // Skipped when no task center data or task list is cached; matching entries are changed in
        // place.
        TaskCenterDataHelper.taskCenterData?.apply {
            pointDailyTaskList?.let {
                // bump the completion count of every daily task of type 5
                for (i in it.indices) {
                    val dailyTask = it[i]
                    if (dailyTask.type == 5) {
                        dailyTask.completeNumber = dailyTask.completeNumber + 1
                    }
                }
                TaskCenterDataHelper.taskCenterData?.pointDailyTaskList = it
            }
        }
    }
}
