package com.jallenia.weather.base;

import unnamed.Action;
import unnamed.Lambda;
import unnamed.Unit;

/**
 * The finish action may be null because the caller does not check it.
 */
final class ColdLaunchFinishedCallback extends Lambda implements Action {
    final Action onSplashAdFinished;

    ColdLaunchFinishedCallback(Action onSplashAdFinished) {
        super(0);
        this.onSplashAdFinished = onSplashAdFinished;
    }

    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }

    public final void invokeVoid() {
        Action action = this.onSplashAdFinished;
        // When no finish action was given, the call does nothing instead of throwing.
        if (action != null) {
            action.invoke();
        }
    }
}
