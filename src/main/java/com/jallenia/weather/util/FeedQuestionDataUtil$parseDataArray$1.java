/*
 * Gson type token that captures List<SuggestionBean>, so parsing yields SuggestionBean elements
 * rather than generic maps.
 */
package com.jallenia.weather.util;

import com.jallenia.base.data.bean.SuggestionBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class FeedQuestionDataUtil$parseDataArray$1 extends TypeToken<List<SuggestionBean>> {
    FeedQuestionDataUtil$parseDataArray$1() {
    }
}
