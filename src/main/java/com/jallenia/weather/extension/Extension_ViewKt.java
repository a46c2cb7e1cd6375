/*
 * View helpers: three visibility setters and a snapshot routine. createBitmap copies a view's
 * on-screen pixels into a new bitmap and reports it through callBack as (bitmap, success). On API
 * 26 and later it reads the window with PixelCopy, which finishes asynchronously on the main
 * looper. Below that it copies the view's drawing cache synchronously.
 */
package com.jallenia.weather.extension;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.View;
import android.view.Window;

import androidx.annotation.RequiresApi;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class Extension_ViewKt{

    /**
     * 设置控件显示
     */
    public static final void setVisibility(View view){
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.VISIBLE);
    }

    /**
     * 设置控件不可见
     */
    public static final void setInVisibility(View view){
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * 设置控件隐藏(不占界面空间，Invisible仍占界面空间)
     */
    public static final void setGone(View view){
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.GONE);
    }

    public static final void createBitmap(View view, Window window, Function2 callBack) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(window, "window");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        if (Build.VERSION.SDK_INT >= 26) {
            // A view not yet laid out has width or height 0, and Bitmap.createBitmap throws
            // IllegalArgumentException for that.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888, true);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
            convertLayoutToBitmap(window, view, bitmap, result -> {
                // 0 表示复制成功
                if (result == 0) {
                    callBack.invoke(bitmap, Boolean.TRUE);
                } else {
                    // On failure the bitmap allocated above is dropped and null is passed with
                    // false.
                    callBack.invoke(null, Boolean.FALSE);
                }
            });
        } else {
            view.setDrawingCacheEnabled(true);
            view.setDrawingCacheQuality(1048576);
            Bitmap drawingCache = view.getDrawingCache();
            Intrinsics.checkNotNullExpressionValue(drawingCache, "getDrawingCache(...)");
            // The copy is taken before destroyDrawingCache so the bitmap given to callBack
            // outlives the released cache.
            Bitmap cachedBitmap = !drawingCache.isRecycled() ? Bitmap.createBitmap(drawingCache) : null;
            view.destroyDrawingCache();
            view.setDrawingCacheEnabled(false);
            callBack.invoke(cachedBitmap, Boolean.valueOf(cachedBitmap != null));
        }
    }

    @RequiresApi(26)
    private static final void convertLayoutToBitmap(Window window, View view, Bitmap bitmap, PixelCopy.OnPixelCopyFinishedListener onPixelCopyFinishedListener) {
        int[] location = new int[2];
        // Window-relative coordinates match the window surface PixelCopy reads: a view at (40,120)
        // sized 200x100 copies Rect(40,120,240,220).
        view.getLocationInWindow(location);
        // The main-looper handler makes the listener, and so callBack, run on the main thread.
        PixelCopy.request(window, new Rect(location[0], location[1], view.getWidth() + location[0], location[1] + view.getHeight()), bitmap, onPixelCopyFinishedListener, new Handler(Looper.getMainLooper()));
    }
}
