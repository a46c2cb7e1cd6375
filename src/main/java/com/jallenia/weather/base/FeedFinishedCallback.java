package com.jallenia.weather.base;

import unnamed.Action;
import unnamed.Lambda;
import unnamed.Unit;

/**
 * Zero-argument adapter whose only job is to call onFinished.
 */
final class FeedFinishedCallback extends Lambda implements Action {
    final Action onFinished;

    FeedFinishedCallback(Action onFinished) {
        super(0);
        this.onFinished = onFinished;
    }

    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }

    /**
     * onFinished is not null-checked here, so a null value throws a NullPointerException.
     */
    public final void invokeVoid() {
        onFinished.invoke();
    }
}
