/*
 * Passes a loaded square-feed ad to the caller's onLoaded. The generic invoke casts to FeedAd,
 * then the typed overload rejects null and forwards the ad unchanged.
 */
package com.jallenia.weather.base;

import kotlin.jvm.functions.Function1;
import unnamed.FeedAd;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SqFeedLoadedCallback extends Lambda implements Function1 {
    final Function1 onLoaded;

    SqFeedLoadedCallback(Function1 onLoaded) {
        super(1);
        this.onLoaded = onLoaded;
    }

    public final void invoke(FeedAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        onLoaded.invoke(ad);
    }

    @Override
    public Object invoke(Object o) {
        invoke((FeedAd) o);
        return Unit.INSTANCE;
    }
}
