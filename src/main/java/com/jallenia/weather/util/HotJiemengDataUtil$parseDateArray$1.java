/*
 * Gson type token capturing List<JiemengKeyword>, so each parsed element becomes a JiemengKeyword.
 */
package com.jallenia.weather.util;

import com.jallenia.base.data.model.JiemengKeyword;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class HotJiemengDataUtil$parseDateArray$1 extends TypeToken<List<JiemengKeyword>> {
    HotJiemengDataUtil$parseDateArray$1() {
    }
}
