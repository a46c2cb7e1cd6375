/*
 * Fetches three network payloads for an air-quality detail screen, each keyed by city id,
 * longitude and latitude, and posts each successful result to its own LiveData. Non-success
 * results leave the LiveData unchanged. Hourly data gets chart bounds derived from its
 * temperatures. The home-weather daily list is reshaped into per-day air-quality items.
 */
package com.jallenia.weather.ui.weatherdetail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.AirQualityHourBean
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.WeatherCurrentDetailBean
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.weather.util.TimeUtil

class AirQualityViewModel : BaseViewModel<BaseRepository<*>>() {

    var doTaskFlag = false

    val mCurrentWeatherData = MutableLiveData<WeatherCurrentDetailBean>()
    val mAirQualityHourData = MutableLiveData<AirQualityHourBean>()
    val mFuture15DaysData = MutableLiveData<List<AirQualityHourBean.ListBean>>()
    val mGetGoldData = MutableLiveData<ReceiveGoldData>()

    /**
     * Returns the highest temperature, with each value truncated to Int, by sorting the given list
     * in place in descending order. An empty list gives 20.
     */
    private fun getAirHourMax(list: MutableList<AirQualityHourBean.ListBean>): Int {
        if (list.size==0){
            return 20
        }
        if (list.size > 1){
            list.sortByDescending { it.temperature.toDouble().toInt() }
        }
        return list[0].temperature.toDouble().toInt()
    }

    /**
     * Mirror of getAirHourMax: sorts ascending in place and returns the first value, or -20 for an
     * empty list.
     */
    private fun getAirHourMin(list: MutableList<AirQualityHourBean.ListBean>): Int {
        if (list.size==0){
            return -20
        }
        if(list.size > 1){
            list.sortBy { it.temperature.toDouble().toInt() }
            }
        return list[0].temperature.toDouble().toInt()
    }


    fun getAirQualityHour(cityId: String, lon: String, lat: String){
        launch({
            val params = hashMapOf(
                "cityId" to cityId,
                "lon" to lon,
                "lat" to lat
            )
            execute {  getApi().getAirQualityHour(params) }
        }, { result ->
            if (result is Result.Success) {
                // Both helpers reorder their argument, so they get this copy and result.data.list
                // keeps its own order.
                val buildList = mutableListOf<AirQualityHourBean.ListBean>().apply {
                    addAll(result.data.list)
                }
                // Temperatures 18.7 and 25.3 give a max of 25, so the bound is 27, and a min of
                // 18, so the bound is 16. An empty list gives 22 and -22.
                val i = getAirHourMax(buildList) + 2
                val i1 = getAirHourMin(buildList) - 2
                // The top and bottom fields receive the same pair of bounds.
                result.data.also { it.maxTop = i;it.minTop = i1;it.maxBottom = i;it.minBottom = i1 }
                mAirQualityHourData.value = result.data
            }
        })
    }

    /**
     * 获取未来15天
     * @param cityId 城市ID
     * @param lon 经度
     * @param lat 纬度
     */
    fun getFuture15Days(cityId: String,lon: String,lat: String){
        launch({
            val params = hashMapOf(
                "cityId" to cityId,
                "lon" to lon,
                "lat" to lat
            )
            execute {  getApi().getHomeWeatherInfo(params) }
        },{result ->

            if (result is Result.Success) {
                val buildList = buildList {
                    val mapIndexedNotNull = result.data.weatherDailyList.mapIndexedNotNull { index, item ->
                        AirQualityHourBean.ListBean().apply {
                            // The date offset is the index minus one, so the first daily entry
                            // passes -1 and the second passes 0. A null date becomes an empty
                            // string.
                            datetime = TimeUtil.getDelayDay(index - 1) ?: ""
                            // Only the date, aqi and aqiEnum are carried over from each daily
                            // entry.
                            aqi = item.aqi
                            aqiEnum = item.aqiEnum
                        }
                    }
                    addAll(mapIndexedNotNull)
                }
                mFuture15DaysData.value = buildList
            }
        })

    }


    /**
     * 获取实时
     * @param cityId 城市ID
     * @param lon 经度
     * @param lat 纬度
     */
    fun getRealTimeInfo(cityId: String,lon: String,lat: String){
        launch({
            // 天气详情
            val params = hashMapOf(
                "cityId" to cityId,
                "lon" to lon,
                "lat" to lat
            )
            execute {  getApi().getCurrentWeatherDetail(params) }
        },{result ->
            if (result is Result.Success) {
                mCurrentWeatherData.value = result.data
            }
        })

    }
}
