/*
 * Holds app-wide tuning values, such as ad intervals, the new-user gift amount, the 40-day weather
 * interval, and the idiom daily limit and extra-reward rules. The values live in static fields
 * that start at built-in defaults and are replaced through static setters. Every caller therefore
 * shares one copy for the life of the process. Nothing in this class saves them, so after a
 * restart they are back at the defaults until something sets them again. INSTANCE exists only as
 * the singleton handle; the getters and setters do not use it.
 */
package com.jallenia.weather.manager;

import com.jallenia.base.data.bean.AppConfigBean;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * App配置管理单例
 */
public final class AppConfigManager {

    /**
     * 60*30 = 1800 seconds, which is 30 minutes between interstitial ads by default.
     */
    private static int nextInsertDelaySeconds = 60*30;//插屏广告间隔
    private static int nextSplashDelaySeconds = 60;//开屏刷新间隔
    private static int nextInfoDelaySeconds = 60;//信息流广告间隔
    /**
     * Kept as a display string such as "5.88" rather than a number, so callers format or parse it
     * themselves.
     */
    private static String newGiftMoney = "5.88";//新手礼金
    /**
     * 60*60*24 = 86400 seconds, which is one day.
     */
    private static int fortyWeatherSeconds = 60 * 60 * 24; //40天天气间隔时间
    private static int idiomDailyLimit = 20; //成语每日上限
    /**
     * Stays null until setIdiomExtraRewardParams is called, so getIdiomExtraRewardParams can
     * return null.
     */
    private static ArrayList<AppConfigBean.IdiomExtraRewardParams> idiomExtraRewardParams = null;

    public static final AppConfigManager INSTANCE = new AppConfigManager();

    private AppConfigManager() {
    }


    public static final int getNextInsertDelaySeconds() {
        return nextInsertDelaySeconds;
    }

    public static final void setNextInsertDelaySeconds(int nextInsertDelaySeconds) {
        AppConfigManager.nextInsertDelaySeconds = nextInsertDelaySeconds;
    }

    public static final int getNextSplashDelaySeconds() {
        return nextSplashDelaySeconds;
    }

    public static final void setNextSplashDelaySeconds(int nextSplashDelaySeconds) {
        AppConfigManager.nextSplashDelaySeconds = nextSplashDelaySeconds;
    }

    public static final int getNextInfoDelaySeconds() {
        return nextInfoDelaySeconds;
    }

    public static final void setNextInfoDelaySeconds(int nextInfoDelaySeconds) {
        AppConfigManager.nextInfoDelaySeconds = nextInfoDelaySeconds;
    }

    public static final String getNewGiftMoney() {
        return newGiftMoney;
    }

    public static final void setNewGiftMoney(String newGiftMoney) {
        // Only this setter rejects null: checkNotNullParameter throws if it gets one. The int
        // setters cannot receive null, and the list setter accepts it.
        Intrinsics.checkNotNullParameter(newGiftMoney,"<set-?>");
        AppConfigManager.newGiftMoney = newGiftMoney;
    }

    public static final int getFortyWeatherSeconds() {
        return fortyWeatherSeconds;
    }

    public static final void setFortyWeatherSeconds(int fortyWeatherSeconds) {
        AppConfigManager.fortyWeatherSeconds = fortyWeatherSeconds;
    }

    public static final int getIdiomDailyLimit() {
        return idiomDailyLimit;
    }

    public static final void setIdiomDailyLimit(int idiomDailyLimit) {
        AppConfigManager.idiomDailyLimit = idiomDailyLimit;
    }

    public static final ArrayList<AppConfigBean.IdiomExtraRewardParams> getIdiomExtraRewardParams() {
        return idiomExtraRewardParams;
    }

    public static final void setIdiomExtraRewardParams(ArrayList<AppConfigBean.IdiomExtraRewardParams> idiomExtraRewardParams) {
        // The caller's list reference is stored directly, so later changes the caller makes to
        // that list show up here.
        AppConfigManager.idiomExtraRewardParams = idiomExtraRewardParams;
    }
}
