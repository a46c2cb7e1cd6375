/*
 * A text span that opens its URL in the app's WebViewActivity when tapped and draws the linked
 * text in a fixed color with no underline. The main constructor rejects a null URL, and only the
 * URL travels in the intent.
 */
package com.jallenia.weather.util;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorInt;

import com.jallenia.weather.ui.web.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 可点击的超链接,点击后在内置网页中打开
 */
public final class UrlClickableSpan extends ClickableSpan {
    private final String url;
    private final int color;

    private final String title;

    public UrlClickableSpan(String url, @ColorInt int color, String title) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.color = color;
        this.title = title;
    }

    /**
     * When bit 4 of mask is set, title is replaced by null, so a caller can leave the title out by
     * setting that flag.
     */
    public UrlClickableSpan(String url, int color, String title, int mask, DefaultConstructorMarker marker) {
        this(url, color, (mask & 4) != 0 ? null : title);
    }

    /**
     * Uses the clicked view's context both to build and to start the intent, and passes the URL
     * under the extra key "url".
     */
    @Override // android.text.style.ClickableSpan
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intent intent = new Intent(widget.getContext(), WebViewActivity.class);
        intent.putExtra("url", this.url);
        widget.getContext().startActivity(intent);
    }

    /**
     * The parent call first applies the default link color and underline, and the two settings
     * after it replace those, so this order must stay.
     */
    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        super.updateDrawState(ds);
        ds.setColor(this.color);
        ds.setUnderlineText(false);
    }
}
