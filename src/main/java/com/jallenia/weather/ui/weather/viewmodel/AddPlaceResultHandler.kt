/*
 * Applies an add-place result locally: only on success is the new area made the selected place and
 * the address stored.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.net.Result
import com.jallenia.weather.manager.LocalPlaceManager

suspend fun addPlaceResultHandler(
    result: Result<*>,
    obj: MyAddressBean.RequestAddressBean
) {
    if (result is Result.Success<*>) {
        LocalPlaceManager.selectPlace = obj.areaId
        LocalPlaceManager.addAddress(obj)
    }
}
