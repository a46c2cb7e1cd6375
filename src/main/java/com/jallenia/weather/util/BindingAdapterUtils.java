/*
 * Data-binding adapters that load images through Glide and clip a view to rounded corners, plus
 * the dp-to-pixel conversion used for the corner radius.
 */
package com.jallenia.weather.util;

import android.content.Context;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

public final class BindingAdapterUtils {

    public static final BindingAdapterUtils INSTANCE = new BindingAdapterUtils();

    private BindingAdapterUtils() {
    }
    /**
     * Rounds half away from zero. 10dp at density 2.75 gives 27.5 + 0.5 = 28, and -10dp gives -28
     * because the int cast truncates toward zero.
     */
    public static final int dpToPx(float dp, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + (dp >= 0 ? 0.5f : -0.5f));
    }
    @BindingAdapter({"loadImageUrl"})
    public static final void loadImage(ImageView imageView,String url) {
        Intrinsics.checkNotNullParameter(imageView,"imageView");
        // A null or empty address loads nothing and leaves the view's current image in place.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext()).load(url).into(imageView);
        }
    }

    @BindingAdapter({"loadImageUrl"})
    public static final void loadImage(ImageView imageView, Integer res) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Glide.with(imageView.getContext()).load(res).into(imageView);
    }

    @BindingAdapter({"cutViewRound"})
    public static final void cutViewRound(View view, final int cornerRadius) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The outline is computed from the view's current size each time it is requested, so the
        // rounding follows resizes. For example, 8dp at density 3 gives 24.5, which is cast to a
        // 24px radius.
        view.setClipToOutline(true);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(outline, "outline");
                int w = view.getWidth();
                int h = view.getHeight();
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                outline.setRoundRect(0, 0, w, h, BindingAdapterUtils.dpToPx(cornerRadius, context));
            }
        });
    }
}
