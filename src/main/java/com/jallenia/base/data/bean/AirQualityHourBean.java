/*
 * Holds a list of hourly entries, each with integer aqi and aqiEnum values plus datetime, skycon
 * and temperature strings, alongside four integer bounds. Callers read and replace the list and
 * the bounds through accessors; no method here computes anything from the entries.
 */
package com.jallenia.base.data.bean;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AirQualityHourBean {
    /**
     * Starts empty rather than null, and setList rejects null, so getList never returns null. It
     * returns this same list, so changes made through it change the bean.
     */
    private ArrayList<ListBean> list = new ArrayList<>();
    /**
     * Both max fields default to 10 and both min fields to -10 until a setter overwrites them; no
     * setter compares a min with its max.
     */
    private int maxBottom = 10;
    private int maxTop = 10;
    private int minBottom = -10;
    private int minTop = -10;


    public static final class ListBean {
        private int aqi;
        private int aqiEnum;
        /**
         * These strings start empty and their setters reject null, so readers can use them without
         * a null check; the two int fields start at 0.
         */
        private String datetime = "";
        private String skycon = "";
        private String temperature = "";


        public final int getAqi() {
            return this.aqi;
        }

        public final int getAqiEnum() {
            return this.aqiEnum;
        }

        public final String getDatetime() {
            return this.datetime;
        }

        public final String getSkycon() {
            return this.skycon;
        }

        public final String getTemperature() {
            return this.temperature;
        }

        public final void setAqi(int aqi) {
            this.aqi = aqi;
        }

        public final void setAqiEnum(int aqiEnum) {
            this.aqiEnum = aqiEnum;
        }

        public final void setDatetime(String datetime) {
            Intrinsics.checkNotNullParameter(datetime, "<set-?>");
            this.datetime = datetime;
        }

        public final void setSkycon(String skycon) {
            Intrinsics.checkNotNullParameter(skycon, "<set-?>");
            this.skycon = skycon;
        }

        public final void setTemperature(String temperature) {
            Intrinsics.checkNotNullParameter(temperature, "<set-?>");
            this.temperature = temperature;
        }
    }

    public final ArrayList<ListBean> getList() {
        return this.list;
    }

    public final int getMaxBottom() {
        return this.maxBottom;
    }

    public final int getMaxTop() {
        return this.maxTop;
    }

    public final int getMinBottom() {
        return this.minBottom;
    }

    public final int getMinTop() {
        return this.minTop;
    }

    public final void setList(ArrayList<ListBean> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.list = arrayList;
    }

    public final void setMaxBottom(int maxBottom) {
        this.maxBottom = maxBottom;
    }

    public final void setMaxTop(int maxTop) {
        this.maxTop = maxTop;
    }

    public final void setMinBottom(int minBottom) {
        this.minBottom = minBottom;
    }

    public final void setMinTop(int minTop) {
        this.minTop = minTop;
    }
}
