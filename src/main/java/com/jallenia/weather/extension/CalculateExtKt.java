/*
 * Decimal arithmetic helpers that pass doubles through BigDecimal and round half-up. add and
 * sumDouble build each BigDecimal from String.valueOf, so 0.1 + 0.2 gives exactly 0.3 instead of
 * 0.30000000000000004, and they round to two places. roundAndFormatTo rounds to any scale and
 * returns text.
 */
package com.jallenia.weather.extension;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

public final class CalculateExtKt{

    public static final double add(double first, double second){
        BigDecimal rounded = new BigDecimal(String.valueOf(first)).add(new BigDecimal(String.valueOf(second))).setScale(2, RoundingMode.HALF_UP);
        return rounded.doubleValue();
    }

    public static final String roundAndFormatTo(double value, int scale){
        Object[] formatArgs = new Object[1];
        // new BigDecimal(double) takes the exact binary value, unlike add: 2.675 is stored
        // slightly below, so scale 2 gives 2.67, not 2.68.
        double roundedValue = new BigDecimal(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String pattern = "%." + scale + "f";
        formatArgs[0] = Double.valueOf(roundedValue);
        // String.format uses the default locale, so the decimal separator follows the device
        // setting.
        String formatted = String.format(pattern, Arrays.copyOf(formatArgs, 1));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    public static final double sumDouble(List<Double> list){
        Intrinsics.checkNotNullParameter(list, "<this>");
        BigDecimal sum = BigDecimal.ZERO;
        Iterator<Double> iterator = list.iterator();
        while(iterator.hasNext()){
            // A null element in the list throws NullPointerException when unboxed.
            BigDecimal added = sum.add(new BigDecimal(String.valueOf(((Number)iterator.next()).doubleValue())));
            Intrinsics.checkNotNullExpressionValue(added, "add(...)");
            sum = added;
        }
        // An empty list skips the loop and returns 0.0.
        BigDecimal rounded = sum.setScale(2, RoundingMode.HALF_UP);
        return rounded.doubleValue();
    }

}
