/*
 * Saves and reads one integer count in shared preferences under the key MOBILE_FRAGMENT through
 * CacheUtil.
 */
package com.jallenia.weather.util.helper;

import com.jallenia.base.util.CacheUtil;

public final class MobileFragmentHelper {
    public static final MobileFragmentHelper INSTANCE = new MobileFragmentHelper();
    private static final String MOBILE_FRAGMENT;

    private MobileFragmentHelper() {
    }

    static {
        MOBILE_FRAGMENT = "MOBILE_FRAGMENT";
    }

    public static final void saveMobileFragmentCount(int count) {
        CacheUtil.INSTANCE.updateSharedPreferencesInt(MOBILE_FRAGMENT, count);
    }

    /**
     * Passes 0 as the default value for the lookup.
     */
    public static final int getMobileFragmentCount() {
        return CacheUtil.INSTANCE.getSharedPreferencesInt(MOBILE_FRAGMENT, 0);
    }
}
