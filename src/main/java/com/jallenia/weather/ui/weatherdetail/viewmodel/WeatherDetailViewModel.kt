/*
 * Fetches the current weather detail and the minute-by-minute rain forecast for one city and
 * position, and exposes each through its own LiveData for the screen to observe. Both request
 * methods build the same cityId/lon/lat map and run the API call through execute inside launch.
 * Only a Result.Success payload is published. Any other result leaves the LiveData untouched, so
 * observers keep whatever value they last received.
 */
package com.jallenia.weather.ui.weatherdetail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.MinuteRainBean
import com.jallenia.base.data.bean.WeatherCurrentDetailBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi

class WeatherDetailViewModel : BaseViewModel<BaseRepository<*>>() {

    /**
     * Set with setValue rather than postValue, so a new value reaches observers straight away
     * instead of being queued.
     */
    val mCurrentWeatherData = MutableLiveData<WeatherCurrentDetailBean>()
    val mMinuteRainData = MutableLiveData<MinuteRainBean>()

    fun getTodayWeather(cityId: String, lon: String, lat: String) {
        launch({
            val params = HashMap<String, String>()
            params["cityId"] = cityId
            params["lon"] = lon
            params["lat"] = lat
            execute { getApi().getCurrentWeatherDetail(params) }
        }, { result ->
            if (result is Result.Success) {
                mCurrentWeatherData.value = result.data
            }
        })
    }

    /**
     * Has the same parameter handling and success-only publishing as getTodayWeather, but calls a
     * different endpoint and writes a different LiveData.
     */
    fun minuteRain(cityId: String, lon: String, lat: String) {
        launch({
            val params = HashMap<String, String>()
            params["cityId"] = cityId
            params["lon"] = lon
            params["lat"] = lat
            execute { getApi().minuteRain(params) }
        }, { result ->
            if (result is Result.Success) {
                // setValue has to run on the main thread.
                mMinuteRainData.value = result.data
            }
        })
    }

}
