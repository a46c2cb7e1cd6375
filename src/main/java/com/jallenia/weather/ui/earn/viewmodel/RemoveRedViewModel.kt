/*
 * Fetches reward, progress and turntable data from the api and passes successful results on. Each
 * method calls launch with a request block wrapped in execute and a result block. Only
 * Result.Success is handled; any other result is dropped without notice. Three methods post their
 * data into the LiveData fields below, while receiveDoublePoint hands its data straight to the
 * caller's callback instead.
 */
package com.jallenia.weather.ui.earn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.LuckBean
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.StormBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute

class RemoveRedViewModel : BaseViewModel<BaseRepository<*>>() {

    var stormBeanData: MutableLiveData<StormBean> = MutableLiveData()
    var receiveGoldData: MutableLiveData<ReceiveGoldData> = MutableLiveData()
    var mLuckBean: MutableLiveData<LuckBean> = MutableLiveData()
    /**
     * onSuccess runs right after receiveGoldData is set, so a caller that reads the field inside
     * the callback already sees the new value.
     */
    fun barrier(onSuccess: () -> Unit = {}) {
        launch({
            execute {
                api.barrier(hashMapOf())
            }
        }, {
            when (it) {
                is Result.Success -> {
                    receiveGoldData.value = it.data
                    onSuccess.invoke()
                }
                else -> {
                }
            }
        })
    }

    fun barrierProgress() {
        launch({
            execute {
                api.barrierProgress(hashMapOf())
            }
        }, {
            when (it) {
                is Result.Success -> {
                    stormBeanData.value = it.data
                }
                else -> {
                }
            }
        })
    }

    fun getTurntableInfo() {
        launch({
            execute {
                api.turntableInfo(hashMapOf())
            }
        }, {
            when (it) {
                is Result.Success -> {
                    mLuckBean.value = it.data
                }
                else -> {
                }
            }
        })
    }

    fun receiveDoublePoint(
        doublePointSecret: String,
        onSuccess: (ReceiveGoldData) -> Unit
    ) {
        launch({
            val params = hashMapOf<String, String>()
            // The secret is the only entry in the request map.
            params["doublePointSecret"] = doublePointSecret
            execute {
                api.receiveDoublePoint(params)
            }
        }, {
            when (it) {
                is Result.Success -> {
                    // The data is not stored in any field, so only this callback ever receives it.
                    onSuccess(it.data)
                }
                else -> {
                }
            }
        })
    }
}
