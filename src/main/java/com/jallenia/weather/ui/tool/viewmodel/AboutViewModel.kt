/*
 * Runs account actions for the about screen. cancelLogin and logout each call a different API
 * endpoint. On success, both store the returned login info, save the push device id, set the push
 * place from the returned city id, and then fetch member info. getMemberInfo runs only after those
 * steps. When it succeeds, it stores the member info and posts true to mLoginSuccess. All three
 * calls ignore non-success results, so nothing is posted when a step fails.
 */
package com.jallenia.weather.ui.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.base.manager.LoginManager
import com.jallenia.weather.manager.LocalPlaceManager
import com.jallenia.weather.push.PushManager

class AboutViewModel:BaseViewModel<BaseRepository<*>>() {

    /**
     * Only ever set to true, and only once member info has been fetched after cancelLogin or
     * logout.
     */
    val mLoginSuccess = MutableLiveData<Boolean>()


    private fun getMemberInfo() {
        launch(
            block = {
                val params = HashMap<String, String>()
                execute {
                    api.getMemberInfo(params)
                }
            },
            success = {
                when (it) {
                    is Result.Success -> {
                        LoginManager.setMemberInfo(it.data)
                        mLoginSuccess.value = true
                    }
                    else -> {}
                }
            }
        )
    }

    fun cancelLogin() {
        launch(
            block = {
                execute {
                    api.cancelLogin(HashMap())
                }
            },
            success = {
                when (it) {
                    is Result.Success -> {
                        LoginManager.setLoginInfo(it.data)
                        PushManager.saveDeviceId()
                        // The city id comes from the login data just returned, so the push place
                        // follows the account that was just stored.
                        LocalPlaceManager.setPushPlace(it.data.chooseCityId)
                        // This chains the member info request, which is the only path that sets
                        // mLoginSuccess.
                        getMemberInfo()
                    }

                    else -> {}
                }
            }
        )
    }

    fun logout() {
        launch(
            block = {
                execute {
                    // Logout registers a tourist account instead of only clearing local state, so
                    // the app is left holding the login info from this call.
                    api.doRegisterTourist(HashMap())
                }
            },
            success = {
                when (it) {
                    is Result.Success -> {
                        LoginManager.setLoginInfo(it.data)
                        PushManager.saveDeviceId()
                        LocalPlaceManager.setPushPlace(it.data.chooseCityId)
                        getMemberInfo()
                    }

                    else -> {}
                }
            }
        )
    }

}
