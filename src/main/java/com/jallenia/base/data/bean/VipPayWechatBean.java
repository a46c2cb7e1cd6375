/*
 * Holds the seven string values that the class comment ties to a WeChat membership payment, each
 * behind a getter and a setter. Every field starts as an empty string and every setter rejects
 * null, so a value read through these accessors is never null unless the field is written some
 * other way. No setter checks the format, length or consistency of what it stores.
 */
package com.jallenia.base.data.bean;

import kotlin.jvm.internal.Intrinsics;

/**
 * 会员支付 微信支付
 */
public final class VipPayWechatBean {

    private String appId = "";

    private String nonceStr = "";

    /**
     * Named packageValue because package is a Java keyword and cannot be used as a field name.
     */
    private String packageValue = "";

    private String partnerId = "";

    private String prepayId = "";

    private String sign = "";

    private String timeStamp = "";

    public final String getAppId() {
        return appId;
    }

    public final void setAppId(String appId) {
        // checkNotNullParameter throws before the assignment when given null, so appId keeps its
        // previous value. Every other setter in this class uses the same guard.
        Intrinsics.checkNotNullParameter(appId, "<set-?>");
        this.appId = appId;
    }

    public final String getNonceStr() {
        return nonceStr;
    }

    public final void setNonceStr(String nonceStr) {
        Intrinsics.checkNotNullParameter(nonceStr, "<set-?>");
        this.nonceStr = nonceStr;
    }

    public final String getPackageValue() {
        return packageValue;
    }

    public final void setPackageValue(String packageValue) {
        Intrinsics.checkNotNullParameter(packageValue, "<set-?>");
        this.packageValue = packageValue;
    }

    public final String getPartnerId() {
        return partnerId;
    }

    public final void setPartnerId(String partnerId) {
        Intrinsics.checkNotNullParameter(partnerId, "<set-?>");
        this.partnerId = partnerId;
    }

    public final String getPrepayId() {
        return prepayId;
    }

    public final void setPrepayId(String prepayId) {
        Intrinsics.checkNotNullParameter(prepayId, "<set-?>");
        this.prepayId = prepayId;
    }

    public final String getSign() {
        return sign;
    }

    public final void setSign(String sign) {
        Intrinsics.checkNotNullParameter(sign, "<set-?>");
        this.sign = sign;
    }

    public final String getTimeStamp() {
        return timeStamp;
    }

    public final void setTimeStamp(String timeStamp) {
        Intrinsics.checkNotNullParameter(timeStamp, "<set-?>");
        this.timeStamp = timeStamp;
    }
}
