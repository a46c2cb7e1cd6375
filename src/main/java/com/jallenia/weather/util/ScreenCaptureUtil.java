/*
 * Renders a view, a scroll view's full content or an activity's window into an ARGB_8888 bitmap
 * held in one static field that every method shares. Each capture replaces that field, and callers
 * read the result back with getBitmap. recycle frees the bitmap and clears the field, so getBitmap
 * returns null until the next capture.
 */
package com.jallenia.weather.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.core.widget.NestedScrollView;

public final class ScreenCaptureUtil {
    public static final ScreenCaptureUtil INSTANCE = new ScreenCaptureUtil();
    private static Bitmap bitmap;

    private ScreenCaptureUtil() {
    }

    public static final Bitmap getBitmap() {
        return bitmap;
    }

    public static final void getScrollViewBitmap(NestedScrollView nestedScrollView) {
        // Summing the child heights captures content that is scrolled out of view; a 1080 px wide
        // view with 5000 px of content needs 1080 * 5000 * 4 = 21,600,000 bytes.
        int drawnHeight = 0;
        int childCount = nestedScrollView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            drawnHeight += nestedScrollView.getChildAt(i).getHeight();
        }
        // Bitmap.createBitmap throws if the width or height is zero, as it is before the view has
        // been laid out.
        bitmap = Bitmap.createBitmap(nestedScrollView.getWidth(), drawnHeight, Bitmap.Config.ARGB_8888);

        Bitmap bitmap = ScreenCaptureUtil.bitmap;
        Canvas canvas = new Canvas(bitmap);
        nestedScrollView.draw(canvas);
    }

    public static final void recycle() {
        Bitmap bitmap = ScreenCaptureUtil.bitmap;
        if (bitmap != null) {
            bitmap.recycle();
        }
        ScreenCaptureUtil.bitmap = null;
    }

    public static final void screenCapture(View view) {
        bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap bitmap = ScreenCaptureUtil.bitmap;
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
    }

    public static final void setBitmap(Bitmap bitmap) {
        ScreenCaptureUtil.bitmap = bitmap;
    }

    public static final void screenCapture(Activity activity) {
        // The decor view is the root of the activity's window, so the whole window content is
        // drawn.
        View view = activity.getWindow().getDecorView();
        bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap bitmap = ScreenCaptureUtil.bitmap;
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
    }
}
