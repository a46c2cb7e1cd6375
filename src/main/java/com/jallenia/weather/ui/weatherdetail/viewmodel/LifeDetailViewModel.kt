/*
 * Fetches a city's home weather and life-index detail by city id and coordinates, each through the
 * base launch helper, and publishes the results to LiveData that a screen observes. The two
 * requests are independent, and only the detail path checks for Result.Success before updating.
 */
package com.jallenia.weather.ui.weatherdetail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.LifeIndexDetailBean
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute

class LifeDetailViewModel : BaseViewModel<BaseRepository<*>>() {
    /**
     * Set only when a life-index detail request returns Result.Success.
     */
    val lifeDetailData = MutableLiveData<LifeIndexDetailBean>()
    val mHomeWeatherLiveData = MutableLiveData<WeatherHomeBean>()

    /**
     * 获取首页天气
     */
    fun getHomeWeatherInfo(id: Int, lon: String, lat: String) {
        launch({
            // The city id is turned into a string because the query map holds only strings.
            HashMap<String, String>().apply {
                set("cityId", id.toString())
                set("lon", lon)
                set("lat", lat)
            }.let {
                api.getHomeWeatherInfo(it)
            }
        }, {
            mHomeWeatherLiveData.value = it.data
        })
    }

    fun lifeIndexDetail(cityId: String, lon: String, lat: String, lifeIndexType: String) {
        launch({
            val params = HashMap<String, String>()
            params["cityId"] = cityId
            params["lon"] = lon
            params["lat"] = lat
            params["lifeIndexType"] = lifeIndexType
            execute {
                api.lifeIndexDetailV2(params)
            }
        }, {
            // Non-success results are dropped, so observers keep the last detail value they
            // received.
            when (it) {
                is Result.Success -> {
                    lifeDetailData.value = it.data
                }
                else -> {}
            }

        })
    }
}
