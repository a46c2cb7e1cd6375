/*
 * Declares the callbacks a feed ad reports through, on top of the request callbacks inherited from
 * SQICommonAdListener. The nested DefaultImpls holder gives each callback a static body that takes
 * the listener as its first argument and does nothing else. The render-success and single-loaded
 * defaults only reject a null view. The three inherited request hooks forward to the parent
 * interface's holder.
 */
package com.jallenia.weather.base.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public interface SQFeedAdListener extends SQICommonAdListener {
    void onDislike();

    void onAdLoadedFail();

    void onRenderSuccess(View view);

    void onRenderFail(View view);

    void onAdShow();

    void onAdClick();

    void onSingleLoaded(View view);

    final class DefaultImpls {
        public static void onDislike(SQFeedAdListener listener) {
        }

        public static void onAdLoadedFail(SQFeedAdListener listener) {
        }

        public static void onRenderSuccess(SQFeedAdListener listener, View view) {
            // Throws when the view is null, naming it adView in the message; the render-fail
            // default has no such check, so a null view passes there.
            Intrinsics.checkNotNullParameter(view, "adView");
        }

        public static void onRenderFail(SQFeedAdListener listener, View view) {
        }

        public static void onAdShow(SQFeedAdListener listener) {
        }

        public static void onAdClick(SQFeedAdListener listener) {
        }

        public static void onSingleLoaded(SQFeedAdListener listener, View view) {
            // Same null rejection as the render-success default, under the name ad.
            Intrinsics.checkNotNullParameter(view, "ad");
        }

        /**
         * Forwarding keeps the request-hook defaults in one place, the parent interface's holder.
         */
        public static void onBeforeAdRequest(SQFeedAdListener listener, int requestedCount) {
            SQICommonAdListener.DefaultImpls.onBeforeAdRequest(listener, requestedCount);
        }

        public static void onAdPeekFromPool(SQFeedAdListener listener) {
            SQICommonAdListener.DefaultImpls.onAdPeekFromPool(listener);
        }

        public static void onRequestExceedLimit(SQFeedAdListener listener, int exceedCount) {
            SQICommonAdListener.DefaultImpls.onRequestExceedLimit(listener, exceedCount);
        }


    }
}
