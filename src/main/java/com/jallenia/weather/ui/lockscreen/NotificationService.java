/*
 * Keeps a foreground notification showing current weather, date, lunar day and air quality,
 * refreshed whenever a SyncNotificationEvent is posted on the default EventBus. The service
 * registers for events in onCreate, and initRemoteViews renders each event's real-time and daily
 * weather into two new RemoteViews. updateNotification then wraps those views into the shared
 * notification field and posts it under NOTIFY_ID, and startForeground reuses that field.
 * onStartCommand posts from whatever views are held, so before the first event it shows
 * NotificationUtils' empty notification.
 */
package com.jallenia.weather.ui.lockscreen;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.jallenia.base.data.bean.WeatherHomeBean;
import com.jallenia.base.util.TimeUtil;
import com.jallenia.weather.R;
import com.jallenia.weather.event.SyncNotificationEvent;
import com.jallenia.weather.manager.LocalPlaceManager;
import com.jallenia.weather.ui.main.MainActivity;
import com.jallenia.weather.util.LunarDataUtil;
import com.jallenia.weather.util.NotificationUtils;
import com.jallenia.weather.util.WeatherStatusUtil;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LunarDay;
import org.greenrobot.eventbus.Subscribe;

/**
 * 常驻通知栏天气服务
 */
public final class NotificationService extends Service {

    /**
     * Both view fields stay null until the first event arrives and are replaced with new instances
     * on every event.
     */
    private RemoteViews mBigRemoteViews;
    private RemoteViews mCustomRemoteViews;
    private Notification notification;
    private NotificationUtils notificationUtils;
    /**
     * Shared by notify and startForeground so that every update replaces the one foreground entry
     * instead of adding another.
     */
    public static final int NOTIFY_ID = 101;
    public static final Companion Companion = new Companion(null);

    private void initRemoteViews(
            WeatherHomeBean.RealTimeBean realTime,
            WeatherHomeBean.ItemDailyBean daily
    ) {
        mBigRemoteViews = new RemoteViews(getPackageName(), R.layout.weather_notification_big_layout);
        mCustomRemoteViews = new RemoteViews(getPackageName(), R.layout.weather_notification_custom_layout);

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("listen_weather", true);
        // From Android 12 (S) a PendingIntent must state its mutability, so FLAG_IMMUTABLE is
        // added only there.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT
                        | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0));

        mBigRemoteViews.setOnClickPendingIntent(R.id.ll_listen_weather, resultPendingIntent);
        mCustomRemoteViews.setOnClickPendingIntent(R.id.ll_listen_weather, resultPendingIntent);

        // For example, May 12 is shown as "05月12日", since MM and dd are zero-padded.
        mBigRemoteViews.setTextViewText(R.id.tv_date, TimeUtil.INSTANCE.date2String(new Date(), "MM月dd日"));
        LunarDay lunarDay = LunarDay.fromDate(new Date());
        mBigRemoteViews.setTextViewText(R.id.tv_lunar, lunarDay.getLunarMonth() + "月" + lunarDay.getLunarDay());
        mBigRemoteViews.setTextViewText(R.id.tv_yi, LunarDataUtil.INSTANCE.getYiJiListNoTitle(lunarDay.getYi()));
        mBigRemoteViews.setTextViewText(R.id.tv_ji, LunarDataUtil.INSTANCE.getYiJiListNoTitle(lunarDay.getJi()));

        // One skycon-derived icon is set on both layouts so they always agree.
        WeatherStatusUtil.ImageEntity weatherStatus = WeatherStatusUtil.INSTANCE.getImageEntity(realTime.getSkycon());

        mBigRemoteViews.setImageViewResource(R.id.iv_weather, weatherStatus.getIconImageId());
        mCustomRemoteViews.setImageViewResource(R.id.iv_weather, weatherStatus.getIconImageId());

        mBigRemoteViews.setTextViewText(R.id.tv_place, LocalPlaceManager.INSTANCE.getCurrentPlace().getAreaName());
        mBigRemoteViews.setTextViewText(R.id.tv_temprature, realTime.getTemperature() + "°");


        mCustomRemoteViews.setTextViewText(R.id.tv_place, LocalPlaceManager.INSTANCE.getCurrentPlace().getAreaName());
        mCustomRemoteViews.setTextViewText(R.id.tv_temprature, realTime.getTemperature() + "°");

        // 空气质量
        String airQualityDesc = WeatherStatusUtil.INSTANCE.getAirQualityDesc(realTime.getAqiEnum());
        mBigRemoteViews.setTextViewText(R.id.tv_air_quality, "空气质量：" + airQualityDesc);
        // A day with minimum 12 and maximum 20 shows "12~20°".
        mBigRemoteViews.setTextViewText(R.id.tv_temperature_range, daily.getMinTemperature() + "~" + daily.getMaxTemperature() + "°");


        mCustomRemoteViews.setTextViewText(R.id.tv_air_quality, "空气质量：" + airQualityDesc);
        mBigRemoteViews.setTextViewText(R.id.tv_notification_humidity, "湿度：" + realTime.getHumidity());
        mCustomRemoteViews.setTextViewText(R.id.tv_notification_humidity, "湿度：" + realTime.getHumidity() + "%");

        mCustomRemoteViews.setTextViewText(R.id.tv_temperature_range, daily.getMinTemperature() + "~" + daily.getMaxTemperature() + "°");

        // The morning and afternoon descriptions are merged into one text, shown in both layouts.
        String dayConStr = WeatherStatusUtil.INSTANCE.getWeatherDescByNum(
                daily.getMorningSkyconNum());

        //下午的天气
        String nightConStr = WeatherStatusUtil.INSTANCE.getWeatherDescByNum(
                daily.getAfternoonSkyconNum());
        // Intrinsics.areEqual also treats two nulls as equal. For example, "晴" and "多云" become
        // "晴转多云", while two identical descriptions stay as one word.
        if (!Intrinsics.areEqual(dayConStr, nightConStr)) {
            dayConStr += '转'+nightConStr;
        }
        mBigRemoteViews.setTextViewText(R.id.tv_weather,dayConStr);
        mCustomRemoteViews.setTextViewText(R.id.tv_weather,dayConStr);

    }

    /**
     * Creates NotificationUtils lazily on first use and reuses it afterwards.
     */
    private void updateNotification() {
        if (notificationUtils == null) {
            notificationUtils = new NotificationUtils(this);
        }
        Intent intent = new Intent(this, MainActivity.class);

        // 点击通知打开主界面
        PendingIntent contentIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            contentIntent = PendingIntent.getActivity(this, 0,
                    intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            contentIntent = PendingIntent.getActivity(this, 0,
                    intent, 0);
        }


        // A null custom view means no event has been handled yet, so a placeholder notification is
        // used instead.
        if (mCustomRemoteViews != null) {
            notification = notificationUtils.getNotification(mCustomRemoteViews, mBigRemoteViews, contentIntent);
        } else {
            notification = notificationUtils.getEmptyNotification();
        }
        // Posting with the same ID replaces the visible notification in place.
        notificationUtils.getMManager()
                .notify(NOTIFY_ID, notification);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Registration is what lets onUpdateNotificationEvent receive events; onDestroy
        // unregisters so a destroyed service gets no more of them.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Passing true also removes the notification.
        stopForeground(true);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Must come first, because it assigns the notification that startForeground shows;
        // START_STICKY asks the system to restart the service after it is killed.
        updateNotification();
        startForeground(NOTIFY_ID, notification);
        return START_STICKY;
    }

    /**
     * Uses EventBus's default posting mode, so the views are rebuilt on whichever thread posted
     * the event.
     */
    @Subscribe
    public final void onUpdateNotificationEvent(SyncNotificationEvent event) {
        initRemoteViews(event.getRealTimeWeather(), event.getDailyWeather());
        updateNotification();
        startForeground(NOTIFY_ID, notification);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        private Companion() {
        }
    }
}
