package com.jallenia.weather.base;

import unnamed.DialogAction;
import unnamed.FeedAd;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.Unit;

/**
 * Wraps onLoaded as a one-argument lambda for the loader and forwards the ad unchanged.
 */
final class FeedLoadedCallback extends Lambda implements DialogAction {
    final DialogAction onLoaded;

    FeedLoadedCallback(DialogAction onLoaded) {
        super(1);
        this.onLoaded = onLoaded;
    }

    public final void invoke(FeedAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        onLoaded.invoke(ad);
    }

    /**
     * The boxed argument must be a FeedAd, or the cast throws ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        invoke((FeedAd) o);
        return Unit.INSTANCE;
    }
}
