/*
 * Requests listening-weather data for a city and location and publishes the response's data to
 * mListenerWeatherBeanLiveData for observers.
 */
package com.jallenia.weather.ui.weather.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.ListenerWeatherBean
import com.jallenia.base.data.net.getApi

class TemperatureReminderViewModel:BaseViewModel<BaseRepository<*>>() {
    val mListenerWeatherBeanLiveData= MutableLiveData<ListenerWeatherBean>()

    fun getData(id: Int, lon: String, lat: String, source: Int) {
        launch({
            val hashMap = HashMap<String, String>()
            // All query values are strings, so the numeric id is converted with toString.
            hashMap["cityId"] = id.toString()
            hashMap["lon"] = lon
            hashMap["lat"] = lat
            getApi().getHearWeather(hashMap)
        }, {
            // Replaces the previous value, so observers see only the latest response.
            mListenerWeatherBeanLiveData.value = it.data
        })
    }
}
