/*
 * Builds a four-key query map for a life-index detail lookup and sends it through
 * lifeIndexDetailRequest inside execute, yielding a Result.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.LifeIndexDetailBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute

suspend fun lifeIndexDetailInfo(cityId:String, lon:String, lat: String,
                                     lifeIndexType: String): Result<LifeIndexDetailBean> {
    // Values are stored exactly as given, with no trimming or empty checks before the request.
    val params = HashMap<String, String>().apply {
        put("cityId", cityId)
        put("lon", lon)
        put("lat", lat)
        put("lifeIndexType", lifeIndexType)
    }

    return execute { lifeIndexDetailRequest(params) }
}
