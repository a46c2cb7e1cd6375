/*
 * Sends the given address data to the add-address API as a string map and returns its raw response
 * unchecked.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.api
import java.util.HashMap

suspend fun addAddressDataRequest(dataList: String, handleData: String): BaseResponse<*> {
    val map = HashMap<String, String>()
    map["dataList"] = dataList
    map["handleType"] = "1"
    map["handleData"] = handleData
    return api.addAddressData(map)
}
