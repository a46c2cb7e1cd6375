/*
 * Sends a chosen city, its level, the names from province down to street, and its coordinates to
 * the server as one map. It returns the outcome wrapped in a Result, which setPushPlaceResult can
 * take to record the place locally.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi

suspend fun WeatherViewModel.setPushPlace(
    chooseCityId: String,
    chooseCityLevel: String,
    chooseProvinceName: String,
    chooseCityName: String,
    chooseAreaName: String,
    chooseStreetName: String,
    chooseLon: String,
    chooseLat: String
): Result<Any> {
    // Each key matches its parameter name, and every value is sent as a string.
    val map = HashMap<String, String>()
    map["chooseCityId"] = chooseCityId     //chooseCityId
    map["chooseCityLevel"] = chooseCityLevel        //chooseCityLevel
    map["chooseProvinceName"] = chooseProvinceName         //chooseProvinceName
    map["chooseCityName"] = chooseCityName            //chooseCityName
    map["chooseAreaName"] = chooseAreaName            //chooseAreaName
    map["chooseStreetName"] = chooseStreetName           //chooseStreetName
    map["chooseLon"] = chooseLon        //chooseLon
    map["chooseLat"] = chooseLat        //chooseLat
    // execute wraps the API response in a Result.
    return execute {
        getApi().setChooseCity(map)
    }
}
