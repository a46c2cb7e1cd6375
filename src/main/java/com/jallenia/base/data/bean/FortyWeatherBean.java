/*
 * Holds a list of dated entries, each a date string with four integer fields named a to d; the
 * outer bean only stores, returns and replaces that list.
 */
package com.jallenia.base.data.bean;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FortyWeatherBean {
    /**
     * Starts as an empty list and setList rejects null, so getList never returns null; it returns
     * the stored list itself, not a copy.
     */
    private List<ListBean> list = new ArrayList();


    public static final class ListBean {
        /**
         * date starts empty and its setter rejects null; the four ints start at 0.
         */
        private String date = "";
        private int a;
        private int d;
        private int b;
        private int c;


        public final String getDate() {
            return this.date;
        }

        public final int getA() {
            return this.a;
        }

        public final int getD() {
            return this.d;
        }

        public final int getB() {
            return this.b;
        }

        public final int getC() {
            return this.c;
        }

        public final void setDate(String date) {
            Intrinsics.checkNotNullParameter(date, "<set-?>");
            this.date = date;
        }

        public final void setA(int a) {
            this.a = a;
        }

        public final void setD(int d) {
            this.d = d;
        }

        public final void setB(int b) {
            this.b = b;
        }

        public final void setC(int c) {
            this.c = c;
        }
    }

    public final List<ListBean> getList() {
        return this.list;
    }

    public final void setList(List<ListBean> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.list = list;
    }
}
