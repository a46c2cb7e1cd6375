/*
 * On success, hands the reward data to the caller, then saves its double-point secret and the
 * current sign-in time to MMKV.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.net.Result
import com.jallenia.base.util.MMKVUtil
import com.jallenia.weather.util.TimeUtil

suspend fun doSignResultHandler(
    result: Result<ReceiveGoldData>,
    onSuccess: (ReceiveGoldData) -> Unit
) {
    if (result is Result.Success<ReceiveGoldData>) {
        // The callback runs before saving, so MMKV still holds the previous secret and time.
        onSuccess.invoke(result.data)
        result.data.apply {
            MMKVUtil.save("double_point_secret", this.doublePointSecret)
            MMKVUtil.save(
                "ordinary_sign_in_time",
                TimeUtil.formatMillis(System.currentTimeMillis())
            )
        }
    }
}
