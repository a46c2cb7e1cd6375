package com.jallenia.weather.event

import com.amap.api.location.AMapLocation
import com.jallenia.weather.ui.weather.AddressStatus

/*
    更新天气数据
 */
data class WeatherDataRefreshEvent(var aMapLocation: AMapLocation? = null, var areaId: Int = 0, var status: AddressStatus = AddressStatus.REFRESH)
