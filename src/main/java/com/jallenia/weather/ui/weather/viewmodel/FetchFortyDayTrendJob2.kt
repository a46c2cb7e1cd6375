/*
 * Fetches the forty-day trend with a map the caller builds, passing it unchanged to
 * requestFortyDayTrend and returning execute's Result.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.FortyDayTrendBean
import com.jallenia.base.data.net.execute
import kotlinx.coroutines.CoroutineScope

/** Job2：拉取四十天预报趋势 */
suspend fun CoroutineScope.fetchFortyDayTrendJob2(
    params: HashMap<String, String>
): com.jallenia.base.data.net.Result<FortyDayTrendBean> {
    return execute { requestFortyDayTrend(params) }
}
