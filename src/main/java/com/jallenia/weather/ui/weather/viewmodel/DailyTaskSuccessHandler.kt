/*
 * Returns a suspend lambda that consumes a claim result; results other than success are ignored,
 * and a success changes shared singleton data in place.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.config.PointInfoHelper
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.net.Result
import com.jallenia.weather.config.TaskCenterDataHelper
import com.jallenia.weather.event.GetPointSuccessEvent
import org.greenrobot.eventbus.EventBus

/**
 * 领取每日任务金币成功后的副作用：
 * - 回调 onSuccess
 * - 发布 GetPointSuccessEvent
 * - 更新 PointInfoHelper 金钱/积分/今日收益
 * - type 为 5 的每日任务完成数 +1（同步到 TaskCenterDataHelper）
 */
internal fun dailyTaskSuccessHandler(
    onSuccess: (ReceiveGoldData) -> Unit
): suspend (Result<ReceiveGoldData>) -> Unit = { result ->
    if (result is Result.Success) {
        onSuccess.invoke(result.data)

        EventBus.getDefault().post(GetPointSuccessEvent())
        val information = result.data
        PointInfoHelper.pointInfo.money = information.money
        PointInfoHelper.pointInfo.point = information.point
        // Money and point are replaced by the server totals, but todayPoint accumulates: 120 plus
        // a receivePoint of 30 gives 150.
        PointInfoHelper.pointInfo.todayPoint += information.receivePoint

        val taskCenterData = TaskCenterDataHelper.taskCenterData
        // If the task data or its list is null, the counter update is skipped, but the point
        // changes above have already been applied.
        taskCenterData?.pointDailyTaskList?.let { pointDailyTaskList ->
            for (i in pointDailyTaskList.indices) {
                // Every type 5 entry gains one per successful claim, whichever task was claimed.
                if (pointDailyTaskList[i].type == 5) {
                    pointDailyTaskList[i].completeNumber =
                        pointDailyTaskList[i].completeNumber + 1
                }
            }
            TaskCenterDataHelper.taskCenterData?.pointDailyTaskList = pointDailyTaskList
        }
    }
}
