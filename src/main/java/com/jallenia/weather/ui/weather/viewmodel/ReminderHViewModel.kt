/*
 * Loads the detail for one daily forecast entry and publishes it through a LiveData field. getData
 * sends its request map to api.getDailyDetail inside launch and execute, and the success callback
 * unpacks the Result.
 */
package com.jallenia.weather.ui.weather.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute

class ReminderHViewModel : BaseViewModel<BaseRepository<*>>() {

    var m24hWeatherLiveData = MutableLiveData<WeatherDailyBeanV2.ItemWeatherDailyBeanV2?>()

    /**
     * index is zero-based, while the request's daily value is index + 1, so index 0 sends "1".
     */
    fun getData(id: Int, lon: String, lat: String, index: Int) {
        launch(
            block = {
                val map = HashMap<String, String>()
                map["cityId"] = id.toString() // cityId
                map["lon"] = lon // 经度
                map["lat"] = lat // 纬度
                map["daily"] = (index + 1).toString()
                execute {
                 api.getDailyDetail(map)
                }
            },
            success = {
                when(it){
                    is Result.Success->{
                        // Results other than Result.Success are ignored, so observers keep the
                        // last value posted.
                        m24hWeatherLiveData.value = it.data

                    }
                    else -> {}
                }
            }
        )

    }
}
