/*
 * Forwards the parameter map to api.getFortyDayTrend and returns its raw BaseResponse, with no
 * Result wrapping here.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.FortyDayTrendBean
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.api

suspend fun requestFortyDayTrend(params: HashMap<String, String>): BaseResponse<FortyDayTrendBean> {
    return api.getFortyDayTrend(params)
}
