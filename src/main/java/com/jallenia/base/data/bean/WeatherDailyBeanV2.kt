/*
 * Gson model for daily weather: a top-level list of day items, each mapping single-letter JSON
 * keys onto readable properties and holding nested lists of future-weather entries and warning
 * records. Day items also have state fields with no short key, which keep their initial values
 * unless the JSON or calling code sets them.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 每日天气数据
 */
class WeatherDailyBeanV2 {
    /**
     * Filled from the JSON key "list"; it stays an empty list when that key is absent.
     */
    @SerializedName("list")
    var weatherDailyList: ArrayList<ItemWeatherDailyBeanV2> = arrayListOf()

    /**
     * Temperatures, sun times and similar readings stay as strings as received; the other scalar
     * fields are integers.
     */
    class ItemWeatherDailyBeanV2 {
        @SerializedName("a")
        var airQualityNum = ""

        @SerializedName("b")
        var airQuality = 0

        @SerializedName("c")
        var morningSkyconNum = 0

        @SerializedName("d")
        var afternoonSkyconNum = 0

        @SerializedName("e")
        var maxTemperature = ""

        @SerializedName("f")
        var minTemperature = ""

        @SerializedName("g")
        var maxWind = 0

        @SerializedName("h")
        var minWind = 0

        /**
         * 风向
         */
        @SerializedName("i")
        var windDescNum = 0

        @SerializedName("j")
        var sunRise = ""

        @SerializedName("k")
        var sunSet = ""

        /**
         * 紫外线
         */
        @SerializedName("l")
        var ultraviolet = ""

        /**
         * 能见度
         */
        @SerializedName("m")
        var visibility = ""

        /**
         * 湿度
         */
        @SerializedName("n")
        var humidity = ""

        /**
         * 气压
         */
        @SerializedName("o")
        var pressure = ""

        /**
         * 未来天气列表
         */
        @SerializedName("p")
        var futureWeatherList: ArrayList<ItemFutureWeatherV2> = arrayListOf()

        /**
         * 预警列表
         */
        @SerializedName("q")
        var earlyWarningList: ArrayList<WarningBean> = arrayListOf()

        var isSelect = false

        //标记是否加载过数据
        var isLoaded = false
        // These start at 10 and -10; no short key maps them.
        var maxTop = 10
        var minTop = -10
    }

    @Keep
    data class WarningBean(
        val adCode: String,
        val alertId: String,
        val city: String,
        val code: String,
        val county: String,
        val description: String,
        val latlon: List<Double>,
        val location: String,
        val province: String,
        val pubtimestamp: String,
        val regionId: String,
        val requestStatus: String,
        val source: String,
        val status: String,
        val title: String
    )

    /**
     * Uses its own a–e keys, so "a" here is airQuality while in the day item it is airQualityNum.
     */
    class ItemFutureWeatherV2 {
        @SerializedName("a")
        var airQuality = 0

        @SerializedName("b")
        var windDescNum = 0

        @SerializedName("c")
        var skyconNum = 0

        @SerializedName("d")
        var windSpeed = 0

        @SerializedName("e")
        var temperature = ""
    }
}
