/*
 * Wraps text in a SpannableStringBuilder and applies every given span object across the whole
 * text, so several styles stack in one call.
 */
package com.jallenia.weather.extension;

import android.text.SpannableStringBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class StringExtKt{

    public static final CharSequence makeSpan(CharSequence content, Object... tags){
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(tags, "tags");
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        for (Object tag : tags) {
            // Each span covers index 0 to the full length; passing no tags returns the unstyled
            // text as a builder.
            spannableString.setSpan(tag, 0, spannableString.length(), 33);
        }
        return spannableString;
    }

}
