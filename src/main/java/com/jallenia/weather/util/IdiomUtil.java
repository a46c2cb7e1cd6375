/*
 * Keeps idiom-challenge counters in shared preferences through CacheUtil: one running total shared
 * by all tokens, and per-user daily counts of completed and correct answers. Each daily key is a
 * constant prefix followed by the user token. initAllNum zeroes both daily counts when the stored
 * date for that token differs from today's date, so it has to run before the daily counts are read
 * for them to reflect today.
 */
package com.jallenia.weather.util;

import com.jallenia.base.util.CacheUtil;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class IdiomUtil {

    public static final IdiomUtil INSTANCE = new IdiomUtil();

    private static final String IDIOM_TOTAL_COMPLETE_NUM = "idiomTotalCompleteNum"; // 成语闯关已完成的数量
    private static final String IDIOM_TODAY_COMPLETE_NUM = "idiomTodayCompleteNum"; // 成语闯关今日已完成的数量
    private static final String IDIOM_TODAY_CORRECT_NUM = "idiom_todayCorrectNum"; // 成语闯关答对题目数量
    private static final String IDIOM_TODAY_TIME = "idiom_today_time_"; // 成语闯关题目日期

    private IdiomUtil() {
    }

    public static final int getTotalCompleteNum() {
        // -1 marks a total that was never stored. The first call seeds it with a random value from
        // 1 to 1000 and reads it back, so a seed of 437, for example, is returned and kept from
        // then on.
        int i = CacheUtil.INSTANCE.getSharedPreferencesInt(IDIOM_TOTAL_COMPLETE_NUM, -1);
        if (i == -1) {
            CacheUtil.INSTANCE.updateSharedPreferencesInt(IDIOM_TOTAL_COMPLETE_NUM, new Random().nextInt(1000) + 1);
        }
        return CacheUtil.INSTANCE.getSharedPreferencesInt(IDIOM_TOTAL_COMPLETE_NUM, 1);
    }
    public static final void addTotalCompleteNum() {
        // Goes through getTotalCompleteNum, so the first add seeds the total before incrementing
        // it.
        updateTotalCompleteNum(getTotalCompleteNum() + 1);
    }
    private static final void updateTotalCompleteNum(int i) {
        CacheUtil.INSTANCE.updateSharedPreferencesInt(IDIOM_TOTAL_COMPLETE_NUM, i);
    }

    public static final int getTodayCompleteNum(String userToken) {
        Intrinsics.checkNotNullParameter(userToken, "userToken");
        // The key is per user, for example "idiomTodayCompleteNum" followed by the token, and an
        // unset count reads as 0.
        return CacheUtil.INSTANCE.getSharedPreferencesInt(IDIOM_TODAY_COMPLETE_NUM + userToken, 0);
    }
    public static final void addTodayCompleteNum(String userToken) {
        Intrinsics.checkNotNullParameter(userToken, "userToken");
        updateTodayCompleteNum(userToken, getTodayCompleteNum(userToken) + 1);
    }
    private static final void updateTodayCompleteNum(String userToken, int i) {
        CacheUtil.INSTANCE.updateSharedPreferencesInt(IDIOM_TODAY_COMPLETE_NUM + userToken, i);
    }

    public static final int getTodayCorrectNum(String userToken) {
        Intrinsics.checkNotNullParameter(userToken, "userToken");
        return CacheUtil.INSTANCE.getSharedPreferencesInt(IDIOM_TODAY_CORRECT_NUM + userToken, 0);
    }
    public static final void addTodayCorrectNum(String userToken) {
        Intrinsics.checkNotNullParameter(userToken, "userToken");
        updateTodayCorrectNum(userToken, getTodayCorrectNum(userToken) + 1);
    }
    private static final void updateTodayCorrectNum(String userToken, int i) {
        CacheUtil.INSTANCE.updateSharedPreferencesInt(IDIOM_TODAY_CORRECT_NUM + userToken, i);
    }

    public static final void initAllNum(String userToken) {
        Intrinsics.checkNotNullParameter(userToken, "userToken");
        // A missing stored date also differs from today, so a user's first call starts both daily
        // counts at 0. Today's date is then saved in either case.
        if (!Intrinsics.areEqual(CacheUtil.INSTANCE.getSharedPreferences(IDIOM_TODAY_TIME + userToken), TimeUtil.INSTANCE.getCurDate())) {
            updateTodayCompleteNum(userToken, 0);
            updateTodayCorrectNum(userToken, 0);
        }
        CacheUtil.INSTANCE.updateSharedPreferences(IDIOM_TODAY_TIME + userToken, TimeUtil.INSTANCE.getCurDate());
    }



}
