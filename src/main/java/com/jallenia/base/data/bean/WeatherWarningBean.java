/*
 * Holds a list of warning items, each with a code, a description and a prevention text stored as
 * strings. The list starts empty and every setter rejects null. An empty list therefore means no
 * warnings were set, rather than a missing value.
 */
package com.jallenia.base.data.bean;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * 灾害预警
 */
public final class WeatherWarningBean {

    private ArrayList<ItemWeatherWarning> list = new ArrayList<>();

    /**
     * Returns the live list, so adding items through it changes this bean directly.
     */
    public final ArrayList<ItemWeatherWarning> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference as it is; it is not copied.
     */
    public final void setList(ArrayList<ItemWeatherWarning> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.list = list;
    }

    /**
     * Declared static, so items can be created without an enclosing WeatherWarningBean.
     */
    public  static final class ItemWeatherWarning {

        /**
         * 预警编码
         */
        private String code = "";

        /**
         * 预警说明
         */
        private String description = "";

        /**
         * 预警防范措施
         */
        private String prevention = "";

        public final String getCode() {
            return code;
        }

        public final void setCode(String code) {
            Intrinsics.checkNotNullParameter(code, "<set-?>");
            this.code = code;
        }

        public final String getDescription() {
            return description;
        }

        public final void setDescription(String description) {
            Intrinsics.checkNotNullParameter(description, "<set-?>");
            this.description = description;
        }

        public final String getPrevention() {
            return prevention;
        }

        public final void setPrevention(String prevention) {
            Intrinsics.checkNotNullParameter(prevention, "<set-?>");
            this.prevention = prevention;
        }
    }


}
