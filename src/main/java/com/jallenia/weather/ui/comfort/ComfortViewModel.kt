/*
 * Rates comfort from a humidity string and loads home weather data for a city into a state flow.
 * getLevelEntity is a pure mapping that depends only on its argument. getRecentWealthData builds
 * the request parameters, runs the API call through launch, and pushes a successful result into
 * _dataFlow, which observers read through the read-only dataFlow.
 */
package com.jallenia.weather.ui.comfort

import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.weather.entity.ComfortLevelEntity
import com.jallenia.weather.ui.weather.WeatherRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ComfortViewModel:BaseViewModel<WeatherRepository>() {
    /**
     * Holds null until the first successful load; a later success replaces the value.
     */
    private val _dataFlow = MutableStateFlow<WeatherHomeBean?>(null)
    val dataFlow = _dataFlow.asStateFlow()

    fun getLevelEntity(humidity: String) : ComfortLevelEntity {
        // Parses the text before the first "%": "45%" gives 45 and rating 4, "65%" gives 3, "85%"
        // gives 1, and unparsable text becomes 0, which also falls to rating 1.
        val level = humidity.substringBefore("%").toIntOrNull() ?: 0
        return when (level) {
            in 40..60 -> ComfortLevelEntity(4, "舒适", "天气舒适，适合户外活动，享受大自然的美好。")
            in 30..39, in 61..70 -> ComfortLevelEntity(3, "较舒适", "天气较为舒适，可以进行户外活动，但要注意适时补水。")
            in 20..29, in 71..80 -> ComfortLevelEntity(2, "不舒适", "人体感觉偏热，不舒适，可适当降温，避免剧烈运动。")
            else -> ComfortLevelEntity(1, "非常不舒适", "天气非常不舒适，建议尽量待在室内，保持通风和适当降温。")
        }
    }


    fun getRecentWealthData(
        cityId: Int,
        lon: String,
        lat: String
    ) {
        launch(block = {
            val map = HashMap<String, String>()
            map["cityId"] = cityId.toString()
            map["lon"] = lon
            map["lat"] = lat
            execute { getApi().getHomeWeatherInfo(map) }
        }, success = {
            when (it) {
                is Result.Success -> _dataFlow.emit(it.data)
                else -> {}
            }
        })
    }
}
