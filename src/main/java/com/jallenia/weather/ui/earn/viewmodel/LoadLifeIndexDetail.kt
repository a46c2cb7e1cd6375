/*
 * Puts the city id, coordinates and index type into a request map, then runs the life-index detail
 * fetch through execute and returns its Result, the type applyLifeIndexDetail takes.
 */
package com.jallenia.weather.ui.earn.viewmodel

import com.jallenia.base.data.bean.LifeIndexDetailBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute

import java.util.HashMap

suspend fun TaskCenterViewModel.loadLifeIndexDetail(
    cityId: String,
    lon: String,
    lat: String,
    lifeIndexType: String
): Result<LifeIndexDetailBean> {
    val params = HashMap<String, String>()
    params["cityId"] = cityId
    params["lon"] = lon
    params["lat"] = lat
    params["lifeIndexType"] = lifeIndexType
//    加载生活指数数据
    return execute { fetchLifeIndexDetailV2(params) }
}
