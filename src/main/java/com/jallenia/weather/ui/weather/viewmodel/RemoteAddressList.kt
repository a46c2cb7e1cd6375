/*
 * Fetches the address list through execute and unwraps the successful data, so callers get a plain
 * list.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

/**
 * 远程地址列表
 */
suspend fun CoroutineScope.remoteAddressList(): ArrayList<MyAddressBean.ItemAddressBean> {
    return when (val result = execute {
        getMyAddressListRequest()
    }) {
        is Result.Success -> {
            result.data.list
        }
        else -> {
            // A failure yields an empty ArrayList, which looks the same as a server returning no
            // addresses.
            ArrayList()
        }
    }
}
