package com.jallenia.weather.event;

/**
 * Result of an Alipay (支付宝) payment; posted with 1 when the payment went through.
 */
public final class ZFBResultEvent {
    private final int result;

    /**
     * Only 1 means success. Nothing here limits what other values are posted.
     */
    public ZFBResultEvent(int result) {
        this.result = result;
    }

    public final int getResult() {
        return this.result;
    }
}
