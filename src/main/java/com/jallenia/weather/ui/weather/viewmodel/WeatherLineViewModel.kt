/*
 * Holds the state of a daily weather detail screen and a points task flow in LiveData fields that
 * a view observes. getDailyWeatherDetail fetches a day's detail the first time that day is chosen,
 * stores it in the weatherDailyBean list with isLoaded set, and then calls setSelectDay.
 * setSelectDay marks the chosen item, works out its chart bounds from its hourly temperatures,
 * publishes selectDayData and loads a lunar date offset by the index. completeDayTask and
 * doublePoint send point claim requests and pass each successful result to a callback;
 * completeDayTask also updates the shared PointInfoHelper and TaskCenterDataHelper state.
 * weatherDailyBean must hold a value before setSelectDay runs.
 */
package com.jallenia.weather.ui.weather.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.PointInfoHelper
import com.jallenia.base.data.bean.AdBean
import com.jallenia.base.data.bean.FifteenWeatherItemData
import com.jallenia.base.data.bean.FortyDayTrendBean
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.TaskCenterData
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.model.LunarDate
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.weather.config.TaskCenterDataHelper
import com.jallenia.weather.event.GetPointSuccessEvent
import com.jallenia.weather.extension.isHnszmWeather
import com.jallenia.weather.extension.isPrecisionWeather
import com.jallenia.weather.ui.weather.WeatherRepository
import com.jallenia.weather.util.CommonUtil
import org.greenrobot.eventbus.EventBus

class WeatherLineViewModel : BaseViewModel<WeatherRepository>() {

    val mLunarDate = MutableLiveData<LunarDate>()

    val weatherDailyBean=MutableLiveData<WeatherDailyBeanV2>()

    val mFortyData=MutableLiveData<FortyDayTrendBean>()

    var selectDayData = MutableLiveData<WeatherDailyBeanV2.ItemWeatherDailyBeanV2>()

    var rcvList = MutableLiveData<ArrayList<FifteenWeatherItemData>>()

    var rcvData = MutableLiveData<ArrayList<Any>>()

    var realtimeData = MutableLiveData<WeatherHomeBean.RealTimeBean>()


    var fromEarn = false
    /**
     * doTaskFlag is cleared at the start of completeDayTask, before the request goes out, so it is
     * false even if that request fails.
     */
    var doTaskFlag = false


    /**
     * Sorts the given list in place, highest first, by temperature truncated to Int, and returns
     * the first entry; for example "18.7" and "23.2" give 23. An empty list returns 20.
     */
    private fun getMaxV2(list: MutableList<WeatherDailyBeanV2.ItemFutureWeatherV2>): Int {
        if (list.size == 0) return 20
        if (list.size > 1) {
            list.sortWith { o1, o2 ->
                o2.temperature.toDouble().toInt().compareTo(o1.temperature.toDouble().toInt())
            }
        }
        return list[0].temperature.toDouble().toInt()

    }

    /**
     * Sorts ascending, the reverse of getMaxV2, so the order that getMaxV2 left in a shared list
     * has no effect. An empty list returns -20.
     */
    private fun getMinV2(list: MutableList<WeatherDailyBeanV2.ItemFutureWeatherV2>): Int {
        if (list.size == 0) return -20
        if (list.size > 1) {
            list.sortWith { o1, o2 ->
                o1.temperature.toDouble().toInt().compareTo(o2.temperature.toDouble().toInt())
            }
        }
        return list[0].temperature.toDouble().toInt()

    }

    var task = TaskCenterData.PointDailyTask()


    fun completeDayTask(
        dayTask: TaskCenterData.PointDailyTask,
        onSuccess: (ReceiveGoldData) -> Unit = {}
    ) {
        doTaskFlag = false

        launch({
            val params = hashMapOf(
                "dailyType" to dayTask.type.toString()
            )
            execute {
                getApi().receiveDailyTaskPoint(params)
            }
        }, {
            // Only a success result is acted on; any other result does nothing and the callback is
            // not called.
            when (it) {
                is Result.Success -> {
                    onSuccess.invoke(it.data)
                    EventBus.getDefault().post(GetPointSuccessEvent())
                    // money and point are replaced with the server's values, while todayPoint is
                    // increased by receivePoint rather than overwritten.
                    PointInfoHelper.pointInfo.money = it.data.money
                    PointInfoHelper.pointInfo.point = it.data.point
                    val pointInfo = PointInfoHelper.pointInfo
                    pointInfo.todayPoint += it.data.receivePoint
                    val taskCenterData = TaskCenterDataHelper.taskCenterData
                    // Every cached task whose type is 4 gets completeNumber raised by one,
                    // whatever dayTask was claimed. Nothing happens if no task center data is
                    // cached.
                    taskCenterData?.pointDailyTaskList?.let {
                        val size = it.size
                        for (i in 0 until size) {
                            if (it[i].type == 4) {
                                it[i].completeNumber++
                            }
                        }
                        TaskCenterDataHelper.taskCenterData?.pointDailyTaskList = it
                    }

                }
                else -> {}
            }
        })
    }


    fun doublePoint(
        doublePointSecret: String,
        onSuccess: (ReceiveGoldData) -> Unit = {}
    ) {

        launch({
            val param = hashMapOf(
                "doublePointSecret" to doublePointSecret
            )
            execute {
                getApi().receiveDoublePoint(param)
            }
        }, {
            // Unlike completeDayTask, a success here only calls the callback and changes no shared
            // point or task state.
            when (it) {
                is Result.Success -> {
                    onSuccess.invoke(it.data)
                }
                else -> {}
            }
        })
    }

    /**
     * Finds the lunar row for today and then loads the row whose id is today's id plus position
     * minus one. Position 1 gives today's id and position 0 gives today's id minus one. If today
     * has no row, mLunarDate keeps its value.
     */
    fun getCurrentLunar(position: Int) {
        val year = CommonUtil.getCurrentYearStr()
        val month = CommonUtil.getCurrentMonthStr()
        val day = CommonUtil.getCurrentDayStr()
        //查询当前日期的农历id
        val datas = mRepository.queryDateByDay(year, month, day)
        if (!datas.isEmpty()) {
            getLunarById(datas[0].id + (position - 1))
        }
    }

    /**
     * index is zero based and is sent as "daily" = index + 1. If the list is null or empty,
     * nothing happens. A day that is already loaded is selected without a request.
     */
    fun getDailyWeatherDetail(
        cityId: String,
        lon: String,
        lat: String,
        index:Int
    ) {
        val list = weatherDailyBean.value?.weatherDailyList
        if (!list.isNullOrEmpty()) {
            if (list[index].isLoaded){
                setSelectDay(index)
                return
            }

            launch({
                val params = hashMapOf(
                    "cityId" to cityId,
                    "lon" to lon,
                    "lat" to lat,
                    "daily" to (index + 1).toString()

                )
                execute {
                    getApi().getDailyDetail(params)
                }
            }, { result ->
                when (result) {
                    is Result.Success -> {
                        // The size check skips the update if the list has shrunk while the request
                        // ran. Setting isLoaded on the stored response makes later calls for this
                        // day select it without a request.
                        if (weatherDailyBean.value!!.weatherDailyList.size>index){
                            weatherDailyBean.value!!.weatherDailyList[index]= result.data
                            weatherDailyBean.value!!.weatherDailyList[index].isLoaded = true
                            setSelectDay(index)
                        }

                    }
                    else -> {}
                }
            })


            // Runs alongside the detail request and refreshes realtimeData for the city, whichever
            // day was chosen.
            launch({
                val params = hashMapOf(
                    "cityId" to cityId,
                    "lon" to lon,
                    "lat" to lat
                )
                execute {
                    getApi().getHomeWeatherInfo(params)
                }
            }, { result ->
                when (result) {
                    is Result.Success -> {
                        realtimeData.value = result.data.realtimeData
                    }
                    else -> {}
                }
            })
        }
    }

    fun getLunarById(id: Int) {
        val datas: List<LunarDate> = mRepository.queryDateById(id)
        // Publishes only the first match. An empty result leaves the previous lunar date in place.
        if (!datas.isEmpty()) {
            mLunarDate.value = datas[0]
        }
    }


    /**
     * rcvData follows the same order as rcvList, with each type 1 entry replaced by an AdBean, so
     * the positions in the two lists line up. The precision check comes first, so it wins if both
     * flags are true.
     */
    fun initRcvView(){
        rcvList.value = if (isPrecisionWeather()) {
            arrayListOf(
                FifteenWeatherItemData(0),
                FifteenWeatherItemData(1),
                FifteenWeatherItemData(2),
                FifteenWeatherItemData(3),
                FifteenWeatherItemData(1)
            )
        } else if (isHnszmWeather()) {
            arrayListOf(
                FifteenWeatherItemData(0),
                FifteenWeatherItemData(1),
                FifteenWeatherItemData(3)
            )
        } else {
            arrayListOf(
                FifteenWeatherItemData(0),
                FifteenWeatherItemData(1),
                FifteenWeatherItemData(2),
                FifteenWeatherItemData(3),
                FifteenWeatherItemData(1),
                FifteenWeatherItemData(4)
            )
        }

        rcvData.value = if (isPrecisionWeather()) {
            arrayListOf<Any>(
                FifteenWeatherItemData(0),
                AdBean(),
                FifteenWeatherItemData(2),
                FifteenWeatherItemData(3),
                AdBean()
            )
        } else if (isHnszmWeather()) {
            arrayListOf<Any>(
                FifteenWeatherItemData(0),
                AdBean(),
                FifteenWeatherItemData(3)
            )

        } else {
            arrayListOf<Any>(
                FifteenWeatherItemData(0),
                AdBean(),
                FifteenWeatherItemData(2),
                FifteenWeatherItemData(3),
                AdBean(),
                FifteenWeatherItemData(4)
            )
        }

    }

    /**
     * Needs weatherDailyBean to hold a value and index to be in range, or it throws. isSelect is
     * set to true only on items equal to the chosen one.
     */
    fun setSelectDay(index: Int) {
        val list = weatherDailyBean.value!!.weatherDailyList
        val selectData: WeatherDailyBeanV2.ItemWeatherDailyBeanV2 = list[index]
        for (data in list) {
            data.isSelect = selectData == data
        }
        // The hourly list is copied so that sorting in getMaxV2 and getMinV2 does not reorder the
        // chosen day's own futureWeatherList.
        val maxSelectDataItem: MutableList<WeatherDailyBeanV2.ItemFutureWeatherV2> = ArrayList()
        if (selectData.futureWeatherList.size > 0) {
            maxSelectDataItem.addAll(selectData.futureWeatherList)
            // Pads the range by 2 on each side: hourly temperatures from 18 to 23 give maxTop 25
            // and minTop 16. With no hourly data, both keep their earlier values.
            selectData.maxTop =
                getMaxV2(maxSelectDataItem) + 2
            selectData.minTop =
                getMinV2(maxSelectDataItem) - 2
        }
        selectDayData.value = selectData
        // The lunar date follows the selection, using index as the position offset.
        getCurrentLunar(index)
    }

}
