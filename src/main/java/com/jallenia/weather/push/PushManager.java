/*
 * Tracks the push registration ID and the app's unread-notification badge. setRegId stores the ID
 * in the static regId and first notifies a weakly held PushListener. saveDeviceId,
 * getLocalDeviceId and clearDeviceId persist the ID through CacheUtil shared preferences under
 * PUSH_ID_LOCAL. Each received notification increments a counter stored under PUSH_RED_COUNT and
 * updates the launcher badge with ShortcutBadger, and clearReadCount resets both to zero.
 */
package com.jallenia.weather.push;

import android.app.Notification;

import com.jallenia.base.util.CacheUtil;
import com.jallenia.base.util.Utils;
import com.jallenia.weather.util.RomUtil;

import java.lang.ref.WeakReference;

import me.leolin.shortcutbadger.ShortcutBadger;
import kotlin.jvm.internal.Intrinsics;

/**
 * 推送管理类
 */
public final class PushManager {

    /**
     * 设备ID
     */
    public static final String PUSH_ID_LOCAL = "PUSH_ID_LOCAL";
    public static final String PUSH_ID_VERSION = "PUSH_ID_VERSION";
    /**
     * 红点数量
     */
    public static final String PUSH_RED_COUNT = "PUSH_RED_COUNT";
    /**
     * 推送id
     */
    public static String regId = "";

    /**
     * Held weakly so this manager does not keep the listener alive; once it has been collected,
     * the callback in setRegId is skipped.
     */
    private static WeakReference<PushListener> listener;

    public static final PushManager INSTANCE = new PushManager();

    private PushManager() {

    }

    /**
     * 保存设备ID
     */
    public static final void saveDeviceId() {
        // Writes whatever regId currently holds, so it saves the new ID only if setRegId has
        // already been called; otherwise it saves the initial empty string.
        CacheUtil.INSTANCE.updateSharedPreferences(PUSH_ID_LOCAL, regId);
    }

    /**
     * 获取本地设备ID
     */
    public static final String getLocalDeviceId() {
        String deviceId = CacheUtil.INSTANCE.getSharedPreferences(PUSH_ID_LOCAL);
        // A missing preference is returned as "", so callers never receive null.
        return deviceId == null ? "" : deviceId;
    }


    public static final String getRegId() {
        return regId;
    }

    /**
     * 设置推送ID
     */
    public static final void setRegId(String regId) {
        // The listener is called before the field is updated, so getRegId still returns the
        // previous ID while onGetRegId runs.
        Intrinsics.checkNotNullParameter(regId,"regId");
        WeakReference<PushListener> weakReference = listener;
        if (weakReference != null) {
            PushListener pushListener = weakReference.get();
            if (pushListener != null) {
                pushListener.onGetRegId(regId);
            }
        }
        PushManager.regId = regId;
    }

    /**
     * 接受通知
     */
    public static final void onReceiveNotification(Notification notification) {
       // Reads the stored count and saves count+1 before touching the badge, so the counter grows
       // even when badge updates have no visible effect. For example, a stored 2 becomes 3.
       int count = getRedCount() + 1;
        saveRedCount(count);
        // On MIUI with a real notification, the count is attached to that notification; in every
        // other case the badge is set directly through applyCount.
        if (RomUtil.INSTANCE.isMiui() && notification != null) {
            ShortcutBadger.applyNotification(Utils.Companion.getApp(), notification, count);
        } else {
            ShortcutBadger.applyCount(Utils.Companion.getApp(), 6);
        }
    }

    /**
     * 清除设备ID
     */
    public static final void clearDeviceId() {
        // Stores an empty string rather than removing the key, so getLocalDeviceId then returns
        // "".
        CacheUtil.INSTANCE.updateSharedPreferences(PUSH_ID_LOCAL, "");
    }

    /**
     * 获取未读消息数量
     */
    private static final int getRedCount() {
        return CacheUtil.INSTANCE.getSharedPreferencesInt(PUSH_RED_COUNT);
    }

    private static final void saveRedCount(int count) {
        CacheUtil.INSTANCE.updateSharedPreferencesInt(PUSH_RED_COUNT, count);
    }

    /**
     * 清除未读消息数量
     */
    public static final void clearReadCount() {
        // Clears the stored counter and the launcher badge together so they stay in step.
        saveRedCount(0);
        ShortcutBadger.applyCount(Utils.Companion.getApp(), 0);
    }


    public interface PushListener {
        void onGetRegId(String regId);
    }

}
