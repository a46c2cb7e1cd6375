/*
 * Maps the JSON key "skycon" to the int skyconNum and "maxTemp" and "minTemp" to the two
 * temperature strings.
 */
package com.jallenia.base.data.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 天气气象
 */
public class WeatherShortBean {

    @SerializedName("skycon")
    public int skyconNum;

    @SerializedName("maxTemp")
    public String maxTemperature;

    @SerializedName("minTemp")
    public String minTemperature;

}
