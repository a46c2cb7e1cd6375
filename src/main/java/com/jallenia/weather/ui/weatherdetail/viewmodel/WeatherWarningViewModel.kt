/*
 * Fetches the active weather warning for one city and position and publishes only a successful
 * result into a LiveData. The request map is built the same way as in the detail view model.
 */
package com.jallenia.weather.ui.weatherdetail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.WeatherWarningBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi

class WeatherWarningViewModel : BaseViewModel<BaseRepository<*>>() {

    /**
     * Declared nullable so the LiveData can carry a null warning payload as well as a real one.
     */
    val mCurrentWarningData = MutableLiveData<WeatherWarningBean?>()

    fun getWeatherWarning(cityId: String, lon: String, lat: String) {
        launch({
            val params = HashMap<String, String>()
            params["cityId"] = cityId
            params["lon"] = lon
            params["lat"] = lat
            execute { getApi().getCurrentWeatherWarning(params) }
        }, { result ->
            if (result is Result.Success) {
                // postValue hands the update to the main thread. If several posts happen before it
                // runs, observers see only the last one.
                mCurrentWarningData.postValue(result.data)
            }
        })
    }

}
