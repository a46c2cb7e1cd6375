/*
 * Maps a daily forecast response through Gson. Each @SerializedName ties a JSON key to a public
 * field: "list" fills weatherDailyList, and inside each item "temperature" fills temperatureInfo.
 * Every ItemWeatherDailyBean can also hold its own futureWeatherList of ItemFutureWeather entries.
 * Reference fields have no initializer, so each stays null when its key is absent from the JSON.
 */
package com.jallenia.base.data.bean;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class WeatherDailyBean {

    @SerializedName("list")
    public ArrayList<ItemWeatherDailyBean> weatherDailyList;

    @SerializedName("skycon")
    public String skycon;

    @SerializedName("maxTemperature")
    public String maxTemperature;

    @SerializedName("minTemperature")
    public String minTemperature;

    public int maxTop = 10;
    public int minTop = -10;
    public int maxBottom = 10;
    public int minBottom = -10;

    //存放一天的信息
    public static class ItemWeatherDailyBean implements Serializable {
        @SerializedName("date")
        public String date;
        @SerializedName("strDate")
        public String strDate;
        @SerializedName("temperature")
        public TemperatureInfoBean temperatureInfo;
        @SerializedName("pressure")
        public String pressure;
        @SerializedName("visibility")
        public String visibility;
        @SerializedName("skycon")
        public String skycon;
        @SerializedName("humidity")
        public String humidity;
        @SerializedName("ultraviolet")
        public String ultraviolet;
        @SerializedName("airQuality")
        public AirInfoBean airQuality;
        @SerializedName("wind")
        public WindInfoBean wind;
        @SerializedName("astro")
        public SunInfoBean astro;
        @SerializedName("skyconObj")
        public SkyconInfoBean skyconObj;
        @SerializedName("futureWeatherList")
        public ArrayList<ItemFutureWeather> futureWeatherList;
        /**
         * These two bounds are per item and start at 10 and -10, separate from the outer bean's
         * fields of the same names.
         */
        public int maxTop = 10;
        public int minTop = -10;

        /**
         * isSelect has no annotation and starts false. As a public field, any code holding the
         * item can change it.
         */
        public boolean isSelect = false;

        /**
         * Implements Serializable like its enclosing item. This matters because Java serialization
         * must write each element of futureWeatherList.
         */
        public static class ItemFutureWeather implements Serializable{
            @SerializedName("time")
            public String time;
            @SerializedName("aqiEnum")
            public int aqiEnum;
            @SerializedName("airQualityDesc")
            public String airQualityDesc;
            @SerializedName("skycon")
            public String skycon;
            @SerializedName("speed")
            public int speed;
            @SerializedName("directionDesc")
            public String directionDesc;
            @SerializedName("temperature")
            public String temperature;
        }
    }
}
