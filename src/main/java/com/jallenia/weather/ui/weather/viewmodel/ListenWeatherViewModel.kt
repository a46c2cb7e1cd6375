/*
 * Holds the state for the listen-weather screen. Each fetch method passes a suspend request to the
 * base class's launch and posts the result to its own LiveData for observers. Forecast text can be
 * converted to speech, and the audio is kept as a string with a fixed-length prefix removed. The
 * play-status flag and the audio text are plain holders that no method here writes.
 */
package com.jallenia.weather.ui.weather.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.ListenerWeatherBean
import com.jallenia.base.data.bean.WeatherHomeBean

class ListenWeatherViewModel : BaseViewModel<BaseRepository<*>>() {

    val mWeatherForecastAudioBase64 = MutableLiveData<String>()
    val mListenerWeatherBeanLiveData = MutableLiveData<ListenerWeatherBean>()
    val mHomeWeatherLiveData = MutableLiveData<WeatherHomeBean>()
    var mWeatherForecastPlayStatus: MutableLiveData<Boolean> = MutableLiveData(false)
    var mWeatherAudioText: String = ""


    /**
     * 获取语音播报天气信息
     */
    fun getHearWeather(id: Int, lon: String, lat: String) {
        launch(
            { getHearWeatherRequest(id, lon, lat) },
            {
                // Posts only the payload from the wrapped response.
                mListenerWeatherBeanLiveData.value = it.data
            }
        )
    }

    /***
     * 获取首页天气数据
     */
    fun getHomeWeatherInfo(id: Int, lon: String, lat: String) {
        launch(
            { getHomeWeatherInfoRequest(id, lon, lat) },
            {
                mHomeWeatherLiveData.value = it.data
            }
        )
    }

    /**
     * 文本转语音
     */
    fun text2audio(text: String) {
        launch(
            {
                text2audioRequest(text)
            },
            {
                // Removes the first 22 characters of the returned string; a shorter string throws
                // StringIndexOutOfBoundsException.
                mWeatherForecastAudioBase64.value = it.substring(22)
            }
        )
    }
}
