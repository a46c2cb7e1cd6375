/*
 * Keeps the signed-in user's state in local storage. The token, login JSON, membership and binding
 * flags go to CacheUtil preferences; sign-in times and the filter flag go to MMKVUtil.
 * setLoginInfo spreads one LoginInfoBean across all these keys, and setMemberInfo rewrites only
 * the membership keys. Every getter reads storage again on each call, except userId, which lives
 * only in memory and is refreshed by setLoginInfo or getUserInfo. The properties at the end
 * delegate to the methods of the same meaning.
 */
package com.jallenia.base.manager

import com.jallenia.base.data.bean.LoginInfoBean
import com.jallenia.base.data.bean.VipInfoBean
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.TimeUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object LoginManager {
    private const val TOKEN = "token"
    private const val LOGIN_INFO = "login_info"
    private const val IS_MEMBER = "is_member"
    private const val MEMBER_TYPE = "member_type"
    private const val MEMBER_EXPIRE_TIME = "member_expire_time"
    private const val BIND_MOBILE = "bind_mobile"
    private const val BIND_WX = "bind_wx"
    private const val RECEIVE_NEWCOMERS_RED = "receive_newcomers_red"  //是否领取新人红包
    private const val IS_FILTER_POINT = "isFilterPoint"  //打点过滤标志

    //体验卡时间
    private const val MEMBER_EXPERIENCE_TIME = "member_experience_time"
    /** 默认用户 id */
    val DEFAULT_USERID_VALUE = "0"
    /**
     * Stays "0" until setLoginInfo or getUserInfo assigns it.
     */
    var userId = DEFAULT_USERID_VALUE

    /**
     * A missing token reads as "", so isLogin reports false.
     */
    var token: String
        get() = CacheUtil.getSharedPreferences(TOKEN) ?: ""
        set(token) = CacheUtil.updateSharedPreferences(TOKEN, token)

    /** 读取用户打点过滤标志   true(默认)：过滤    false: 不过滤 */
    fun getIsFilterPoint():Boolean{
        // Returns true when nothing has been saved yet.
        val isFilter  =  MMKVUtil.get(IS_FILTER_POINT,true) as Boolean
        return isFilter
    }

    /**
     * Logged in means the stored token is present and not empty.
     */
    fun isLogin(): Boolean = CacheUtil.getSharedPreferences(TOKEN).isNullOrEmpty().not()

    /** 是否是会员 不区分是否体验卡 */
    fun isMember(): Boolean { //0 否 1 是
        // Only the stored value 1 counts as paid. Any other value falls through to the
        // experience-card check.
        val isMember = CacheUtil.getSharedPreferencesInt(IS_MEMBER, 0) == 1
        // This fallback can write: isTemporaryMember clears a stale experience time.
        return if (!isMember){
            //判断体验卡
            isTemporaryMember()
        }else isMember
    }

    /** 是否付费会员 */
    fun isPaymentMember(): Boolean { //0 否 1 是
        // Ignores the experience card, so it can be false while isMember is true.
        return CacheUtil.getSharedPreferencesInt(IS_MEMBER, 0) == 1
    }

    fun isBindMobile(): Boolean = CacheUtil.getSharedPreferencesInt(BIND_MOBILE, 0) == 1

    fun isBindWeChat(): Boolean = CacheUtil.getSharedPreferencesInt(BIND_WX, 0) == 1

    /**
     * 设置mmkv
     * 双倍签到状态
     */
    fun setDoubleSigned(doubleSigned: Int) {
        // 1 records the current time in milliseconds; any other value resets it to 0L.
        if (doubleSigned == 1) {
            MMKVUtil.save("last_sign_in_time",System.currentTimeMillis())
        }else{
            MMKVUtil.save("last_sign_in_time",0L)
        }
    }

    /**
     * 设置mmkv
     * 普通签到
     */
    fun setSigned(signed: Int) {
        if (signed == 1) {
            MMKVUtil.save("ordinary_sign_in_time",System.currentTimeMillis())
        }else{
            MMKVUtil.save("ordinary_sign_in_time",0L)
        }
    }

    fun setIsMember(isMember: Int) {
        //1 是 0 否
        LogUtil.d("dbg","codeType:$isMember")
        // Stored unchanged. Readers compare with 1, so any other number means not a member.
        CacheUtil.updateSharedPreferencesInt(IS_MEMBER, isMember)
    }

    /**
     * 会员过期时间
     */
    fun getMemberExpireTime(): Long {
        return CacheUtil.getSharedPreferencesLong(MEMBER_EXPIRE_TIME)
    }


    /**
     * 体验卡过期时间
     */
    fun getMemberExperienceTime(): Long {
        // Reads 0 when nothing has been stored.
        return CacheUtil.getSharedPreferencesLong(MEMBER_EXPERIENCE_TIME, 0L)
    }

    /**
     * 设置体验卡过期时间
     */
    fun setMemberExperienceTime(expireTime: Long) {
        CacheUtil.updateSharedPreferencesLong(MEMBER_EXPERIENCE_TIME, expireTime)
    }


    /**
     * 体验卡是否有效（仅当天有效，过期则清零）
     */
    fun isTemporaryMember(): Boolean {
        val experienceTime = getMemberExperienceTime()
        // A card counts only if its time falls on the current day. Otherwise the stored time is
        // reset to 0, so a read can change storage.
        return if (TimeUtil.isToday(experienceTime)) {
            true
        } else {
            setMemberExperienceTime(0)
            false
        }

    }

    /**
     * 会员类型
     */
    fun getMemberType() = CacheUtil.getSharedPreferencesInt(MEMBER_TYPE, 0)

    /**
     * 会员类型
     */
    fun setMemberType(expireTime: Int) {
        // The value is logged and then stored under MEMBER_TYPE.
        LogUtil.d("dbg","MemberType:$expireTime")
        CacheUtil.updateSharedPreferencesInt(MEMBER_TYPE, expireTime)
    }

    fun setMemberExpireTime(expireTime: String?) {
        // Null keeps the old time. Text that is not a number, for example "", makes toLong()
        // throw.
        expireTime?.let {
            CacheUtil.updateSharedPreferencesLong(MEMBER_EXPIRE_TIME, it.toLong())
        }

    }

    fun getUserInfo(): LoginInfoBean? {
        val string = CacheUtil.getSharedPreferences(LOGIN_INFO) ?: ""
        // A missing or empty JSON string returns null and leaves userId untouched.
        if (string.isEmpty()) {
            return null
        }
        val result = Gson().fromJson<LoginInfoBean>(string, object : TypeToken<LoginInfoBean>() {}.type)
        // Reading the profile also refreshes the in-memory userId.
        userId = result.id
        return result
    }

    fun setMobile(bindMobile: Int) = CacheUtil.updateSharedPreferencesInt(BIND_MOBILE, bindMobile)

    fun setWeChat(wxId: Int) = CacheUtil.updateSharedPreferencesInt(BIND_WX, wxId)

    fun setLoginInfo(info: LoginInfoBean) {
        // The whole bean is stored as JSON first, and then each field goes to its own key. After
        // this call, isLogin, isMember, isBindMobile and the sign-in times all reflect this login.
        val toJson = Gson().toJson(info)
        CacheUtil.updateSharedPreferences(LOGIN_INFO, toJson)
        token = info.token
        setMobile(info.bindMobile)
        setWeChat(info.bindWechat)
        setIsMember(info.isMember)
        setMemberType(info.memberType)
        setReceiveNewRedpacket(info.isReceiveNewRedpacket)
        /**
        * 双倍签到*/
        setDoubleSigned(info.doubleSigned)

        /**
         * 普通签到*/
        setSigned(info.signed)

        // userId is set only after the stored copies, so it matches what getUserInfo would parse.
        userId = info.id
        LogUtil.e("------>${info}")

        //设置过滤点
        MMKVUtil.save(IS_FILTER_POINT, info.isFilterPoint)
    }

    fun setMemberInfo(bean: VipInfoBean) {
        setIsMember(bean.isMember)
        setMemberType(bean.memberType)
        // memberExceedTime is parsed as a number, and a null value keeps the earlier expiry.
        setMemberExpireTime(bean.memberExceedTime)
    }

    /**
     * 是否领取新手红包
     */
    fun setReceiveNewRedpacket(isReceiveNewRedpacket: Boolean) {
        CacheUtil.updateSharedPreferencesBoolean(RECEIVE_NEWCOMERS_RED,isReceiveNewRedpacket)
    }

    /**
     * 是否可领新人红包
     */
    fun getReceiveNewRedpacket() = CacheUtil.getSharedPreferencesBoolean(RECEIVE_NEWCOMERS_RED, false)

    // Property forms of the checks and values above, for callers that read them as properties.
    val isMember: Boolean
        /**
         * The JvmName gives each getter a JVM name apart from the function with the same meaning.
         * Each read runs that function, including its side effects.
         */
        @JvmName("isMemberValue") get() = isMember()

    val isPaymentMember: Boolean
        @JvmName("isPaymentMemberValue") get() = isPaymentMember()

    val isTemporaryMember: Boolean
        @JvmName("isTemporaryMemberValue") get() = isTemporaryMember()

    val isBindMobile: Boolean
        @JvmName("isBindMobileValue") get() = isBindMobile()

    val isBindWeChat: Boolean
        @JvmName("isBindWeChatValue") get() = isBindWeChat()

    val userInfo: LoginInfoBean?
        @JvmName("userInfoValue") get() = getUserInfo()

    /** Setting stores the whole login (as setLoginInfo); null leaves it unchanged. */
    var loginInfo: LoginInfoBean?
        @JvmName("loginInfoValue") get() = getUserInfo()
        @JvmName("loginInfoValue") set(value) {
            // A null assignment does nothing; it does not log the user out.
            value?.let { setLoginInfo(it) }
        }

    var memberExperienceTime: Long
        @JvmName("memberExperienceTimeValue") get() = getMemberExperienceTime()
        /**
         * Writes go straight through to the same preference key that getMemberExperienceTime
         * reads.
         */
        @JvmName("memberExperienceTimeValue") set(value) = setMemberExperienceTime(value)

    var receiveNewRedpacket: Boolean
        @JvmName("receiveNewRedpacketValue") get() = getReceiveNewRedpacket()
        /**
         * Delegates to the Boolean preference, which reads false when unset.
         */
        @JvmName("receiveNewRedpacketValue") set(value) = setReceiveNewRedpacket(value)

}
