/*
 * Gson type token capturing List<Place>, so the parsed elements are Place objects.
 */
package com.jallenia.weather.util;

import com.jallenia.base.data.model.Place;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class HotCityDataUtil$parseDateArray$1 extends TypeToken<List<Place>> {
    HotCityDataUtil$parseDateArray$1() {
    }
}
