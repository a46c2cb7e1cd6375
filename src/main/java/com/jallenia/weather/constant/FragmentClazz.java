/*
 * Holds fully qualified fragment class names as plain strings. The compiler cannot check them, so
 * any move or rename of those classes must be copied here by hand.
 */
package com.jallenia.weather.constant;

public final class FragmentClazz {
    private static final String COMMON_PKG = "com.jallenia.weather";
    public static final String SERVICE_FRAGMENT = "com.jallenia.weather.melancholic.ui.ServiceFragment";
    public static final String SERVICE_DETAIL_FRAGMENT = "com.jallenia.weather.melancholic.ui.ServiceDetailFragment";
    public static final FragmentClazz INSTANCE = new FragmentClazz();

    private FragmentClazz() {
    }
}
