/*
 * Handles a doubled-reward result. It passes the data to the caller, then copies the point and
 * money totals into the task center data and the global point info and adds receivePoint to the
 * global todayPoint. When the dialog came from sign-in, it also marks the doubled reward as
 * claimed.
 */
package com.jallenia.weather.ui.earn.viewmodel

import com.jallenia.base.config.PointInfoHelper
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.net.Result
import com.jallenia.weather.util.DialogHelper

//翻倍领取成功回调

class DoublePointSuccess(
    private val onSuccess: (ReceiveGoldData) -> Unit,
    private val model: TaskCenterViewModel,
    private val dialogType: Int,
) {
    operator fun invoke(result: Result<ReceiveGoldData>){
        if (result is Result.Success<ReceiveGoldData>) {
            onSuccess.invoke(result.data)
            // 更新数据
            val taskCenterData = model.viewState.value?.mTaskCenterData
            if (taskCenterData != null) {
                //来自签到的弹窗 更新签到的状态
                if (dialogType == DialogHelper.DialogDesType.SIGN.ordinal){
                    // Only a dialog of the SIGN type sets doubleSigned; other dialog types leave
                    // it as it was.
                    taskCenterData.doubleSigned = 1
                    // This runs after onSuccess, so the caller does not see accountType set when
                    // the callback runs.
                    result.data.accountType = 1
                }
                // 总收益积分
                taskCenterData.point = result.data.point
                // 页面获取的可提现现金
                taskCenterData.money = result.data.money
                // 更新全局可提现数据
                PointInfoHelper.getPointInfo().apply {
                    money = result.data.money
                    point = result.data.point
                    // Only the global todayPoint grows here; the task center data's todayPoint is
                    // not changed.
                    todayPoint += result.data.receivePoint//今日领取奖励
                }
                //更新任务中心页面
                model._viewState.value = model.currentState.copy(
                    mTaskCenterData = taskCenterData
                )
            }
        }
    }
}
