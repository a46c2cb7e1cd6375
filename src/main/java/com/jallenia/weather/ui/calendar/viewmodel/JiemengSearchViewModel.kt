/*
 * Runs a keyword search and publishes the results as LiveData.
 */
package com.jallenia.weather.ui.calendar.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.model.JiemengKeyword
import com.jallenia.weather.ui.calendar.repository.JiemengRepository

class JiemengSearchViewModel: BaseViewModel<JiemengRepository>() {

    val mJiemengKeywordList = MutableLiveData<List<JiemengKeyword>>()
    fun jiemengKeywordGetListByKeyword(keyword: String) {
        // An empty keyword clears the results straight away without calling the repository.
        if (keyword.length > 0) {
            launch({
                mRepository.jiemengKeywordGetListByKeyword(keyword)
            }, {
                mJiemengKeywordList.value = it
            })
        } else {
            mJiemengKeywordList.value = ArrayList()
        }
    }
}
