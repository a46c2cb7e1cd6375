/*
 * Carries weather values for one location as eight plain strings. The temperatures are strings
 * too, so a caller must parse them before doing any arithmetic. Every field is a String, so Java
 * serialization can write the whole object through its Serializable interface. Fields start empty
 * and each setter rejects null, so getters return "" rather than null for anything never set.
 */
package com.jallenia.base.data.bean;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 地理位置下的天气信息
 */
public final class WeatherAreaBean implements Serializable {

    /**
     * 地址
     */
    private String address = "";

    /**
     * 空气质量文字
     */
    private String airQualityDesc = "";

    /**
     * 实时温度
     */
    private String curTemperature = "";

    /**
     * 湿度
     */
    private String humidity = "";

    /**
     * 最大温度
     */
    private String maxTemperature = "";

    /**
     * 最小温度
     */
    private String minTemperature = "";

    /**
     * 天气ID
     */
    private String skyCon = "";

    /**
     * 紫外线
     */
    private String ultraviolet = "";

    public final String getAddress() {
        return address;
    }

    /**
     * Like every setter here, this throws on null before assigning, so the field keeps its old
     * value when the call fails.
     */
    public final void setAddress(String address) {
        Intrinsics.checkNotNullParameter(address, "<set-?>");
        this.address = address;
    }

    public final String getAirQualityDesc() {
        return airQualityDesc;
    }

    public final void setAirQualityDesc(String airQualityDesc) {
        Intrinsics.checkNotNullParameter(airQualityDesc, "<set-?>");
        this.airQualityDesc = airQualityDesc;
    }

    public final String getCurTemperature() {
        return curTemperature;
    }

    /**
     * Stores the temperature text exactly as given, for example "26" stays "26". No unit is added
     * or stripped, and no number is parsed.
     */
    public final void setCurTemperature(String curTemperature) {
        Intrinsics.checkNotNullParameter(curTemperature, "<set-?>");
        this.curTemperature = curTemperature;
    }

    public final String getHumidity() {
        return humidity;
    }

    public final void setHumidity(String humidity) {
        Intrinsics.checkNotNullParameter(humidity, "<set-?>");
        this.humidity = humidity;
    }

    public final String getMaxTemperature() {
        return maxTemperature;
    }

    public final void setMaxTemperature(String maxTemperature) {
        Intrinsics.checkNotNullParameter(maxTemperature, "<set-?>");
        this.maxTemperature = maxTemperature;
    }

    /**
     * minTemperature and maxTemperature are set independently. The class keeps no ordering rule
     * between them.
     */
    public final String getMinTemperature() {
        return minTemperature;
    }

    public final void setMinTemperature(String minTemperature) {
        Intrinsics.checkNotNullParameter(minTemperature, "<set-?>");
        this.minTemperature = minTemperature;
    }

    /**
     * Returns skyCon as the raw stored string. This class does no lookup or conversion on it.
     */
    public final String getSkyCon() {
        return skyCon;
    }

    public final void setSkyCon(String skyCon) {
        Intrinsics.checkNotNullParameter(skyCon, "<set-?>");
        this.skyCon = skyCon;
    }

    /**
     * ultraviolet is kept as text like every other field, so a numeric reading stays a string
     * until a caller parses it.
     */
    public final String getUltraviolet() {
        return ultraviolet;
    }

    public final void setUltraviolet(String ultraviolet) {
        Intrinsics.checkNotNullParameter(ultraviolet, "<set-?>");
        this.ultraviolet = ultraviolet;
    }
}
