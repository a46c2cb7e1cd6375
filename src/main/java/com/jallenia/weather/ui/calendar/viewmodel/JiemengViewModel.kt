/*
 * Loads all groups and fills each group's keywordList with a few shortened keywords. Only then
 * does it publish the groups, so observers never see a group without its keywords.
 */
package com.jallenia.weather.ui.calendar.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.model.JiemengGroup
import com.jallenia.base.data.model.JiemengKeyword
import com.jallenia.weather.ui.calendar.repository.JiemengRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JiemengViewModel: BaseViewModel<JiemengRepository>() {
    val mJiemengGroupList = MutableLiveData<MutableList<JiemengGroup>>()

    fun jiemengGroupGetAll() {
        launch({
            mRepository.jiemengGroupGetAll()
        }, {
            // Load each group's keywords in the background before publishing the groups
            withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
                it.forEach { jiemengGroup ->
                    var limit = 9
                    // These two groups get 6 keywords and all other groups get 9.
                    if (jiemengGroup.name == "孕妇解梦" || jiemengGroup.name == "梦的百科") {
                        limit = 6
                    }
                    var keywordList: MutableList<JiemengKeyword> = ArrayList<JiemengKeyword>()
                    // The "人物" group takes its keywords from class id 1, not from its own group
                    // id.
                    keywordList = if (jiemengGroup.name == "人物") {
                        mRepository.jiemengKeywordGetListByClassId(1, limit)
                    } else {
                        mRepository.jiemengKeywordGetListByGroupId(jiemengGroup.id, limit)
                    }
                    jiemengGroup.keywordList = keywordList
                    jiemengGroup.keywordList.forEach { jiemengKeyword ->
                        if (jiemengGroup.name == "孕妇解梦" || jiemengGroup.name == "梦的百科") {
                            // A null keyword throws here. In these two groups a keyword longer
                            // than 10 characters keeps its first 10 characters and gets "..."
                            // added.
                            if (jiemengKeyword.keyword?.length!! > 10) {
                                jiemengKeyword.keyword = jiemengKeyword.keyword?.substring(0, 10) + "..."
                            }
                        } else {
                            // In all other groups the cut is at 4 characters, so "abcdefg" becomes
                            // "abcd...".
                            if (jiemengKeyword.keyword?.length!! > 4) {
                                jiemengKeyword.keyword = jiemengKeyword.keyword?.substring(0, 4) + "..."
                            }
                        }
                    }
                }
            }
            // This runs after withContext returns, so every group already holds its shortened
            // keyword list.
            mJiemengGroupList.value = it
        })
    }
}
