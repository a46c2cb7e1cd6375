/*
 * Reports a named analytics event through MobclickAgent, with the application context and the app
 * channel as the event label, after logging the name with a dev-umeng- prefix.
 */
package com.jallenia.weather.util;

import com.jallenia.base.config.AppInfo;
import com.jallenia.base.util.LogUtil;
import com.jallenia.base.util.Utils;
import com.umeng.analytics.MobclickAgent;

public final class UMengClickAgentUtil {
    public static final String LAUNCH_SPLASH = "launch_splash";

    public static final UMengClickAgentUtil INSTANCE = new UMengClickAgentUtil();

    private UMengClickAgentUtil() {
    }

    public final void onEvent(String action) {
        LogUtil.INSTANCE.e("dev-umeng-" + action);

        MobclickAgent.onEvent(Utils.Companion.getApp(), action, AppInfo.INSTANCE.getChannel());
    }
}
