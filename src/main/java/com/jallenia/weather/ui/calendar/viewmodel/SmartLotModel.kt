/*
 * Fills LiveData for a selected lunar date and a list of signs from CalendarRepository queries,
 * each run in viewModelScope. When a query returns an empty list, the earlier value is kept.
 */
package com.jallenia.weather.ui.calendar.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.model.LunarDate
import com.jallenia.base.data.model.Sign
import com.jallenia.weather.ui.calendar.repository.CalendarRepository
import kotlinx.coroutines.launch

class SmartLotModel : BaseViewModel<CalendarRepository>() {
    /**
     * 选择农历日历
     */
    val mSelectDate = MutableLiveData<LunarDate>()
    val mCurrentDate = MutableLiveData<LunarDate>()
    val mCurrentSign = MutableLiveData<List<Sign>>()

    /**
     * 刻意刷新
     */
    fun getIndexSign() {
        // Sets the list to its own value so observers are notified again; if no list has been
        // loaded yet, nothing happens.
        mCurrentSign.value?.let { mCurrentSign.value = it }
    }

    fun getLunar(year: String, month: String, day: String) {
        viewModelScope.launch {
            val list = mRepository.queryDateByDay(year, month, day)
            if (list.isNotEmpty()) {
                // Only the first matching row is used.
                mSelectDate.value = list[0]
            }
        }
    }

    /**
     * 获取签题
     */
    fun getSign(id: Int) {
        viewModelScope.launch {
            val list = mRepository.querySignById(id)

            if (list.isNotEmpty()) {
                // An empty result leaves the signs shown before unchanged.
                mCurrentSign.value = list
            }

        }
    }

}
