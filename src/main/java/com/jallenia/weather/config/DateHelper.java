/*
 * Converts Gregorian dates to lunar records. Each query builds a LunarDay from a Date and fails if
 * the result is null. It then converts the LunarDay through LunarDataUtil into a LunarDate and
 * returns it in a new list. The date comes from a Date, from year, month and day strings parsed by
 * TimeUtil, or from an integer id that LunarDataUtil.getDateById maps to a date.
 */
package com.jallenia.weather.config;

import com.jallenia.base.data.model.LunarDate;
import com.jallenia.weather.util.LunarDataUtil;
import com.jallenia.weather.util.TimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.LunarDay;

public final class DateHelper {
    public static final DateHelper INSTANCE = new DateHelper();

    private DateHelper() {
    }

    public static final LunarDay getLunarByDate(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        LunarDay lunarDay = LunarDay.fromDate(date);
        Intrinsics.checkNotNull(lunarDay);
        return lunarDay;
    }

    public static final List<LunarDate> queryDateByDay(String year, String month, String day) {
        Intrinsics.checkNotNullParameter(year, "year");
        Intrinsics.checkNotNullParameter(month, "month");
        Intrinsics.checkNotNullParameter(day, "day");
        List<LunarDate> arrayList = new ArrayList<>();
        // The parts are joined with hyphens before parsing, so year 2024, month 3 and day 5 become
        // 2024-3-5.
        LunarDay lunarDay = LunarDay.fromDate(TimeUtil.INSTANCE.dateStringToDate(year + "-" + month + "-" + day));
        LunarDataUtil lunarDataUtil = LunarDataUtil.INSTANCE;
        // A null lunar result throws here instead of being returned, so the list always holds
        // exactly one entry.
        Intrinsics.checkNotNull(lunarDay);
        arrayList.add(lunarDataUtil.lunarToLunarDate(lunarDay));
        return arrayList;
    }

    public static final List<LunarDate> queryDateById(int id) {
        ArrayList<LunarDate> arrayList = new ArrayList<>();
        LunarDataUtil lunarDataUtil = LunarDataUtil.INSTANCE;
        LunarDay lunarDay = LunarDay.fromDate(lunarDataUtil.getDateById(id));
        Intrinsics.checkNotNull(lunarDay);
        arrayList.add(lunarDataUtil.lunarToLunarDate(lunarDay));
        return arrayList;
    }

    /**
     * Returns one entry for each id from id to id+areaSize-1. For id 10 and areaSize 3 it converts
     * ids 10, 11 and 12. A zero or negative areaSize gives an empty list.
     */
    public static final List<LunarDate> queryDateByIdNextArea(int id, int areaSize) {
        ArrayList<LunarDate> arrayList = new ArrayList<>();
        int i = 0;
        while (i < areaSize) {
            int next = i + 1;
            LunarDataUtil lunarDataUtil = LunarDataUtil.INSTANCE;
            LunarDay lunarDay = LunarDay.fromDate(lunarDataUtil.getDateById(id + i));
            Intrinsics.checkNotNull(lunarDay);
            arrayList.add(lunarDataUtil.lunarToLunarDate(lunarDay));
            i = next;
        }
        return arrayList;
    }
}
