/*
 * Shows the child places of a chosen parent place, marks the ones already saved, and adds a picked
 * place on the server and in local storage. findPlaceByParent loads the children through the
 * repository, mergePlace marks them against requestPlace, and the result is posted to mPlaceData.
 * The select methods read rows from mPlaceData by position, and selectSearchPlace goes on to
 * addPlaceByNet. setCurrentPlace should fill requestPlace first; otherwise no row is marked and
 * dataList holds only the new entry.
 */
package com.jallenia.weather.ui.city.viewmodel

import androidx.lifecycle.MutableLiveData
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
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus as EventBusHolder

class SecondaryCityViewModel : BaseViewModel<CityRepository>() {

    /**
     * Set at the start of the launched block and cleared in both callbacks; while it is set,
     * addPlaceByNet drops new calls.
     */
    private var netLock = false

    /**
     * Saved addresses, used both to mark rows and as the dataList payload; setCurrentPlace
     * replaces it and selectSearchPlace appends to it.
     */
    var requestPlace: MutableList<RequestAddressBean> = mutableListOf()

    val mPlaceData = MutableLiveData<List<Place>>()

    //父级城市
    var parentPlace = Place()

    val mAddSuccess = MutableLiveData<Boolean>()

    //加载动画
    val mShowLoading = MutableLiveData<Boolean>()
    val mSinglePlaceData = MutableLiveData<Place>()


    /**
     * Changes the given list in place. A place is marked when its id equals any areaId in
     * requestPlace, and the flag is only ever set, never cleared.
     */
    private fun mergePlace(list: MutableList<Place>):List<Place>{
        //直辖市把父级城市本身也放到列表首位
        if (parentPlace.level != "1") {
            if (Constants.MUNICIPALITY_ARR.contains(parentPlace.name)) {
                list.add(0, parentPlace)
            }
        }

        val tmp = arrayListOf<Place>()
        // map is used only for its side effect; tmp receives every place, marked or not.
        list.map {place ->
            for (itemAddressBean in  requestPlace ){
                if (place.id == itemAddressBean.areaId) {
                    place.isSelect = true
                }
            }
            tmp.add(place)
        }
        return tmp
    }

    fun findPlaceByParent(id: String) {
        launch({
            mRepository.queryPlaceByParentId(id)
        }, {
            // The cast is needed because mergePlace may insert the parent at index 0.
            mPlaceData.value = mergePlace(it as MutableList<Place>)
        })
    }

    fun getAllPlace(place: Place) {
        // This must be set before the query, because mergePlace reads it when the result arrives.
        parentPlace = place
        findPlaceByParent(place.id.toString())
    }

    private val gson: Gson by lazy { Gson() }

    fun selectCityPlace(position: Int) {
        // Returns without effect while no list has been loaded.
        val place = mPlaceData.value?.get(position) ?: return
        if (place.isSelect) {
            // false means the place was already added; a failed request never posts to
            // mAddSuccess.
            mAddSuccess.value = false
        }else{
            // Adding is left to whoever observes this.
            mSinglePlaceData.value = place
        }
    }

    fun selectSearchPlace(position: Int) {
        val place = mPlaceData.value?.get(position) ?: return
        //地址去重
        if (place.isSelect) {
            mAddSuccess.value = false
        }else{
            var requestAddressBean = RequestAddressBean()
            requestAddressBean.areaId = place.id
            requestAddressBean.areaName = place.name
            // For example, "2" becomes 2, and a null level becomes 0.
            requestAddressBean.areaLevel = place.level?.toInt() ?: 0
            requestAddressBean.lat = place.lat
            requestAddressBean.lon = place.lon

            requestAddressBean.defaultPush = 0 //默认推送  默认不推送
            // The entry is appended before the request, so with two saved addresses dataList sends
            // three and handleData sends one.
            requestPlace.add(requestAddressBean)
            addPlaceByNet(requestAddressBean)
        }
    }

    /**
     * Loading is shown after the lock check; a call dropped by the lock takes its place back out
     * of requestPlace.
     */
    fun addPlaceByNet(place: RequestAddressBean) {
        val   addressList: MutableList<RequestAddressBean>? =  arrayListOf<RequestAddressBean>()
        addressList?.apply {
            add(place)
        }
        //网络最好加锁 防止重复请求
        if (netLock) {
            // Identity match removes only this call's bean, not an earlier entry with equal
            // content.
            requestPlace.removeAll { it === place }
            return
        }
        mShowLoading.value = true
        launch({
            netLock = true
            //把已有的城市列表转化为json
            val beforeAddList = gson.toJson(requestPlace)
            // 需要更新的集合
            val tmpNeedUpdateList = gson.toJson(addressList)
            execute {
                val params = HashMap<String, String>()
                params["dataList"] = beforeAddList // 地址集合
                params["handleType"] = "1"      // 添加地址
                params["handleData"] = tmpNeedUpdateList // 需要更新的集合
                getApi().addAddressData(params)
            }
        }, {
            //请求成功回调
            if (it is Result.Success) {
                //添加数据
                LocalPlaceManager.setSelectPlace(place.areaId)
                // Local storage and the event change only on Result.Success; other results just
                // release the lock and hide loading.
                LocalPlaceManager.addAddress(place)
                //添加成功
                mAddSuccess.value = true
                if (isWeather()){
                    //发送事件
                    EventBusHolder.getDefault().post(UpdateCityDataEvent())
                }
            }
            netLock = false
            mShowLoading.value = false
        }, {
            netLock = false
            mShowLoading.value = false
        })
    }

    /**
     * 请求列表 保存上次添加的数据
     */
    fun setCurrentPlace(list: List<ItemAddressBean>) {
        // Copies each server item field by field and replaces requestPlace as a whole rather than
        // merging into it.
        var tmpList: MutableList<RequestAddressBean> = arrayListOf()
        for (itemAddressBean in  list ){
            var requestAddressBean = RequestAddressBean()
            requestAddressBean.areaId = itemAddressBean.areaId
            requestAddressBean.areaName = itemAddressBean.areaName
            requestAddressBean.areaLevel = itemAddressBean.areaLevel
            requestAddressBean.lat = itemAddressBean.lat
            requestAddressBean.lon = itemAddressBean.lon
            requestAddressBean.defaultPush = itemAddressBean.defaultPush
            tmpList.add(requestAddressBean)
        }
        requestPlace = tmpList
    }

}
