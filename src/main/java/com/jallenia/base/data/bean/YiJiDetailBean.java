/*
 * Maps a response holding a description, a day count and a list of per-day ItemYiJi entries
 * through Gson. Each entry carries year, month, week and day fields along with the ganzhi, lunar
 * and other values named below, all as strings. Reference fields stay null when their key is
 * absent.
 */
package com.jallenia.base.data.bean;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class YiJiDetailBean implements Serializable {

    @SerializedName("yiJiDesc")
    public String yiJiDesc;

    /**
     * totalDayNum is read independently of listYiJi, so nothing here makes it equal
     * listYiJi.size(). It is 0 when the key is absent.
     */
    @SerializedName("totalDayNum")
    public int totalDayNum;

    @SerializedName("list")
    public ArrayList<ItemYiJi> listYiJi;

    /**
     * Serializable like its outer class, so a whole YiJiDetailBean with its list can go through
     * Java serialization.
     */
    public static class ItemYiJi implements Serializable{
        @SerializedName("monthGanzhi")
        public String monthGanzhi;

        @SerializedName("month")
        public String month;

        @SerializedName("week")
        public String week;

        @SerializedName("day")
        public String day;

        @SerializedName("dayGanzhi")
        public String dayGanzhi;

        @SerializedName("dayStr")
        public String dayStr;

        @SerializedName("lunarMonth")
        public String lunarMonth;

        @SerializedName("lunarDay")
        public String lunarDay;

        @SerializedName("year")
        public String year;

        @SerializedName("jcshiershen")
        public String jcshiershen;

        @SerializedName("shengxiao")
        public String shengxiao;

        @SerializedName("zhishen")
        public String zhishen;

        @SerializedName("xingsu")
        public String xingsu;

        @SerializedName("yearGanzhi")
        public String yearGanzhi;
    }
}
