/*
 * Reads today's year, month and day as strings, with month and day zero-padded to two digits, and
 * turns such strings back into a Calendar.
 */
package com.jallenia.weather.util;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class DateUtil {

    public static final DateUtil INSTANCE = new DateUtil();

    private DateUtil() {
    }

    // 获取当前年
    public static final String getCurrentYear() {
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    }
    // 获取当前月
    public static final String getCurrentMonth() {
        // Calendar months count from 0, so March reads 2 and becomes 3, then "03". Days are padded
        // the same way: 5 becomes "05" and 12 stays "12".
        int i = Calendar.getInstance().get(Calendar.MONTH) + 1;
        String valueOf;
        if (i > 9) {
            valueOf = String.valueOf(i);
        } else {
            valueOf = "0" + i;
        }
        return valueOf;
    }

    // 获取当前日
    public static final String getCurrentDay() {
        int i = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        String valueOf;
        if (i > 9) {
            valueOf = String.valueOf(i);
        } else {
            valueOf = "0" + i;
        }
        return valueOf;
    }
    // 根据传递过来的年月日，获取系统Calendar对象
    // 因为月份是从0开始的，
    public static final Calendar getSelectedCalendar(String year, String month, String day) {
        Calendar selectedCalendar = Calendar.getInstance();
        // If any part is null, the current date and time are returned. Otherwise only year, month
        // and day change while the time of day stays at now, and "03" becomes month index 2.
        // Non-numeric text throws NumberFormatException.
        if (year != null && month != null && day != null) {
            selectedCalendar.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
        }
        // 防止出现空指针，给定默认值
        Intrinsics.checkNotNull(selectedCalendar);
        return selectedCalendar;
    }
}
