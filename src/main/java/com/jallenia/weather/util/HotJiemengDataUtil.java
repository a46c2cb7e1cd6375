/*
 * Builds the hot keyword list by reading the hot_jiemeng.json asset and parsing it with Gson into
 * JiemengKeyword objects.
 */
package com.jallenia.weather.util;

import com.jallenia.base.data.model.JiemengKeyword;
import com.jallenia.base.util.FileUtil;
import com.google.gson.Gson;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HotJiemengDataUtil {

    public static final HotJiemengDataUtil INSTANCE = new HotJiemengDataUtil();

    private HotJiemengDataUtil() {
    }

    /**
     * The asset is read and parsed again on each getHotJiemengList call, and each call returns a
     * new list.
     */
    private static final String getJsonString() {
        return FileUtil.INSTANCE.ReadAsset("json/hot_jiemeng.json");
    }

    private static final List<JiemengKeyword> parseDateArray() {
        Gson gson = new Gson();
        Object fromJson = gson.fromJson(getJsonString(), new HotJiemengDataUtil$parseDateArray$1().getType());
        Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
        return (List) fromJson;
    }

    public static final List<JiemengKeyword> getHotJiemengList() {
        return parseDateArray();
    }
}
