/*
 * Holds one text string that starts empty; its setter rejects null, so getText never returns null.
 */
package com.jallenia.base.data.bean;

import kotlin.jvm.internal.Intrinsics;

public final class JiemengDetailBean {
    private String text = "";

    public final String getText() {
        return this.text;
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }
}
