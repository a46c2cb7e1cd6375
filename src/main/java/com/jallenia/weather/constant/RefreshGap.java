/*
 * Assigns codes 0 to 4 to five refresh intervals in order of length, from 1 hour up to 24 hours,
 * plus one cache key string.
 */
package com.jallenia.weather.constant;

public final class RefreshGap {
    public static final RefreshGap INSTANCE = new RefreshGap();
    public static final String CACHE_KEY = "x_refresh_gap";
    public static final int HOUR_1 = 0;
    public static final int HOUR_12 = 3;
    public static final int HOUR_2 = 1;
    public static final int HOUR_24 = 4;
    public static final int HOUR_6 = 2;

    private RefreshGap() {
    }
}
