package com.jallenia.weather.base;

import unnamed.Action;
import unnamed.Lambda;
import unnamed.Unit;

/**
 * Forwards the cold-launch show event to onShow, which the caller has already null-checked.
 */
final class ColdLaunchShowCallback extends Lambda implements Action {
    final Action onShow;

    ColdLaunchShowCallback(Action onShow) {
        super(0);
        this.onShow = onShow;
    }

    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }

    /**
     * The event is run on whatever thread the loader uses, with no switch to the UI thread.
     */
    public final void invokeVoid() {
        this.onShow.invoke();
    }
}
