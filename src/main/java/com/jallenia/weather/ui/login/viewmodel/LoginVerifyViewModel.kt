/*
 * Backs the phone-login screen: it holds the agreement, phone, code and result flags as LiveData,
 * and runs the mobile-code, one-key and WeChat logins plus the send-code request. Each request
 * builds a string map, runs the API call through execute inside launch, and handles the Result in
 * a second callback. A successful login is written into the shared LoginManager, saves the push
 * device id and sets the push place before mLoginSuccess is posted.
 */
package com.jallenia.weather.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.base.manager.LoginManager
import com.jallenia.weather.event.AdSwitchEvent
import com.jallenia.weather.manager.LocalPlaceManager
import com.jallenia.weather.push.PushManager
import com.jallenia.weather.util.CommonUtil
import com.hncj.android.ad.core.AdCoreManager
import org.greenrobot.eventbus.EventBus as EventBusHolder

class LoginVerifyViewModel : BaseViewModel<BaseRepository<*>>() {

    // 是否同意协议，默认false
    val mAgree = MutableLiveData<Boolean>()

    // 手机号
    val mPhone = MutableLiveData<String>()

    // 验证码
    val mCode = MutableLiveData<String>()

    // 验证码发送成功
    val mSendSuccess = MutableLiveData<Boolean>()

    // 登录成功
    val mLoginSuccess = MutableLiveData<Boolean>()

    /**
     * Until this runs, mAgree holds null rather than false.
     */
    fun initDefaultData() {
        mAgree.value = false
    }

    // 手机号登录
    fun loginByMobile(mobile: String, verifyCode: String) {
        // The first lambda builds the request and runs the API call; the second receives its
        // Result and updates state.
        launch({
            val params: HashMap<String, String> = HashMap<String, String>()
            params.put("mobile", mobile)
            params.put("verifyCode", verifyCode)
            params.put("deviceId", PushManager.regId)
            params.put("realChannel", CommonUtil.getRealChannel())
            execute { getApi().doMobileLogin(params) }
        }, {
            when (it) {
                is Result.Success -> {
                    // The response is stored before isMember is read below, so the membership
                    // check reflects the account that just logged in.
                    LoginManager.loginInfo = it.data
                    PushManager.saveDeviceId()
                    LocalPlaceManager.setPushPlace(it.data.chooseCityId)

                    if (LoginManager.isMember) {
                        // Members get an AdSwitchEvent(false) on the default EventBus and are
                        // flagged as members in AdCoreManager. Non-members are only flagged false.
                        EventBusHolder.getDefault().post(AdSwitchEvent(false))
                        AdCoreManager.instance.setMember(true)
                    } else {
                        AdCoreManager.instance.setMember(false)
                    }

                    // This is set last, so observers reacting to it already see the stored login
                    // info and the ad state.
                    mLoginSuccess.value = true
                }

                else -> {
                    // Any non-Success result posts false, so the screen can react to a failed
                    // login.
                    mLoginSuccess.value = false
                }
            }
        })
    }

    // 一键登陆
    fun loginOneKey(accessToken: String) {
        launch({
            val params: HashMap<String, String> = HashMap<String, String>()
            params.put("accessToken", accessToken)
            params.put("deviceId", PushManager.regId)
            params.put("realChannel", CommonUtil.getRealChannel())
            // This path sends the access token instead of the mobile number and code. On success
            // it stores the login the same way but leaves the ad state untouched.
            execute { getApi().doMobileCodeLogin(params) }
        }, {
            when (it) {
                is Result.Success -> {
                    LoginManager.loginInfo = it.data
                    PushManager.saveDeviceId()
                    LocalPlaceManager.setPushPlace(it.data.chooseCityId)
                    mLoginSuccess.value = true
                }

                else -> {}
            }
        })
    }

    // 微信登录或绑定
    fun loginByWeChat(code: String) {
        launch({
            val params: HashMap<String, String> = HashMap<String, String>()
            params.put("code", code)
            params.put("deviceId", PushManager.regId)
            params.put("realChannel", CommonUtil.getRealChannel())
            // The WeChat code goes through doBindWechat, and its success branch matches the mobile
            // login, including the membership and ad handling.
            execute { getApi().doBindWechat(params) }
        }, {
            when (it) {
                is Result.Success -> {
                    LoginManager.loginInfo = it.data
                    PushManager.saveDeviceId()
                    LocalPlaceManager.setPushPlace(it.data.chooseCityId)

                    if (LoginManager.isMember) {
                        EventBusHolder.getDefault().post(AdSwitchEvent(false))
                        AdCoreManager.instance.setMember(true)
                    } else {
                        AdCoreManager.instance.setMember(false)
                    }

                    mLoginSuccess.value = true

                }

                else -> {}
            }
        })
    }

    // 发送验证码
    fun sendMobileCode(mobile: String) {
        launch({
            val params: HashMap<String, String> = HashMap<String, String>()
            params.put("mobile", mobile)
            execute { getApi().sendMobileCode(params) }
        }, {
            when (it) {
                is Result.Success -> {
                    mSendSuccess.value = true
                }

                else -> {
                    // Any non-Success result reports the send as failed.
                    mSendSuccess.value = false
                }
            }
        })
    }

    // 切换同意状态
    fun switchAgree() {
        // A null value counts as false, so the first toggle from null or false yields true.
        val value = mAgree.value ?: false
        mAgree.value = !value
    }
}
