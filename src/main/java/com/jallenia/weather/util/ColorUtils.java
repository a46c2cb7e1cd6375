/*
 * Holds two ARGB colour constants as int values for use in code.
 */
package com.jallenia.weather.util;

import androidx.annotation.ColorInt;

public class ColorUtils {

    // 蓝色
    public static final int FF007AFF = 0xFF007AFF;

    // 浅蓝色
    @ColorInt
    public static final int FFECF8FE = 0xFFECF8FE;



}
