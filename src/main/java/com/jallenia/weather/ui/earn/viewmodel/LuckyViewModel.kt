/*
 * Loads the turntable info and turntable draw results from the network and publishes each success
 * to its own LiveData for observers. Both requests send an empty parameter map through execute
 * inside launch, and the second block handles the wrapped Result.
 */
package com.jallenia.weather.ui.earn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.GetLuckBean
import com.jallenia.base.data.bean.LuckBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.base.util.NetworkUtil
import com.jallenia.base.util.ToastUtil

/**
 *    用于管理抽奖任务相关的数据和操作。
 *
 *    此类继承自 BaseViewModel 并提供以下功能：
 *    - 管理和暴露抽奖信息的 LiveData
 */
class LuckyViewModel : BaseViewModel<BaseRepository<*>>() {

    // LuckBean类型的MutableLiveData，用于存储转盘信息
    val mLuckBean = MutableLiveData<LuckBean>()

    // GetLuckBean类型的MutableLiveData，用于存储转盘抽奖结果
    val mGetLuckBean = MutableLiveData<GetLuckBean>()


    /**
     * 幸运转盘
     */
    fun getTurntableDraw(onFail: () -> Unit = {}) {
        launch({
            execute {
                val map = hashMapOf<String, String>()
                api.turntableDraw(map)
            }
        }, {
            // Any result that is not a success, error or otherwise, calls onFail and leaves
            // mGetLuckBean unchanged.
            when (it) {
                is Result.Success -> mGetLuckBean.value = it.data
                else -> onFail.invoke()
            }
        })
    }

    fun getTurntableInfo() {
        launch({
            execute {
                val map = hashMapOf<String, String>()

                api.turntableInfo(map)
            }
        },{
            if (it is Result.Success) {
                mLuckBean.value = it.data
            }
            // A toast appears only for an error while the device is offline. Other failures show
            // nothing and leave mLuckBean as it was.
            if ((it is Result.Error) && !NetworkUtil.isConnected()){
                ToastUtil.showLong("当前网络不佳~")
            }
        })
    }
}
