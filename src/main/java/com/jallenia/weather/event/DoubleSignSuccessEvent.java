/*
 * Event object recording whether a double sign-in succeeded, held in one immutable flag.
 */
package com.jallenia.weather.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 双倍签到成功事件
 */
public final class DoubleSignSuccessEvent{
    private final boolean isSign;

    /**
     * The no-argument form passes mask 1, so bit 1 is set and isSign becomes true, not the literal
     * false passed here.
     */
    public DoubleSignSuccessEvent() {
        this(false, 1, null);
    }

    public final boolean isSign() {
        return this.isSign;
    }

    public DoubleSignSuccessEvent(boolean isSign, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? true : isSign);
    }

    public DoubleSignSuccessEvent(boolean isSign) {
        this.isSign = isSign;
    }
}
