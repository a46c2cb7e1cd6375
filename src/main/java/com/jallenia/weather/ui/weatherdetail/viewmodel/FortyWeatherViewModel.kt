/*
 * Builds a calendar of local lunar-date records for the current month and the two months after it,
 * marks holidays, the selected day and today on those records, and fills in a 40-day weather
 * forecast starting from today. getCurrentLunar stores the location, selects today and calls
 * getDateListByMonth. That method loads three month grids from the repository, applies holiday
 * statuses, drops duplicate days and passes the flat list to updateDateListBySelectDay1. It caches
 * the list in dataList and requests the forecast, whose callback writes weather values into
 * dataList and publishes mFortyWeatherLiveData and mFortyDataList. Holiday entries are cached in
 * mHolidayData across months, and getFortyDayTrend is a separate request.
 */
package com.jallenia.weather.ui.weatherdetail.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.FortyDayTrendBean
import com.jallenia.base.data.bean.FortyWeatherBean
import com.jallenia.base.data.bean.HolidayData
import com.jallenia.base.data.model.LunarDate
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.weather.ui.weather.WeatherRepository
import com.jallenia.weather.util.CommonUtil
import com.jallenia.weather.util.LunarDataUtil
import com.jallenia.weather.util.TimeUtil

class FortyWeatherViewModel : BaseViewModel<WeatherRepository>() {
    /**
     * Holiday cache keyed by a date string without leading zeros, such as "2024-3-5", mapping to
     * the holiday entry that lists that date.
     */
    private val mHolidayData = HashMap<String, HolidayData>()
    /**
     * Looked up by year and month joined without leading zeros, such as "20243".
     */
    private val hasRequest = HashMap<String, Boolean>()// 是否获取当月数据
    /**
     * Zero means no city has been set, and updateDateListBySelectDay1 then skips the forecast
     * request.
     */
    private var cityId = 0
    /**
     * lon and lat are assigned only in getCurrentLunar, so reading them earlier throws.
     */
    private lateinit var lon: String
    private lateinit var lat: String

    val mSelectDate = MutableLiveData<LunarDate>() // 选中的日期
    val mCurrentDate = MutableLiveData<LunarDate>() // 今天的日期

    // 带40天天气的日历数据
    val mFortyDataList = MutableLiveData<List<LunarDate>>()

    val mFortyDayTrendDate = MutableLiveData<FortyDayTrendBean>()

    /**
     * Uses only its own arguments and none of the stored location fields; only a Result.Success
     * updates mFortyDayTrendDate, so a failure leaves the previous trend in place.
     */
    fun getFortyDayTrend(cityId: Int, lon: String, lat: String) {
        launch(
            {
                execute {
                    getApi().getFortyDayTrend(HashMap<String, String>().apply {
                        this["cityId"] = cityId.toString()
                        this["lon"] = lon
                        this["lat"] = lat
                    })
                }
            },
            {
                if (it is Result.Success) {
                    mFortyDayTrendDate.value = it.data
                }
            }
        )
    }

    // 当前月及前后一个月的数据
    val mThreeDataList = MutableLiveData<ArrayList<List<LunarDate>>>()

    // 获取该月的农历日数据
    private fun getDateListByM(year: String, month: String): List<LunarDate> {
        val dateList: MutableList<LunarDate> = ArrayList()

        // Finds the record for day 01 of the month; if there is none, an empty list is returned.
        val lunarDatesByDay = mRepository.queryDateByDay(year, month, "01")
        if (lunarDatesByDay.size > 0) {
            val currentDate = lunarDatesByDay[0]
            val weekIndexByWeek = LunarDataUtil.getWeekIndexByWeek(currentDate.week)
            // Example: the 1st has id 1000 and week index 3, so the grid starts at id 997 with
            // three leading cells from the previous month.
            val firstId = currentDate.id - weekIndexByWeek //该月日历首格id
            // With more than four leading cells, a 31-day month can spill into a sixth row, so 42
            // cells (six weeks) are requested instead of 35.
            val list1: List<LunarDate> = if (weekIndexByWeek > 4) {
                mRepository.queryDateByIdNextArea(firstId, 42)
            } else {
                mRepository.queryDateByIdNextArea(firstId, 35)
            }
            dateList.addAll(list1)
        }
        return dateList
    }

    // 获取农历三月日期的数据
    private fun getDateListByMonth(year: String, month: String) {
        val frontMonth: List<LunarDate> //下一个月
        val curMonth: List<LunarDate> //当前月
        val nextMonth: List<LunarDate> //下下个月
        // year and month must parse as integers. Example: for month "12", the next month becomes
        // next year's "01", and the one after becomes next year's "02"; for month "11" they are
        // "12" of the same year and "01" of next year.
        var yearInt = year.toInt()
        var monthInt = month.toInt()

        //下一个月
        if (monthInt + 1 == 13) {
            frontMonth = getDateListByM((yearInt + 1).toString(), "01")
        } else {
            val monthPlus = String.format("%02d", monthInt + 1)
            frontMonth = getDateListByM(year, monthPlus)
        }
        monthInt += 2

        //下下个月
        if (monthInt > 12) {
            yearInt += 1
            nextMonth = getDateListByM((yearInt).toString(), String.format("%02d", monthInt - 12))
        } else {
            val monthPlus = String.format("%02d", monthInt)
            nextMonth = getDateListByM(year, monthPlus)
        }
        curMonth = getDateListByM(year, month)
        val dataList1 = ArrayList<LunarDate>()


        // The current month goes in first, so its holiday-marked records are the copies kept when
        // duplicates are removed below.
        dataList1.addAll(getCurMonthHoliday(getHolidayByYearMonth(curMonth), curMonth))

        dataList1.addAll(frontMonth)
        dataList1.addAll(nextMonth)
        // 去除重复
        for (i in 0 until dataList1.size - 1) {
            // Adjacent month grids share their edge days. Walking j downward means removeAt(j)
            // never shifts an index that is still to be checked, and the earliest copy of each day
            // is kept.
            for (j in dataList1.size - 1 downTo i + 1) {
                if (dataList1[j].year == dataList1[i].year &&
                    dataList1[j].month == dataList1[i].month &&
                    dataList1[j].day == dataList1[i].day
                ) {
                    dataList1.removeAt(j) //相同元素去除
                }
            }
        }
        // An empty result leaves dataList and the forecast untouched.
        if (dataList1.size > 0) {
            updateDateListBySelectDay1(dataList1)
        }
    }

    /**
     * Changes the given LunarDate objects in place and returns the same list, so callers holding
     * those objects see the new workStatus.
     */
    private fun getCurMonthHoliday(
        holidayList: ArrayList<HolidayData>,
        list: List<LunarDate>
    ): List<LunarDate> {
        if (holidayList.size != 0) {
            for (data in holidayList) {
                if (data?.list != null && data.list!!.size == 0) continue
                if (data?.list != null) {
                    for (date in list) {
                        for (item in data.list!!) {
                            // 是否有该日期节假日信息
                            val holidayDate =
                                "${date.year}-${date.month?.toInt()}-${date.day?.toInt()}"
                            // The day's key drops leading zeros from month and day: year "2024",
                            // month "03", day "05" gives "2024-3-5". This must match the format of
                            // item.date exactly.
                            if (holidayDate == item.date) {
                                date.workStatus = item.status
                            }
                        }
                    }
                }
            }
        }
        return list
    }

    /**
     * Set to the current day string each time a forecast response succeeds.
     */
    var mTimeLiveData: MediatorLiveData<String> = MediatorLiveData()

    val mFortyWeatherLiveData: MutableLiveData<FortyWeatherBean> = MutableLiveData()

    /**
     * Needs dataList to be filled first; the response is matched against it by calendar date.
     */
    private fun getFortyWeather(cityId: String, lon: String, lat: String) {
        launch(
            {
                execute {
                    val hashMap = HashMap<String, String>()
                    hashMap["cityId"] = cityId
                    hashMap["lon"] = lon
                    hashMap["lat"] = lat
                    getApi().getFortyWeather(hashMap)
                }
            },
            {
                if (it is Result.Success) {
                    val startIndex = 0
                    val endIndex = 40
                    //获取40天天气数据
                    val data1 = ArrayList<FortyWeatherBean.ListBean>()
                    data1.addAll(it.data.list)
                    try {
                        mTimeLiveData.value = TimeUtil.getCurrDayString()
                        val curDayString = TimeUtil.getCurrDayString()

                        // The substrings assume the day string is laid out as year, separator,
                        // month, separator, day, such as "2024-03-05" giving "2024", "03" and
                        // "05".
                        val curYear = curDayString.substring(startIndex, 4)
                        val curMonth = curDayString.substring(5, 7)
                        val curDay = curDayString.substring(8, 10)


                        var startUse = false
                        var index = 0
                        // Days before today keep their fields. From today onward, each following
                        // day in dataList takes the next forecast entry in order.
                        for (i in dataList.indices) {
                            //判断起始天的位置，起始天位置前D的转态不做变化
                            if (dataList[i].year == curYear && dataList[i].month == curMonth && dataList[i].day == curDay) {
                                startUse = true
                            }

                            if (startUse) {
                                //转态变换
                                if (index < endIndex) {
                                    // Only the first 40 days from today are filled. If the
                                    // forecast list is shorter than the days needing values, the
                                    // lookup throws, the catch below ends the loop, and the data
                                    // is still published.
                                    val firstValue = it.data.list[index].a
                                    val secondValue = it.data.list[index].b
                                    val thirdValue = it.data.list[index].c
                                    val fourthValue = it.data.list[index].d

                                    dataList[i].a = firstValue
                                    dataList[i].b = secondValue
                                    dataList[i].c = thirdValue
                                    dataList[i].d = fourthValue
                                    // Uses the calendar's own strings, so month "03" and day "05"
                                    // give "03月05日" with the zeros kept. The label is written back
                                    // into the forecast entry.
                                    val date = "${dataList[i].month}月${dataList[i].day}日"
                                    it.data.list[index].date = date
                                }
                                index++
                            }
                        }
                    } catch (exception: Exception) {
                    }
                    // mFortyDataList receives the dataList instance itself, so later in-place
                    // changes to dataList are visible through it.
                    mFortyWeatherLiveData.value = it.data
                    mFortyDataList.value = dataList
                }
            }
        )
    }

    // 获取节假日信息
    private fun getHolidayByYearMonth(curMonth: List<LunarDate>): ArrayList<HolidayData> {
        // Returns the distinct cached holiday entries covering any day of curMonth. curMonth must
        // hold at least 16 entries, because entry 15 lies in the grid's third row, which is always
        // inside the month itself.
        val holidayList = ArrayList<HolidayData>()
        // Several days can point to the same entry, so contains() keeps each entry once.
        if (mHolidayData.size > 0) {
            for (date in curMonth) {
                val holidayDate =
                    "${date.year}-${date.month?.toInt()}-${date.day?.toInt()}"
                if (mHolidayData.containsKey(holidayDate)
                    && !holidayList.contains(mHolidayData[holidayDate])
                ) {
                    holidayList.add(mHolidayData[holidayDate]!!)
                }
            }
        }
        // 判断本地数据是否存在
        if (!hasRequest.containsKey("${curMonth[15].year?.toInt()}${curMonth[15].month?.toInt()}") && holidayList.size == 0) {
            // The network is asked only when the cache had nothing for this month, using the year
            // and month of entry 15 without leading zeros.
            val map = HashMap<String, String>()
            map["year"] = (curMonth[15].year?.toInt()).toString()
            map["month"] = (curMonth[15].month?.toInt()).toString()

            launch(
                {
                    execute {
                        getApi().getHoliday(map)
                    }
                },
                {
                    if (it is Result.Success && it.data.isNotEmpty()) {
                        for (data in it.data) {
                            // Entries are keyed by each of their dates and the first one stored
                            // for a date wins.
                            data.list?.forEach { item ->
                                if (!mHolidayData.containsKey(item.date)) {
                                    mHolidayData[item.date] = data
                                }
                            }
                        }

                        for (date in curMonth) {
                            // 是否有该日期节假日信息
                            val holidayDate =
                                "${date.year}-${date.month?.toInt()}-${date.day?.toInt()}"
                            if (mHolidayData.containsKey(holidayDate)
                                && !holidayList.contains(mHolidayData[holidayDate])
                            ) {
                                holidayList.add(mHolidayData[holidayDate]!!)
                            }
                        }
                        // The list was already returned, so the late statuses are set here.
                        getCurMonthHoliday(holidayList, curMonth)
                    }
                }
            )
        }
        // If a request was started, the list may still be empty here and get filled only when the
        // response arrives.
        return holidayList
    }

    // 设置当前农历
    private fun setCurrentLunarByDay(year: String, month: String, day: String) {
        // Moves the selection to the given day and rebuilds the three-month data around that day's
        // month; mCurrentDate is left unchanged. A day with no record does nothing.
        val lunarDatesByDay = mRepository.queryDateByDay(year, month, day)
        if (lunarDatesByDay.size > 0) {
            val selectDate = lunarDatesByDay[0]
            mSelectDate.value = selectDate
            getDateListByMonth(year, month)
        }
    }

    // 更新今天的数据
    private fun updateDateListBySelectDay(dataList: ArrayList<List<LunarDate>>) {
        // Recomputes flags from the current mSelectDate and mCurrentDate. It copies into new lists
        // so mThreeDataList receives a new value.
        val dateListAll = ArrayList<List<LunarDate>>()
        for (list in dataList) {
            val list1 = ArrayList<LunarDate>()
            for (date in list) {
                val selectDate = mSelectDate.value
                val currentDate = mCurrentDate.value

                date.isWeekend = LunarDataUtil.isWeekend(date.week)
                date.isSelect = (selectDate != null && selectDate.id == date.id)
                date.isCurrentDay = (currentDate != null && currentDate.id == date.id)
                // Compares only the month string with the selected day's month, not the year.
                date.isCurrentMonth = (selectDate?.month == date.month)
                list1.add(date)
            }
            dateListAll.add(list1)
        }
        mThreeDataList.value = dateListAll
    }

    //缓存原始数据
    val dataList: MutableList<LunarDate> = mutableListOf()

    // 更新今天的数据
    private fun updateDateListBySelectDay1(list: List<LunarDate>) {
        // Replaces the cached list and sets the same display flags as updateDateListBySelectDay on
        // every record.
        dataList.clear()
        for (date in list) {
            val selectDate = mSelectDate.value
            val currentDate = mCurrentDate.value

            date.isWeekend = LunarDataUtil.isWeekend(date.week)
            date.isSelect = (selectDate != null && selectDate.id == date.id)
            date.isCurrentDay = (currentDate != null && currentDate.id == date.id)
            date.isCurrentMonth = (selectDate?.month == date.month)
        }
        dataList.addAll(list)
        // cityId must be non-zero and lon and lat non-empty for the forecast to be requested.
        if (cityId != 0 && lon.isNotEmpty() && lat.isNotEmpty()) {
            getFortyWeather(cityId.toString(), lon.toString(), lat.toString())
        }
    }

    // 获取指定日期的农历信息
    fun getCurrentLunar(cityId: Int, lon: String, lat: String) {
        // Must run before the other paths that reach updateDateListBySelectDay1, because it is the
        // only place that sets cityId, lon and lat. Today becomes both the selected day and the
        // current day.
        this.cityId = cityId
        this.lon = lon
        this.lat = lat
        val year = CommonUtil.getCurrentYearStr()
        val month = CommonUtil.getCurrentMonthStr()
        val day: String = CommonUtil.getCurrentDayStr()
        val lunarDatesByDay = mRepository.queryDateByDay(year, month, day)
        if (lunarDatesByDay.isNotEmpty()) {
            val selectDate = lunarDatesByDay.get(0)
            mSelectDate.value = selectDate
            mCurrentDate.value = selectDate
            getDateListByMonth(year, month)
        }
    }

    // 设置当前农历
    fun switchSelectDayByDate(clickItem: LunarDate) {
        // 是否是当月
        if (clickItem.isCurrentMonth) {
            // 更新当天
            mSelectDate.value = clickItem
            // A click inside the shown month only refreshes mThreeDataList when it already holds a
            // value; dataList and mFortyDataList keep their earlier isSelect flags.
            mThreeDataList.value?.let {
                updateDateListBySelectDay(it)
            }
        } else {
            // Any null year, month or day part is passed as an empty string, and nothing changes
            // when the repository has no record for that date.
            setCurrentLunarByDay(
                year = clickItem.year ?: "",
                month = clickItem.month ?: "",
                day = clickItem.day ?: ""
            )
        }
    }
}
