/*
 * Requests the current weather detail for a city and its coordinates, then republishes only
 * successful results to collectors of a shared flow; the request runs in the first block given to
 * launch and its result goes to the second.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.WeatherCurrentDetailBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.weather.ui.weather.WeatherRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class WindViewModel : BaseViewModel<WeatherRepository>() {
    /**
     * With no replay, a value emitted while nothing is collecting is lost.
     */
    private val _dataFlow = MutableSharedFlow<WeatherCurrentDetailBean>()
    val dataFlow = _dataFlow.asSharedFlow()

    fun getRealTimeInfo(cityId: Int, lon: String, lat: String) {
        launch({
            // All three query values are sent as strings, so cityId is formatted to text.
            val param = hashMapOf(
                "cityId" to "$cityId",
                "lon" to lon,
                "lat" to lat
            )
            execute {
                getApi().getCurrentWeatherDetail(param)
            }
        }, {
            // Any other result is ignored, so collectors see nothing on failure.
            if (it is Result.Success) {
                _dataFlow.emit(it.data)
            }
        })
    }

}
