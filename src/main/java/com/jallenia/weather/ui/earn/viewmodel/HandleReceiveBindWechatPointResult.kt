/*
 * Applies a successful WeChat-binding reward: the callback receives the reward, the first newbie
 * task of type 2 is marked -1, balances go to the view state and PointInfoHelper, and the state is
 * republished; non-success results change nothing.
 */
package com.jallenia.weather.ui.earn.viewmodel

import com.jallenia.base.config.PointInfoHelper
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.net.Result
import com.jallenia.weather.util.DialogHelper

internal fun TaskCenterViewModel.handleReceiveBindWechatPointResult(
    onSuccess: (ReceiveGoldData) -> Unit,
    result: Result<ReceiveGoldData>
) {
    if(result is Result.Success){
        onSuccess.invoke(result.data)
        // With no task data, the task flag and PointInfoHelper stay unchanged, but desType below
        // is still set.
        viewState.value?.mTaskCenterData?.apply {
            for (task in newbieTaskList) {
                if (task.type == 2) {
                    task.isComplete = -1
                    break
                }
            }
            point = result.data.point
            money = result.data.money
            PointInfoHelper.pointInfo.money = result.data.money
            PointInfoHelper.pointInfo.point = result.data.point
            // Today's total accumulates, e.g. 30 plus a receivePoint of 20 gives 50.
            PointInfoHelper.pointInfo.todayPoint += result.data.receivePoint
            _viewState.value = currentState.copy(this)
        }
        result.data.desType = DialogHelper.DialogDesType.LOGINPHONE.ordinal
    }
}
