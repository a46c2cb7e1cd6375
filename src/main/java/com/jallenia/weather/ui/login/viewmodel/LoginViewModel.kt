/*
 * Holds the login screen's state (an agreement toggle and a success flag) and runs two logins: by
 * WeChat code and by one-key access token. Each login sends a map with the push registration id
 * and real channel through launch and execute. On Result.Success it stores the login info, saves
 * the device id, sets the push place from chooseCityId, then sets mLoginSuccess. Other results
 * change nothing here.
 */
package com.jallenia.weather.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.LoginInfoBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.base.manager.LoginManager
import com.jallenia.weather.event.AdSwitchEvent
import com.jallenia.weather.manager.LocalPlaceManager
import com.jallenia.weather.push.PushManager
import com.jallenia.weather.util.CommonUtil
import com.hncj.android.ad.core.AdController
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

class LoginViewModel : BaseViewModel<BaseRepository<*>>() {
    val mAgree = MutableLiveData<Boolean>()
    /**
     * Only ever set to true in this class, after all the stores for a successful login are done.
     */
    val mLoginSuccess = MutableLiveData<Boolean>()
    /**
     * Gives mAgree a value; switchAgree also works before this call, because it treats null as
     * false.
     */
    fun initDefaultData() {
        mAgree.value = false

    }

    fun loginByWeChat(code: String) {
        launch({
            val map = HashMap<String, String>().apply {
                put("code", code)
                put("deviceId", PushManager.regId)
                put("realChannel", CommonUtil.getRealChannel())
            }
            execute { api.doBindWechat(map) }
        }, { result ->
            if (result is Result.Success) {
                LoginManager.setLoginInfo(result.data)
                PushManager.saveDeviceId()
                LocalPlaceManager.setPushPlace(result.data.chooseCityId)
                // Only the WeChat path updates the ad controller. Members get an
                // AdSwitchEvent(false) post before setMember(true), and non-members only get
                // setMember(false).
                AdController.let { manager ->
                    if (LoginManager.isMember()) {
                        // 通知会员状态变化
                        EventBus.getDefault()
                            .post(AdSwitchEvent(false))
                        manager.setMember(true)
                    } else {
                        manager.setMember(false)
                    }
                }
                mLoginSuccess.value = true
            }
        })
    }

    fun loginOneKey(accessToken: String) {
        launch({
            val map = HashMap<String, String>().apply {
                put("accessToken", accessToken)
                put("deviceId", PushManager.regId)
                put("realChannel", CommonUtil.getRealChannel())
            }
            execute { api.doMobileCodeLogin(map) }
        }, { result ->
            if (result is Result.Success) {
                LoginManager.setLoginInfo(result.data)
                PushManager.saveDeviceId()
                LocalPlaceManager.setPushPlace(result.data.chooseCityId)
                mLoginSuccess.value = true
            }
        })
    }

    fun switchAgree() {
        // Null counts as false, so the first toggle on an unset value gives true.
        mAgree.value = !(mAgree.value ?: false)
    }

}
