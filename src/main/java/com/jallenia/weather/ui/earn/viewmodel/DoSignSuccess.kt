/*
 * Handles a sign-in result. It passes the reward to the caller, marks it as a sign-in reward, and
 * saves the double-reward secret and the sign-in time to MMKV. It then updates the task center
 * data and the global point info and publishes a new view state.
 */
package com.jallenia.weather.ui.earn.viewmodel

import com.jallenia.base.config.PointInfoHelper
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.net.Result
import com.jallenia.base.util.MMKVUtil
import com.jallenia.weather.util.DialogHelper

//签到成功回调

class DoSignSuccess(
    private val onSuccess: (ReceiveGoldData) -> Unit,
    private val model: TaskCenterViewModel,
) {
    operator fun invoke(result: Result<ReceiveGoldData>) {
        if (result is Result.Success<ReceiveGoldData>) {
            val postValue = result.data
            // onSuccess gets the same object that the next lines change, so desType and
            // accountType are set only after the callback returns.
            onSuccess.invoke(postValue)
            //弹窗描述类型为签到
            postValue.desType = DialogHelper.DialogDesType.SIGN.ordinal
            //账户类型设为1
            postValue.accountType = 1
            //保存双倍密串
            MMKVUtil.save("double_point_secret", postValue.doublePointSecret)
            //保存本次签到时间戳
            MMKVUtil.save("ordinary_sign_in_time", System.currentTimeMillis())
            // Reads the public viewState but writes the private _viewState; if there is no data
            // yet, the storage writes above still happen.
            val taskCenterData = model.viewState.value?.mTaskCenterData
            if (taskCenterData != null) {
                //当前签到天数增加
                taskCenterData.continuityDays += 1
                //当前签到状态
                taskCenterData.signed = 1
                //积分
                taskCenterData.point = postValue.point
                //金币
                taskCenterData.money = postValue.money
                //今日收益
                taskCenterData.todayPoint += postValue.receivePoint
                //双倍密串
                taskCenterData.doubleSignedSecret = postValue.doublePointSecret
                //更新全局金币配置
                PointInfoHelper.getPointInfo().apply {
                    money = postValue.money
                    point = postValue.point
                    // receivePoint is added to todayPoint both here and in the task center data;
                    // for example, 10 on a total of 30 gives 40 in each.
                    todayPoint += postValue.receivePoint//今日领取奖励
                }
                //更新页面
                model._viewState.value = model.currentState.copy(
                    mTaskCenterData = taskCenterData
                )
            }
        }
    }
}
