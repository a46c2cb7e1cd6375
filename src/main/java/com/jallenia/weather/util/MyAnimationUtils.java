/*
 * Keeps a static registry of AnimatorSets keyed by the View they animate, so running animations
 * can be cancelled one view at a time or all at once. The removal methods cancel the set, clear
 * any view Animation and drop the map entry.
 */
package com.jallenia.weather.util;

import android.animation.AnimatorSet;
import android.view.View;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

/**
 * 动画工具类
 */
public final class MyAnimationUtils {

    public static final MyAnimationUtils INSTANCE = new MyAnimationUtils();

    private MyAnimationUtils() {}

    /**
     * Static and keyed by View, so each registered view stays referenced until removeAnimation or
     * removeAllAnimation drops it.
     */
    private static final HashMap<View, AnimatorSet> aniMaps = new HashMap<>();

    /**
     * 移除所有动画
     */
    public static final void removeAllAnimation() {
        // Entries are cancelled inside the loop and removed by clear() afterwards, because
        // removing from the map while iterating its keySet would throw
        // ConcurrentModificationException.
        for (View view : aniMaps.keySet()) {
            AnimatorSet animatorSet = aniMaps.get(view);
            animatorSet.cancel();
            // clearAnimation also stops any legacy view Animation, which cancelling the
            // AnimatorSet does not touch.
            view.clearAnimation();
        }
        aniMaps.clear();
    }

    public static final void removeAnimation(@NotNull View view) {
       // Views that were never registered are ignored, so calling this on any view is harmless.
       if(aniMaps.get(view) != null) {
           AnimatorSet animatorSet = aniMaps.get(view);
           animatorSet.cancel();
           view.clearAnimation();
           aniMaps.remove(view);
       }
    }

    public static final void rotate(@NotNull final View view) {
        // 不执行任何动画
    }

    public static final void scaleAnimation(@NotNull View view) {
        // 不执行任何动画
    }

    public static final void scaleAnimationLuck(@NotNull View view) {
        // 不执行任何动画
    }

    public static final void scaleAnimation1(View view) {
        // 不执行任何动画
    }

    public static final void alphaAnimation(@NotNull View view) {
        // 不执行任何动画
    }

   public static final void jitter(@NotNull View view) {
       // 不执行任何动画
    }

    public static final void translationY(View view) {
        // 不执行任何动画
    }

    public static final void translationYsuspension(View view) {
        // 不执行任何动画
    }

    public static final void translationXDownload(View view, Float distance) {
        // 不执行任何动画
    }

    public static final void smartLot(View view, final int repeatCount) {
        // 不执行任何动画
    }

    public static final void scaleAnimationMain(@NotNull View view) {
        // 不执行任何动画
    }
}
