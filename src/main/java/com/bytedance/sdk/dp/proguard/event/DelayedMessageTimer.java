/*
 * Runs one delayed main-thread callback, tagged as message 20 or 21, that can be paused and
 * resumed without losing the time already waited. start posts the message and records the start
 * uptime. pause takes the queued message off the handler, remembers its tag in pendingWhat and
 * deducts the elapsed time. resume reposts the same tag with what is left. handleMessage routes 20
 * to onStageOne and 21 to onStageTwo, while reset drops all queued messages and release also
 * forgets the callback.
 */
package com.bytedance.sdk.dp.proguard.event;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * 计时类型 1 使用消息 20，计时类型 2 使用消息 21
 */
class DelayedMessageTimer implements Handler.Callback {

    /**
     * Bound to the main looper with this class as callback, so expiry callbacks always arrive on
     * the main thread whatever thread called start.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), this);

    private TimerCallback callback; // 计时回调
    /**
     * 0 means nothing is paused; otherwise holds 20 or 21, the tag taken off the queue by pause.
     */
    private int pendingWhat = 0;    // 挂起的消息标识
    private long startTime;         // 开始计时时间
    private long remainingDelay;    // 剩余延迟时间

    /**
     * 开始计时
     *
     * @param callback      计时回调
     * @param what          计时类型（1 或 2）
     * @param firstMaxDelay 延迟时间
     */
    public void start(TimerCallback callback, int what, int firstMaxDelay) {
        this.callback = callback;
        startTime = SystemClock.uptimeMillis();
        remainingDelay = firstMaxDelay;
        // A what other than 1 or 2 still records callback, start time and delay but posts no
        // message, so nothing ever fires.
        if (what == 1) {
            handler.sendEmptyMessageDelayed(20, firstMaxDelay);
        } else if (what == 2) {
            handler.sendEmptyMessageDelayed(21, firstMaxDelay);
        }
    }

    public boolean isPending() {
        return pendingWhat != 0;
    }

    public void pause() {
        if (handler.hasMessages(20)) {
            handler.removeMessages(20);
            pendingWhat = 20;
            // Elapsed time is measured from the last start or resume, e.g. start(5000), pause
            // after 2000 ms leaves 3000; resume, then pause again 1000 ms later leaves 2000.
            remainingDelay = remainingDelay - (SystemClock.uptimeMillis() - startTime);
        } else if (handler.hasMessages(21)) {
            handler.removeMessages(21);
            pendingWhat = 21;
            remainingDelay = remainingDelay - (SystemClock.uptimeMillis() - startTime);
        }
    }

    public void resume() {
        startTime = SystemClock.uptimeMillis();
        // A negative remainder, from pausing after the deadline had passed, is clamped to 0 so the
        // message fires on the next loop turn.
        long newRemainingDelay = remainingDelay <= 0 ? 0 : remainingDelay;
        if (pendingWhat == 21) {
            handler.sendEmptyMessageDelayed(21, newRemainingDelay);
        } else if (pendingWhat == 20) {
            handler.sendEmptyMessageDelayed(20, newRemainingDelay);
        }
        // Cleared even when nothing was pending, so isPending reports false after any resume.
        pendingWhat = 0;
    }

    public void reset() {
        pendingWhat = 0;
        startTime = 0;
        remainingDelay = 0;
        // A null token removes every message and callback queued on this handler.
        handler.removeCallbacksAndMessages(null);
    }

    public void release() {
        reset();
        callback = null;
    }

    @Override
    public boolean handleMessage(Message msg) {
        int what = msg.what;
        if (what == 20) {
            handler.removeMessages(20);
            if (callback != null) {
                callback.onStageOne();
            }
        } else if (what == 21) {
            handler.removeMessages(21);
            if (callback != null) {
                callback.onStageTwo();
            }
        }
        return true;
    }

    interface TimerCallback {

        /**
         * 类型 1 的计时到期
         */
        void onStageOne();

        /**
         * 类型 2 的计时到期
         */
        void onStageTwo();
    }
}
