/*
 * Drives a two-city weather comparison screen by drilling down through place levels and fetching a
 * contrast of two areas. Lists start at level "1" in mPlaceData. Selecting an entry either rejects
 * it or loads its children, which mergePlace tags against requestPlace and may prefix with
 * parentPlace. getRealCompairInfo splits a two-item contrast result into the local and other
 * LiveData. requestPlace and parentPlace should be set before selecting, since mergePlace reads
 * both.
 */
package com.jallenia.weather.ui.city.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.constants.Constants
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.bean.WeatherAreaBean
import com.jallenia.base.data.model.Place
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.weather.ui.city.CityRepository

class CompairCityViewModel : BaseViewModel<CityRepository>() {

    // 数据观察将借助 liveData
    val mLocalAreaWeatherData = MutableLiveData<WeatherAreaBean>()
    val mOtherAreaWeatherData = MutableLiveData<WeatherAreaBean>()

    // 省市
    val mPlaceData = MutableLiveData<List<Place>>()

    val mAddSuccess = MutableLiveData<Boolean>()

    val mSinglePlaceData = MutableLiveData<Place>()

    // 父级地区
    var parentPlace = Place()

    // 已选中城市数据表
    var requestPlace = listOf<MyAddressBean.RequestAddressBean>()

    /**
     * Mutates the given list and its items, then returns a fresh copy. For example, children with
     * ids 5 and 6 and a requestPlace entry with areaId 6 come back with only item 6 marked
     * isSelect.
     */
    private fun mergePlace(list: MutableList<Place>): MutableList<Place> {

        // 非省级的直辖市父级地区插到列表首位
        if (parentPlace.level != "1") {
            if (Constants.MUNICIPALITY_ARR.contains(parentPlace.name)) {
                list.add(0, parentPlace)
            }
        }
        val mutableListOf = mutableListOf<Place>()

        // 标记已选中的地区
        list.forEach {
            requestPlace.forEach { requestPlace ->
                if (it.id == requestPlace.areaId) {
                    it.isSelect = true
                }
            }
            mutableListOf.add(it)
        }
        return mutableListOf
    }


    fun findPlaceByLevel(level: String) {
        launch({
            mRepository.queryPlaceByLevel(level)
        }, {
            mPlaceData.value = it
        })
    }


    /**
     * 获取 省级数据
     */
    fun getProvincePlace() {
        findPlaceByLevel("1")
    }

    fun getRealCompairInfo(areaId: String, otherAreaId: String) {
        launch({
            val params = HashMap<String, String>()
            params["areaId"] = areaId
            params["areaIdTwo"] = otherAreaId
            execute {
                api.getAreaContrast(
                    params
                )
            }

        }, {
            if (it is Result.Success) {
                val value = it.data
                // Needs at least two entries, with the first treated as local. Fewer entries, or a
                // non-Success result, leave both LiveData unchanged.
                if (value.size > 1) {
                    mLocalAreaWeatherData.value = value[0]
                    mOtherAreaWeatherData.value = value[1]
                }
            }

        })
    }


    fun selectCityPlace(position: Int) {
        // A null list does nothing, but an out-of-range position throws from get.
        mPlaceData.value?.get(position)?.run {
            if (isSelect) {
                // Signals that the place is already chosen and skips loading its children.
                mAddSuccess.value = false
                return
            }
            // 非直辖市时发布所选地区
            if (!Constants.MUNICIPALITY_ARR.contains(this.name)) {

                mSinglePlaceData.value = this
            }

            // 获取下级地区数据
            launch({
                // this@run is the selected Place, so its id becomes the parent id.
                mRepository.queryPlaceByParentId(this@run.id.toString())
            }, {
                mPlaceData.value = mergePlace(it)
            })
        }
    }
}
