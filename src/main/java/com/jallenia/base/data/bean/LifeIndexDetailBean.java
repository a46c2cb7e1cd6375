/*
 * Holds one life index entry for a city: titles and text, a list of key/value index items, a show
 * flag, and two parallel groups of skycon, skycon description and temperature strings prefixed t
 * and y. Every string field and the list start non-null and their setters reject null, so a reader
 * never needs a null check; showYtWeather starts at 0. The bean does no computing: each accessor
 * stores or returns its field as is.
 */
package com.jallenia.base.data.bean;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class LifeIndexDetailBean {
    private String brief = "";
    private String cityName = "";
    private String detail = "";
    /**
     * getIndexList returns this stored list itself, so adding to what the getter returns changes
     * this bean.
     */
    private ArrayList<IndexListItem> indexList = new ArrayList<>();
    /**
     * An int rather than a boolean; the bean does not restrict it, so any value written by
     * setShowYtWeather is kept.
     */
    private int showYtWeather;
    /**
     * The t group here and the y group below have the same three members with the same defaults
     * and null checks, so adding a member to one side leaves the groups out of step unless the
     * other side gets it too.
     */
    private String tSkycon = "";
    private String tSkyconDesc = "";
    private String tTemp = "";
    private String tips = "";
    private String title = "";
    private String yTemp = "";
    private String ySkycon = "";
    private String ySkyconDesc = "";


    /**
     * A single key and value pair, both empty by default; the setters reject null, so an item with
     * no setter calls still reads as two empty strings.
     */
    public static final class IndexListItem {
        private String key = "";
        private String value = "";


        public final String getKey() {
            return this.key;
        }

        public final String getValue() {
            return this.value;
        }

        public final void setKey(String key) {
            Intrinsics.checkNotNullParameter(key, "<set-?>");
            this.key = key;
        }

        public final void setValue(String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            this.value = value;
        }
    }

    public final String getBrief() {
        return this.brief;
    }

    public final String getCityName() {
        return this.cityName;
    }

    public final String getDetail() {
        return this.detail;
    }

    public final ArrayList<IndexListItem> getIndexList() {
        return this.indexList;
    }

    public final int getShowYtWeather() {
        return this.showYtWeather;
    }

    public final String getTSkycon() {
        return this.tSkycon;
    }

    public final String getTSkyconDesc() {
        return this.tSkyconDesc;
    }

    public final String getTTemp() {
        return this.tTemp;
    }

    public final String getTips() {
        return this.tips;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getYSkycon() {
        return this.ySkycon;
    }

    public final String getYSkyconDesc() {
        return this.ySkyconDesc;
    }

    public final String getYTemp() {
        return this.yTemp;
    }

    public final void setBrief(String brief) {
        Intrinsics.checkNotNullParameter(brief, "<set-?>");
        this.brief = brief;
    }

    public final void setCityName(String cityName) {
        Intrinsics.checkNotNullParameter(cityName, "<set-?>");
        this.cityName = cityName;
    }

    public final void setDetail(String detail) {
        Intrinsics.checkNotNullParameter(detail, "<set-?>");
        this.detail = detail;
    }

    public final void setIndexList(ArrayList<IndexListItem> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.indexList = arrayList;
    }

    public final void setShowYtWeather(int showYtWeather) {
        this.showYtWeather = showYtWeather;
    }

    public final void setTSkycon(String tSkycon) {
        Intrinsics.checkNotNullParameter(tSkycon, "<set-?>");
        this.tSkycon = tSkycon;
    }

    public final void setTSkyconDesc(String tSkyconDesc) {
        Intrinsics.checkNotNullParameter(tSkyconDesc, "<set-?>");
        this.tSkyconDesc = tSkyconDesc;
    }

    public final void setTTemp(String tTemp) {
        Intrinsics.checkNotNullParameter(tTemp, "<set-?>");
        this.tTemp = tTemp;
    }

    public final void setTips(String tips) {
        Intrinsics.checkNotNullParameter(tips, "<set-?>");
        this.tips = tips;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setYSkycon(String ySkycon) {
        Intrinsics.checkNotNullParameter(ySkycon, "<set-?>");
        this.ySkycon = ySkycon;
    }

    public final void setYSkyconDesc(String ySkyconDesc) {
        Intrinsics.checkNotNullParameter(ySkyconDesc, "<set-?>");
        this.ySkyconDesc = ySkyconDesc;
    }

    public final void setYTemp(String yTemp) {
        Intrinsics.checkNotNullParameter(yTemp, "<set-?>");
        this.yTemp = yTemp;
    }
}
