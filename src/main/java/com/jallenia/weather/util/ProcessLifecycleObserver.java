/*
 * Turns lifecycle callbacks into foreground and background notifications for one optional
 * listener. Once the observer is registered with a lifecycle, the library calls the annotated
 * methods. All four log the event, but only ON_START and ON_STOP are forwarded, to onForeground
 * and onBackground. The listener can be replaced or cleared through setListener at any time.
 */
package com.jallenia.weather.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.jallenia.base.util.LogUtil;

public final class ProcessLifecycleObserver implements LifecycleObserver {
    public static final Companion Companion = new Companion();

    private static final String TAG = "ProcessLifecycleObserver";
    /**
     * Stays null until setListener is called; while it is null, start and stop events are only
     * logged.
     */
    private OnAppStatusChangedListener listener;

    public ProcessLifecycleObserver() {
    }

    public final OnAppStatusChangedListener getListener() {
        return listener;
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    public final void onPause(LifecycleOwner owner) {
        LogUtil.INSTANCE.i(TAG, "onPause");
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public final void onResume(LifecycleOwner owner) {
        LogUtil.INSTANCE.i(TAG, "onResume");
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    public final void onStart(LifecycleOwner owner) {
        LogUtil.INSTANCE.i(TAG, "onStart");
        // The field is read into a local once, so the null check and the call use the same
        // listener.
        OnAppStatusChangedListener onAppStatusChangedListener = this.listener;
        if (onAppStatusChangedListener != null) {
            onAppStatusChangedListener.onForeground();
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    public final void onStop(LifecycleOwner owner) {
        LogUtil.INSTANCE.i(TAG, "onStop");
        OnAppStatusChangedListener onAppStatusChangedListener = this.listener;
        if (onAppStatusChangedListener != null) {
            onAppStatusChangedListener.onBackground();
        }
    }

    public final void setListener(OnAppStatusChangedListener onAppStatusChangedListener) {
        this.listener = onAppStatusChangedListener;
    }

    /**
     * Declares no members; it only backs the public static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }


    }

    /**
     * The caller implements this to react when the observed lifecycle starts (onForeground) or
     * stops (onBackground).
     */
    public interface OnAppStatusChangedListener {
        void onBackground();

        void onForeground();
    }
}
