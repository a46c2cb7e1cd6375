/*
 * Drives the weather home screen by merging the saved place list with the located place and
 * choosing the place to show. It then fetches that place's home weather and forty-day trend in
 * parallel and publishes one HomeWeatherTotalData together with today's lunar date. The main path
 * runs loadAddressList, then getAddressList, then getLocalPlaceByLocation or the stored location,
 * then getSelectedPlaceAndMergePlace, and finally the parallel fetch. Selection, push place and
 * location ids are shared through LocalPlaceManager, which these methods both read and overwrite.
 * Other helpers open related screens, post task and point requests, convert forecast text to audio
 * and load welfare data.
 */
package com.jallenia.weather.ui.weather.viewmodel

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.FortyDayTrendBean
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.LotteryData
import com.jallenia.base.data.bean.MyAddressBean.ItemAddressBean
import com.jallenia.base.data.bean.TaskCenterData.PointDailyTask
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.model.LunarDate
import com.jallenia.base.data.model.Place
import com.jallenia.base.data.net.HttpRequest
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.weather.manager.LocalPlaceManager
import com.jallenia.weather.ui.city.activity.AddCityActivity
import com.jallenia.weather.ui.vip.activity.VipInfoActivity
import com.jallenia.weather.ui.weather.WeatherRepository
import com.jallenia.weather.ui.weatherdetail.activity.FortyWeatherActivity
import com.jallenia.weather.ui.weatherdetail.activity.WeatherDetailActivity
import com.jallenia.weather.util.DateUtil
import com.jallenia.weather.util.LunarDataUtil
import com.jallenia.weather.util.MobclickAgentUtil
import com.jallenia.weather.util.TimeUtil
import com.jallenia.weather.util.UMengEventUtil
import com.jallenia.weather.util.WeatherStatusUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.LunarDay
import java.util.ArrayList
import java.util.HashMap

/**
 * Network work goes through the base class's launch(request, callback) helper, while place and
 * weather loading use viewModelScope directly.
 */
class WeatherViewModel : BaseViewModel<WeatherRepository>(){

    var fromEarn = false

    /**
     * Set only by getWelfareData, and only when its result is Result.Success.
     */
    var welfareData: MutableLiveData<LotteryData> = MutableLiveData()

    /**
     * 首页天气的全部数据
     */
    val totalWeatherData = MutableLiveData<HomeWeatherTotalData?>()


    /**
     * 天气预报语音（base64）
     */
    val mWeatherForecastAudioBase64 = MutableLiveData<String>()
    var mWeatherForecastPlayStatus = MutableLiveData(false)//天气预报语音播报状态，false：普通  true：播报中
    var mWeatherAudioText = ""

    //定位的位置
    val localLocationPlaceData = MutableLiveData<ItemAddressBean?>()
    //城市列表
    val mPlaceListData = MutableLiveData<List<ItemAddressBean>?>()

    var task: PointDailyTask = PointDailyTask()

    //提交双倍积分秘钥
    fun doublePoint(doublePointSecret: String, onSuccess: (Any?) -> Unit){
        launch({
            HttpRequest.postDoublePoint(doublePointSecret)
        }, {
            onSuccess(it)
        })
    }

    //完成每日任务
    fun completeDayTask(
        dayTask: PointDailyTask,
        onSuccess: (Any?) -> Unit = {}
    ){
        // The flag is cleared before the request is sent, so it stays false whatever the request
        // returns; nothing in this class sets it back to true.
        doTaskFlag = false
        launch({
            HttpRequest.completeDayTask(dayTask)
        }, {
            onSuccess(it)
        })
    }


    /**
     * Starts true and is only ever cleared by completeDayTask.
     */
    var doTaskFlag = true

    /**
     * 设置推送位置
     */
    fun setPushPlace(item: ItemAddressBean) {
        val areaId = item.areaId.toString()
        val areaLevel = item.areaLevel.toString()
        val lon = item.lon
        val lat = item.lat
        var areaName1 = ""
        var areaName2 = ""
        var areaName3 = ""
        var areaName4 = ""
        // Only the name slot that matches the level is filled and the other three are sent empty;
        // e.g. areaLevel 2 sends the name as areaName2. A level outside 1 to 4 sends all four
        // names empty.
        when (item.areaLevel) {
            1 -> {
                areaName1 = item.areaName
            }

            2 -> {
                areaName2 = item.areaName
            }

            3 -> {
                areaName3 = item.areaName
            }

            4 -> {
                areaName4 = item.areaName
            }
        }

        launch({
            HttpRequest.pushPlace(
                areaId,
                areaLevel,
                areaName1,
                areaName2,
                areaName3,
                areaName4,
                lon,
                lat
            )
        }, {
            // The push id is stored only in the success callback, so getSelectedPlaceAndMergePlace
            // still sees the old value on the next load until a push is recorded.
            LocalPlaceManager.pushPlace = item.areaId
        })
    }

    /*******   文本转换语音 ********/

    fun text2audio(text: String) {
        launch({
            HttpRequest.text2audio(text)
        }, {
            // The first 22 characters of the response are dropped and only the rest is published
            // as the audio payload.
            val temp = it.substring(22)
            mWeatherForecastAudioBase64.value = temp
        })
    }

    /**
     * 跳转到添加城市页面
     */
    fun goToAddCityActivity(activity: Activity, isHome: Boolean = false) {
        val intent = Intent(activity, AddCityActivity::class.java)
        intent.putExtra("city", "定位")
        intent.putExtra("listBean", ArrayList<ItemAddressBean>())
        intent.putExtra("positionBean", ItemAddressBean())
        activity.startActivity(intent)
        // Home callers keep their screen; any other caller is finished after the add-city screen
        // starts.
        if(!isHome){
            activity.finish()
        }
    }
    /**
     * 今日详情天气
     */
    fun goToWeatherDetailActivity(activity: Activity) {
        // Does nothing until a load has published data with a selected place.
        val selectPlace = totalWeatherData.value?.selectPlace ?: return
        val intent = Intent(activity, WeatherDetailActivity::class.java)
        intent.putExtra("city", selectPlace.areaName)
        intent.putExtra("code", selectPlace.areaId)
        intent.putExtra("lat", selectPlace.lat)
        intent.putExtra("lon", selectPlace.lon)
        activity.startActivity(intent)
    }

    /**
     * 40天天气界面
     */
    fun goToFortyActivity(activity: Activity) {
        // The event is logged before the null check, so it is counted even when no screen opens.
        MobclickAgentUtil.onEvent("home_forty_weather")
        val selectPlace = totalWeatherData.value?.selectPlace ?: return
        val intent = Intent(activity, FortyWeatherActivity::class.java)
        intent.putExtra("city", selectPlace.areaName)
        intent.putExtra("code", selectPlace.areaId)
        intent.putExtra("lat", selectPlace.lat)
        intent.putExtra("lon", selectPlace.lon)
        activity.startActivity(intent)
    }

    /**
     * 跳转至会员中心
     */
    fun toVipInfoActivity(activity: Activity) {
        MobclickAgentUtil.onEvent("vip_click")

        val intent = Intent(activity, VipInfoActivity::class.java)
        activity.startActivity(intent)
    }

    /**
     * 根据id获取城市信息及其简要天气。
     */
    suspend fun getPlaceById(placeId: Int): ItemAddressBean {
        // Returns a blank bean when no local row has this id; in that case no weather request is
        // made.
        val itemAddressBean = ItemAddressBean()
        //根据id查询本地城市数据
        val places = mRepository.queryPlaceById(placeId)
        if (places.isNotEmpty()) {
            itemAddressBean.areaId = places[0].id
            // The name comes from the stored location name, not from the database row.
            itemAddressBean.areaName = LocalPlaceManager.locationPlaceName
            // A matched row must have non-null level, lon and lat, or the !! operators throw.
            itemAddressBean.areaLevel = places[0].level!!.toInt()
            itemAddressBean.lon = places[0].lon!!
            itemAddressBean.lat = places[0].lat!!
            execute {
                val weatherShortRequest = HttpRequest.weatherShortRequest(
                    true,
                    "1",
                    itemAddressBean.areaId,
                    itemAddressBean.lon,
                    itemAddressBean.lat
                )
                return@execute weatherShortRequest
            }.apply {
                // Weather fields are filled only on Result.Success; on failure the place is
                // returned without them.
                if (this is Result.Success) {
                    val data = this.data
                    itemAddressBean.skycon =
                        WeatherStatusUtil.getWeatherStatusByNum(data.skyconNum)
                    itemAddressBean.maxTemp = data.maxTemperature.toInt()
                    itemAddressBean.minTemp = data.minTemperature.toInt()
                }
            }

        }
        return itemAddressBean
    }

    /**
     * 获取定位的城市
     */
    //直接从本地定位，因为有可能出现用户切换到定位的城市了，那此时定位的地方就更新了。此时应该是获取当前定位的城市数据更新。
    fun getLocationPlaceFromLocal() {
        // The result replaces the stored location and also becomes the selected place, overriding
        // any earlier user choice.
        launch(
            {
                return@launch getPlaceById(LocalPlaceManager.locationPlaceId.areaId)
            },
            {
                it.run {
                    LocalPlaceManager.locationPlaceId = this
                    LocalPlaceManager.selectPlace = this.areaId
                    localLocationPlaceData.value = it
                }
            })
    }

    //按最高温度降序排序后取第一个
    private fun getMax(array: MutableList<WeatherHomeBean.ItemDailyBean>): Int {
        // Sorts the caller's list in place and requires it to be non-empty; e.g. maxima 30, 33, 28
        // give 33.
        array.sortByDescending { it.maxTemperature }
        return array[0].maxTemperature
    }
    //按最低温度升序排序后取第一个
    private fun getMin(array: MutableList<WeatherHomeBean.ItemDailyBean>): Int {
        // Same contract as getMax but ascending on minima; e.g. minima 20, 18, 22 give 18.
        array.sortBy { it.minTemperature }
        return array[0].minTemperature
    }

    /**
     * 加载地址列表及天气
     */
    fun loadAddressList(
        lon: String = "",
        lat: String = "",
        placeName: String = "",
        placeId: Int = 0
    ) {
        // Default empty coordinates make getAddressList fall back to the stored location.
        viewModelScope.launch {
            UMengEventUtil.addEvent("weather_home_all_user")
            getAddressList(lon, lat, placeName, placeId)
        }
    }

    /**
     * 获取地址列表
     */
    suspend fun getAddressList(
        locationLon: String? = "",
        locationLat: String? = "",
        locationName: String? = "",
        locationAreaId: Int = 0
    ) {
        // The place list is read on the IO dispatcher, and execution returns to the scope's
        // dispatcher before LiveData is touched.
        val cacaheList = withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
            placeList()
        }
        val placeList: ArrayList<ItemAddressBean> = cacaheList
        // The stored-location branch is used only when both coordinates are empty; null
        // coordinates are turned into empty strings for the other branch.
        val cacahePlace = if (TextUtils.isEmpty(locationLon) && TextUtils.isEmpty(locationLat)) {
            //没有经纬度，使用本地保存的定位信息
            ItemAddressBean().apply {
                areaId = LocalPlaceManager.locationPlaceId.areaId
                areaName = LocalPlaceManager.locationPlaceName
            }

        } else {
            //获取本地地址，（比如用户移动之后--》可能用户刷新之前经过了一个城市） 保存的是缓存或者服务器的地点.直接修改选择信息
            withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
                getLocalPlaceByLocation(
                    locationLon ?: "",
                    locationLat ?: "",
                    locationName ?: "",
                    locationAreaId
                )
            }
        }
        //找出需要合并的地址列表
        val selectedPlace = getSelectedPlaceAndMergePlace(placeList, cacahePlace)

        val totalWeatherData = HomeWeatherTotalData()
        totalWeatherData.selectPlace = selectedPlace
        // A selection with no id, or with neither coordinate, cannot be queried. It publishes only
        // the place and lunar date, and starts a separate reload from the stored location that
        // finishes after this value is posted.
        if (selectedPlace.areaId <= 0
            || (selectedPlace.lon.isEmpty() && selectedPlace.lat.isEmpty())
        ) {
            //埋点,没有拿到经纬度信息的用户
            UMengEventUtil.addEvent("weather_home_abnormal_user")
            getLocationPlaceFromLocal()//直接从本地读取位置
            //农历设置
            totalWeatherData.lunarDate = queryDateByDay()
            this@WeatherViewModel.totalWeatherData.value = totalWeatherData
        } else {
            UMengEventUtil.addEvent("weather_home_normal_user")//拿到经纬度的用户
            val map = HashMap<String, String>()
            map["cityId"] = selectedPlace.areaId.toString()

            val lon = selectedPlace.lon
            val lat = selectedPlace.lat
            map["lon"] = lon
            map["lat"] = lat

            // Both requests run at the same time on IO, and each one is awaited on its own below.
            val jobWeatherHome = viewModelScope.async(Dispatchers.IO) {
                fetchHomeWeatherJob1(map)
            }
            val jobWeatherForty = viewModelScope.async(Dispatchers.IO) {
                fetchFortyDayTrendJob2(map)
            }
            jobWeatherHome.apply { start() }
            jobWeatherForty.apply { start() }

            val weatherResult = jobWeatherHome.await()//天气
            val fortyResult = jobWeatherForty.await()//40天

            // A failed request is replaced by an empty bean, so the screen still receives a
            // complete HomeWeatherTotalData.
            val weatherHomeBean = if (weatherResult is Result.Success) {
                val data = weatherResult.data
                //设置温度上下限
                val array = ArrayList<WeatherHomeBean.ItemDailyBean>()
                // A copy is sorted so that weatherDailyList keeps its day order.
                array.addAll(data.weatherDailyList)

                // The chart bounds are padded by 2 degrees; e.g. maxima 30, 33, 28 and minima 20,
                // 18, 22 give top 35 and bottom 16, and these are used for both the top and bottom
                // curves.
                val max = getMax(array) + 2
                val min = getMin(array) - 2

                data.maxTop = max
                data.minTop = min
                data.maxBottom = max
                data.minBottom = min

                data
            } else {
                WeatherHomeBean()
            }

            val fortyDayTrendBean = if (fortyResult is Result.Success) {
                fortyResult.data
            } else {
                FortyDayTrendBean()
            }

            totalWeatherData.weatherHomeBean = weatherHomeBean

            totalWeatherData.fortyDayTrendBean = fortyDayTrendBean
            //农历设置
            totalWeatherData.lunarDate = queryDateByDay()
            // The value is assigned back on viewModelScope's main dispatcher, not inside the IO
            // blocks.
            this@WeatherViewModel.totalWeatherData.value = totalWeatherData

        }

    }



    /**
     * 返回地址列表
     * @param placeList 如果存在地址列表的话。
     * @param cacahePlace 本地选择的地址或者定位的地址
     */
    private fun getSelectedPlaceAndMergePlace(
        placeList: MutableList<ItemAddressBean>,
        cacahePlace: ItemAddressBean
    ): ItemAddressBean {
        // The located place is put first, and only when it has a positive id; the same list object
        // is later published.
        if (cacahePlace.areaId > 0) placeList.add(0, cacahePlace)
        // With no places, an empty list is published and a new blank bean is returned.
        if (placeList.isEmpty()) {
            mPlaceListData.value = placeList
            return ItemAddressBean()
        }
        //没有选择地址～就选择地址列表的第一个（其实最大的可能性是定位地址。）且保持地址列表中选择地址的为true(其实就必存在一个地址)。第一次进来选择第一个，就该设置成上次进来的地址
        val selectPlace = LocalPlaceManager.selectPlace.let {
            if (it == 0) placeList[0].let { place ->
                LocalPlaceManager.selectPlace = place.areaId
                place.areaId
            } else it
        }
        var repeatPosition = 0

        //选择和推送
        placeList.forEachIndexed { index, itemPlace ->
            itemPlace.select = selectPlace == itemPlace.areaId
            if (selectPlace == itemPlace.areaId) repeatPosition = index
        }
        val pushPlace = LocalPlaceManager.pushPlace
        //没有推送就推送第一个。
        if (pushPlace == 0) {
            setPushPlace(placeList[0])
        } else {
            /***推送人群会存在脏数据的情况，如果推送地址不在地址列表中，就重置***/
            val isResetPush = !placeList.any { it.areaId == pushPlace }
            if (isResetPush) {
                //如果id不在id列表中
                setPushPlace(placeList[0])
            }
        }

        /**
         * 判断当前选中的城市位置。【防止当前定位位置和地址选中位置产生不同步】
         * 1、获取当前的选择并找是否在定位list中。找到就直接赋值。
         * */
        var defaultItem = placeList[repeatPosition]
        // An unusable selection is unflagged, and the first entry with a positive id and at least
        // one coordinate takes its place. If none qualifies, the unusable item is returned
        // unflagged and the caller takes the abnormal branch.
        if (defaultItem.areaId <= 0 || (defaultItem.lon.isEmpty() && defaultItem.lat.isEmpty())) {
            //没有数据，选中第一个有经纬度的地址
            defaultItem.select = false
            for (item in placeList) {
                if (item.areaId > 0 && (item.lon.isNotEmpty() || item.lat.isNotEmpty())) {
                    item.select = true
                    LocalPlaceManager.selectPlace = item.areaId
                    defaultItem = item
                    break
                }
            }
        }
        mPlaceListData.value = placeList
        return defaultItem
    }

    /**
     * Both coordinates must parse as doubles; the repository search is called with 0.1 as its
     * third argument.
     */
    suspend fun getLocalPlaceByLocation(
        locationLon: String,
        locationLat: String,
        locationAreaName: String,
        locationAreaId: Int = 0,
    ): ItemAddressBean {
        val placesFlow = mRepository.queryPlaceByPosition(
            locationLon.toDouble(),
            locationLat.toDouble(),
            0.1
        )

        val position = ItemAddressBean()
        // With no nearby rows, the raw location is returned and its id becomes the selection; the
        // default id 0 lets getSelectedPlaceAndMergePlace pick the first entry.
        if (placesFlow.isEmpty()) {
            //没有找到定位城市
            position.areaId = locationAreaId
            position.lon = locationLon
            position.lat = locationLat
            position.areaName = locationAreaName

            LocalPlaceManager.locationPlaceName = locationAreaName
            //删除定位地址id
            LocalPlaceManager.setLocationPlaceId(null)
            LocalPlaceManager.selectPlace = locationAreaId
            return position
        }
        //有列表的情况，取最近的地址
        val place = orderPlaceByLocation(locationLon, locationLat, placesFlow)
        val parentId = place.parentId
        val parentList =
            mRepository.queryPlaceById(if (parentId != null) Integer.parseInt(parentId) else 0)
        if (parentList.isNotEmpty()) {
            place.parentName = parentList[0].name
        }
        //名称优先使用定位得到的名称
        if (!TextUtils.isEmpty(locationAreaName)) {
            place.name = locationAreaName
        }
        position.areaId = place.id
        position.areaName = place.name
        // The nearest row must have non-null level, lon and lat.
        position.areaLevel = place.level!!.toInt()
        position.lon = place.lon!!
        position.lat = place.lat!!
        position.parentName = place.parentName ?: ""

        LocalPlaceManager.locationPlaceName = position.areaName
        //删除定位地址id
        LocalPlaceManager.setLocationPlaceId(null)
        return position
    }

    /**
     * Ranks by squared distance in degrees, which keeps the same order as true distance without a
     * square root. The list must be non-empty and is sorted in place.
     */
    fun orderPlaceByLocation(
        lon: String,
        lat: String,
        list: MutableList<Place>
    ): Place {
        val lonValue = lon.toDouble()
        val latValue = lat.toDouble()
        for (place in list) {
            val lonF = place.lon?.toDoubleOrNull()
            val latF = place.lat?.toDoubleOrNull()
            if (lonF != null && latF != null) {
                // E.g. a target of (120.0, 30.0) and a place at (120.1, 30.2) give 0.01 + 0.04 =
                // 0.05. Rows with unparsable coordinates keep whatever distance they already held.
                place.distance = (latF - latValue) * (latF - latValue) + (lonF - lonValue) * (lonF - lonValue)
            }
        }
        list.sortBy { it.distance }
        //最小的距离所在的地址是最近的一个位置
        return list[0]
    }

    fun queryDateByDay(): LunarDate {
        val year: String = DateUtil.getCurrentYear()
        val month: String = DateUtil.getCurrentMonth()
        val day: String = DateUtil.getCurrentDay()
        // Today's date is rebuilt as a year-month-day string and converted to a lunar day, which
        // must not be null because of the !!.
        val lunar = LunarDay.fromDate(TimeUtil.dateStringToDate("$year-$month-$day"))
        return LunarDataUtil.lunarToLunarDate(lunar!!)
    }

    //获取福利数据
    fun getWelfareData() {
        launch({
            HttpRequest.getWelfareData()
        }, {
            // Only a Result.Success value is published; otherwise the previous welfare data stays.
            if (it is Result.Success) {
                welfareData.value = it.data
            }
        })
    }
}
