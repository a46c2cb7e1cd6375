/*
 * Declares three ad-request callbacks that carry counts or no data, plus a DefaultImpls holder of
 * static versions that do nothing; SQFeedAdListener's holder forwards to them.
 */
package com.jallenia.weather.base.listener;

public interface SQICommonAdListener {
    void onBeforeAdRequest(int requestedCount);

    void onAdPeekFromPool();

    void onRequestExceedLimit(int exceedCount);

    final class DefaultImpls {
        public static void onBeforeAdRequest(SQICommonAdListener adListener, int requestedCount) {
        }

        public static void onAdPeekFromPool(SQICommonAdListener adListener) {
        }

        public static void onRequestExceedLimit(SQICommonAdListener adListener, int exceedCount) {
        }
    }
}
