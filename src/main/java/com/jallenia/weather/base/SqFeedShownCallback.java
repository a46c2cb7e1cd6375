/*
 * Passes the square-feed shown event, an ad plus two ints, to onShown. The generic invoke unboxes
 * the ints through Number, and the typed overload rejects a null ad before forwarding.
 */
package com.jallenia.weather.base;

import unnamed.FeedAd;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SqFeedShownCallback extends Lambda implements Function3 {
    final Function3 onShown;

    SqFeedShownCallback(Function3 onShown) {
        super(3);
        this.onShown = onShown;
    }

    public final void invoke(FeedAd ad, int data, int position) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        onShown.invoke(ad, data, position);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // A non-FeedAd first argument, or a non-Number second or third argument, throws
        // ClassCastException here.
        invoke((FeedAd) o, ((Number) o1).intValue(), ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
