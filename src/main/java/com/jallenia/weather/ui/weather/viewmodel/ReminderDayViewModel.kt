/*
 * Loads home weather for a city and location and publishes it to observers through a LiveData
 * field. getData builds the request map inside launch's block, which wraps api.getHomeWeatherInfo
 * in execute; the success callback then receives the resulting Result.
 */
package com.jallenia.weather.ui.weather.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute

class ReminderDayViewModel : BaseViewModel<BaseRepository<*>>() {

    var mDayWeatherLiveData = MutableLiveData<WeatherHomeBean?>()

    fun getData(id: Int, lon: String, lat: String) {
        launch(
            block = {
                val map = HashMap<String, String>()
                map["cityId"] = id.toString() // cityId
                map["lon"] = lon // 经度
                map["lat"] = lat // 纬度
                execute {
                    api.getHomeWeatherInfo(map)
                }
            },
            success = {
                when(it){
                    is Result.Success->{
                        // Only a Result.Success updates the LiveData; any other result leaves the
                        // previous value in place.
                        mDayWeatherLiveData.value = it.data
                    }
                    else -> {}
                }
            }
        )
    }

}
