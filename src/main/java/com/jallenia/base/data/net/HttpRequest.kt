/*
 * Wraps ApiService calls as suspend functions, each of which gets its service from getApi() for
 * that one request. Most return the server's BaseResponse as is, so callers must check code
 * themselves. text2audio returns a plain String instead. getWelfareData hands its call to execute
 * and gets back a Result (Success, Failure or Error).
 */
package com.jallenia.base.data.net

import com.jallenia.base.data.bean.LotteryData
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.TaskCenterData
import com.jallenia.base.data.bean.WeatherShortBean

/**
 * Requests that WeatherViewModel makes through one object.
 */
object HttpRequest {

    /**
     * The secret is the only argument sent, and the reply comes back without any check of its
     * code.
     */
    suspend fun postDoublePoint(doublePointSecret: String): BaseResponse<ReceiveGoldData> =
        getApi().doublePoint(doublePointSecret)

    /**
     * The whole task object is passed through as the request argument.
     */
    suspend fun completeDayTask(dayTask: TaskCenterData.PointDailyTask): BaseResponse<ReceiveGoldData> =
        getApi().completeDailyTask(dayTask)

    /** Sets the push city; the four names are province, city, area and street. */
    suspend fun pushPlace(
        areaId: String, areaLevel: String,
        areaName1: String, areaName2: String, areaName3: String, areaName4: String,
        lon: String, lat: String
    ): BaseResponse<Any> = getApi().setChooseCity(
        hashMapOf(
            "chooseCityId" to areaId,
            "chooseCityLevel" to areaLevel,
            "chooseProvinceName" to areaName1,
            "chooseCityName" to areaName2,
            "chooseAreaName" to areaName3,
            "chooseStreetName" to areaName4,
            "chooseLon" to lon,
            "chooseLat" to lat
        )
    )

    /**
     * The text is sent in a one-entry map under the key "text".
     */
    suspend fun text2audio(text: String): String = getApi().text2audio(hashMapOf("text" to text))

    /** Today's short weather (sky and temperature range) of a place. */
    suspend fun weatherShortRequest(
        showLoading: Boolean, type: String, areaId: Int, lon: String, lat: String
    ): BaseResponse<WeatherShortBean> = getApi().getWeatherShort(areaId, lon, lat)

    /**
     * An empty map is sent as the request parameters.
     */
    suspend fun getWelfareData(): Result<LotteryData> =
        execute { getApi().ongoingLotteryList(HashMap()) }
}
