/*
 * Sends the sign-in request with an empty parameter map through execute and returns the reward
 * wrapped in a Result.
 */
package com.jallenia.weather.ui.earn.viewmodel

import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute

class DoSignRequest {
    suspend operator fun invoke(): Result<ReceiveGoldData> {
        return execute {
            val params = hashMapOf<String, String>()
            api.doSign(params)
        }
    }
}
