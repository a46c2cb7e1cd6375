/*
 * Stores the address's area id through LocalPlaceManager, but only after the server call
 * succeeded.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.net.Result
import com.jallenia.weather.manager.LocalPlaceManager

suspend fun WeatherViewModel.setPushPlaceResult(item: MyAddressBean.ItemAddressBean, result: Result<Any>) {
    // On failure nothing is changed locally.
    if (result is Result.Success) {
        LocalPlaceManager.setPushPlace(item.areaId)
    }
}
