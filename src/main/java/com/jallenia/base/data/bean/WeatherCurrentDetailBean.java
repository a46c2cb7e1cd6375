/*
 * Holds a snapshot of current conditions. Temperatures, humidity, pressure, visibility,
 * ultraviolet, the air-quality readings, the suggestion text and the update time are strings. Four
 * int fields hold the air-quality flag, the weather code, the wind direction and the wind speed.
 * String fields start empty and their setters reject null, while the int fields start at 0 and
 * their setters accept any value. Unlike WeatherAreaBean and WeatherHomeBean, this class does not
 * implement Serializable and carries no @SerializedName keys.
 */
package com.jallenia.base.data.bean;

import kotlin.jvm.internal.Intrinsics;

/**
 * 当前天气——里面的对象
 */
public final class WeatherCurrentDetailBean {

    /**
     * 天气体感温度
     */
    private String apparenTemp = "";

    /**
     * 实时AQI
     */
    private String aqi = "";

    /**
     * 空气质量AQI标志
     */
    private int aqiEnum;

    /**
     * 空气质量co
     */
    private String co = "";

    /**
     * 实时湿度
     */
    private String humidity = "";

    /**
     * 空气质量no2
     */
    private String no2 = "";

    /**
     * 空气质量o3
     */
    private String o3 = "";

    /**
     * 空气质量pm10
     */
    private String pm10 = "";

    /**
     * 空气质量pm2.5
     */
    private String pm25 = "";

    /**
     * 更新时间
     */
    private String updateTime = "";

    /**
     * 气压
     */
    private String pressure = "";

    /**
     * 空气质量so2
     */
    private String so2 = "";

    /**
     * 实时温度
     */
    private String temp = "";

    /**
     * 紫外线
     */
    private String ultraviolet = "";

    /**
     * 视距
     */
    private String visibility = "";

    /**
     * 空气质量建议文字
     */
    private String aqiSuggestDesc = "";

    /**
     * 天气编码
     */
    private int skycon;

    /**
     * 风向
     */
    private int windDirection;

    /**
     * 风速
     */
    private int windSpeed;

    public final String getApparenTemp() {
        return apparenTemp;
    }

    /**
     * aqi is a String here, but RealTimeBean and ItemDailyBean in WeatherHomeBean hold it as an
     * int. Moving a value between these beans needs a conversion.
     */
    public final String getAqi() {
        return aqi;
    }

    /**
     * aqiEnum is 0 until setAqiEnum is called. A 0 here can therefore mean either a real value of
     * 0 or that nothing was set.
     */
    public final int getAqiEnum() {
        return aqiEnum;
    }

    public final String getAqiSuggestDesc() {
        return aqiSuggestDesc;
    }

    public final String getCo() {
        return co;
    }

    public final String getHumidity() {
        return humidity;
    }

    public final String getNo2() {
        return no2;
    }

    public final String getO3() {
        return o3;
    }

    public final String getPm10() {
        return pm10;
    }

    public final String getPm25() {
        return pm25;
    }

    public final String getPressure() {
        return pressure;
    }

    /**
     * skycon is an int code in this class, while WeatherAreaBean.skyCon and RealTimeBean.skycon
     * are strings. Comparing values across those beans requires converting one side first.
     */
    public final int getSkycon() {
        return skycon;
    }

    public final String getSo2() {
        return so2;
    }

    public final String getTemp() {
        return temp;
    }

    public final String getUltraviolet() {
        return ultraviolet;
    }

    /**
     * updateTime is returned as the stored text. No date parsing or time-zone handling happens
     * here.
     */
    public final String getUpdateTime() {
        return updateTime;
    }

    public final String getVisibility() {
        return visibility;
    }

    /**
     * windDirection is an int here, whereas RealTimeBean.windDirection in WeatherHomeBean is a
     * String.
     */
    public final int getWindDirection() {
        return windDirection;
    }

    /**
     * Wind speed is a whole number, so a fractional speed cannot be held. As with the other ints,
     * 0 is also the value when nothing was set.
     */
    public final int getWindSpeed() {
        return windSpeed;
    }

    public final void setApparenTemp(String apparenTemp) {
        // This and every String setter below throw on null before the assignment, so the old value
        // stays in place.
        Intrinsics.checkNotNullParameter(apparenTemp, "<set-?>");
        this.apparenTemp = apparenTemp;
    }

    public final void setAqi(String aqi) {
        Intrinsics.checkNotNullParameter(aqi, "<set-?>");
        this.aqi = aqi;
    }

    /**
     * The int setters have no null check because primitives cannot be null. They also apply no
     * range check, so a negative or unknown code is stored exactly as given.
     */
    public final void setAqiEnum(int aqiEnum) {
        this.aqiEnum = aqiEnum;
    }

    public final void setAqiSuggestDesc(String aqiSuggestDesc) {
        Intrinsics.checkNotNullParameter(aqiSuggestDesc, "<set-?>");
        this.aqiSuggestDesc = aqiSuggestDesc;
    }

    public final void setCo(String co) {
        Intrinsics.checkNotNullParameter(co, "<set-?>");
        this.co = co;
    }

    public final void setHumidity(String humidity) {
        Intrinsics.checkNotNullParameter(humidity, "<set-?>");
        this.humidity = humidity;
    }

    public final void setNo2(String no2) {
        Intrinsics.checkNotNullParameter(no2, "<set-?>");
        this.no2 = no2;
    }

    public final void setO3(String o3) {
        Intrinsics.checkNotNullParameter(o3, "<set-?>");
        this.o3 = o3;
    }

    public final void setPm10(String pm10) {
        Intrinsics.checkNotNullParameter(pm10, "<set-?>");
        this.pm10 = pm10;
    }

    public final void setPm25(String pm25) {
        Intrinsics.checkNotNullParameter(pm25, "<set-?>");
        this.pm25 = pm25;
    }

    public final void setPressure(String pressure) {
        Intrinsics.checkNotNullParameter(pressure, "<set-?>");
        this.pressure = pressure;
    }

    /**
     * Accepts any int as the weather code. For example, setSkycon(-1) is stored and later returned
     * unchanged by getSkycon.
     */
    public final void setSkycon(int skycon) {
        this.skycon = skycon;
    }

    public final void setSo2(String so2) {
        Intrinsics.checkNotNullParameter(so2, "<set-?>");
        this.so2 = so2;
    }

    public final void setTemp(String temp) {
        Intrinsics.checkNotNullParameter(temp, "<set-?>");
        this.temp = temp;
    }

    public final void setUltraviolet(String ultraviolet) {
        Intrinsics.checkNotNullParameter(ultraviolet, "<set-?>");
        this.ultraviolet = ultraviolet;
    }

    public final void setUpdateTime(String updateTime) {
        Intrinsics.checkNotNullParameter(updateTime, "<set-?>");
        this.updateTime = updateTime;
    }

    public final void setVisibility(String visibility) {
        Intrinsics.checkNotNullParameter(visibility, "<set-?>");
        this.visibility = visibility;
    }

    public final void setWindDirection(int windDirection) {
        this.windDirection = windDirection;
    }

    public final void setWindSpeed(int windSpeed) {
        this.windSpeed = windSpeed;
    }
}
