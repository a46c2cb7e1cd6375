/*
 * Keeps the home screen's ordered list of places, with the located place at index 0 when there is
 * one, and loads weather for each place. init and loadAddressList fill addressList from the local
 * store, or by resolving the device position and fetching the remote list, then set loadComplete
 * to true. createFragment builds fragmentList from addressList, and selectIndex picks the current
 * fragment. initData shows the cached HomeWeatherTotalData for a place first. When that cache is
 * missing or stale, it resolves the place with getPlaceById, fetches the combined weather, writes
 * it to the cache and posts it to totalWeatherData.
 */
package com.jallenia.weather.ui.weather.viewmodel

import android.app.Activity
import android.content.Intent
import android.text.TextUtils

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.AirQualityHourBean
import com.jallenia.base.data.bean.FortyDayTrendBean
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.LifeIndexDetailBean
import com.jallenia.base.data.bean.ListenerWeatherBean
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.SunnyBean
import com.jallenia.base.data.bean.WeatherCurrentDetailBean
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.model.LunarDate
import com.jallenia.base.data.model.Place
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApiService
import com.jallenia.base.util.CacheUtil
import com.jallenia.weather.extension.isMelancholicWeather
import com.jallenia.weather.extension.isSafe
import com.jallenia.weather.extension.isWeatherforecastking
import com.jallenia.weather.manager.LocalPlaceManager
import com.jallenia.weather.ui.vip.activity.VipInfoActivity
import com.jallenia.weather.ui.weather.WeatherRepository
import com.jallenia.weather.ui.weather.fragment.NewWeatherFragment
import com.jallenia.weather.ui.weatherdetail.activity.FortyWeatherActivity
import com.jallenia.weather.util.DateUtil
import com.jallenia.weather.util.LunarDataUtil
import com.jallenia.weather.util.MobclickAgentUtil
import com.jallenia.weather.util.TimeUtil
import com.jallenia.weather.util.UMengEventUtil
import com.jallenia.weather.util.WeatherStatusUtil
import com.google.gson.Gson

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.LunarDay

class HomeContainerViewModel : BaseViewModel<WeatherRepository>() {
    /**
     * Index into fragmentList read by currentFragment; addLocationWhenNoAddress resets it to 0
     * after replacing the first place.
     */
    var selectIndex = 0//当前位置
    var doTaskFlag: Boolean = false
    /**
     * Ordered places shown on the home screen; the location methods below insert the located place
     * at index 0.
     */
    var addressList = mutableListOf<MyAddressBean.ItemAddressBean>()

    /**
     * Set to false before loading starts and to true once addressList holds its new contents, so
     * observers can react to the change.
     */
    val loadComplete = MutableLiveData<Boolean>()//加载完成
    /**
     * Filled by createFragment in addressList order, so after one call entry i belongs to
     * addressList[i].
     */
    var fragmentList = mutableListOf<Fragment>()

    /**
     * The same false-then-true pattern as loadComplete, for addAmapLocation, requestLocation and
     * addLocationWhenNoAddress respectively.
     */
    val addAmapLocation = MutableLiveData<Boolean>()//加载完成
    val requestLocation = MutableLiveData<Boolean>()//加载完成
    val refreshFirstAddress = MutableLiveData<Boolean>()//加载完成


    /**
     * The default coordinates, name and id are used only when nothing is stored locally and the
     * list must be built from scratch through loadAddressList.
     */
    fun init(
        lon: String = "116.405285",
        lat: String = "39.904989",
        placeName: String = "北京市",
        placeId: Int = 110100
    ) {

        loadComplete.value = false

        //1、获取本地缓存的地址列表
        val addressList = LocalPlaceManager.getAddressList()
        //2、判断是否存在定位地址
        val locationId: MyAddressBean.ItemAddressBean = LocalPlaceManager.getLocationPlaceId()
        // An areaId of 0 is treated as "no saved location". The stored list is kept without the
        // located place, so it is prepended again here on every start.
        if (locationId.areaId != 0) {
            addressList.add(0, locationId)
        }
        //3、本地列表不为空时直接使用，否则重新加载
        if (addressList.isNotEmpty()) {
            // Runs on viewModelScope's main dispatcher, where LiveData.value may be assigned.
            viewModelScope.launch {
                // Replaces the field with the local list that already has the location prepended.
                this@HomeContainerViewModel.addressList = addressList
                loadComplete.value = true
            }
        } else {
            loadAddressList(lon, lat, placeName, placeId)
        }
    }

    fun initData(
        address: MyAddressBean.ItemAddressBean, isRefresh: Boolean = false
    ) {
        // The cache entry for a place is the JSON of HomeWeatherTotalData, keyed by the areaId as
        // a string.
        val cityData = CacheUtil.getSharedPreferences(address.areaId.toString())
        if (!TextUtils.isEmpty(cityData)) {
            val homeWeatherTotalData = Gson().fromJson(cityData, HomeWeatherTotalData::class.java)
            homeWeatherTotalData?.let {
                // Cached data is posted before any refresh, so the screen fills at once and is
                // replaced later if a refresh runs.
                totalWeatherData.value = it
            }
            // The refresh gap is stored in milliseconds, and 0 means it was never set.
            var updateGap = CacheUtil.getSharedPreferencesLong("x_refresh_gap")
            if (updateGap == 0L) {
                // The default gap is 4 hours, 14,400,000 ms: data with refreshTime T is refreshed
                // once the current time passes T + 14,400,000.
                updateGap = 60 * 60 * 4 * 1000L
            }
            // isRefresh forces a network refresh even while the cached data is still within the
            // gap.
            if (isRefresh || homeWeatherTotalData.refreshTime + updateGap < System.currentTimeMillis()) {
                // The first lambda resolves the place and its short weather summary; the second
                // receives that bean, loads the full weather for it and writes the summary back to
                // the stored list.
                launch({
                    this@HomeContainerViewModel.getPlaceById(
                        address.areaId, address.areaName
                    )
                }, { itemAddressBean ->
                    getHomeWeatherInfoAndFortyDayTrend(itemAddressBean)
                    updateAddressWeather(itemAddressBean)
                })
            }
        } else {
            // Without cached data, the place is always resolved and fetched from the network.
            launch({
                this@HomeContainerViewModel.getPlaceById(
                    address.areaId, address.areaName
                )
            }, { itemAddressBean ->
                getHomeWeatherInfoAndFortyDayTrend(itemAddressBean)
                updateAddressWeather(itemAddressBean)
            })
        }
    }

    /**
     * Replaces the first stored entry with the same areaId and saves the list; when no entry
     * matches, nothing is written. Only the persisted list changes, not the in-memory addressList.
     */
    private fun updateAddressWeather(itemAddressBean: MyAddressBean.ItemAddressBean) {
        val addressList = LocalPlaceManager.getAddressList()
        for (index in 0 until addressList.size) {
            val address = addressList[index]
            if (address.areaId == itemAddressBean.areaId) {
                addressList[index] = itemAddressBean
                LocalPlaceManager.setAddressList(Gson().toJson(addressList))
                return
            }
        }
    }


    /**
     * Replaces the previous located place in addressList with a newly resolved one at index 0.
     */
    fun addAmapLocation(
        lon: String, lat: String, placeName: String
    ) {
        addAmapLocation.value = false

        viewModelScope.launch {
            // Read before getLocalPlaceByLocation runs, because that call overwrites the stored
            // location; reading it afterwards would find the new id instead of the one to remove.
            val localPlaceId = LocalPlaceManager.getLocationPlaceId()
            val localPlaceByLocation = getLocalPlaceByLocation(lon, lat, placeName)
            val size = addressList.size
            for (index in 0 until size) {
                //判断缓存地址中是否存在 老的定位地址
                if (localPlaceId.areaId == addressList[index].areaId) {
                    addressList.removeAt(index)
                    // Only the first match is removed; breaking out also stops the loop from
                    // indexing past the now shorter list.
                    break
                }
            }
            addressList.add(0, localPlaceByLocation)
            addAmapLocation.value = true
        }
    }

    /**
     * Overwrites index 0, so addressList must already hold at least one entry or the assignment
     * throws.
     */
    fun addLocationWhenNoAddress(
        lon: String, lat: String, placeName: String, placeId: Int = 0
    ) {
        viewModelScope.launch {
            // Reuses the stored location when its areaId is nonzero; otherwise the place is
            // resolved from the coordinates.
            val location = getLocation(lon, lat, placeName, placeId)
            addressList[0] = location
            selectIndex = 0
            refreshFirstAddress.value = true
        }
    }

    /**
     * Wraps the single bean in a list and sends the same JSON as both arguments; the empty second
     * lambda ignores the result.
     */
    fun addPlaceByNet(requestAddressBean: MyAddressBean.RequestAddressBean) {
        val cityCode = ArrayList<MyAddressBean.RequestAddressBean>()
        cityCode.add(requestAddressBean)
        launch({
            val firstJson = gson.toJson(cityCode)
            val secondJson = gson.toJson(cityCode)
            execute {
                getApiService().addPlace(firstJson, secondJson)
            }
        }, {
        })
    }

    /**
     * Appends one NewWeatherFragment per address to fragmentList and returns that same list
     * object.
     */
    fun createFragment(): List<Fragment> {
        for (index in 0 until addressList.size) {
            val itemAddressBean = addressList[index]
            val normalFragment = NewWeatherFragment.newInstance(itemAddressBean)
            fragmentList.add(normalFragment)
        }
        return fragmentList
    }

    /**
     * doSign, doublePoint and receiveDoubleSignPoint each call one endpoint and hand the
     * response's data to the caller's callback.
     */
    fun doSign(onSuccess: (ReceiveGoldData) -> Unit = {}) {
        launch({
            getApiService().doSign()
        }, {
            onSuccess(it.data)
        })
    }

    fun doublePoint(doublePointSecret: String, onSuccess: (ReceiveGoldData) -> Unit) {
        launch({
            getApiService().doublePoint(doublePointSecret)
        }, {
            onSuccess(it.data)
        })

    }

    /**
     * Only a Result.Success updates mAirQualityHourData; any other result leaves it unchanged.
     */
    fun getAirQualityHour(cityId: String, lon: String, lat: String) {
        launch({ execute { getApiService().getAirQualityHour(cityId, lon, lat) } }, {
            if (it is Result.Success) {
                // A copy is sorted by getAirHourMax and getAirHourMin, so it.data.list keeps its
                // order.
                val listBean: MutableList<AirQualityHourBean.ListBean> = ArrayList()
                listBean.addAll(it.data.list)
                val max: Int = getAirHourMax(listBean)
                val min: Int = getAirHourMin(listBean)
                // Pads the chart range by 2. For example, temperatures 18, 25 and 21 give maxTop
                // 27 and minTop 16.
                it.data.maxTop = max + 2
                it.data.minTop = min - 2
                it.data.maxBottom = max + 2
                it.data.minBottom = min - 2
                mAirQualityHourData.value = it.data
            }
        })
    }

    /**
     * Returns null when selectIndex is past the end of fragmentList, for example before
     * createFragment has run.
     */
    val currentFragment: Fragment? get() {
        return if (selectIndex <= fragmentList.size - 1) {
            fragmentList[selectIndex]
        } else {
            null
        }
    }

    fun getFuture15Days(cityId: String, lon: String, lat: String) {
        launch({
            execute { getApiService().getFuture15Days(cityId, lon, lat) }
        }, {
            if (it is Result.Success) {
                val futureThree15DaysBeans = java.util.ArrayList<AirQualityHourBean.ListBean>()
                futureThree15DaysBeans.addAll(
                    it.data.weatherDailyList.mapIndexed { index: Int,
                                                           itemDaily: WeatherHomeBean.ItemDailyBean ->
                        val model = AirQualityHourBean.ListBean()
                        // The offset is index - 1, so the first daily item gets offset -1 and the
                        // second gets 0; a null date becomes an empty string.
                        model.datetime = TimeUtil.getDelayDay(index - 1) ?: ""
                        model.aqi = itemDaily.aqi
                        model.aqiEnum = itemDaily.aqiEnum
                        model
                    })
                mFuture15DaysData.value = futureThree15DaysBeans
            }
        })
    }


    /**
     * getHearWeather and getHomeWeatherInfo post the response data directly, without checking for
     * a Result type.
     */
    fun getHearWeather(cityId: Int, lon: String, lat: String) {
        launch({
            getApiService().getHearWeather(cityId, lon, lat)
        }, {
            mListenerWeatherBeanLiveData.value = it.data
        })
    }

    fun getHomeWeatherInfo(cityId: Int, lon: String, lat: String) {
        launch({
            getApiService().getHomeWeatherInfo(cityId, lon, lat)
        }, {
            mHomeWeatherLiveData.value = it.data
        })
    }

    /**
     * 获取本地地址
     */
    suspend fun getLocalPlaceByLocation(
        lon: String, lat: String, placeName: String, placeId: Int = 0
    ): MyAddressBean.ItemAddressBean {
        // Looks up stored places near the coordinates, using 0.1 as the range argument;
        // non-numeric lon or lat strings throw NumberFormatException.
        val queryPlaceByPosition =
            mRepository.queryPlaceByPosition(lon.toDouble(), lat.toDouble(), 0.1)
        val location = MyAddressBean.ItemAddressBean()

        // With no nearby place, the location is built from the caller's values and also saved as
        // the selected place.
        if (queryPlaceByPosition.isEmpty()) {
            LocalPlaceManager.setLocationPlaceName("$placeName")
            location.areaId = placeId
            location.lon = lon
            location.lat = lat
            location.areaName = placeName
            location.isLocation = true
            LocalPlaceManager.setLocationPlaceId(location)
            LocalPlaceManager.setSelectPlace(placeId)

        } else {
            // Otherwise the nearest match is used, renamed to placeName inside
            // orderPlaceByLocation. A null level, lon or lat on that place throws.
            val place = orderPlaceByLocation(
                lon, lat, placeName, queryPlaceByPosition
            )
            location.areaId = place.id
            location.areaName = place.name
            location.areaLevel = place.level!!.toInt()
            location.lon = place.lon!!
            location.lat = place.lat!!
            location.parentName = place.parentName ?: ""
            location.isLocation = true
            LocalPlaceManager.setLocationPlaceName(location.areaName)
            LocalPlaceManager.setLocationPlaceId(location)
        }

        return location
    }

    /**
     * Reuses the stored location when there is one; otherwise the place is resolved on the IO
     * dispatcher.
     */
    private suspend fun getLocation(
        lon: String, lat: String, placeName: String, placeId: Int = 0
    ): MyAddressBean.ItemAddressBean {
        return if (LocalPlaceManager.getLocationPlaceId().areaId != 0) {
            LocalPlaceManager.getLocationPlaceId()
        } else {
            withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
                getLocalPlaceByLocation(lon, lat, placeName, placeId)
            }
        }
    }


    /**
     * 根据城市id 获取地址
     */
    suspend fun getPlaceById(
        placeId: Int, placeName: String?
    ): MyAddressBean.ItemAddressBean {
        val itemAddress = MyAddressBean.ItemAddressBean()
        val place = mRepository.queryPlaceById(placeId)
        if (place.size > 0) {
            itemAddress.areaId = place[0].id
            // A caller-supplied name wins, and the stored place name is used only when placeName
            // is null or empty.
            if (placeName.isNullOrEmpty()) {
                itemAddress.areaName = place[0].name
            } else {
                itemAddress.areaName = placeName
            }
            itemAddress.areaLevel = place[0].level!!.toInt()
            itemAddress.lon = place[0].lon!!
            itemAddress.lat = place[0].lat!!
            val executeResponse = execute {
                getApiService().getPlaceWeather(itemAddress.areaId, itemAddress.lon, itemAddress.lat)
            }
            // On a failed weather request, skycon and the temperatures keep their defaults while
            // the place fields stay filled in.
            if (executeResponse is Result.Success) {
                itemAddress.skycon =
                    WeatherStatusUtil.getWeatherStatusByNum(executeResponse.data.skyconNum)
                itemAddress.maxTemp = executeResponse.data.maxTemperature.toInt()
                itemAddress.minTemp = executeResponse.data.minTemperature.toInt()
            }

        }
        return itemAddress
    }


    /**
     * One shared Gson instance, created on first use by addPlaceByNet and getAddressList.
     */
    private val gson by lazy {
        Gson()
    }

    /**
     * 获取当前天气详情
     */
    fun getRealTimeInfo(cityId: String, lon: String, lat: String) {
        launch({
            execute { getApiService().getRealTimeInfo(cityId, lon, lat) }
        }, {
            if (it is Result.Success) {
                mCurrentWeatherData.value = it.data
            }
        })
    }

    /**
     * Does nothing until totalWeatherData holds data with a selectPlace; the city, code, lat and
     * lon extras come from that place.
     */
    fun goToFortyActivity(activity: Activity) {
        MobclickAgentUtil.onEvent("home_forty_weather")
        totalWeatherData.value?.let {
            val selectPlace = it.selectPlace
            selectPlace?.let {
                val intent = Intent(activity, FortyWeatherActivity::class.java)
                intent.putExtra("city", it.areaName)
                intent.putExtra("code", it.areaId)
                intent.putExtra("lat", it.lat)
                intent.putExtra("lon", it.lon)
                activity.startActivity(intent)
            }
        }

    }

    fun loadAddressList(
        lon: String, lat: String, placeName: String, placeId: Int = 0
    ) {
        // getAddressList appends to the current addressList and sets loadComplete to true when it
        // finishes.
        viewModelScope.launch {
            UMengEventUtil.addEvent("weather_home_all_user")
            getAddressList(lon, lat, placeName, placeId)
        }
    }

    /**
     * 根据经纬度，匹配出距离最近的地址
     */
    fun orderPlaceByLocation(
        lon: String, lat: String, placeName: String, list: MutableList<Place>
    ): Place {
        val curLon = lon.toDouble()
        val curLat = lat.toDouble()
        for (place in list) {
            val placeLon = place.lon?.toDoubleOrNull()
            val placeLat = place.lat?.toDoubleOrNull()
            // Places whose coordinates do not parse keep their previous distance value.
            if (placeLon != null && placeLat != null) {
                place.distance = (placeLat - curLat) * (placeLat - curLat) + (placeLon - curLon) * (placeLon - curLon)
            }
        }
        if (list.size > 1) {
            list.sortBy { it.distance }
        }

        // Mutates the chosen element itself, and an empty list throws here;
        // getLocalPlaceByLocation only calls this with a non-empty list.
        list[0].name = placeName

        return list[0]
    }

    /*** 查询日期所在的阴历
     */
    fun queryDateByDay(): LunarDate {
        val currentDay = DateUtil.getCurrentDay()
        val currentMonth = DateUtil.getCurrentMonth()
        val currentYear = DateUtil.getCurrentYear()
        val date = TimeUtil.dateStringToDate("$currentYear-$currentMonth-$currentDay")
        val lunarToDay = LunarDay.fromDate(date)
        return LunarDataUtil.lunarToLunarDate(lunarToDay)
    }

    fun receiveDoubleSignPoint( doublePointSecret: String, onSuccess: (ReceiveGoldData) -> Unit) {
        launch({
            getApiService().receiveDoubleSignPoint(doublePointSecret)
        }, {
            onSuccess(it.data)
        })
    }

    /**
     * Reloads only when a location is stored; otherwise loadComplete stays false.
     */
    fun reload() {
        loadComplete.value = false
        val locationPlaceId = LocalPlaceManager.getLocationPlaceId()
        if (locationPlaceId.areaId != 0) {
            loadAddressList(
                locationPlaceId.lon,
                locationPlaceId.lat,
                locationPlaceId.areaName,
                locationPlaceId.areaId
            )
        }
    }

    /**
     * Both removal methods match entries by the bean's equals and remove only the first equal
     * entry for each address.
     */
    fun removeAddress(address: MyAddressBean.ItemAddressBean) {
        if (addressList.contains(address)) {
            addressList.remove(address)
        }
    }

    fun removeAddressList(list: List<MyAddressBean.ItemAddressBean>) {
        if (list.isNullOrEmpty()) {
            return
        }
        for (address in list) {
            if (this.addressList.contains(address)) {
                this.addressList.remove(address)
            }
        }
    }

    /**
     * Same replacement as addAmapLocation, except the old location id is read before the coroutine
     * starts and the loop iterates the list directly.
     */
    fun requestLocation(lon: String, lat: String, placeName: String, placeId: Int = 0) {
        requestLocation.value = false

        val oldLocationId: MyAddressBean.ItemAddressBean = LocalPlaceManager.getLocationPlaceId()
        viewModelScope.launch {
            val loweredName = getLocalPlaceByLocation(
                lon, lat, placeName, placeId
            )
            for (address in addressList) {
                if (address.areaId == oldLocationId.areaId) {
                    addressList.remove(address)
                    // Breaking right after remove keeps the for-in iterator from continuing over a
                    // modified list, which would throw ConcurrentModificationException.
                    break
                }
            }
            addressList.add(0, loweredName)
            requestLocation.value = true
        }
    }

    fun toVipInfoActivity(activity: Activity) {
        MobclickAgentUtil.onEvent("vip_click")
        activity.startActivity(Intent(activity, VipInfoActivity::class.java))
    }



    /**
     * Weather LiveData read by the screens; totalWeatherData carries the combined
     * HomeWeatherTotalData that is cached per place.
     */
    val mHomeWeatherLiveData = MutableLiveData<WeatherHomeBean>()
    val totalWeatherData = MutableLiveData<HomeWeatherTotalData>()
    val mListenerWeatherBeanLiveData = MutableLiveData<ListenerWeatherBean>()
    val mCurrentWeatherData = MutableLiveData<WeatherCurrentDetailBean>()
    val mAirQualityHourData = MutableLiveData<AirQualityHourBean>()
    val mFuture15DaysData = MutableLiveData<List<AirQualityHourBean.ListBean>>()
    val mGetGoldData = MutableLiveData<ReceiveGoldData>()

    /**
     * Returns 20 for an empty list. Otherwise it sorts the given list in place, highest
     * temperature first, and truncates that value to Int, so 25.7 becomes 25.
     */
    private fun getAirHourMax(futureHours: MutableList<AirQualityHourBean.ListBean>): Int {
        if (futureHours.size == 0) {
            return 20
        }
        if (futureHours.size > 1) {
            futureHours.sortByDescending { it.temperature.toDouble() }
        }
        return futureHours[0].temperature.toDouble().toInt()
    }

    /**
     * Mirrors getAirHourMax: it returns -20 for an empty list, otherwise the lowest temperature
     * truncated toward zero, so -3.8 becomes -3.
     */
    private fun getAirHourMin(futureHours: MutableList<AirQualityHourBean.ListBean>): Int {
        if (futureHours.size == 0) {
            return -20
        }
        if (futureHours.size > 1) {
            futureHours.sortBy { it.temperature.toDouble() }
        }
        return futureHours[0].temperature.toDouble().toInt()
    }


    /**
     * 获取主数据和40天趋势
     * @param homeBean ItemAddressBean
     */
    private suspend fun getHomeWeatherInfoAndFortyDayTrend(homeBean: MyAddressBean.ItemAddressBean) {
        UMengEventUtil.addEvent("weather_home_normal_user")

        val map = HashMap<String, String>()
        map["cityId"] = homeBean.areaId.toString()
        map["lon"] = homeBean.lon
        map["lat"] = homeBean.lat
        val homeWeatherInfoJob = viewModelScope.async(Dispatchers.IO) {
            execute { getApiService().getHomeWeather(map) }
        }

        val fortyDayTrendJob = viewModelScope.async(Dispatchers.IO) {
            execute { getApiService().getFortyDayTrend(map) }
        }

        // A separate map that adds lifeIndexType, shared by the dressing-index request and the
        // realtime request.
        val map1 = HashMap<String, String>()
        map1["cityId"] = homeBean.areaId.toString()
        map1["lon"] = homeBean.lon
        map1["lat"] = homeBean.lat
        map1["lifeIndexType"] = "dressing"
        val dressingIndexJob =  viewModelScope.async(Dispatchers.IO) {
            execute { getApiService().getLifeIndexDetail(map1) }
        }

        val airQualityJob =  viewModelScope.async(Dispatchers.IO) {
            execute { getApiService().getRealTimeWeather(map1) }
        }

        homeWeatherInfoJob.start()
        fortyDayTrendJob.start()
        dressingIndexJob.start()
        airQualityJob.start()

        val homeWeatherInfoData = homeWeatherInfoJob.await()
        val fortyDayTrendInfoData = fortyDayTrendJob.await()
        val dressingIndexInfoData = dressingIndexJob.await()
        val airQualityInfoData = airQualityJob.await()


        
        val weatherTotal = HomeWeatherTotalData()
        weatherTotal.selectPlace = homeBean

        if (homeWeatherInfoData is Result.Success) {
            val homeWeatherInfoBean = homeWeatherInfoData.data
            //数据处理
            val listDaily: MutableList<WeatherHomeBean.ItemDailyBean> = ArrayList()
            listDaily.addAll(homeWeatherInfoBean.weatherDailyList)
            // getMax and getMin sort the copy, not the bean's list, and both need at least one
            // daily item. The result is padded by 2, so daily highs of 30 and 33 give a top of 35.
            val max: Int = getMax(listDaily) + 2
            val min: Int = getMin(listDaily) - 2
            homeWeatherInfoBean.maxTop =(max)
            homeWeatherInfoBean.minTop =(min)
            homeWeatherInfoBean.maxBottom =(max)
            homeWeatherInfoBean.minBottom =(min)

            weatherTotal.weatherHomeBean = homeWeatherInfoBean
        } else {
            weatherTotal.weatherHomeBean = WeatherHomeBean()
        }

        if (fortyDayTrendInfoData is Result.Success) {
            weatherTotal.fortyDayTrendBean = fortyDayTrendInfoData.data
        } else {
            weatherTotal.fortyDayTrendBean = FortyDayTrendBean()
        }

        if(dressingIndexInfoData is Result.Success){
            // A success with null data leaves lifeIndexDetail unset instead of replacing it with
            // an empty bean.
            dressingIndexInfoData.data?.let {
                weatherTotal.lifeIndexDetail = it
            }
        }else{
            weatherTotal.lifeIndexDetail = LifeIndexDetailBean()
        }

        if(airQualityInfoData is Result.Success){
            weatherTotal.airQuality = airQualityInfoData.data
        }else{
            weatherTotal.airQuality = WeatherCurrentDetailBean()
        }

        // The sunny-info request runs only when one of these extension checks returns true, and it
        // is awaited after the other four requests.
        if(isSafe() || isMelancholicWeather() || isWeatherforecastking()){
            val map = HashMap<String, String>()
            map["areaId"] = homeBean.areaId.toString()
            val sunnyJob =  viewModelScope.async(Dispatchers.IO) {
                execute { getApiService().getSunnyInfo(map) }
            }
            sunnyJob.start()
            val sunnyJobInfoData = sunnyJob.await()
            if(sunnyJobInfoData is Result.Success){
                weatherTotal.sunnyBean = sunnyJobInfoData.data
            } else {
                weatherTotal.sunnyBean = SunnyBean()
            }
        }


        weatherTotal.lunarDate = queryDateByDay()
        // refreshTime is the timestamp that initData compares against the refresh gap.
        weatherTotal.refreshTime = System.currentTimeMillis()

        CacheUtil.updateSharedPreferences(homeBean.areaId.toString(),Gson().toJson(weatherTotal))
        totalWeatherData.value = weatherTotal
    }

    /**
     * Sorts the given list in place, highest maxTemperature first, and returns that value; an
     * empty list throws.
     */
    private fun getMax(need: MutableList<WeatherHomeBean.ItemDailyBean>): Int {
        if (need.size > 1) {
            need.sortByDescending { it.maxTemperature }
        }
        return need[0].maxTemperature
    }

    /**
     * Sorts the given list in place, lowest minTemperature first, and returns that value; an empty
     * list throws.
     */
    private fun getMin(need: MutableList<WeatherHomeBean.ItemDailyBean>): Int {
        if (need.size > 1) {
            need.sortBy { it.minTemperature }
        }
        return need[0].minTemperature
    }

    /**
     * Puts the located place first, then appends the remote places, then signals completion before
     * saving.
     */
    private suspend fun getAddressList(lon: String, lat: String, placeName: String, placeId: Int = 0) {

        val currentLocationPlace = getLocation(
            lon, lat, placeName, placeId
        )
        addressList.add(currentLocationPlace)

        //获取城市地址列表
        val remoteAddressList = withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
            getApiService().queryAddressList()
        }

        if (remoteAddressList.isNotEmpty() ) {
            // Remote entries are appended except any that equals the location, which avoids a
            // duplicate. Matching uses the bean's equals.
            addressList.addAll(remoteAddressList.filter { it != currentLocationPlace })
        }

        // Set only after both the location and the remote places have been added.
        loadComplete.value = true


        //保存地址
        LocalPlaceManager.setAddressList(gson.toJson(remoteAddressList))
    }
}
