/*
 * Handles the result of finishing a daily task. On success it hands the reward to the caller
 * first, then copies the returned point and money totals into the view model's task center data
 * and the global point info, and republishes the view state. A failed result does nothing.
 */
package com.jallenia.weather.ui.earn.viewmodel

import com.jallenia.base.config.PointInfoHelper
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.TaskCenterData
import com.jallenia.base.data.net.Result

// 成功任务完成回调
class CompleteDayTaskSuccess(
    private val onSuccess: (ReceiveGoldData) -> Unit,
    private val model: TaskCenterViewModel,
    private val dayTask: TaskCenterData.PointDailyTask,
) {

    operator fun invoke(result: Result<ReceiveGoldData>) {
        if (result is Result.Success<ReceiveGoldData>) {
            onSuccess.invoke(result.data)

            // If there is no task center data yet, nothing below runs, but onSuccess has already
            // been called.
            val taskCenterData = model._viewState.value?.mTaskCenterData

            if (taskCenterData != null){
                // 完成任务添加数量
                if (dayTask.type != 3){
                    // Type 3 tasks are not counted; any other type goes from, say, 2 to 3.
                    dayTask.completeNumber += 1
                }
                taskCenterData.point = result.data.point    //  页面显示的积分
                taskCenterData.money = result.data.money    //  页面显示的现金
                // 更新全局金币配置
                PointInfoHelper.getPointInfo().apply {
                    money = result.data.money//全局可提现现金
                    point = result.data.point//全局可提现积分
                    // Point and money are replaced with the server totals, but todayPoint grows by
                    // receivePoint; for example, 50 plus 20 gives 70.
                    todayPoint += result.data.receivePoint //今日领取奖励
                }
                //更新页面
                model._viewState.value = model.currentState.copy(
                    mTaskCenterData = taskCenterData
                )
            }
        }
    }
}
