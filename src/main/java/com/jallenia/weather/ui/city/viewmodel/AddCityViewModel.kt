/*
 * Drives a city-adding screen. It loads hot cities, provinces, search results and nearby places
 * from HotCityDataUtil and the repository, and exposes them through LiveData. requestPlace holds
 * the cities already added, and mergePlace uses it to mark matching entries as selected. Picking
 * an unmarked hot or search city builds a RequestAddressBean, appends it to requestPlace, and
 * sends both the whole list and the new entry through addPlaceByNet. setCurrentPlace should run
 * before any selection so that the marks and the uploaded list reflect the stored cities.
 */
package com.jallenia.weather.ui.city.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.constants.Constants
import com.jallenia.base.data.bean.MyAddressBean.ItemAddressBean
import com.jallenia.base.data.bean.MyAddressBean.RequestAddressBean
import com.jallenia.base.data.model.Place
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.weather.event.UpdateCityDataEvent
import com.jallenia.weather.extension.isWeather
import com.jallenia.weather.manager.LocalPlaceManager
import com.jallenia.weather.ui.city.CityRepository
import com.jallenia.weather.util.HotCityDataUtil
import com.google.gson.Gson
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 添加城市ViewModel
 */
class AddCityViewModel : BaseViewModel<CityRepository>() {

    /**
     * Set when an add request starts and cleared in both its success and error callbacks. While it
     * is set, any further add is dropped.
     */
    private var netLock = false
    /**
     * Replaced wholesale by setCurrentPlace and appended by the select methods. It is serialized
     * in full as dataList on every add request.
     */
    var requestPlace = mutableListOf<RequestAddressBean>()

    private val gson: Gson by lazy { Gson() }

    // 省市数据
    val mHotPlaceData = MutableLiveData<List<Place>>()
    val mSearchPlaceData = MutableLiveData<List<Place>>()
    val mPlaceData = MutableLiveData<List<Place>>()
    /**
     * Only written by addressToPlace, and always with isSelect forced to true.
     */
    var positionData = Place()
    val mAddSuccess = MutableLiveData<Boolean>()
    val mShowLoading = MutableLiveData<Boolean>()

    //城市数据
    val mSinglePlaceData = MutableLiveData<Place>()
    //返回数据
    val locationSuccess = MutableLiveData<Boolean>()

    //标记已添加的城市
    private fun mergePlace(list: List<Place>): MutableList<Place> {
        // Mutates the given Place objects, setting isSelect when their id equals any areaId in
        // requestPlace, and never clears it. The returned list is new, but its elements are the
        // same objects.
        val newQueryPlace = mutableListOf<Place>()
        list.forEach { place ->
            requestPlace.forEach { requestAddress ->
                if (place.id == requestAddress.areaId) {
                    place.isSelect = true
                }
            }
            newQueryPlace.add(place)
        }
        return newQueryPlace
    }

    fun addPlaceByNet(obj: RequestAddressBean) {
        val requestAddress = mutableListOf<RequestAddressBean>()
        requestAddress.add(obj)
        //锁
        if (netLock) {
            // Callers have already appended obj to requestPlace, so a dropped request takes it
            // back out. Removal is by identity, so an equal bean added earlier stays.
            requestPlace.removeAll { it === obj }
            return
        }
        mShowLoading.value = true
        launch({
            netLock = true
            // requestPlace already contains obj here, so the new city appears in dataList as well
            // as in handleData.
            val placeListData = gson.toJson(requestPlace)
            val addPlaceData = gson.toJson(requestAddress)
            execute { getApi().addAddressData(hashMapOf(
                "dataList" to placeListData,
                "handleType" to "1",
                "handleData" to addPlaceData
            )) }
        }, {
            when (it) {
                is Result.Success -> {
                    // The added city becomes the selected place and is saved locally.
                    // UpdateCityDataEvent is posted only when isWeather() holds.
                    LocalPlaceManager.selectPlace = obj.areaId
                    LocalPlaceManager.addAddress(obj)
                    mAddSuccess.value = true
                    if (isWeather()) {
                        EventBus.getDefault().post(UpdateCityDataEvent())
                    }
                }
                else -> {}
            }
            // A non-Success result leaves obj in requestPlace, but the lock and the loading flag
            // are released either way.
            netLock = false
            mShowLoading.value = false
        }, {
            netLock = false
            mShowLoading.value = false
        })
    }

    /**
     * A null bean gives id 0 and empty strings for name, lat and lon.
     */
    fun addressToPlace(itemAddressBean: ItemAddressBean?) {
        positionData.apply {
            isSelect = true
            id = itemAddressBean?.areaId?:0
            name = itemAddressBean?.areaName?:""
            lat = itemAddressBean?.lat?:""
            lon = itemAddressBean?.lon?:""
        }
    }

    /**
     * These results go out unmarked. Only search and hot lists pass through mergePlace.
     */
    fun findPlaceByLevel(level: String) {
        launch(
            block = { mRepository.queryPlaceByLevel(level) },
            success = { list ->
                mPlaceData.value = list
            }
        )
    }

    fun findPlaceByName(name: String) {
        launch(
            block = { mRepository.queryPlaceByName(name) },
            success = { list ->
                mSearchPlaceData.value = mergePlace(list)
            }
        )
    }

    fun getAllPlace() {
        getHotPlace()
        getProvincePlace()
    }


    /**
     * 获取热门城市
     */
    fun getHotPlace() {
        val newQueryPlace = mergePlace(HotCityDataUtil.getHotCityPlace())
        mHotPlaceData.value = newQueryPlace
    }

    /**
     * 本地数据转换
     */
    fun getLocalPlaceByLocation(lon: String, lat: String, placeName: String, placeId: Int = 0, callBack: () -> Unit) {
        // 统一使用Place格式
        viewModelScope.launch {
            val places = mRepository.queryPlaceByPosition(lon.toDouble(), lat.toDouble(), 0.1)
            val addressBean = ItemAddressBean()
            // With no nearby place, the raw coordinates and the caller's id and name are used, and
            // only in this branch does selectPlace become placeId.
            if (places.isEmpty()) {
                addressBean.apply {
                    areaId = placeId
                    this.lon = lon
                    this.lat = lat
                    areaName = placeName
                    setLocation(true)
                }
            } else {
                val placeData = orderPlaceByLocation(lon, lat,
                    placeName, places.toMutableList())
                addressBean.apply {
                    areaId = placeData.id
                    areaName = placeData.name
                    // level, lon and lat of the chosen place are asserted non-null, and level must
                    // parse as an Int.
                    areaLevel = placeData.level!!.toInt()
                    this.lon = placeData.lon!!
                    this.lat = placeData.lat!!
                    parentName = placeData.parentName?:""
                    setLocation(true)
                }
            }
            // The location entry is stored in LocalPlaceManager before callBack runs, so the
            // callback can read it.
            LocalPlaceManager.locationPlaceName = addressBean.areaName
            LocalPlaceManager.locationPlaceId = addressBean
            if (places.isEmpty()) {
                LocalPlaceManager.selectPlace = placeId
            }
            callBack()
        }
    }

    fun getProvincePlace() {
        findPlaceByLevel("1")
    }

    //重新计算定位的数据
    fun orderPlaceByLocation(lon: String, lat: String,
                             placeName: String, list: MutableList<Place>): Place{
        val longitudeNum = lon.toDouble()
        val latitudeNum = lat.toDouble()
        list.forEach { place ->
            val placeLon = place.lon?.toDoubleOrNull()
            val placeLat = place.lat?.toDoubleOrNull()
            if (placeLon != null && placeLat != null) {
                // Squared planar distance in degrees. For example, a place at (1, 1) seen from (0,
                // 0) gets 1 + 1 = 2. A place with an unparsable coordinate keeps whatever distance
                // it already had.
                place.distance = (placeLon - longitudeNum) * (placeLon - longitudeNum) + (placeLat - latitudeNum) * (placeLat - latitudeNum)
            }
        }
        if (list.size > 1) {
            list.sortBy { it.distance }
        }
        // The nearest place takes the caller's name when one is given. The list must be non-empty,
        // which getLocalPlaceByLocation checks before calling.
        if (placeName.isNotEmpty()) {
            list[0].name = placeName
        }
        return list[0]
    }


    fun selectCityPlace(index: Int) {
        val placeList: List<Place>? = mPlaceData.value
        // A null list returns quietly, but an index outside the list throws.
        val place = placeList?.get(index) ?: return
        if (place.isSelect) {
            mAddSuccess.value = false
        } else {
            //非直辖市先回传所选城市
            if (!Constants.MUNICIPALITY_ARR.contains(place.name)) {
                mSinglePlaceData.value = place
            }
            launch(
                block = { mRepository.queryPlaceByParentId(place.id.toString()) },
                success = { list ->
                mSinglePlaceData.value = list[0]
             }
            )

        }
    }


    fun selectHotPlace(index: Int) {
        val placeList: List<Place>? = mHotPlaceData.value
        val place = placeList?.get(index) ?: return
        if (place.isSelect) {
            mAddSuccess.value = false
        } else {
            val requestAddressBean = RequestAddressBean().apply {
                areaId = place.id
                areaName = place.name
                // An empty or null level becomes 0. Non-numeric text throws.
                areaLevel = if (!TextUtils.isEmpty(place.level)) place.level?.toInt() ?: 0 else 0
                lat = place.lat
                lon = place.lon
                defaultPush  = 0
            }
            // The entry is appended before the request so that dataList includes it. addPlaceByNet
            // removes it again if a request is already running.
            requestPlace.add(requestAddressBean)
            addPlaceByNet(requestAddressBean)
        }
    }


    fun selectSearchPlace(index: Int) {
        val placeList: List<Place>? = mSearchPlaceData.value
        val place = placeList?.get(index) ?: return
        if (place.isSelect) {
            mAddSuccess.value = false
        } else {
            val requestAddressBean = RequestAddressBean().apply {
                areaId = place.id
                areaName = place.name
                // Unlike selectHotPlace, an empty level string reaches toInt here and throws. Only
                // a null level becomes 0.
                areaLevel = place.level?.toInt()?:0
                lat = place.lat
                lon = place.lon
                defaultPush  = 0
            }
            requestPlace.add(requestAddressBean)
            addPlaceByNet(requestAddressBean)
        }
    }

    /**
     * Copies six fields of each stored bean and replaces requestPlace instead of appending to it.
     */
    fun setCurrentPlace(list: MutableList<ItemAddressBean>) {
        val newQueryPlace = mutableListOf<RequestAddressBean>()
        list.forEach { cityItem ->
            val placeItem = RequestAddressBean()
            placeItem.areaId = cityItem.areaId
            placeItem.areaName = cityItem.areaName
            placeItem.areaLevel = cityItem.areaLevel
            placeItem.lat = cityItem.lat
            placeItem.lon = cityItem.lon
            placeItem.defaultPush = cityItem.defaultPush
            newQueryPlace.add(placeItem)
        }
        requestPlace = newQueryPlace
    }
}
