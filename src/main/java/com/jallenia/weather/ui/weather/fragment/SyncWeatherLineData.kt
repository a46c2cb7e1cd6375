/*
 * Reads the cached weather for one address from shared preferences and, when present, posts its
 * daily list and forty-day trend over EventBus.
 */
package com.jallenia.weather.ui.weather.fragment

import android.text.TextUtils
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.util.CacheUtil
import com.jallenia.weather.event.SyncWeatherLineEvent
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus as EventBusHolder

private fun syncWeatherLineData(it: MyAddressBean.ItemAddressBean) {

    // The cache key is the area id as text, and an empty or missing entry ends the function with
    // nothing posted.
    val tempData = CacheUtil.getSharedPreferences(it.areaId.toString())
    if (!TextUtils.isEmpty(tempData)) {
        // A malformed cached string makes fromJson throw out of this function.
        val bean = Gson().fromJson(tempData, HomeWeatherTotalData::class.java)
        bean?.let {
            // 发送同步天气的event
            EventBusHolder.getDefault().post(SyncWeatherLineEvent(bean.weatherHomeBean.weatherDailyList,
                bean.fortyDayTrendBean))
        }
    }
}
