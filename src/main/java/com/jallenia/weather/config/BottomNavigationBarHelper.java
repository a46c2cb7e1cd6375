/*
 * Holds one static int behind a getter and setter. It reads 0 until set, and keeps the last value
 * written with no checks or synchronization.
 */
package com.jallenia.weather.config;

public final class BottomNavigationBarHelper {
    public static final BottomNavigationBarHelper INSTANCE = new BottomNavigationBarHelper();
    private static int bottomHeight;

    private BottomNavigationBarHelper() {
    }

    public static final int getBottomHeight() {
        return bottomHeight;
    }

    public static final void setBottomHeight(int height) {
        bottomHeight = height;
    }
}
