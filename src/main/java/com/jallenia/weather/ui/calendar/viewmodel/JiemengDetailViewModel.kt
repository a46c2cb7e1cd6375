/*
 * Loads dream-interpretation data from a repository and a remote API and publishes each result
 * through its own LiveData for the screen to observe. Group, keyword and detail lookups each hand
 * the base class's launch a fetch block and a success callback that stores the result.
 * getAlikeKeyword is a suspend function instead, so the caller awaits it.
 */
package com.jallenia.weather.ui.calendar.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.JiemengDetailBean
import com.jallenia.base.data.model.JiemengGroup
import com.jallenia.base.data.model.JiemengKeyword
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.weather.ui.calendar.repository.JiemengRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JiemengDetailViewModel : BaseViewModel<JiemengRepository>() {


    val mJiemengDetail = MutableLiveData<JiemengDetailBean>()

    val mJiemengKeyword = MutableLiveData<JiemengKeyword>()

    val mJiemengGroup = MutableLiveData<JiemengGroup>()

    val mAlikeJiemengKeywordList = MutableLiveData<List<JiemengKeyword>>()

    /**
     * Starts as false; nothing in this class changes it.
     */
    var mIsRewardVideoUnlock = MutableLiveData(false)

    fun findGroupById(id: Int) {
        launch(block = {
            mRepository.findGroupById(id)
        }, success = {
            mJiemengGroup.value = it
        })
    }

    fun findKeywordById(id: Int) {
        launch(block = {
            mRepository.findKeywordById(id)
        }, success = {
            mJiemengKeyword.value = it
        })
    }

    /**
     * Callers must resume on the main thread, because LiveData.value is assigned after withContext
     * returns to the caller's context.
     */
    suspend fun getAlikeKeyword(keyword: List<String>) {
        var searchKeyWordList = mutableListOf<JiemengKeyword>()
        //viewMode里面开启携程 而且会处于生命周期的 onDestroy的时候取消掉
        //所有的请求 这里是一个阻塞调用 拿到数据 才继续走下面的操作
        withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
            // Queries run one after another, up to 10 results each, and stop once 10 are
            // collected. For example, 6 results then 8 gives 14, which the next step trims to 10.
            keyword.forEach { k ->
                val jiemengKeywordGetListByKeyword =
                    mRepository.jiemengKeywordGetListByKeyword(k, 10)
                searchKeyWordList.addAll(jiemengKeywordGetListByKeyword)
                if (searchKeyWordList.size >= 10) {
                    return@withContext
                }
            }
        }
        // subList returns a view over the first 10 items, not a copy.
        searchKeyWordList = if (searchKeyWordList.size > 10) {
            searchKeyWordList.subList(0, 10)
        } else {
            searchKeyWordList
        }

        searchKeyWordList.forEach { keyword ->
            if (keyword.keyword?.length!! > 7)
                keyword.keyword = keyword.keyword?.substring(0, 7) + "..."
        }

        mAlikeJiemengKeywordList.value = searchKeyWordList
    }

    fun jiemengDetail(id: Int) {
        launch(
            block = {
                val requestParams = HashMap<String, String>()
                requestParams["id"] = id.toString()
                execute {
                    getApi().jiemengDetail(requestParams)
                }
            },
            success = {
                if (it is Result.Success) {
                    mJiemengDetail.value = it.data
                }
            }
        )
    }

}
