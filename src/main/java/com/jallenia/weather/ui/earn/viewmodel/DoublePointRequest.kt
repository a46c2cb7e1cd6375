/*
 * Builds a request to claim a doubled reward, sending the stored secret under the
 * doublePointSecret key, and returns the result wrapped by execute.
 */
package com.jallenia.weather.ui.earn.viewmodel

import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute

class DoublePointRequest(private val doublePointSecret: String) {

    suspend operator fun invoke(): Result<ReceiveGoldData> {
        val params = hashMapOf<String, String>()
        // The secret is put into the map before execute runs, so the request always carries it.
        params["doublePointSecret"] = doublePointSecret
        return execute {
            api.receiveDoublePoint(params)
        }
    }
}
