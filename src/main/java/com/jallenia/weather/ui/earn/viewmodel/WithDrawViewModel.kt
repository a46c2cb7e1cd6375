/*
 * Loads the withdrawal options, submits a withdrawal and fetches the user's point balance. Each
 * call passes launch an API call wrapped in execute, and its success callback acts only on
 * Result.Success. A successful withdrawal updates the shared PointInfoHelper record and then
 * reloads the option list.
 */
package com.jallenia.weather.ui.earn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.PointInfoHelper
import com.jallenia.base.data.bean.PointInfoBean
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.WithDrawItem
import com.jallenia.base.data.bean.withdrawList
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.base.util.ToastUtil
import com.jallenia.weather.ui.earn.repository.WithDrawRepository

class WithDrawViewModel : BaseViewModel<WithDrawRepository>() {

    val withDrawItemData = MutableLiveData<ArrayList<WithDrawItem>>()
    val pointInfo = MutableLiveData<PointInfoBean>()

    var withdrawMethod = -1

    fun getWithDrawItems() {
        launch(block = {
            val map = HashMap<String, String>()
            execute { getApi().queryWithDrawItem(map) }
        }, success = { res ->
                if(res is Result.Success){
                    // A null withdrawList posts nothing, so the previous list stays shown;
                    // otherwise the list is copied into a new ArrayList.
                    res.data.withdrawList?.let{ withDrawItemData.postValue(ArrayList(it)    )  }
                }
        })
    }

    fun withDraw(uniqueCode: String) {
        launch(block = {
            val map = HashMap<String, String>()
            map["uniqueCode"] = uniqueCode
            execute { getApi().withDraw(map) }
        }, success ={
                if(it is Result.Success){
                    // Edits the helper's current record in place; the pointInfo LiveData is not
                    // updated until fetchPointInfo runs.
                    PointInfoHelper.getPointInfo().point = it.data.point
                    PointInfoHelper.getPointInfo().money = it.data.money

                    ToastUtil.showShort("提现成功")
                    // Reloads the options so the list reflects the completed withdrawal.
                    getWithDrawItems()
                }
        })
    }


    fun fetchPointInfo(){
        launch(block = {
            val map = HashMap<String,String>()
            execute {
                getApi().pointInfo(map)
            }
        }, success = {
            if(it is Result.Success) {
                // Assigning value must happen on the main thread, unlike the postValue used for
                // the item list.
                pointInfo.value = it.data
                PointInfoHelper.setPointInfo(it.data)
            }
        })
    }

}
