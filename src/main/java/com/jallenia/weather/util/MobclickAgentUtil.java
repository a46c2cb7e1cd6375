/*
 * Sends analytics events to Umeng's MobclickAgent and crash reports to UMCrash, and starts the DP
 * SDK through DPSdkHelper. onEvent first writes each event name to the log, then reports it
 * against the application context with the app's channel as the event label. The string constants
 * are the event IDs that callers pass to onEvent, so renaming a value splits that event's history
 * in the dashboard. All methods are static and keep no state of their own.
 */
package com.jallenia.weather.util;

import android.app.Application;

import com.jallenia.base.config.AppInfo;
import com.jallenia.base.util.LogUtil;
import com.jallenia.base.util.Utils;
import com.jallenia.weather.config.DPSdkHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.umcrash.UMCrash;

import org.jetbrains.annotations.NotNull;

/**
 * 打点工具类
 */
public final class MobclickAgentUtil {

    /**
     * Every member is static, so this shared instance is not needed to call them; it only lets
     * callers refer to the class as a single object.
     */
    public static final MobclickAgentUtil INSTANCE = new MobclickAgentUtil();

    /**
     * The private constructor means INSTANCE is the only instance.
     */
    private MobclickAgentUtil() {}

    /**
     * Reports the exception to UMCrash as a custom log. The label is a fixed string, so the action
     * argument does not appear in the report.
     */
    public static void generateCustomLog(@NotNull java.lang.Exception exception, @NotNull java.lang.String action) {
        // UMCrash records the exception and its stack trace with the label, so every call site
        // shows up under the same entry.
        UMCrash.generateCustomLog(exception, "oaid catch exception");
    }


    /**
     * Needs the Application rather than an Activity, because the helper is handed the whole app.
     */
    public static void initDPSdk(@NotNull final Application application) {
        // The marker is logged at error level so the moment third-party SDK setup starts is easy
        // to find in logcat.
        LogUtil.INSTANCE.e("xcy-thirdSdk-umeng");
        // All setup work is delegated to DPSdkHelper.
        DPSdkHelper.INSTANCE.init(application);
    }

    /**
     * 打点事件
     * @param action 动作
     */
    public static void onEvent(@NotNull java.lang.String action) {
        // The event ID is logged with a fixed prefix before it is sent, so each tracked action can
        // be traced locally.
        LogUtil.INSTANCE.e("xcy-umeng-" + action);
        // The third argument is the event label, so each event is tagged with the distribution
        // channel from AppInfo and can be split by channel in the reports.
        MobclickAgent.onEvent(Utils.Companion.getApp(), action, AppInfo.INSTANCE.getChannel());
    }

    /**
     * 隐私协议-按钮同意
     **/
    @NotNull
    public static final java.lang.String POLICY_AGREE = "policy_agree";

    /**
     * 隐私协议-按钮插入
     **/
    @NotNull
    public static final java.lang.String POLICY_INSERT = "policy_insert";

    /**
     * 权限说明-按钮返回
     **/
    @NotNull
    public static final java.lang.String PERMISSION_MANUAL_BACK = "permission_manual_back";

    /**
     * 权限说明-按钮选择地点
     **/
    @NotNull
    public static final java.lang.String PERMISSION_MANUAL_CHOOSE_LOCATION = "permission_manual_choose_location";

    /**
     * 权限说明-按钮选择城市
     **/
    @NotNull
    public static final java.lang.String PERMISSION_MANUAL_CHOOSE_CITY = "permission_manual_choose_city";

    /**
     * 权限说明-按钮同意
     **/
    @NotNull
    public static final java.lang.String PERMISSION_LOCATION_AGREE = "permission_location_agree";

    /**
     * 启动页-恢复事件活跃用户事件
     **/
    @NotNull
    public static final java.lang.String LAUNCH_SPLASH = "launch_splash";

    /**
     * 主页面-查看天气详情
     **/
    @NotNull
    public static final java.lang.String HOME_WEATHER_DETAILS = "home_weather_details";

    /**
     * 主页面-底部微功能四十日天气
     **/
    @NotNull
    public static final java.lang.String HOME_FORTY_WEATHER = "home_forty_weather";

    /**
     * 主页面-底部微功能空气质量
     **/
    @NotNull
    public static final java.lang.String HOME_AIR_QUALITY = "home_air_quality";

    /**
     * 主页面-底部微功能饮食生活指数
     **/
    @NotNull
    public static final java.lang.String HOME_LIFE_INDEX = "home_life_index";

    /**
     * 主页面-底部微功能雷电预警
     **/
    @NotNull
    public static final java.lang.String HOME_LIGHTNING_WARNING = "home_lightning_warning";

    /**
     * 主页面-工具栏添加城市
     **/
    @NotNull
    public static final java.lang.String HOME_ADD_CITY = "home_add_city";

    /**
     * 主页面-工具栏意见反馈
     **/
    @NotNull
    public static final java.lang.String HOME_FEEDBACK = "home_feedback";

    /**
     * 主页面-工具栏分享有礼
     **/
    @NotNull
    public static final java.lang.String HOME_SHARE = "home_share";

    /**
     * 底部tab首页点击
     **/
    @NotNull
    public static final java.lang.String TAB_HOME_CLICK = "tab_home_click";

    /**
     * 底部tab15日天气点击
     **/
    @NotNull
    public static final java.lang.String TAB_FIFTEEN_WEATHER_CLICK = "tab_fifteen_weather_click";

    /**
     * 底部tab日历点击
     **/
    @NotNull
    public static final java.lang.String TAB_CALENDAR_CLICK = "tab_calendar_click";

    /**
     * 底部tab资讯点击
     **/
    @NotNull
    public static final java.lang.String TAB_NEWS_CLICK = "tab_news_click";

    /**
     * 底部tab福利中心点击
     **/
    @NotNull
    public static final java.lang.String TAB_WELFARE_CENTER_CLICK = "tab_welfare_center_click";

    /**
     * 15日天气-工具栏生活指数
     **/
    @NotNull
    public static final java.lang.String FIFTEEN_WEATHER_LIFE_INDEX = "fifteen_weather_life_index";

    /**
     * 日历-工具栏农历吉日查询
     **/
    @NotNull
    public static final java.lang.String CALENDAR_AUSPICIOUS_DAY_INQUIRY = "calendar_auspicious_day_inquiry";

    /**
     * 日历-工具栏梦里花落
     **/
    @NotNull
    public static final java.lang.String CALENDAR_OLIVE_DREAM = "calendar_olive_dream";

    /**
     * 日历-工具页历史上的今天
     **/
    @NotNull
    public static final java.lang.String CALENDAR_HISTORY_TODAY = "calendar_history_today";

    /**
     * 福利中心-待设置
     **/
    @NotNull
    public static final java.lang.String CENTER_SET_UP = "center_set_up";

    /**
     * 福利中心-VIP页面点击
     **/
    @NotNull
    public static final java.lang.String VIP_CLICK = "vip_click";

    /**
     * 首页-红包-第一次触发点击
     **/
    @NotNull
    public static final java.lang.String REDPACKET_FIRST_CLICK = "redpacket_first_click";

    /**
     * 首页-红包-第二次触发点击
     **/
    @NotNull
    public static final java.lang.String REDPACKET_SECOND_CLICK = "redpacket_second_click";
}
