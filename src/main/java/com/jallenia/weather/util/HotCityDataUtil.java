/*
 * Builds the hot-city list by reading the hot_city.json asset and parsing it with Gson into Place
 * objects.
 */
package com.jallenia.weather.util;

import com.jallenia.base.data.model.Place;
import com.jallenia.base.util.FileUtil;
import com.google.gson.Gson;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HotCityDataUtil {

    public static final HotCityDataUtil INSTANCE = new HotCityDataUtil();

    private HotCityDataUtil() {
    }

    /**
     * Nothing is cached: every getHotCityPlace call re-reads the asset and returns a newly parsed
     * list.
     */
    private static final String getJsonString() {
        return FileUtil.INSTANCE.ReadAsset("json/hot_city.json");
    }

    private static final List<Place> parseDateArray() {
        Gson gson = new Gson();
        Object fromJson = gson.fromJson(getJsonString(), new HotCityDataUtil$parseDateArray$1().getType());
        Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
        return (List) fromJson;
    }

    public static final List<Place> getHotCityPlace() {
        return parseDateArray();
    }
}
