/*
 * Loads the JiemengClass list for a group, flags the entry at mJiemengClassSelectIndex as
 * selected, then loads that entry's keywords into mJiemengKeywordList. To change the selection,
 * set the index and then call updateJiemengClassList.
 */
package com.jallenia.weather.ui.calendar.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.model.JiemengClass
import com.jallenia.base.data.model.JiemengKeyword
import com.jallenia.weather.ui.calendar.repository.JiemengRepository

class JiemengGroupViewModel: BaseViewModel<JiemengRepository>() {
    val mJiemengClassList = MutableLiveData<List<JiemengClass>>()
    val mJiemengKeywordList = MutableLiveData<List<JiemengKeyword>>()

    /**
     * The default 0 selects the first class after a load; a negative value turns off selection and
     * the keyword load.
     */
    var mJiemengClassSelectIndex = 0

    fun jiemengClassGetListByGroupId(groupId: Int) {
        launch({
            mRepository.jiemengClassGetListByGroupId(groupId)
        }, {
            mJiemengClassList.value = it
            // Applies the stored index to the new list, so a selection made before the reload
            // carries over by position.
            updateJiemengClassList()
        })
    }

    fun jiemengKeywordGetListByClassId(classId: Int) {
        launch({
            mRepository.jiemengKeywordGetListByClassId(classId)
        }, {
            mJiemengKeywordList.value = it
        })
    }

    fun updateJiemengClassList() {
        mJiemengClassList.value?.let {
            if (mJiemengClassSelectIndex >= 0) {
                var id: Int = 0
                it.forEachIndexed { index, jiemengClass ->
                    if (index == mJiemengClassSelectIndex) {
                        it[index].isSelect = true
                        id = jiemengClass.id
                    } else {
                        it[index].isSelect = false
                    }
                }
                // Sets the same list again so that observers see the changed isSelect flags.
                mJiemengClassList.value = it
                // If the index is past the end of the list, id stays 0 and no keyword request is
                // made; a class whose id is 0 is skipped too.
                if (id != 0) {
                    jiemengKeywordGetListByClassId(id)
                }
            }
        }
    }
}
