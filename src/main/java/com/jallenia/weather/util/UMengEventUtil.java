/*
 * Sends an analytics event through MobclickAgent with the app channel as its label; it matches
 * UMengClickAgentUtil.onEvent but is static and logs nothing.
 */
package com.jallenia.weather.util;

import com.jallenia.base.config.AppInfo;
import com.jallenia.base.util.Utils;
import com.umeng.analytics.MobclickAgent;

public final class UMengEventUtil {

    public static final UMengEventUtil INSTANCE = new UMengEventUtil();

    private UMengEventUtil() {
    }

    public static final void addEvent(String key) {
        MobclickAgent.onEvent(Utils.Companion.getApp(), key, AppInfo.INSTANCE.getChannel());
    }
}
