/*
 * Loads and caches the home-screen weather for one area and publishes it to the screen. initData
 * first shows the area's cached HomeWeatherTotalData JSON. It refetches when there is no cache,
 * when isLoadNew is set, or when the cache is older than the refresh gap. The refetch resolves the
 * place through getPlaceById, then runs getHomeWeatherInfoAndFortyDayTrend and
 * updateAddressWeather. That aggregate fetch runs four requests concurrently, replaces each failed
 * one with an empty bean, stamps the result, writes the cache and posts it to totalWeatherData.
 * The remaining public methods each send one request through the inherited launch and push the
 * result into their own LiveData or callback.
 */
package com.jallenia.weather.ui.weather.viewmodel

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.FortyDayTrendBean
import com.jallenia.base.data.bean.FortyWeatherBean
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.LifeIndexDetailBean
import com.jallenia.base.data.bean.ListenerWeatherBean
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.SunnyBean
import com.jallenia.base.data.bean.TaskCenterData
import com.jallenia.base.data.bean.WeatherCurrentDetailBean
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.model.LunarDate
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.apiService
import com.jallenia.base.data.net.execute
import com.jallenia.base.util.CacheUtil
import com.jallenia.weather.extension.isCsszdEather
import com.jallenia.weather.extension.isMelancholicWeather
import com.jallenia.weather.extension.isSafe
import com.jallenia.weather.extension.isWeatherforecastking
import com.jallenia.weather.extension.isWhhmcWeather
import com.jallenia.weather.manager.LocalPlaceManager
import com.jallenia.weather.ui.weather.WeatherRepository
import com.jallenia.weather.ui.weatherdetail.activity.FortyWeatherActivity
import com.jallenia.weather.ui.weatherdetail.activity.WeatherDetailActivity
import com.jallenia.weather.util.DateUtil
import com.jallenia.weather.util.LunarDataUtil
import com.jallenia.weather.util.MobclickAgentUtil
import com.jallenia.weather.util.TimeUtil
import com.jallenia.weather.util.UMengEventUtil
import com.jallenia.weather.util.WeatherStatusUtil
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import unnamed.LunarDay

/**
 * 首页 viewModel 类
 * */
class NewWeatherViewModel : BaseViewModel<WeatherRepository>() {

    var fromEarn: Boolean = false //是否从赚钱页面切换过来的
    //-------------语音播报数据相关-------------
    val mWeatherForecastAudioBase64 = MutableLiveData<String>()
    var mWeatherForecastPlayStatus = MutableLiveData(false)
    var mWeatherAudioText: String = ""

    /**
     * Set from the cache in initData and after each aggregate fetch. The two navigation helpers
     * read selectPlace from it, so they do nothing until a value has been posted.
     */
    val totalWeatherData = MutableLiveData<HomeWeatherTotalData>()

    //-------------首页相关-------------
    // 首页天气
    val mHomeWeatherLiveData = MutableLiveData<WeatherHomeBean>()
    // 是否做任务
    var doTaskFlag = true
    /**
     * 任务数据
     * */
    var task = TaskCenterData.PointDailyTask()
    /**
     * 语音天气
     * */
    val mListenerWeatherBeanLiveData = MutableLiveData<ListenerWeatherBean>()
    /**
     * 日常天气
     * */
    var weatherDailyBeanLiveData =
        MutableLiveData<WeatherDailyBeanV2.ItemWeatherDailyBeanV2>()
    /**
     * 实时天气
     * */
    val mCurrentWeatherData = MutableLiveData<WeatherCurrentDetailBean>()
    /**
     * Like the other per-request holders below, this is written only on Result.Success, so
     * observers keep the previous value after a failed request.
     */
    val mFortyWeatherLiveData = MutableLiveData<FortyWeatherBean>()
    val lifeDetailData = MutableLiveData<LifeIndexDetailBean>()


    /**
     * 获取首页所有数据(天气数据,四十天趋势,穿衣指数详情,空气质量,潮水)
     *
     * @param bean 选中的地址
     */
    private suspend fun getHomeWeatherInfoAndFortyDayTrend(bean: MyAddressBean.ItemAddressBean) {

        // Logged on every aggregate fetch, whether it comes from a missing cache, a forced reload
        // or an expired cache.
        UMengEventUtil.addEvent("weather_home_normal_user")

        // These three parameters are shared by the home-weather and forty-day-trend requests.
        val params = HashMap<String, String>().apply {
            put("cityId", bean.areaId.toString())
            put("lon", bean.lon)
            put("lat", bean.lat)
        }
        // execute wraps each call so the await results below can be matched against Result.Success
        // rather than read as raw data.
        val fetchHomeWeather = viewModelScope.async(Dispatchers.IO, block = {
            execute { apiService.getHomeWeather(params) }
        })
        val fetchFortyDayTrend = viewModelScope.async(Dispatchers.IO, block = {
            execute { apiService.getFortyDayTrend(params) }
        })

        // Same keys as params plus lifeIndexType. The air-quality request below reuses this map
        // too, so it also sends the dressing type.
        val lifeParams = HashMap<String, String>().apply {
            put("cityId", bean.areaId.toString())
            put("lon", bean.lon)
            put("lat", bean.lat)
            put("lifeIndexType", "dressing") // 穿衣指数
        }
        val fetchLifeIndex = viewModelScope.async(Dispatchers.IO, block = {
            execute { apiService.getLifeIndexDetail(lifeParams) }
        })

        val fetchAirQuality = viewModelScope.async(Dispatchers.IO, block = {
            execute { apiService.getAirQuality(lifeParams) }
        })

        // async uses the default start mode here, so each job is already scheduled; these start()
        // calls have no effect once a job has begun.
        fetchHomeWeather.start()
        fetchFortyDayTrend.start()
        fetchLifeIndex.start()
        fetchAirQuality.start()

        // All four requests run concurrently, so waiting on them in sequence takes about as long
        // as the slowest one.
        val homeResponse = fetchHomeWeather.await()
        val fortyDayTrendResponse = fetchFortyDayTrend.await()
        val lifeIndexResponse = fetchLifeIndex.await()
        val airQualityResponse = fetchAirQuality.await()

        val totalData = HomeWeatherTotalData()
        totalData.selectPlace = bean

        // On any non-success an empty WeatherHomeBean is stored, and that blank data is still
        // cached and posted below.
        when (homeResponse) {
            is Result.Success -> {
                val homeData = homeResponse.data

                val itemWeatherDailyBeanList = ArrayList<WeatherHomeBean.ItemDailyBean>()
                // This is a copy because getMax and getMin sort in place; sorting
                // homeData.weatherDailyList itself would reorder the displayed days.
                itemWeatherDailyBeanList.addAll(homeData.weatherDailyList)

                // Pads the chart range by 2 degrees. Example: daily maxima 30, 33, 28 give maxTop
                // 35; minima 18, 15, 20 give minTop 13.
                val maxTop = getMax(itemWeatherDailyBeanList) + 2
                val minTop = getMin(itemWeatherDailyBeanList) - 2
                homeData.maxTop = maxTop
                homeData.minTop = minTop

                // The bottom chart uses exactly the same bounds as the top chart.
                val maxBottom = maxTop
                val minBottom = minTop
                homeData.maxBottom = maxBottom
                homeData.minBottom = minBottom
                totalData.weatherHomeBean = homeData
            }
            else -> {
                totalData.weatherHomeBean =
                    WeatherHomeBean()
            }
        }

        when (fortyDayTrendResponse) {
            is Result.Success -> {
                totalData.fortyDayTrendBean = fortyDayTrendResponse.data
            }
            else -> {
                totalData.fortyDayTrendBean = FortyDayTrendBean()
            }
        }

        when (lifeIndexResponse) {
            is Result.Success -> {
                // A success with null data leaves lifeIndexDetail unassigned; only a non-success
                // writes the empty bean.
                lifeIndexResponse.data?.let {
                    totalData.lifeIndexDetail = it
                }
            }
            else -> {
                totalData.lifeIndexDetail = LifeIndexDetailBean()
            }
        }

        when (airQualityResponse) {
            is Result.Success -> {
                totalData.airQuality = airQualityResponse.data
            }
            else -> {
                totalData.airQuality = WeatherCurrentDetailBean()
            }
        }
        // Only these app variants fetch the tide data. It starts after the four requests above
        // have finished, so it adds its full latency in sequence.
        if (isSafe() || isMelancholicWeather() || isWeatherforecastking() ||
            isCsszdEather() || isWhhmcWeather()
        ){
            //这些版本需要获取潮水数据
            val sunnyParams = HashMap<String, String>().apply {
                put("areaId", bean.areaId.toString())
            }
            val fetchSunny = viewModelScope.async(Dispatchers.IO, block = {
                execute { apiService.getSunny(sunnyParams) }
            })
            fetchSunny.start()
            // Awaiting right after async makes this equivalent to a direct sequential call on the
            // IO dispatcher.
            when (val sunnyResponse = fetchSunny.await()) {
                is Result.Success -> {
                    totalData.sunnyBean = sunnyResponse.data
                }
                else -> {
                    totalData.sunnyBean = SunnyBean()
                }
            }
        }
        //农历
        totalData.lunarDate =
            queryDateByDay()
        // initData compares this stamp with the refresh gap to decide whether the cache has
        // expired.
        totalData.refreshTime = System.currentTimeMillis()
        // The cache key is the areaId string, the same key initData reads, so each area keeps its
        // own snapshot.
        CacheUtil.updateSharedPreferences(bean.areaId.toString(), Gson().toJson(totalData))

        // LiveData.value must be set on the main thread, so this function has to resume there
        // after its awaits.
        totalWeatherData.value = totalData
    }


    /**
     * 获取最高温的值
     */
    private fun getMax(list: MutableList<WeatherHomeBean.ItemDailyBean>): Int {
        // Sorts the caller's list in place, highest maxTemperature first, and returns the head.
        // The list must be non-empty, because list[0] throws otherwise.
        if (list.size > 1) {
            list.sortByDescending { it.maxTemperature }
        }
        return list[0].maxTemperature
    }

    /**
     * 获取最低温的值
     */
    private fun getMin(list: MutableList<WeatherHomeBean.ItemDailyBean>): Int {
        // Sorts in place by ascending minTemperature, so the head holds the lowest value. The same
        // non-empty precondition applies.
        if (list.size > 1) {
            list.sortBy { it.minTemperature }
        }
        return list[0].minTemperature
    }


    /**
     * 完成每日任务
     *
     * @param onSuccess 执行成功后的动作
     */
    fun completeDayTask(
        dayTask: TaskCenterData.PointDailyTask,
        onSuccess: (ReceiveGoldData) -> Unit = {}
    ) {
        // The flag is cleared before the request is sent, and nothing here sets it back if the
        // request fails.
        doTaskFlag = false
        // The callback receives only the data of the response, and only from launch's success
        // block.
        launch(
            { apiService.completeDailyTask(dayTask) },
            { onSuccess(it.data) }
        )
    }


    /**
     * 翻倍领取奖励
     *
     * @param onSuccess 执行成功后的动作
     */
    fun doublePoint(
        doublePointSecret: String,
        onSuccess: (ReceiveGoldData) -> Unit
    ) {
        // The secret is passed through unchanged; the reward data goes to onSuccess.
        launch(
            { apiService.doublePoint(doublePointSecret) },
            { onSuccess(it.data) }
        )
    }



    /**
     * 语音天气
     */
    fun getHearWeather(areaId: Int, lon: String, lat: String) {
        // The call is not wrapped in execute, so the success block reads it.data directly.
        launch({ apiService.getHearWeather(areaId, lon, lat) }, { mListenerWeatherBeanLiveData.value = it.data })
    }

    /**
     * 日常天气
     * */
    fun getDailyWeatherDetail(
        cityId: String,
        lon: String,
        lat: String,
        index: Int
    ) {
        // Because the call is wrapped in execute, the success block gets a Result, and only
        // Success updates the LiveData.
        launch({ execute { apiService.getDailyWeatherDetail(cityId, lon, lat, index) } }, { result ->
            when (result) {
                is Result.Success -> {
                    weatherDailyBeanLiveData.value = result.data
                }
                else -> {
                }
            }
        })
    }

    /**
     * 首页天气
     */
    fun getHomeWeatherInfo(areaId: Int, lon: String, lat: String) {
        // Like getHearWeather, this uses a raw call, and mHomeWeatherLiveData receives it.data.
        launch({ apiService.getHomeWeatherInfo(areaId, lon, lat) }, { mHomeWeatherLiveData.value = it.data })
    }

    /**
     * 40天天气
     */
    fun getFortyWeather(cityId: String, lon: String, lat: String) {
        launch({ execute { apiService.getFortyWeather(cityId, lon, lat) } }, { result ->
            when (result) {
                is Result.Success -> {
                    mFortyWeatherLiveData.value = result.data
                }
                else -> {
                }
            }
        })
    }

    /**
     * 实时天气
     */
    fun getRealTimeInfo(cityId: String, lon: String, lat: String) {
        launch({ execute { apiService.getRealTimeInfo(cityId, lon, lat) } }, { result ->
            when (result) {
                is Result.Success -> {
                    mCurrentWeatherData.value = result.data
                }
                else -> {
                }
            }
        })
    }

    /**
     * 生活指数
     */
    fun lifeIndexDetail(
        cityId: String,
        lon: String,
        lat: String,
        lifeIndexType: String
    ) {
        launch({ execute { apiService.lifeIndexDetail(cityId, lon, lat, lifeIndexType) } }, { result ->
            when (result) {
                is Result.Success -> {
                    lifeDetailData.value = result.data
                }
                else -> {
                }
            }
        })
    }


    /**
     * Returns a bean with default values when the local lookup finds no place. Otherwise it copies
     * the first match and adds short-term weather. A null level, lon or lat on that match throws
     * through the !! assertions.
     */
    suspend fun getPlaceById(query: Int,areaName: String?): MyAddressBean.ItemAddressBean{
        val itemAddressBean = MyAddressBean.ItemAddressBean()
        val places = mRepository.queryPlaceById(query)
        if (places.size <= 0) return itemAddressBean
        itemAddressBean.areaId = places[0].id
        // A null or empty areaName from the caller falls back to the stored place name; a
        // non-empty one always wins.
        itemAddressBean.areaName = if (areaName.isNullOrEmpty()) places[0].name else areaName
        itemAddressBean.areaLevel = places[0].level!!.toInt()
        itemAddressBean.lon = places[0].lon!!
        itemAddressBean.lat = places[0].lat!!
        val weather = execute {
            apiService.getWeatherShort(itemAddressBean.areaId, itemAddressBean.lon, itemAddressBean.lat)
        }
        // On a failed weather call the bean is still returned, with location fields filled in but
        // skycon and temperatures left at their defaults.
        when(weather) {
            is Result.Success -> {
                val data = weather.data
                itemAddressBean.skycon = WeatherStatusUtil.getWeatherStatusByNum(data.skyconNum)
                itemAddressBean.maxTemp = data.maxTemperature.toInt()
                itemAddressBean.minTemp = data.minTemperature.toInt()
            }
            else -> {
            }
        }
        return itemAddressBean
    }

    /**
     * 农历
     * */
    fun queryDateByDay(): LunarDate {
        // Rebuilds today's date as a year-month-day string and parses it back into a Date for
        // LunarDay.
        val curYear = DateUtil.getCurrentYear()
        val curMonth = DateUtil.getCurrentMonth()
        val curDay = DateUtil.getCurrentDay()
        val selectDate = TimeUtil.dateStringToDate("$curYear-$curMonth-$curDay")
        val lunarDay = LunarDay.fromDate(selectDate)
        // The !! assertion throws if LunarDay.fromDate returns null for the parsed date.
        return LunarDataUtil.lunarToLunarDate(lunarDay!!)
    }

    fun text2audio(text: String) {
        launch({ apiService.text2audio(text).data }, {
            // Drops the first 22 characters of the returned string before publishing it; a shorter
            // string makes substring throw.
            mWeatherForecastAudioBase64.value = it.substring(22)
        })
    }
    //跳转到40天天气
    fun goToFortyActivity(activity: Activity){
        // The event is logged even when there is no selected place and no navigation follows.
        MobclickAgentUtil.onEvent("home_forty_weather")
        totalWeatherData.value?.selectPlace?.let {
            // Both navigation helpers send the same four extras: city, code, lat and lon.
            val intent = Intent(activity, FortyWeatherActivity::class.java).apply {
                putExtra("city", it.areaName)
                putExtra("code", it.areaId)
                putExtra("lat", it.lat)
                putExtra("lon", it.lon)
            }
            activity.startActivity(intent)
        }
    }
    //跳转到天气详情
    fun goToWeatherDetailActivity(activity: Activity){
        totalWeatherData.value?.selectPlace?.let {
            val intent = Intent(activity, WeatherDetailActivity::class.java).apply {
                putExtra("city", it.areaName)
                putExtra("code", it.areaId)
                putExtra("lat", it.lat)
                putExtra("lon", it.lon)
            }
            activity.startActivity(intent)
        }
    }


    fun initData(
        address: MyAddressBean.ItemAddressBean,
        isLoadNew: Boolean = false
    ){
        // Reads the snapshot saved by getHomeWeatherInfoAndFortyDayTrend under the same areaId
        // key.
        val fetch = CacheUtil.getSharedPreferences(address.areaId.toString())
        if (!TextUtils.isEmpty(fetch)) {
            val totalData = Gson().fromJson(fetch, HomeWeatherTotalData::class.java)
            totalData?.let {
                totalWeatherData.value = it
            }
            var refreshGap = CacheUtil.getSharedPreferencesLong("x_refresh_gap")
            // A stored gap of 0 means no gap was set, so it defaults to 14,400,000 ms, which is
            // four hours.
            if (refreshGap == 0L) refreshGap = 14400000L //默认四个小时
            // Example with the default gap: a snapshot stamped at T is refetched once the current
            // time passes T + 14,400,000. Until then the cached value stays on screen.
            if ((isLoadNew) || ((totalData.refreshTime + refreshGap) < System.currentTimeMillis())) { //数据已经过期了需要更新缓存
                launch(
                    {
                        getPlaceById(address.areaId, address.areaName)
                    }, {
                        // The aggregate fetch runs first, then the address list is updated with
                        // the skycon and temperatures that getPlaceById added.
                        getHomeWeatherInfoAndFortyDayTrend(it)
                        updateAddressWeather(it)
                    }
                )
            }
        }else{
            // With no cache, nothing is posted until getPlaceById and the aggregate fetch both
            // complete.
            launch(
                {
                    getPlaceById(address.areaId, address.areaName)
                }, {
                    getHomeWeatherInfoAndFortyDayTrend(it)
                    updateAddressWeather(it)
                }
            )
        }
    }

    /**
     * 更新天气数据后要刷新LocalPlaceManager中的数据
     */
    private fun updateAddressWeather(bean: MyAddressBean.ItemAddressBean){
        // Only the first entry with a matching areaId is replaced, and the whole list is then
        // saved as JSON. When no entry matches, nothing is written.
        val addressList = LocalPlaceManager.getAddressList()
        for ((index, address) in addressList.withIndex()){
            if (address.areaId == bean.areaId){
                addressList[index] = bean
                LocalPlaceManager.setAddressList(Gson().toJson(addressList))
                break
            }
        }
    }

}
