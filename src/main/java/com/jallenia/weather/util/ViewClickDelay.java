/*
 * Holds process-wide static state for spacing clicks apart: an interval constant of 2000, the last
 * click time and a hash. Nothing here compares them; callers read and update them through the
 * accessors.
 */
package com.jallenia.weather.util;

public final class ViewClickDelay {
    public static final ViewClickDelay INSTANCE = new ViewClickDelay();
    public static final long SPACE_TIME = 2000;
    private static long lastClickTime;
    private static int hash;

    private ViewClickDelay() {
    }

    public final long getLastClickTime() {
        return lastClickTime;
    }

    public final void setLastClickTime(long time) {
        lastClickTime = time;
    }

    public final int getHash() {
        return hash;
    }

    public final void setHash(int value) {
        hash = value;
    }
}
