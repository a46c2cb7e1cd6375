/*
 * Formats a float as a locale-aware number string with grouping separators and at most four
 * fractional digits.
 */
package com.jallenia.weather.util;

import java.text.NumberFormat;

import kotlin.jvm.internal.Intrinsics;

public final class DoubleFormatUtil {

    public static final DoubleFormatUtil INSTANCE = new DoubleFormatUtil();

    private DoubleFormatUtil() {
    }
    public static final String formatMoney(float f) {
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        Intrinsics.checkNotNullExpressionValue(numberFormat, "getNumberInstance(...)");
        // Extra digits are rounded away and no trailing zeros are added; 1234.5f gives "1,234.5"
        // in an English locale.
        numberFormat.setMaximumFractionDigits(4);
        String formatMoney = numberFormat.format(Float.valueOf(f));
        Intrinsics.checkNotNullExpressionValue(formatMoney, "format(...)");
        return formatMoney;
    }
}
