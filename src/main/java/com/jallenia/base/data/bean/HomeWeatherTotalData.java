/*
 * Gathers several beans into one holder: place, forty-day trend, sunny, weather home, life index
 * detail, air quality and lunar date, plus a refresh time. The constructor fills six of the
 * references with new empty beans, so a fresh instance can be read before any data arrives. Only
 * lunarDate may be null, because the setters of the other object fields reject null.
 */
package com.jallenia.base.data.bean;

import com.jallenia.base.data.model.LunarDate;

import kotlin.jvm.internal.Intrinsics;

public final class HomeWeatherTotalData {
    private WeatherCurrentDetailBean airQuality;
    private FortyDayTrendBean fortyDayTrendBean;
    private LifeIndexDetailBean lifeIndexDetail;
    private LunarDate lunarDate;
    /**
     * A plain long that starts at 0; nothing here stamps it, so it changes only through
     * setRefreshTime.
     */
    private long refreshTime;
    private MyAddressBean.ItemAddressBean selectPlace;
    private SunnyBean sunnyBean;
    private WeatherHomeBean weatherHomeBean;


    /**
     * Each default is a fresh object per instance, so two new holders never share a child bean;
     * lunarDate is left null and refreshTime at 0.
     */
    public HomeWeatherTotalData() {
        this.selectPlace = new MyAddressBean.ItemAddressBean();
        this.fortyDayTrendBean = new FortyDayTrendBean();
        this.sunnyBean = new SunnyBean();
        this.weatherHomeBean = new WeatherHomeBean();
        this.lifeIndexDetail = new LifeIndexDetailBean();
        this.airQuality = new WeatherCurrentDetailBean();
    }

    public final WeatherCurrentDetailBean getAirQuality() {
        return this.airQuality;
    }

    public final FortyDayTrendBean getFortyDayTrendBean() {
        return this.fortyDayTrendBean;
    }

    public final LifeIndexDetailBean getLifeIndexDetail() {
        return this.lifeIndexDetail;
    }

    /**
     * Can return null, both before setLunarDate is called and after setLunarDate is passed null,
     * so check the result before use.
     */
    public final LunarDate getLunarDate() {
        return this.lunarDate;
    }

    public final long getRefreshTime() {
        return this.refreshTime;
    }

    public final MyAddressBean.ItemAddressBean getSelectPlace() {
        return this.selectPlace;
    }

    public final SunnyBean getSunnyBean() {
        return this.sunnyBean;
    }

    public final WeatherHomeBean getWeatherHomeBean() {
        return this.weatherHomeBean;
    }

    public final void setAirQuality(WeatherCurrentDetailBean weatherCurrentDetailBean) {
        Intrinsics.checkNotNullParameter(weatherCurrentDetailBean, "<set-?>");
        this.airQuality = weatherCurrentDetailBean;
    }

    public final void setFortyDayTrendBean(FortyDayTrendBean fortyDayTrendBean) {
        Intrinsics.checkNotNullParameter(fortyDayTrendBean, "<set-?>");
        this.fortyDayTrendBean = fortyDayTrendBean;
    }

    public final void setLifeIndexDetail(LifeIndexDetailBean lifeIndexDetailBean) {
        Intrinsics.checkNotNullParameter(lifeIndexDetailBean, "<set-?>");
        this.lifeIndexDetail = lifeIndexDetailBean;
    }

    /**
     * Unlike the other object setters this one accepts null, which returns the date to its initial
     * empty state.
     */
    public final void setLunarDate(LunarDate lunarDate) {
        this.lunarDate = lunarDate;
    }

    public final void setRefreshTime(long refreshTime) {
        this.refreshTime = refreshTime;
    }

    public final void setSelectPlace(MyAddressBean.ItemAddressBean itemAddressBean) {
        Intrinsics.checkNotNullParameter(itemAddressBean, "<set-?>");
        this.selectPlace = itemAddressBean;
    }

    public final void setSunnyBean(SunnyBean sunnyBean) {
        Intrinsics.checkNotNullParameter(sunnyBean, "<set-?>");
        this.sunnyBean = sunnyBean;
    }

    public final void setWeatherHomeBean(WeatherHomeBean weatherHomeBean) {
        Intrinsics.checkNotNullParameter(weatherHomeBean, "<set-?>");
        this.weatherHomeBean = weatherHomeBean;
    }
}
