/*
 * Passes the square-feed finished event to onFinished on the loader's thread and returns Unit.
 * adStartSQFeed has already rejected a null onFinished.
 */
package com.jallenia.weather.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SqFeedFinishedCallback extends Lambda implements Function0 {
    final Function0 onFinished;

    SqFeedFinishedCallback(Function0 onFinished) {
        super(0);
        this.onFinished = onFinished;
    }

    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }

    public final void invokeVoid() {
        onFinished.invoke();
    }
}
