/*
 * Fetches today's sun data for an area and republishes successful responses on a SharedFlow.
 * Requests run through BaseViewModel's launch, whose second block receives the outcome of the
 * first.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.SunnyBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.weather.ui.weather.WeatherRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SunriseAndSunsetViewModel : BaseViewModel<WeatherRepository>() {
    /**
     * With no replay, a value emitted while nothing collects is lost, so collectors must subscribe
     * before getTodaySunData is called.
     */
    private val _ssDataFlow = MutableSharedFlow<SunnyBean>()
    val ssDataFlow: SharedFlow<SunnyBean> = _ssDataFlow.asSharedFlow()

    fun getTodaySunData(areaId: String) {
        launch({
            val hashMap = HashMap<String, String>()
            hashMap["areaId"] = areaId
            execute {
                getApi().getTodaySunData(hashMap)
            }
        }, {
            // Only Result.Success reaches the flow; any other outcome is ignored.
            when (it) {
                is Result.Success -> {
                    _ssDataFlow.emit(it.data)
                }

                else -> {}
            }
        })
    }
}
