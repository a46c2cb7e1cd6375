/*
 * Looks up a lunar day, either from a date or from an id that is first turned into a date, and
 * publishes it on one observable field that both loaders share.
 */
package com.jallenia.weather.ui.calendar.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.weather.config.DateHelper
import com.jallenia.weather.ui.calendar.repository.CalendarRepository
import com.jallenia.weather.util.LunarDataUtil
import kotlinx.coroutines.launch
import java.util.Date
import unnamed.LunarDay

class CompassViewModel : BaseViewModel<CalendarRepository>() {
    /**
     * Observers see whichever load assigned last.
     */
    val mSelectLunar = MutableLiveData<LunarDay?>()
    var godStatus = 0


    fun getLunarByDate(date: Date) {
        viewModelScope.launch {
            val data = DateHelper.getLunarByDate(date)

            // Setting value directly works because viewModelScope runs on the main dispatcher.
            mSelectLunar.value = data
        }
    }

    fun getLunarById(id: Int) {
        viewModelScope.launch {
            // Converting the id to a Date lets both loaders end in the same lookup.
            val date = LunarDataUtil.getDateById(id)
            val data = DateHelper.getLunarByDate(date)

            mSelectLunar.value = data

        }
    }
}
