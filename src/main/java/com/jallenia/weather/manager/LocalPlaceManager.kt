/*
 * Keeps the app's place state: the current weather, place and date live only in memory, while the
 * saved address list, located place, push and selected place ids and a delete flag go to shared
 * preferences through CacheUtil. Gson turns the address list and the located place into JSON. Each
 * saved value has a pair of functions plus a property whose renamed JVM getter and setter just
 * forward to them, so both call styles read and write the same key. Location lookup first takes
 * the most accurate cached fix from Android's LocationManager and falls back to an AMap request
 * through a lazily made AmapManager, which destroyLocation stops.
 */
package com.jallenia.weather.manager

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.text.TextUtils
import com.amap.api.location.AMapLocationListener
import com.jallenia.base.config.AppInfo
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.model.LunarDate
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.Utils
import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent

object LocalPlaceManager {

    /**
     * Held only in memory, never saved, so after each process start it is a fresh empty bean until
     * a caller sets it.
     */
    @set:JvmName("putCurrentRealTimeWeather") var currentRealTimeWeather: WeatherHomeBean.RealTimeBean = WeatherHomeBean.RealTimeBean()
    /**
     * The JvmName renames are needed because the explicit getCurrentPlace and setCurrentPlace
     * functions below would otherwise have the same JVM signatures as this property's accessors.
     */
    @get:JvmName("currentPlaceValue") @set:JvmName("putCurrentPlace") var currentPlace: MyAddressBean.ItemAddressBean = MyAddressBean.ItemAddressBean()
    @set:JvmName("putCurrentDate") var currentDate: LunarDate = LunarDate()

    // The setters and getter in function form, as callers write them.
    fun setCurrentRealTimeWeather(weather: WeatherHomeBean.RealTimeBean) { currentRealTimeWeather = weather }
    fun setCurrentPlace(place: MyAddressBean.ItemAddressBean) { currentPlace = place }
    fun getCurrentPlace(): MyAddressBean.ItemAddressBean = currentPlace
    fun setCurrentDate(date: LunarDate) { currentDate = date }

    // The saved values in property form, as callers write them.
    var selectPlace: Int
        /**
         * Renamed for the same reason: getSelectPlace and setSelectPlace already exist as
         * functions with those JVM names.
         */
        @JvmName("selectPlaceValue") get() = getSelectPlace()
        @JvmName("putSelectPlace") set(value) = setSelectPlace(value)
    var pushPlace: Int
        @JvmName("pushPlaceValue") get() = getPushPlace()
        @JvmName("putPushPlace") set(value) = setPushPlace(value)
    var locationPlaceName: String
        @JvmName("locationPlaceNameValue") get() = getLocationPlaceName()
        @JvmName("putLocationPlaceName") set(value) = setLocationPlaceName(value)
    var locationPlaceId: MyAddressBean.ItemAddressBean
        @JvmName("locationPlaceIdValue") get() = getLocationPlaceId()
        @JvmName("putLocationPlaceId") set(value) = setLocationPlaceId(value)

    /**
     * Holds a JSON array of ItemAddressBean, which every address function reads and rewrites as a
     * whole.
     */
    private const val ADDRESS_LIST = "address_list"

    /**
     * Holds one ItemAddressBean as JSON, or an empty string once cleared through
     * setLocationPlaceId(null).
     */
    private const val POSITION_PLACE = "location_address"
    private const val POSITION_PLACE_NAME = "position_place_name"
    private const val PUSH_PLACE = "push_place"
    private const val SELECT_PLACE = "select_place"
    private const val DEL_PLACE = "del_place"

    /**
     * Made on first access by startAmapLocation or destroyLocation; that same instance serves
     * every later request.
     */
    private val amapManager by lazy {
        AmapManager()
    }

    /**
     * Appends an entry built from the request without checking for an existing areaId, so adding
     * an area twice stores it twice. For example, a stored one-item array plus a request for area
     * 101 is written back as a two-item array ending with area 101.
     */
    fun addAddress(bean: MyAddressBean.RequestAddressBean) {
        val addressListStr = CacheUtil.getSharedPreferences(ADDRESS_LIST)
        val itemAddressBean = MyAddressBean.ItemAddressBean()
        itemAddressBean.areaId = bean.areaId
        // String templates turn the request's coordinates into text, since the item bean stores
        // them as strings.
        itemAddressBean.lat = "${bean.lat}"
        itemAddressBean.lon = "${bean.lon}"
        itemAddressBean.areaName = "${bean.areaName}"
        if (!TextUtils.isEmpty(addressListStr)) {
            val dataList =
                Gson().fromJson(addressListStr, Array<MyAddressBean.ItemAddressBean>::class.java)
            val addressList: MutableList<MyAddressBean.ItemAddressBean> = dataList.toMutableList()
            addressList.add(itemAddressBean)
            val json = Gson().toJson(addressList)
            CacheUtil.updateSharedPreferences(
                ADDRESS_LIST,
                json
            )

        } else {
            // A missing or empty stored value starts a new one-item list.
            val addressList = mutableListOf<MyAddressBean.ItemAddressBean>()
            addressList.add(itemAddressBean)
            val json = Gson().toJson(addressList)
            CacheUtil.updateSharedPreferences(
                ADDRESS_LIST,
                json
            )
        }

    }

    /**
     * Removes only the first entry with a matching areaId and rewrites the list; with no match the
     * same list is written back, and with nothing stored nothing is written.
     */
    fun deleteAddress(areaId: Int) {
        val addressListStr = CacheUtil.getSharedPreferences(ADDRESS_LIST)
        // The block below is a lambda called at once by the trailing (), so its body runs just as
        // plain code here would.
        if (!TextUtils.isEmpty(addressListStr)) {
            {
                val dataList =
                    Gson().fromJson(addressListStr, Array<MyAddressBean.ItemAddressBean>::class.java)
                val addressList: MutableList<MyAddressBean.ItemAddressBean> = dataList.toMutableList()
                for (address in addressList) {
                    if (areaId == address.areaId) {
                        addressList.remove(address)
                        // Leaving the loop right after removing keeps the for loop from using its
                        // iterator again on the changed list, which would throw
                        // ConcurrentModificationException.
                        break
                    }
                }

                val json = Gson().toJson(addressList)
                CacheUtil.updateSharedPreferences(
                    ADDRESS_LIST,
                    json
                )

            }()
        }

    }

    /**
     * Parses a new list on every call, so changes to the result are not saved unless it is turned
     * back into JSON and passed to setAddressList.
     */
    fun getAddressList(): MutableList<MyAddressBean.ItemAddressBean> {
        val addressList = mutableListOf<MyAddressBean.ItemAddressBean>()
        val addressListStr = CacheUtil.getSharedPreferences(ADDRESS_LIST)
        if (addressListStr != null && addressListStr.isNotEmpty()) {
            val dataList =
                Gson().fromJson(addressListStr, Array<MyAddressBean.ItemAddressBean>::class.java)
            addressList.addAll(dataList.toMutableList())
        }
        return addressList

    }

    /**
     * Stores the text as given; it must be a JSON array of ItemAddressBean, or Gson fails when
     * getAddressList and the other readers parse it.
     */
    fun setAddressList(addressListStr: String) {
        CacheUtil.updateSharedPreferences(
            ADDRESS_LIST,
            addressListStr
        )
    }

    /**
     * A null bean stores an empty string, which getLocationPlaceId reads as nothing saved.
     */
    fun setLocationPlaceId(placeBean: MyAddressBean.ItemAddressBean?) {
        if (placeBean == null) {
            CacheUtil.updateSharedPreferences(POSITION_PLACE, "")
        } else {
            CacheUtil.updateSharedPreferences(
                POSITION_PLACE,
                Gson().toJson(placeBean)
            )
        }
    }

    /**
     * Returns a new empty ItemAddressBean rather than null when nothing is saved.
     */
    fun getLocationPlaceId(): MyAddressBean.ItemAddressBean {
        val cityId = CacheUtil.getSharedPreferences(POSITION_PLACE)
        if (cityId != null && cityId.isNotEmpty()) {
            return Gson().fromJson(cityId, MyAddressBean.ItemAddressBean::class.java)
        }
        return MyAddressBean.ItemAddressBean()
    }

    fun getLocationPlaceName(): String {
        return CacheUtil.getSharedPreferences(POSITION_PLACE_NAME) ?: ""
    }

    fun setLocationPlaceName(name: String) {
        CacheUtil.updateSharedPreferences(POSITION_PLACE_NAME, name)
    }

    fun setPushPlace(id: Int) {
        CacheUtil.updateSharedPreferencesInt(PUSH_PLACE, id)
    }

    fun getPushPlace(): Int {
        return CacheUtil.getSharedPreferencesInt(PUSH_PLACE)
    }

    fun setSelectPlace(id: Int) {
        CacheUtil.updateSharedPreferencesInt(SELECT_PLACE, id)
    }

    fun getSelectPlace(): Int {
        return CacheUtil.getSharedPreferencesInt(SELECT_PLACE)
    }

    fun setDelLocationPlace(isDel: Boolean) {
        return CacheUtil.updateSharedPreferencesBoolean(DEL_PLACE, isDel)
    }

    /**
     * Reads false when the flag was never written.
     */
    fun isDelLocationPlace(): Boolean {
        return CacheUtil.getSharedPreferencesBoolean(DEL_PLACE, false)
    }

    var delLocationPlace: Boolean
        @JvmName("delLocationPlaceValue") get() = isDelLocationPlace()
        @JvmName("putDelLocationPlace") set(value) = setDelLocationPlace(value)

    /**
     * Reads and parses storage again on every access, like getAddressList.
     */
    val addressList: MutableList<MyAddressBean.ItemAddressBean>
        @JvmName("addressListValue") get() = getAddressList()

    fun destroyLocation() {
        amapManager.destroyLocation()
    }

    /**
     * Lint's permission check is suppressed, so callers must already hold a location permission;
     * without one, getLastKnownLocation throws SecurityException.
     */
    @SuppressLint("MissingPermission")
    fun startLocationWrap(context: Context, block: (String, String) -> Unit) {
        val locationManager: LocationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only enabled providers are asked, and only for their cached fix; no fresh update is
        // requested, so the fix may be old.
        val providers = locationManager.getProviders(true)
        var locationCode: Location? = null
        providers.forEach {
            val location = locationManager.getLastKnownLocation(it)
            // Accuracy is a radius in meters, so the smallest wins: a GPS fix at 5 m beats a
            // network fix at 30 m. The !! is needed because a var captured in a lambda can't be
            // smart-cast.
            if (location != null && (locationCode == null || location.accuracy < locationCode!!.accuracy)) {
                locationCode = location
            }
        }

        // Either way block gets longitude first, then latitude, as strings; without a cached fix
        // it runs later, when AMap reports a result.
        if (locationCode == null) {
            // Both branches log an analytics event naming the source that served the fix.
            MobclickAgent.onEvent(Utils.getApp(), "use_amap", AppInfo.channel)
            LocalPlaceManager.startAmapLocation(context) {
                block.invoke(
                    it.longitude.toString(),
                    it.latitude.toString()
                )
            }
        } else {
            MobclickAgent.onEvent(Utils.getApp(), "use_local_map", AppInfo.channel)
            locationCode?.let {
                block.invoke(
                    it.longitude.toString(),
                    it.latitude.toString()
                )
            }
        }
    }

    /**
     * Sets up the client, attaches the listener, then starts, so the listener is in place before
     * any result can be delivered.
     */
    fun startAmapLocation(
        appContext: Context,
        locationListener: AMapLocationListener
    ) {
        amapManager.initAMapLocation(appContext)
        amapManager.setLocationListener(locationListener)
        amapManager.startLocation()
    }

    /**
     * Unlike startLocationWrap, returns the best cached fix directly and starts AMap only when
     * there is none; a null return means the result will come later through the listener, which is
     * not called when a fix is returned.
     */
    @SuppressLint("MissingPermission")
    fun startLocation(
        context: Context,
        locationListener: AMapLocationListener
    ): Location? {
        val locationManager: LocationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = locationManager.getProviders(true)
        var locationCode: Location? = null
        providers.forEach {
            val location = locationManager.getLastKnownLocation(it)
            if (location != null && (locationCode == null || location.accuracy < locationCode!!.accuracy)) {
                locationCode = location
            }
        }
        if (locationCode == null) {
            startAmapLocation(context, locationListener)
        }
        return locationCode

    }

}
