/*
 * Handles the doubled sign-in reward: records the sign-in time, then on success passes the reward
 * to the callback, updates PointInfoHelper, and marks the task data double-signed before
 * republishing the view state.
 */
package com.jallenia.weather.ui.earn.viewmodel

import com.jallenia.base.config.PointInfoHelper
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.net.Result
import com.jallenia.base.util.MMKVUtil

internal fun TaskCenterViewModel.handleReceiveDoubleSignPointResult(
    onSuccess: (ReceiveGoldData) -> Unit,
    result: Result<ReceiveGoldData>
) {
    // Saved before the result check, so the time is recorded even when the request fails.
    MMKVUtil.save("last_sign_in_time", System.currentTimeMillis())
    if (result is Result.Success) {
        onSuccess.invoke(result.data)
        PointInfoHelper.pointInfo.money = result.data.money
        PointInfoHelper.pointInfo.point = result.data.point
        PointInfoHelper.pointInfo.todayPoint += result.data.receivePoint
        viewState.value?.mTaskCenterData?.apply {
            doubleSigned = 1
            result.data.accountType = 1
            point = result.data.point
            money = result.data.money
            _viewState.value = currentState.copy(this)
        }
    }
}
