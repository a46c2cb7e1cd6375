/*
 * Loads the feedback question list from a bundled JSON asset. The asset text is read once and then
 * parsed into a fresh SuggestionBean list on every call.
 */
package com.jallenia.weather.util;

import com.jallenia.base.data.bean.SuggestionBean;
import com.jallenia.base.util.FileUtil;
import com.google.gson.Gson;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FeedQuestionDataUtil {

    public static final FeedQuestionDataUtil INSTANCE = new FeedQuestionDataUtil();

    /**
     * Cache of the asset text. An empty value means it has not been read yet, so an empty asset is
     * read again on each call.
     */
    private static String json = "";

    private FeedQuestionDataUtil() {
    }

    private static final String getJsonString() {
        if (json.length() == 0) {
            json = FileUtil.INSTANCE.ReadAsset("json/feed_question.json");
        }
        return json;
    }

    private static final List<SuggestionBean> parseDataArray() {
        Gson gson = new Gson();
        Object fromJson = gson.fromJson(
                getJsonString(),
                new FeedQuestionDataUtil$parseDataArray$1().getType()
        );
        Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
        return (List) fromJson;
    }

    public static final List<SuggestionBean> getFeedQuestion() {
        return parseDataArray();
    }
}
