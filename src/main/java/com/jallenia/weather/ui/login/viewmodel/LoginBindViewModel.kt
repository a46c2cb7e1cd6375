/*
 * Holds the state of a phone-number login screen and runs its two network requests. sendMobileCode
 * posts the number and reports the outcome in mSendSuccess. loginByMobile posts the number, the
 * code, the push registration id and the channel. On success it stores the login info, saves the
 * device id and sets the push city, then sets mLoginSuccess. Each request passes a request block
 * and a result handler to launch.
 */
package com.jallenia.weather.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.LoginInfoBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.base.manager.LoginManager
import com.jallenia.weather.manager.LocalPlaceManager
import com.jallenia.weather.push.PushManager
import com.jallenia.weather.util.CommonUtil

class LoginBindViewModel : BaseViewModel<BaseRepository<*>>() {

    val mAgree = MutableLiveData<Boolean>()
    val mPhone = MutableLiveData<String>()
    val mCode = MutableLiveData<String>()
    val mSendSuccess = MutableLiveData<Boolean>()
    val mLoginSuccess = MutableLiveData<Boolean>()

    var hasSend = false

    fun initDefaultData() {
        // The agreement starts checked, and switchAgree flips it from there.
        mAgree.value = true
    }

    fun loginByMobile(
        mobile: String,
        verifyCode: String
    ) {
        launch(
            {
                val map = HashMap<String, String>()
                map["mobile"] = mobile
                map["verifyCode"] = verifyCode
                map["deviceId"] = PushManager.getRegId()
                map["realChannel"] = CommonUtil.getRealChannel()
                execute { getApi().doMobileLogin(map) }
            },
            { result: Result<LoginInfoBean> ->
                if (result is Result.Success) {
                    LoginManager.setLoginInfo(result.data)
                    PushManager.saveDeviceId()
                    LocalPlaceManager.setPushPlace(result.data.chooseCityId)
                    // This is set last, so observers that react to it find the login data already
                    // stored.
                    mLoginSuccess.value = true
                } else {
                    // Any result that is not Success reports false here.
                    mLoginSuccess.value = false
                }
            }
        )
    }

    fun sendMobileCode(mobile: String) {
        launch(
            {
                val map = HashMap<String, String>()
                map["mobile"] = mobile
                execute { getApi().sendMobileCode(map) }
            },
            { result: Result<String> ->
                mSendSuccess.value = result is Result.Success
            }
        )
    }

    fun switchAgree() {
        // A null value counts as false, so the first toggle from an unset value gives true.
        mAgree.value = !(mAgree.value ?: false)
    }
}
