package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.FortyDayTrendBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import kotlinx.coroutines.CoroutineScope

/** 40 天趋势请求块，透传全部参数。 */
internal fun fortyDayTrendBlock(
    params: HashMap<String, String>
): suspend CoroutineScope.() -> Result<FortyDayTrendBean?> = {
    execute { getApi().getFortyDayTrend(params) }
}
