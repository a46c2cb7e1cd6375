/*
 * Adapts a nullable splash-finished action to Function0 and returns Unit. invokeVoid skips the
 * call when the action is null, which is why startColdLaunchSplash accepts null for it.
 */
package com.jallenia.weather.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ColdLaunchFinishedCallback extends Lambda implements Function0 {
    final Function0 onSplashAdFinished;

    ColdLaunchFinishedCallback(Function0 onSplashAdFinished) {
        super(0);
        this.onSplashAdFinished = onSplashAdFinished;
    }

    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }

    public final void invokeVoid() {
        Function0 action = this.onSplashAdFinished;
        if (action != null) {
            action.invoke();
        }
    }
}
