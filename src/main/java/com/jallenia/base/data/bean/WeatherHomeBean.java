/*
 * Holds the home weather payload: one RealTimeBean for current conditions, a list of ItemDailyBean
 * days and a list of ItemHourBean hours. Gson reads each of these from JSON through its
 * @SerializedName key. The outer class and all three nested types implement Serializable. Object
 * fields start non-null (a fresh RealTimeBean, empty lists, empty strings) and setters reject
 * null, so readers get defaults instead of null unless deserialization writes a null. Four int
 * bounds default to 10 and -10 and are set apart from the lists.
 */
package com.jallenia.base.data.bean;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * 首页天气数据
 */
public final class WeatherHomeBean implements Serializable {

    /**
     * 实时天气
     */
    @SerializedName("realtimeData")
    private RealTimeBean realtimeData = new RealTimeBean();

    /**
     * 每天天气详细
     */
    @SerializedName("dailyList")
    private ArrayList<ItemDailyBean> weatherDailyList = new ArrayList<>();

    /**
     * 每小时天气
     */
    @SerializedName("hourlyList")
    private ArrayList<ItemHourBean> hourlyList = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so adding or removing items through it changes this bean.
     */
    public final ArrayList<ItemHourBean> getHourlyList() {
        return hourlyList;
    }

    /**
     * Stores the caller's list reference as it is, so later edits to that list show up here.
     */
    public final void setHourlyList(ArrayList<ItemHourBean> hourlyList) {
        Intrinsics.checkNotNullParameter(hourlyList, "<set-?>");
        this.hourlyList = hourlyList;
    }


    /**
     * maxTop and minTop default to 10 and -10, as do maxBottom and minBottom below. Nothing in
     * this class derives them from weatherDailyList or hourlyList, so they change only through
     * their setters or a JSON key with the same field name.
     */
    private int maxTop = 10;
    private int minTop = -10;
    private int maxBottom = 10;
    private int minBottom = -10;

    public final int getMaxBottom() {
        return maxBottom;
    }

    public final void setMaxBottom(int maxBottom) {
        this.maxBottom = maxBottom;
    }

    public final int getMaxTop() {
        return maxTop;
    }

    public final void setMaxTop(int maxTop) {
        this.maxTop = maxTop;
    }

    public final int getMinBottom() {
        return minBottom;
    }

    public final void setMinBottom(int minBottom) {
        this.minBottom = minBottom;
    }

    public final int getMinTop() {
        return minTop;
    }

    public final void setMinTop(int minTop) {
        this.minTop = minTop;
    }

    /**
     * Starts as a fresh RealTimeBean, so a payload without "realtimeData" yields empty strings and
     * 0 numbers instead of null.
     */
    public final RealTimeBean getRealtimeData() {
        return realtimeData;
    }

    /**
     * Throws on null, so replacing the realtime data requires a RealTimeBean instance, even an
     * empty new one.
     */
    public final void setRealtimeData(RealTimeBean realTimeBean) {
        Intrinsics.checkNotNullParameter(realTimeBean, "<set-?>");
        this.realtimeData = realTimeBean;
    }

    /**
     * Like hourlyList, this returns the live list, and an absent "dailyList" key leaves it empty
     * rather than null.
     */
    public final ArrayList<ItemDailyBean> getWeatherDailyList() {
        return weatherDailyList;
    }

    public final void setWeatherDailyList(ArrayList<ItemDailyBean> weatherDailyList) {
        Intrinsics.checkNotNullParameter(weatherDailyList, "<set-?>");
        this.weatherDailyList = weatherDailyList;
    }

    /**
     * Hour entries use one-letter JSON keys: "a" is the time, "b" the temperature and "c" the sky
     * value. For example, {"a":"14:00","b":"25"} sets time to "14:00" and temperature to "25", and
     * leaves skycon at "".
     */
    public static final class ItemHourBean implements Serializable {

        /**
         * 时间
         */
        @SerializedName("a")
        private String time = "";

        /**
         * 温度
         */
        @SerializedName("b")
        private String temperature = "";

        /**
         * 天气
         */
        @SerializedName("c")
        private String skycon = "";

        public final String getSkycon() {
            return skycon;
        }

        public final void setSkycon(String skycon) {
            Intrinsics.checkNotNullParameter(skycon, "<set-?>");
            this.skycon = skycon;
        }

        public final String getTemperature() {
            return temperature;
        }

        /**
         * The hourly temperature is a String, unlike the int temperatures of ItemDailyBean, so a
         * caller must parse it before comparing it with daily highs and lows.
         */
        public final void setTemperature(String temperature) {
            Intrinsics.checkNotNullParameter(temperature, "<set-?>");
            this.temperature = temperature;
        }

        public final String getTime() {
            return time;
        }

        public final void setTime(String time) {
            Intrinsics.checkNotNullParameter(time, "<set-?>");
            this.time = time;
        }

    }

    /**
     * 实时天气
     */
    public static final class RealTimeBean implements Serializable {

        /**
         * 告警标题
         */
        @SerializedName("alertShortTitle")
        private String alertShortTitle = "";

        /**
         * 空气质量指数
         */
        @SerializedName("aqi")
        private int aqi;

        /**
         * 空气质量等级
         */
        @SerializedName("aqiEnum")
        private int aqiEnum;

        /**
         * 湿度
         */
        @SerializedName("humidity")
        private String humidity = "";

        /**
         * 生活指数
         */
        @SerializedName("lifeIndexList")
        private ArrayList<LifeInfoBean> lifeList = new ArrayList<>();

        /**
         * 天气ID
         */
        @SerializedName("skycon")
        private String skycon = "";

        /**
         * 天气描述
         */
        @SerializedName("skyconDescription")
        private String skyconDescription = "";

        /**
         * 实时温度
         */
        @SerializedName("temperature")
        private String temperature = "";

        /**
         * 风向
         */
        @SerializedName("windDirection")
        private String windDirection = "";

        /**
         * 风速
         */
        @SerializedName("windSpeed")
        private int windSpeed;

        /**
         * Returns "" when the JSON had no alertShortTitle key, because the field's initializer
         * survives when Gson creates the object through the no-argument constructor.
         */
        public final String getAlertShortTitle() {
            return alertShortTitle;
        }

        public final void setAlertShortTitle(String alertShortTitle) {
            Intrinsics.checkNotNullParameter(alertShortTitle, "<set-?>");
            this.alertShortTitle = alertShortTitle;
        }

        /**
         * aqi is an int here but a String in WeatherCurrentDetailBean. A JSON value with a
         * fraction would not fit this field, because Gson rejects non-whole numbers for an int.
         */
        public final int getAqi() {
            return aqi;
        }

        public final void setAqi(int aqi) {
            this.aqi = aqi;
        }

        /**
         * aqiEnum starts at 0. A 0 therefore cannot be told apart from a missing "aqiEnum" key.
         */
        public final int getAqiEnum() {
            return aqiEnum;
        }

        public final void setAqiEnum(int aqiEnum) {
            this.aqiEnum = aqiEnum;
        }

        public final String getHumidity() {
            return humidity;
        }

        public final void setHumidity(String humidity) {
            Intrinsics.checkNotNullParameter(humidity, "<set-?>");
            this.humidity = humidity;
        }

        /**
         * Returns the live life-index list, which starts empty. Changes made through it change
         * this bean.
         */
        public final ArrayList<LifeInfoBean> getLifeList() {
            return lifeList;
        }

        public final void setLifeList(ArrayList<LifeInfoBean> lifeList) {
            Intrinsics.checkNotNullParameter(lifeList, "<set-?>");
            this.lifeList = lifeList;
        }

        public final String getSkycon() {
            return skycon;
        }

        public final void setSkycon(String skycon) {
            Intrinsics.checkNotNullParameter(skycon, "<set-?>");
            this.skycon = skycon;
        }

        public final String getSkyconDescription() {
            return skyconDescription;
        }

        public final void setSkyconDescription(String skyconDescription) {
            Intrinsics.checkNotNullParameter(skyconDescription, "<set-?>");
            this.skyconDescription = skyconDescription;
        }

        public final String getTemperature() {
            return temperature;
        }

        public final void setTemperature(String temperature) {
            Intrinsics.checkNotNullParameter(temperature, "<set-?>");
            this.temperature = temperature;
        }

        /**
         * windDirection is a String here, while WeatherCurrentDetailBean keeps wind direction as
         * an int.
         */
        public final String getWindDirection() {
            return windDirection;
        }

        public final void setWindDirection(String windDirection) {
            Intrinsics.checkNotNullParameter(windDirection, "<set-?>");
            this.windDirection = windDirection;
        }

        /**
         * windSpeed is an int, so only whole-number speeds can be read into it, and 0 also means
         * the key was absent.
         */
        public final int getWindSpeed() {
            return windSpeed;
        }

        public final void setWindSpeed(int windSpeed) {
            this.windSpeed = windSpeed;
        }

    }

    /**
     * 每天天气
     */
    public static final class ItemDailyBean implements Serializable {

        /**
         * 下午天气编码
         */
        @SerializedName("d")
        private int afternoonSkyconNum;

        /**
         * 空气质量指数
         */
        @SerializedName("a")
        private int aqi;

        /**
         * 空气质量等级
         */
        @SerializedName("b")
        private int aqiEnum;

        /**
         * 湿度
         */
        @SerializedName("n")
        private String humidity = "";

        /**
         * 最高温度
         */
        @SerializedName("e")
        private int maxTemperature;

        /**
         * 最大风力
         */
        @SerializedName("g")
        private int maxWind;

        /**
         * 最低温度
         */
        @SerializedName("f")
        private int minTemperature;

        /**
         * 最小风力
         */
        @SerializedName("h")
        private int minWind;

        /**
         * 上午天气编码
         */
        @SerializedName("c")
        private int morningSkyconNum;

        /**
         * 风向标志
         */
        @SerializedName("i")
        private int windDescNum;

        /**
         * Daily entries use one-letter keys that follow no field order: c and d are the morning
         * and afternoon codes, a aqi, b aqiEnum, e and f the max and min temperature, g and h the
         * max and min wind, i the wind flag, n humidity. For example, {"e":31,"f":22} sets
         * maxTemperature to 31 and minTemperature to 22 and leaves every other field at 0 or "".
         */
        public final int getAfternoonSkyconNum() {
            return afternoonSkyconNum;
        }

        public final void setAfternoonSkyconNum(int afternoonSkyconNum) {
            this.afternoonSkyconNum = afternoonSkyconNum;
        }

        public final int getAqi() {
            return aqi;
        }

        public final void setAqi(int aqi) {
            this.aqi = aqi;
        }

        public final int getAqiEnum() {
            return aqiEnum;
        }

        public final void setAqiEnum(int aqiEnum) {
            this.aqiEnum = aqiEnum;
        }

        public final String getHumidity() {
            return humidity;
        }

        public final void setHumidity(String humidity) {
            Intrinsics.checkNotNullParameter(humidity, "<set-?>");
            this.humidity = humidity;
        }

        /**
         * Daily temperatures are ints, so days can be compared without parsing, unlike the String
         * temperatures of ItemHourBean and RealTimeBean.
         */
        public final int getMaxTemperature() {
            return maxTemperature;
        }

        public final void setMaxTemperature(int maxTemperature) {
            this.maxTemperature = maxTemperature;
        }

        /**
         * maxWind and minWind are read from separate keys, g and h. The class enforces no ordering
         * between them.
         */
        public final int getMaxWind() {
            return maxWind;
        }

        public final void setMaxWind(int maxWind) {
            this.maxWind = maxWind;
        }

        public final int getMinTemperature() {
            return minTemperature;
        }

        public final void setMinTemperature(int minTemperature) {
            this.minTemperature = minTemperature;
        }

        public final int getMinWind() {
            return minWind;
        }

        public final void setMinWind(int minWind) {
            this.minWind = minWind;
        }

        public final int getMorningSkyconNum() {
            return morningSkyconNum;
        }

        public final void setMorningSkyconNum(int morningSkyconNum) {
            this.morningSkyconNum = morningSkyconNum;
        }

        /**
         * windDescNum is a numeric flag read from key "i". It is 0 when absent, the same as an
         * explicit 0.
         */
        public final int getWindDescNum() {
            return windDescNum;
        }

        /**
         * The int setters accept any value without a range check. Only the String humidity setter
         * rejects null.
         */
        public final void setWindDescNum(int windDescNum) {
            this.windDescNum = windDescNum;
        }

    }


}
