/*
 * Fetches the user's saved address list from the server, sending an empty query map.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi

suspend fun WeatherViewModel.placeList(): ArrayList<MyAddressBean.ItemAddressBean> {
    val addressResult = execute {
        getApi().getMyAddressList(HashMap<String, String>())
    }
    // Any non-success result gives a new empty list, so callers cannot tell a failure from having
    // no addresses.
    return if (addressResult is Result.Success) {
        addressResult.data.list
    } else {
        arrayListOf()
    }
}
