/*
 * Requests the ongoing lottery list with an empty parameter map and posts a successful, non-null
 * result to welfareData for observers.
 */
package com.jallenia.weather.ui.earn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.LotteryData
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi

class WelfareViewModel : BaseViewModel<BaseRepository<*>>() {

    var welfareData = MutableLiveData<LotteryData>()

     fun getWelfareData_2() {
         // The first block performs the request and the second receives its Result.
         launch({
             execute { HashMap<String, String>().let {
                 getApi().ongoingLotteryList(it)
             } }
         },{
             // Any non-success Result is ignored, so welfareData keeps its previous value.
             when(it){
                 is Result.Success -> {
                     // A null payload returns early without touching welfareData.
                     it.data?:return@launch
                     welfareData.value = it.data
                 }
                 else -> {
                 }
             }
         })
    }

}
