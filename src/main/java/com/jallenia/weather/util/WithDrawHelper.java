/*
 * Keeps withdrawal options as shared static state: a JSON text of tiers and a list of WithDrawItem
 * objects, each readable and replaceable through the singleton. The helper never parses the text
 * into the list itself, and the list starts empty until a caller sets or fills it.
 */
package com.jallenia.weather.util;

import com.jallenia.base.data.bean.WithDrawItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class WithDrawHelper {
    public static final WithDrawHelper INSTANCE = new WithDrawHelper();
    /**
     * Default JSON array of seven tiers, where each point value is 10000 times its money value,
     * e.g. 3000 points for "0.3" and 1000000 for "100". Only the first tier has access 1.
     */
    private static String withString = "[{\"access\":1,\"money\":\"0.3\",\"point\":3000,\"uniqueCode\":\"withdraw_30\"},{\"access\":0,\"money\":\"100\",\"point\":1000000,\"uniqueCode\":\"withdraw_10000\"},{\"access\":0,\"money\":\"200\",\"point\":2000000,\"uniqueCode\":\"withdraw_20000\"},{\"access\":0,\"money\":\"300\",\"point\":3000000,\"uniqueCode\":\"withdraw_30000\"},{\"access\":0,\"money\":\"400\",\"point\":4000000,\"uniqueCode\":\"withdraw_40000\"},{\"access\":0,\"money\":\"500\",\"point\":5000000,\"uniqueCode\":\"withdraw_50000\"},{\"access\":0,\"money\":\"600\",\"point\":6000000,\"uniqueCode\":\"withdraw_60000\"}]";
    private static ArrayList<WithDrawItem> withdrawParams = new ArrayList<>();

    private WithDrawHelper() {
    }

    public final String getWithString() {
        return withString;
    }

    /**
     * Returns the shared list itself, so a change made by one caller is seen by every other
     * caller.
     */
    public final ArrayList<WithDrawItem> getWithdrawParams() {
        return withdrawParams;
    }

    public final void setWithString(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        withString = value;
    }

    public final void setWithdrawParams(ArrayList<WithDrawItem> params) {
        Intrinsics.checkNotNullParameter(params, "<set-?>");
        withdrawParams = params;
    }
}
