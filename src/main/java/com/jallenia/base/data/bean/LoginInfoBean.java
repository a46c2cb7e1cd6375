/*
 * Holds the state of a signed-in account: identity strings, tokens, counters, a balance and
 * several flags, with a toString that lists them. Only id and token begin as empty strings and
 * reject null in their setters; every other string, and the boxed expireTime, starts null and
 * accepts null. The int and float fields start at 0 and the booleans at false, except
 * isFilterPoint, which starts true.
 */
package com.jallenia.base.data.bean;

import kotlin.jvm.internal.Intrinsics;

public final class LoginInfoBean {
    private int bindMobile;
    private int bindWechat;
    private int chooseCityId;
    private int doubleSigned;
    /**
     * A boxed Double, so it can be null both before it is set and after setExpireTime(null);
     * unboxing it without a check throws.
     */
    private Double expireTime;
    /**
     * The only field with a true default; isFilterPoint() returns true until setFilterPoint(false)
     * is called.
     */
    private boolean isFilterPoint = true;
    private boolean isReceiveNewRedpacket;
    private int hasWithdraw;
    private String headimgurl;
    private String id = "";
    private String inviteCode;
    private int memberType;
    /**
     * Stored as an int, not a boolean. isMember() returns the raw number and setMember writes it,
     * so callers compare it against values they agree on.
     */
    private int isMember;
    private String mobile;
    /**
     * A float, so a value such as 0.1 is kept as the nearest binary value rather than exactly;
     * setMoney stores whatever is passed.
     */
    private float money;
    private String nickname;
    private int point;
    private String refreshToken;
    private int signed;
    /**
     * A string, unlike the int point field, so it keeps whatever text is set, including null.
     */
    private String todayPoint;
    /**
     * Starts empty and its setter rejects null, as with id, so getToken and getId never return
     * null.
     */
    private String token = "";
    /**
     * valid, signed, doubleSigned, bindMobile, bindWechat and hasWithdraw are all plain ints
     * starting at 0, and the bean applies no range to them.
     */
    private int valid;


    public final int getBindMobile() {
        return this.bindMobile;
    }

    public final int getBindWechat() {
        return this.bindWechat;
    }

    public final int getChooseCityId() {
        return this.chooseCityId;
    }

    public final int getDoubleSigned() {
        return this.doubleSigned;
    }

    public final Double getExpireTime() {
        return this.expireTime;
    }

    public final int getHasWithdraw() {
        return this.hasWithdraw;
    }

    public final String getHeadimgurl() {
        return this.headimgurl;
    }

    public final String getId() {
        return this.id;
    }

    public final String getInviteCode() {
        return this.inviteCode;
    }

    public final int getMemberType() {
        return this.memberType;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final float getMoney() {
        return this.money;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final int getPoint() {
        return this.point;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final int getSigned() {
        return this.signed;
    }

    public final String getTodayPoint() {
        return this.todayPoint;
    }

    public final String getToken() {
        return this.token;
    }

    public final int getValid() {
        return this.valid;
    }

    public final int isMember() {
        return this.isMember;
    }

    public final boolean isFilterPoint() {
        return this.isFilterPoint;
    }

    public final boolean isReceiveNewRedpacket() {
        return this.isReceiveNewRedpacket;
    }

    public final void setBindMobile(int bindMobile) {
        this.bindMobile = bindMobile;
    }

    public final void setBindWechat(int bindWechat) {
        this.bindWechat = bindWechat;
    }

    public final void setChooseCityId(int chooseCityId) {
        this.chooseCityId = chooseCityId;
    }

    public final void setDoubleSigned(int doubleSigned) {
        this.doubleSigned = doubleSigned;
    }

    public final void setExpireTime(Double expireTime) {
        this.expireTime = expireTime;
    }

    public final void setFilterPoint(boolean isFilterPoint) {
        this.isFilterPoint = isFilterPoint;
    }

    public final void setHasWithdraw(int hasWithdraw) {
        this.hasWithdraw = hasWithdraw;
    }

    public final void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public final void setMember(int isMember) {
        this.isMember = isMember;
    }

    public final void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final void setMoney(float money) {
        this.money = money;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final void setPoint(int point) {
        this.point = point;
    }

    public final void setReceiveNewRedpacket(boolean isReceiveNewRedpacket) {
        this.isReceiveNewRedpacket = isReceiveNewRedpacket;
    }

    public final void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public final void setSigned(int signed) {
        this.signed = signed;
    }

    public final void setTodayPoint(String todayPoint) {
        this.todayPoint = todayPoint;
    }

    public final void setToken(String token) {
        Intrinsics.checkNotNullParameter(token, "<set-?>");
        this.token = token;
    }

    public final void setValid(int valid) {
        this.valid = valid;
    }

    /**
     * Builds one line from the current values, in a fixed order that differs from the declaration
     * order. id and token are wrapped in single quotes while the other values are not, and a null
     * field prints as the word null.
     */
    @Override
    public String toString() {
        return "LoginInfoBean(id='" + this.id + "', token='" + this.token + "', nickname=" + this.nickname + ", headimgurl=" + this.headimgurl + ", mobile=" + this.mobile + ", inviteCode=" + this.inviteCode + ", todayPoint=" + this.todayPoint + ", point=" + this.point + ", money=" + this.money + ", chooseCityId=" + this.chooseCityId + ", valid=" + this.valid + ", isMember=" + this.isMember + ", bindMobile=" + this.bindMobile + ", bindWechat=" + this.bindWechat + ", expireTime=" + this.expireTime + ", refreshToken=" + this.refreshToken + ", hasWithdraw=" + this.hasWithdraw + ", memberType=" + this.memberType + ", isReceiveNewRedpacket=" + this.isReceiveNewRedpacket + ", doubleSigned=" + this.doubleSigned + ", signed=" + this.signed + ", isFilterPoint=" + this.isFilterPoint + ")";
    }
}
