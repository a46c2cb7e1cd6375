/*
 * Loads the ongoing lottery list with an empty query, wrapped in a Result so callers can check for
 * success.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.LotteryData
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi

suspend fun WeatherViewModel.welfareData(): Result<LotteryData> {
    return execute {
        getApi().ongoingLotteryList(HashMap<String, String>())
    }
}
