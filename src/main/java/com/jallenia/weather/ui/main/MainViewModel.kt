/*
 * Runs three network requests through the base view model's launch, each wrapping an api call in
 * execute and passing the resulting Result to a callback. Member info, when fetched successfully,
 * goes into LoginManager. WeChat binding sends the auth code with the push registration id and
 * real channel. On success it stores login info, saves the device id, sets the push place and
 * posts a login event. Device id upgrade re-sends the id and channel and saves the device id on
 * success. The class itself holds no state.
 */
package com.jallenia.weather.ui.main

import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.base.manager.LoginManager
import com.jallenia.weather.event.LoginSuccessEvent
import com.jallenia.weather.manager.LocalPlaceManager
import com.jallenia.weather.manager.WithdrawalManager
import com.jallenia.weather.push.PushManager
import com.jallenia.weather.util.CommonUtil
import java.util.HashMap
import org.greenrobot.eventbus.EventBus as EventBusHolder

class MainViewModel : BaseViewModel<BaseRepository<*>>() {
    
    /**
     * 获取会员信息
     */
    fun getMemberInfo(){
        launch({
            execute{
                api.getMemberInfo(HashMap())
            }
        },{
            // Error and other results are ignored, so previously stored member info stays
            // unchanged.
            when(it){
                is Result.Success -> {
                    LoginManager.setMemberInfo(it.data)
                }
                is Result.Error -> {

                }
                else -> {}
            }
        })
    }

    /**
     * 微信授权
     */
    fun loginByWeChat(code:String){
        launch({
            execute{
                api.doBindWechat(HashMap<String, String>().apply {
                    put("code", code)
                    put("deviceId", PushManager.getRegId())
                    put("realChannel", CommonUtil.getRealChannel())
                })
            }
        },{
            when(it){
                is Result.Success -> {
                    LoginManager.setLoginInfo(it.data)
                    PushManager.saveDeviceId()

                    // 更新推送地区
                    LocalPlaceManager.setPushPlace(it.data.chooseCityId)
                    // Posted last, after login info, device id and push place have been set.
                    EventBusHolder.getDefault().post(LoginSuccessEvent(0))
                }
                else -> {
                    // Any non-success result only hides the withdrawal dialog, and no login state
                    // is written.
                    WithdrawalManager.hideIncomeWithdrawalDialog()
                }
            }
        })
    }
    /**
     * 升级设备id
     */
    fun upgradeDeviceId(){
        launch({
            execute{
                api.upgradeDeviceId(HashMap<String, String>().apply {
                    put("deviceId", PushManager.getRegId())
                    put("realChannel", CommonUtil.getRealChannel())
                })
            }
        },{
            // On a non-success result the device id is not saved.
            if (it is Result.Success) {
                PushManager.saveDeviceId()
            }
        })
    }
}
