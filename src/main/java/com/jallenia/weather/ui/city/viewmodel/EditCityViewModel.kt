/*
 * Manages the city-editing screen: the saved place list, the device-location place, which place
 * receives pushes, which place is selected, and each place's short weather summary. getAddressList
 * is the entry point. It reads places from LocalPlaceManager, and mergePlace sets the push and
 * select flags. setCurrentPlace snapshots the list into requestPlace, and loopGetWeather fills in
 * weather, first from the "address_weather" preference cache and then from todaySkycon requests.
 * Delete and edit calls send the requestPlace snapshot to the server. When a call succeeds, the
 * local state is updated and getAddressList runs again, so setCurrentPlace must have run before
 * those calls. Results reach the UI only through the LiveData fields, which are written on the
 * main dispatcher.
 */
package com.jallenia.weather.ui.city.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.MyAddressBean.ItemAddressBean
import com.jallenia.base.data.bean.MyAddressBean.RequestAddressBean
import com.jallenia.base.data.bean.WeatherShortBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.weather.event.WeatherDataRefreshEvent
import com.jallenia.weather.extension.isWhxmweather
import com.jallenia.weather.manager.LocalPlaceManager
import com.jallenia.weather.ui.city.CityRepository
import com.jallenia.weather.ui.weather.AddressStatus
import com.jallenia.weather.util.WeatherStatusUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus as EventBusHolder

class EditCityViewModel : BaseViewModel<CityRepository>() {
    /**
     * Request-shaped copy of the saved list, filled by setCurrentPlace. It is sent as the full
     * "dataList" in every delete or edit request, so it is empty until a non-empty list has been
     * merged.
     */
    var requestPlace: List<RequestAddressBean> = arrayListOf()

    val mPlaceListData = MutableLiveData<List<ItemAddressBean>>()
    val mPositionPlaceData = MutableLiveData<ItemAddressBean>()
    /**
     * Edit-mode flag for the UI, set only through setEditStatus.
     */
    val isEditData = MutableLiveData<Boolean>()
    /**
     * Set to true each time list and position data have been published together.
     */
    val mergeDataSuccess = MutableLiveData<Boolean>()

    private val gson: Gson by lazy { Gson() }

    /**
     * Aligns the defaultPush and select flags with the ids held by LocalPlaceManager, checking the
     * position place as well as the list. If neither matches the push id, the first list item
     * becomes the push place. For example, with push id 12, list ids [5, 8] and position id 3,
     * item 5 gets defaultPush 1 and a setChooseCity request is sent. If the push id equals the
     * position id, the list is left unforced.
     */
    private fun mergePlace(list: MutableList<ItemAddressBean>, positionPlace: ItemAddressBean) {
        val pushId = LocalPlaceManager.getPushPlace()
        val selectId = LocalPlaceManager.getSelectPlace()
        LogUtil.d("zl", "positionPlace.areaId == " + positionPlace.areaId + "    pushId = " + pushId)
        var hasPush = false
        var hasSelect = false
        // Every item is rewritten, so a stale defaultPush or select flag from an earlier merge is
        // cleared.
        list.forEachIndexed { index, itemAddressBean ->
            if (itemAddressBean.areaId == pushId) {
                list[index].defaultPush = 1
                hasPush = true
            } else {
                list[index].defaultPush = 0
            }
            if (itemAddressBean.areaId == selectId) {
                hasSelect = true
            }
            list[index].select = itemAddressBean.areaId == selectId
        }

        if (positionPlace.areaId == pushId) {
            positionPlace.defaultPush = 1
            hasPush = true
        } else {
            positionPlace.defaultPush = 0
        }
        if (positionPlace.areaId == selectId) {
            hasSelect = true
        }
        positionPlace.select = positionPlace.areaId == selectId

        // The id is stored locally before the network call. When setPushPlace later succeeds and
        // reloads, this merge already finds a match.
        if (!hasPush && list.size > 0) {
            LocalPlaceManager.setPushPlace(list[0].areaId)
            list[0].defaultPush = 1
            setPushPlace(list[0])
        }

        if (!hasSelect && list.size > 0) {
            LocalPlaceManager.setSelectPlace(list[0].areaId)
            list[0].select = true
        }

        // With no saved places, the location place becomes the selection.
        if (list.size <= 0) {
            positionPlace.select = true
            LocalPlaceManager.setSelectPlace(positionPlace.areaId)
        }
        mPositionPlaceData.value = positionPlace
        mPlaceListData.value = list
        mergeDataSuccess.value = true
    }

    /**
     * Applies cached weather at once so the list shows something before the network answers. It
     * then requests todaySkycon for the position place and each list item one at a time, and
     * finally writes the refreshed values back to the cache.
     */
    private suspend fun loopGetWeather(list: MutableList<ItemAddressBean>, positionPlace: ItemAddressBean?) {
        val weatherStr = CacheUtil.getSharedPreferences("address_weather")
        // A null preference skips the cache step. An empty parsed list leaves the LiveData
        // untouched until the network results arrive.
        weatherStr?.let {
            val addressList: List<ItemAddressBean>? = Gson().fromJson(it, object : TypeToken<List<ItemAddressBean?>?>() {}.type)
            if (addressList.isNullOrEmpty()) return@let
            addressList.forEach { addressBean ->
                if (positionPlace != null && positionPlace.areaId == addressBean.areaId) {
                    positionPlace.skycon = addressBean.skycon
                    positionPlace.maxTemp = addressBean.maxTemp
                    positionPlace.minTemp = addressBean.minTemp
                    mPositionPlaceData.value = positionPlace
                }
                // Only the first list item with a matching areaId takes the cached values.
                for (index in list.indices) {
                    val itemAddressBean = list[index]
                    if (itemAddressBean.areaId == addressBean.areaId) {
                        itemAddressBean.skycon = addressBean.skycon
                        itemAddressBean.maxTemp = addressBean.maxTemp
                        itemAddressBean.minTemp = addressBean.minTemp
                        list[index] = itemAddressBean
                        break
                    }
                }

            }

            mPlaceListData.value = list
        }

        positionPlace?.let {
            val addressWeatherResult =
                withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
                    val map = HashMap<String, String>()
                    map["cityId"] = positionPlace.areaId.toString()
                    map["lon"] = positionPlace.lon
                    map["lat"] = positionPlace.lat
                    execute { getApi().todaySkycon(map) }
                }

            // On failure the position place keeps whatever the cache supplied.
            if (addressWeatherResult is Result.Success) {
                val weatherShortBean = addressWeatherResult.data as WeatherShortBean
                // skyconNum is mapped to the status value through WeatherStatusUtil, and both
                // temperatures are converted with toInt.
                positionPlace.skycon = WeatherStatusUtil.getWeatherStatusByNum(weatherShortBean.skyconNum)
                positionPlace.maxTemp = weatherShortBean.maxTemperature.toInt()
                positionPlace.minTemp = weatherShortBean.minTemperature.toInt()
                mPositionPlaceData.value = positionPlace
            }
        }

        for (i in list.indices) {
            val addressBean = list[i]
            val addressWeatherResult =
                withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
                    val map = HashMap<String, String>()
                    map["cityId"] = addressBean.areaId.toString()
                    map["lon"] = addressBean.lon
                    map["lat"] = addressBean.lat
                    execute { getApi().todaySkycon(map) }
                }

            // Items whose request fails keep their cached values, and the list is published once
            // after all requests finish.
            if (addressWeatherResult is Result.Success) {
                val weatherShortBean = addressWeatherResult.data as WeatherShortBean
                addressBean.skycon = WeatherStatusUtil.getWeatherStatusByNum(weatherShortBean.skyconNum)
                addressBean.maxTemp = weatherShortBean.maxTemperature.toInt()
                addressBean.minTemp = weatherShortBean.minTemperature.toInt()
            }
            list[i] = addressBean
        }

        mPlaceListData.value = list

        // The cache is stored with the position place first. For position A and list [B, C], the
        // JSON holds [A, B, C]. Lookups use areaId, so this order is not relied on.
        val addressList: MutableList<ItemAddressBean> = arrayListOf()
        positionPlace?.let {
            addressList.add(it)
        }
        addressList.addAll(list)
        val addressJson = Gson().toJson(addressList)
        CacheUtil.updateSharedPreferences("address_weather", addressJson)
    }

    /**
     * Reloads everything from LocalPlaceManager. The success handlers of setPushPlace,
     * editPlaceByNet and deleteAddress call it as well.
     */
    fun getAddressList() {
        val list = LocalPlaceManager.addressList
        val positionPlace = LocalPlaceManager.getLocationPlaceId()
        LogUtil.d("zl", "list = " + Gson().toJson(list) + "   location = " + Gson().toJson(positionPlace))
        // With no saved places, nothing is merged or snapshotted, so requestPlace keeps its
        // previous contents. A non-zero location place is marked as push only in memory, and
        // LocalPlaceManager is not updated.
        if (list.size == 0) {
            if (positionPlace.areaId != 0) {
                positionPlace.defaultPush = 1
            }
            mPositionPlaceData.value = positionPlace
            mPlaceListData.value = list
            mergeDataSuccess.value = true
            viewModelScope.launch {
                loopGetWeather(list, positionPlace)
            }
        } else {
            // Merge, snapshot and weather loading run in order in one coroutine, so the snapshot
            // already carries the merged defaultPush values.
            viewModelScope.launch {
                mergePlace(list, positionPlace)
                setCurrentPlace(list)
                loopGetWeather(list, positionPlace)
            }
        }
    }

    /**
     * Reports the chosen push place to the server through setChooseCity. Only on success is the
     * push id saved locally and the list reloaded.
     */
    fun setPushPlace(item: ItemAddressBean) {
        val cityId = item.areaId.toString()
        val cityLevel = item.areaLevel.toString()
        val lon = item.lon
        val lat = item.lat
        var chooseProvinceName = ""
        var chooseCityName = ""
        var chooseAreaName = ""
        var chooseStreetName = ""

        // areaLevel decides which name field carries areaName. For level 3, only chooseAreaName is
        // filled. Any level outside 1 to 4 sends all four names empty.
        when (item.areaLevel) {
            1 -> chooseProvinceName = item.areaName
            2 -> chooseCityName = item.areaName
            3 -> chooseAreaName = item.areaName
            4 -> chooseStreetName = item.areaName
        }
        launch({
            val map = HashMap<String, String>()
            map["chooseCityId"] = cityId
            map["chooseCityLevel"] = cityLevel
            map["chooseProvinceName"] = chooseProvinceName
            map["chooseCityName"] = chooseCityName
            map["chooseAreaName"] = chooseAreaName
            map["chooseStreetName"] = chooseStreetName
            map["chooseLon"] = lon
            map["chooseLat"] = lat
            execute { getApi().setChooseCity(map) }
        }, { state ->
            when (state) {
                is Result.Success -> {
                    LocalPlaceManager.setPushPlace(item.areaId)
                    getAddressList()
                }

                else -> {
                }
            }
        })


    }

    /**
     * Copies only the fields the server request uses. Changes made to the beans after this call
     * are not reflected until it runs again.
     */
    fun setCurrentPlace(list: List<ItemAddressBean>) {
        val addressList: MutableList<RequestAddressBean> = arrayListOf()
        list.forEach {
            val address = RequestAddressBean()
            address.areaId = it.areaId
            address.areaName = it.areaName
            address.areaLevel = it.areaLevel
            address.lat = it.lat
            address.lon = it.lon
            address.defaultPush = it.defaultPush
            addressList.add(address)
        }

        requestPlace = addressList
    }

    fun setEditStatus(isEdit: Boolean) {
        isEditData.value = isEdit
    }

    /**
     * currentIndex refers to the list currently held in mPlaceListData, not to requestPlace.
     */
    fun setPush(currentIndex: Int) {
        val list = mPlaceListData.value
        LogUtil.d("zl", "setPush = " + Gson().toJson(list))
        list?.get(currentIndex)?.let {
            setPushPlace(it)
        }
    }

    fun setPositionPush() {
        val positionPlace = mPositionPlaceData.value
        LogUtil.d("zl", "setPushLocation = " + Gson().toJson(positionPlace))
        // A missing location place, or one with areaId 0 or below, never becomes the push place.
        if ((positionPlace?.areaId ?: 0) <= 0) return
        positionPlace?.let {
            setPushPlace(it)
        }
    }

    /**
     * Sends the whole current list along with a one-item delete list, using handleType "3". Local
     * removal happens only after the server accepts the request.
     */
    fun delPlaceByNet(addressBean: RequestAddressBean) {
        val deleteList: MutableList<RequestAddressBean> = arrayListOf()
        deleteList.add(addressBean)
        val handleList = gson.toJson(requestPlace)
        val handleDelList = gson.toJson(deleteList)
        launch({
            val map = HashMap<String, String>()
            map["dataList"] = handleList
            map["handleType"] = "3"
            map["handleData"] = handleDelList
            execute { getApi().addAddressData(map) }
        }, { state ->
            when (state) {
                is Result.Success -> {
                    deleteAddress(addressBean.areaId)
                }

                else -> {}
            }
        })
    }

    /**
     * Uses the same handleType "3" request as delete, with empty handleData, so only the full
     * dataList is submitted. It then reloads on success.
     */
    fun editPlaceByNet() {
        val handleList = gson.toJson(requestPlace)
        launch({
            val map = HashMap<String, String>()
            map["dataList"] = handleList
            map["handleType"] = "3"
            map["handleData"] = ""
            execute { getApi().addAddressData(map) }
        }, { state ->
            when (state) {
                is Result.Success -> {
                    getAddressList()
                }

                else -> {}
            }
        })
    }

    /**
     * The request bean is always built with defaultPush 0, whatever the place's own flag is.
     */
    fun delPlace(place: ItemAddressBean) {
        val requestAddressBean = RequestAddressBean()
        requestAddressBean.areaId = place.areaId
        requestAddressBean.areaName = place.areaName
        requestAddressBean.areaLevel = place.areaLevel
        requestAddressBean.lat = place.lat
        requestAddressBean.lon = place.lon
        requestAddressBean.defaultPush = 0
        delPlaceByNet(requestAddressBean)
    }

    /**
     * Removes the place from the shown list and from LocalPlaceManager. It posts a DELETE event
     * for other screens, clears the per-area preference keyed by the id, prunes the cached weather
     * JSON, and then reloads.
     */
    fun deleteAddress(areaId: Int) {
        // The list is changed in place, which relies on mPlaceListData holding a mutable list.
        // Every list set in this class comes from LocalPlaceManager or a MutableList argument.
        val addressList = mPlaceListData.value as MutableList<ItemAddressBean>?
        val first = addressList?.firstOrNull { it.areaId == areaId }
        first?.let { item ->
            addressList?.remove(item)
        }
        EventBusHolder.getDefault()
            .post(
                WeatherDataRefreshEvent(
                    areaId = areaId,
                    status = AddressStatus.DELETE
                )
            )
        LocalPlaceManager.deleteAddress(areaId)

        CacheUtil.updateSharedPreferences(areaId.toString(), "")

        mPlaceListData.value = addressList

        val weatherStr = CacheUtil.getSharedPreferences("address_weather")
        weatherStr?.let {
            val addressList: MutableList<ItemAddressBean> =
                Gson().fromJson<List<ItemAddressBean>>(it, object : TypeToken<List<ItemAddressBean?>?>() {}.type)
                    .toMutableList()
            if (addressList.isEmpty()) return@let
            // Only the first match is removed. The break ends the loop right after the removal, so
            // iteration never continues over the modified list.
            for (addressBean in addressList) {
                if (areaId == addressBean.areaId) {
                    addressList.remove(addressBean)
                    break
                }
            }
            val addressJson = Gson().toJson(addressList)
            CacheUtil.updateSharedPreferences("address_weather", addressJson)
        }

        if (isWhxmweather()) {
            ToastUtil.showShort("删除成功")
        }
        getAddressList()
    }

    /**
     * Clears the stored location place and sets delLocationPlace after posting the DELETE event.
     * It then publishes an empty ItemAddressBean so the position slot shows no place.
     */
    fun delCurrentPlace() {
        viewModelScope.launch {
            val item = LocalPlaceManager.getLocationPlaceId()
            LogUtil.d("zl", "locationAddress1 == " + Gson().toJson(item))
            EventBusHolder.getDefault()
                .post(
                    WeatherDataRefreshEvent(
                        areaId = item.areaId,
                        status = AddressStatus.DELETE
                    )
                )
            LocalPlaceManager.setLocationPlaceId(null)
            LocalPlaceManager.locationPlaceName = ""
            LocalPlaceManager.delLocationPlace = true
            LogUtil.d("zl", "locationAddress2 == " + Gson().toJson(LocalPlaceManager.getLocationPlaceId()))
            mPositionPlaceData.value = ItemAddressBean()
        }
    }

    /**
     * Builds a place from the repository's first row for this id, using
     * LocalPlaceManager.locationPlaceName as its name, and adds today's weather when the request
     * succeeds. If no row is found, it returns an empty bean and makes no weather request.
     */
    suspend fun getPlaceById(id: Int): ItemAddressBean {
        val addressBean = ItemAddressBean()
        val dataList = withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
            return@withContext mRepository.queryPlaceById(id)
        }

        if (dataList.isEmpty()) return addressBean
        addressBean.areaId = dataList[0].id
        addressBean.areaName = LocalPlaceManager.locationPlaceName
        // A null level becomes 0.
        addressBean.areaLevel = dataList[0].level?.toInt() ?: 0
        addressBean.lon = dataList[0].lon!!
        addressBean.lat = dataList[0].lat!!

        val addressWeatherResult =
            withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
                val map = HashMap<String, String>()
                map["cityId"] = addressBean.areaId.toString()
                map["lon"] = addressBean.lon
                map["lat"] = addressBean.lat
                execute { getApi().todaySkycon(map) }
            }

        if (addressWeatherResult is Result.Success) {
            val weatherShortBean = addressWeatherResult.data as WeatherShortBean
            addressBean.skycon = WeatherStatusUtil.getWeatherStatusByNum(weatherShortBean.skyconNum)
            addressBean.maxTemp = weatherShortBean.maxTemperature.toInt()
            addressBean.minTemp = weatherShortBean.minTemperature.toInt()
        }

        return addressBean
    }
}
