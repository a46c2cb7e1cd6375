/*
 * Drives the splash screen by calling the API through the base view model's launch and execute
 * helpers and publishing the results through LiveData or callbacks. It loads the app configuration
 * at most once per instance, falling back to a local default when the request does not succeed. It
 * reports a device identifier and stores the returned business id, and it registers a tourist
 * login whose outcome goes to caller-supplied callbacks. Both navigation helpers start the next
 * screen and then finish the splash activity.
 */
package com.jallenia.weather.ui.splash

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.AppConfigBean
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.base.manager.LoginManager
import com.jallenia.base.util.MMKVUtil
import com.jallenia.weather.ui.city.activity.AddCityActivity
import com.jallenia.weather.ui.main.MainActivity
import com.jallenia.weather.util.CommonUtil
import java.util.UUID

class SplashViewModel : BaseViewModel<BaseRepository<*>>() {
    val appConfigData = MutableLiveData<AppConfigBean>()
    val loginAction = MutableLiveData<Boolean>()
    /**
     * Set to true before the request starts, so later calls return early even while the first
     * request is still running or after it has failed.
     */
    var isAppConfigLoaded = false

    fun getAppConfig() {
        if (isAppConfigLoaded) return
        isAppConfigLoaded = true
        launch({
            execute {
                val params = HashMap<String, String>()
                getApi().getAppConfig(params)
            }
        }, { result ->
            when (result) {
                is Result.Success -> {
                    appConfigData.value = result.data
                }
                else -> {
                    // Default config when the request fails
                    val appConfig = AppConfigBean().apply {
                        advertising = 1
                    }
                    appConfigData.value = appConfig
                }
            }
        })
    }

    fun getReportIp(oaid: String) {
        launch({
            val params = HashMap<String, String>()
            params["oaid"] = oaid
            execute { getApi().getReportIp(params) }
        }, { result ->
            if (result is Result.Success) {
                val businessId = result.data.businessId
                // A null business id is stored as an empty string; a failed call stores nothing
                // and leaves any earlier value in place.
                MMKVUtil.save("businessId", businessId ?: "")
            }
        })
    }

    fun goToAddCityActivity(activity: Activity) {
        val intent = Intent(activity, AddCityActivity::class.java)
        // The empty list and blank bean fill the extras the add-city screen reads, and
        // is_from_splash marks where it was opened from.
        intent.putExtra("listBean", ArrayList<MyAddressBean.ItemAddressBean>())
        intent.putExtra("positionBean", MyAddressBean.ItemAddressBean())
        intent.putExtra("is_from_splash", true)
        activity.startActivity(intent)
        activity.finish()
    }

    fun goToMainActivity(activity: Activity) {
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
        // Called after finish so the fade applies to leaving the splash screen.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    fun login(onSuccess: () -> Unit = {}, onFail: () -> Unit = {}) {
        launch({
            val params = HashMap<String, String>()

            // 设备ID
            val uuid = UUID.randomUUID().toString()
            // A new random UUID is generated on every call, so repeated logins send different ids.
            params["deviceId"] = uuid
            // 机型
            val model = Build.MODEL
            params["model"] = model
            // 渠道
            params["realChannel"] = CommonUtil.getRealChannel()
            execute { getApi().doRegisterTourist(params) }
        }, {
            when (val result = it) {
                is Result.Success -> {
                    LoginManager.setLoginInfo(result.data)
                    onSuccess.invoke()
                }

                else -> {
                    onFail.invoke()
                }
            }
        }, {
            // The third lambda also ends in onFail, so a non-success result and this path give the
            // caller the same signal.
            onFail.invoke()
        })
    }
}
