/*
 * Asks the server for the user's point info with an empty parameter map, and returns the result
 * wrapped by execute.
 */
package com.jallenia.weather.ui.earn.viewmodel

import com.jallenia.base.data.bean.PointInfoBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute

class PointInfoRequest {

    suspend operator fun invoke(): Result<PointInfoBean> {
        return execute {
            val params = hashMapOf<String, String>()
            api.pointInfo(params)
        }
    }

}
