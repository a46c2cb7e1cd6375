/*
 * Applies a double sign-in reward result: the sign-in time is saved even on failure, and on
 * success the shared point totals are updated.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.config.PointInfoHelper
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.net.Result
import com.jallenia.base.util.MMKVUtil

suspend fun handleReceiveDoubleSignPointResult( result: Result<ReceiveGoldData>,onSuccess: (data: ReceiveGoldData) -> Unit) {
    MMKVUtil.save("last_sign_in_time", System.currentTimeMillis())
    if (result is Result.Success) {
        // The callback runs before the totals below change, so it still sees the old values.
        onSuccess(result.data)
        PointInfoHelper.pointInfo.money = result.data.money
        PointInfoHelper.pointInfo.point = result.data.point
        // Money and point are replaced with the server's figures, while todayPoint adds this
        // reward to its running total.
        PointInfoHelper.pointInfo.todayPoint += result.data.receivePoint
    }
}
