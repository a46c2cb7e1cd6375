/*
 * Fetches the address list from the API with an empty parameter map, returning the raw response.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.api
import java.util.HashMap

suspend fun getMyAddressListRequest(): BaseResponse<MyAddressBean> {
    val map = HashMap<String, String>()
    return api.getMyAddressList(map)
}
