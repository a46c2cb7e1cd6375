/*
 * Keeps the search type, search value, a date range and a weekend-only flag, and sends them to the
 * searchYiJi API, publishing the result through mYiJiDetail. initDefaultData sets the type and
 * value and a range running from now to three months ahead. getYiJiDetail then reads that state,
 * using the current time for any date that was never set. switchWeek changes the weekend flag and
 * runs the same query again.
 */
package com.jallenia.weather.ui.calendar.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.YiJiDetailBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.base.util.ToastUtil
import com.jallenia.weather.ui.calendar.repository.CalendarRepository
import java.text.SimpleDateFormat
import java.util.Calendar

class ShouldAvoidViewModel : BaseViewModel<CalendarRepository>() {
    val mStartDate = MutableLiveData<Calendar>()
    val mEndDate = MutableLiveData<Calendar>()
    val mYiJiDetail = MutableLiveData<YiJiDetailBean>()
    var searchType: String = ""
    var searchValue: String = ""
    var isWeekend = false

    fun getYiJiDetail(resetDate: () -> Unit = {}) {
        val startDate = mStartDate.value ?: Calendar.getInstance()
        val endDate = mEndDate.value ?: Calendar.getInstance()
        // The formatter keeps only year, month and day, so the time of day in each Calendar is not
        // sent.
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val formattedStartTime = formatter.format(startDate.time)
        val formattedEndTime = formatter.format(endDate.time)
        // The API gets the flag as a string: "1" when isWeekend is true, otherwise "0".
        var justLookWeekend = "0"
        if (isWeekend) {
            justLookWeekend = "1"
        }

        launch(
            {
                val map = HashMap<String, String>()
                map["searchType"] = searchType
                map["searchValue"] = searchValue
                map["startDate"] = formattedStartTime
                map["endDate"] = formattedEndTime
                map["justLookWeekend"] = justLookWeekend
                execute { getApi().searchYiJi(map) }
            },
            {
                if (it is Result.Success) {
                    mYiJiDetail.value = it.data
                }
                // On failure the error text is shown and resetDate runs; resetDate also runs from
                // the third callback given to launch.
                if (it is Result.Failure) {
                    ToastUtil.showLong(it.errorMsg)
                    resetDate.invoke()
                }
            },
            {
                resetDate.invoke()
            }
        )
    }

    fun initDefaultData(searchType: String, searchValue: String) {
        this.searchType = searchType
        this.searchValue = searchValue

        mStartDate.value = Calendar.getInstance()
        // Calendar.add moves the day back to the last valid day when needed, so the 30th of
        // November becomes the 28th or 29th of February.
        val endDate = Calendar.getInstance().apply {
            add(Calendar.MONTH, 3)
        }
        mEndDate.value = endDate
    }

    fun switchWeek(isWeekend: Boolean) {
        this.isWeekend = isWeekend
        // The default no-op resetDate is used here, so a failure only shows the toast.
        getYiJiDetail()
    }
}
