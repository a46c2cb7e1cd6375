/*
 * Wraps the hot-launch onShow action as a Function0 returning Unit. It has no null check and
 * relies on startHotLaunchSplash having rejected a null onShow.
 */
package com.jallenia.weather.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class HotLaunchShowCallback extends Lambda implements Function0 {

    final Function0 onShow;

    HotLaunchShowCallback(Function0 onShow) {
        super(0);
        this.onShow = onShow;
    }

    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }

    public final void invokeVoid() {
        this.onShow.invoke();
    }
}
