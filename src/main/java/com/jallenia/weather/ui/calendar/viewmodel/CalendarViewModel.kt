/*
 * Drives a calendar screen: it turns locally stored day records into three month grids (previous,
 * current, next), marks the current grid with holiday work status from a remote API, and publishes
 * the grids through LiveData. A selection starts in getCurrentLunar or setCurrentLunarByDay, which
 * sets mSelectDate and calls getDateListByMonth; that loads each grid through getDateListByM
 * (cached per year-month), merges holidays, and ends in updateDateListBySelectDay, which flags
 * each cell and clears mShowLoading. Holiday groups are cached in mHolidayData by date string and
 * may arrive after the grids are first published, which triggers a second publish. It also claims
 * daily and double point rewards, updating the shared PointInfoHelper and TaskCenterDataHelper,
 * and loads lunar details and today-in-history events.
 */
package com.jallenia.weather.ui.calendar.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.PointInfoHelper
import com.jallenia.base.data.bean.HolidayData
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.TaskCenterData
import com.jallenia.base.data.bean.TodayInHistoryBean
import com.jallenia.base.data.model.LunarDate
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.weather.config.DateHelper
import com.jallenia.weather.config.TaskCenterDataHelper
import com.jallenia.weather.event.GetPointSuccessEvent
import com.jallenia.weather.ui.calendar.repository.CalendarRepository
import com.jallenia.weather.util.CommonUtil
import com.jallenia.weather.util.LunarDataUtil
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import org.greenrobot.eventbus.EventBus as EventBusHolder
import unnamed.LunarDay

class CalendarViewModel : BaseViewModel<CalendarRepository>() {

    //是否显示农历
    val mIsLunarMode = MutableLiveData<Boolean>()

    //选中的日期
    val mSelectDate = MutableLiveData<LunarDate>()

    //当前日期
    val mCurrentDate = MutableLiveData<LunarDate>()

    //显示的日期列表
    val mDateList = MutableLiveData<List<LunarDate>>()
    /**
     * Three pages in the order previous, current, next month; updateDateListBySelectDay is the
     * only method shown that writes it.
     */
    val mThreeDataList = MutableLiveData<ArrayList<List<LunarDate>>>()
    val mShowLoading = MutableLiveData<Boolean>()

    //缓存假日数据
    private val mHolidayData = HashMap<String, HolidayData>()
    /**
     * Keys are year and month joined with no separator, as built in getHolidayByYearMonth; a
     * present key skips the holiday request.
     */
    private val hasRequest:HashMap<String,Boolean> = HashMap()

    //历史上的今天事件
    val mTodayInHistoryData = MutableLiveData<List<TodayInHistoryBean>>()

    //农历日期
    val mSelectLunar = MutableLiveData<LunarDay>()
    var task = TaskCenterData.PointDailyTask()

    //是否完成任务
    var doTaskFlag = false
    var fromEarn = false


    /**
     * Mutates the given cells in place and returns the same list. Each cell's key is year, month
     * and day joined by "-", with month and day passed through toInt so leading zeros drop: month
     * "05", day "01" gives "<year>-5-1". A cell whose key equals a holiday's date takes that
     * holiday's status.
     */
    suspend fun getCurMonthHoliday(mHolidayData: ArrayList<HolidayData>, monthData: List<LunarDate>): List<LunarDate> {
        if (mHolidayData.isNotEmpty()) {
            mHolidayData.forEach { data ->
                if (data?.list?.isEmpty() != true) {
                    data?.list?.forEach { holiday ->
                        monthData.forEach {
                            if (it.year + "-" + it.month?.toInt() + "-" + it.day?.toInt() == holiday.date)
                                it.workStatus = holiday.status
                        }
                    }
                }
            }
        }
        return monthData
    }

    /**
     * Runs in viewModelScope and is awaited at once, so callers get the grid synchronously within
     * their coroutine. A cached grid for "year-month" is returned without touching the repository.
     */
    suspend fun getDateListByM(year: String, month: String): List<LunarDate> {
        return viewModelScope.async {
            val key = "$year-$month"
            var dateList: List<LunarDate> = mutableListOf<LunarDate>()
            mRepository.getCachedDateListByM(key)?.let {
                dateList = it
                return@async dateList
            }
            val list = mRepository.queryDateByDay(year, month,  "01")
            if (list.size > 0) {
                val weekIndex = LunarDataUtil.getWeekIndexByWeek(list[0].week)
                // Steps back from the first of the month to the start of its week row: a first day
                // with id 100 and weekIndex 2 gives startId 98, so two leading cells come from the
                // previous month.
                val startId = list[0].id - weekIndex
                // Five rows (35 cells) when weekIndex is 4 or less, six rows (42 cells) otherwise;
                // the choice depends only on weekIndex, not on the month's length.
                dateList = if (weekIndex <= 4) mRepository.queryDateByIdNextArea(startId, 7 * 5) else mRepository.queryDateByIdNextArea(startId, 7 * 6)
            }
            mRepository.CachedDateListByM(key, dateList)
            return@async dateList
        }.await()
    }

    private fun getDateListByMonth(year: String, month: String) {
        viewModelScope.launch {
            // Month "01" rolls back to "12" of the previous year and "12" rolls forward to "01" of
            // the next; other months are zero-padded so "10" gives "09", keeping the same key
            // shape as the grid cache.
            val preMonth = if (month.toInt() - 1 == 0) (year.toInt() - 1).toString() to "12" else year to String.format("%02d", month.toInt() - 1)
            val nextMonth = if (month.toInt() + 1 == 13) (year.toInt() + 1).toString() to "01" else year to String.format("%02d", month.toInt() + 1)
            // The grids load one after another; holiday status is merged only into the current
            // month's grid.
            val preDate = getDateListByM(preMonth.first, preMonth.second)
            val nextDate = getDateListByM(nextMonth.first, nextMonth.second)
            val curDate = getDateListByM(year, month)
            val holidayList = getHolidayByYearMonth(curDate)
            val mCurData = getCurMonthHoliday(holidayList, curDate)
            val mutableList = mutableListOf<List<LunarDate>>()
            mutableList.add(preDate)
            mutableList.add(mCurData)
            mutableList.add(nextDate)
            if (mutableList.size > 0) updateDateListBySelectDay(mutableList as ArrayList<List<LunarDate>>)
        }
    }


     /**
      * Returns the holiday groups already cached for any cell of the grid, each group once, and
      * may fetch more for that month.
      */
     suspend fun getHolidayByYearMonth(monthData: List<LunarDate>): ArrayList<HolidayData> {

        val holidayList = arrayListOf<HolidayData>()
        if (mHolidayData.size > 0) {
            monthData.forEach {
                val key = it.year + "-" + it.month?.toInt() + "-" + it.day?.toInt()
                if (mHolidayData.containsKey(key) && !holidayList.contains(mHolidayData[key])) {
                    holidayList.add(mHolidayData[key]!!)
                }
            }
        }
        // Cell 15 picks the month because the leading cells can belong to the previous month; with
        // startId set back by weekIndex it is day 16 minus weekIndex of the displayed month. The
        // grid must have at least 16 cells.
        val year = monthData[15].year?.toInt()
        val month = monthData[15].month?.toInt()
        // The request is made only when nothing is cached for this month. The result arrives later
        // and is appended into the same holidayList that has already been returned, so callers may
        // first see an empty list; the cells then get their work status and the pages are
        // published again.
        if ((!hasRequest.containsKey("$year$month")&&holidayList.size==0)) {
            // Year and month are sent as plain integers without zero padding.
            launch({ execute { val map = hashMapOf<String, String>().apply {
                put("year",monthData[15].year?.toInt().toString())
                put("month", monthData[15].month?.toInt().toString())
            }
                getApi().getHoliday(map) } }, { result ->
                when (result) {
                    is Result.Success -> {
                        val holidayData = result.data
                        if (holidayData.size > 0) {
                            holidayData.forEach { data ->
                                data.list?.forEach { item ->
                                    if (!mHolidayData.containsKey(item.date)) {
                                        // The first group that lists a date keeps it; later groups
                                        // covering the same date don't replace it.
                                        mHolidayData[item.date] = data
                                    }
                                }
                            }
                            monthData.forEach {
                                val month = it.year + "-" + it.month?.toInt() + "-" + it.day?.toInt()
                                if (mHolidayData.containsKey(month) && !holidayList.contains(mHolidayData[month])) {
                                    holidayList.add(mHolidayData[month]!!)
                                }
                            }
                            holidayList.forEach { data ->
                                data.list?.forEach { holiday ->
                                    monthData.forEach {
                                        if (it.year + "-" + it.month?.toInt() + "-" + it.day?.toInt() == holiday.date)
                                            it.workStatus = holiday.status
                                    }
                                }
                            }
                            // Reflags whatever pages are currently published; the new work status
                            // only shows if those pages hold the same cell objects as monthData.
                            mThreeDataList.value?.let { updateDateListBySelectDay(it) }
                        }
                    }
                    is Result.Error -> {
                    }

                    else -> {}
                }
            })
        }
        return holidayList
    }

    /**
     * Builds a new outer list and new page lists so observers get a fresh reference, but sets the
     * flags on the existing LunarDate objects. isCurrentMonth compares only the month string with
     * the selected date's. Uses setValue, so it must run on the main thread.
     */
    fun updateDateListBySelectDay(mutableList: ArrayList<List<LunarDate>>) {

        val datalist = arrayListOf<List<LunarDate>>()
        mutableList.forEach { x ->
            val selectDate = mSelectDate.value
            val curDate = mCurrentDate.value
            val mutableList = mutableListOf<LunarDate>()
            x.indices.forEach { index ->
                val item = x[index]
                item.isWeekend = LunarDataUtil.isWeekend(item.week)
                item.isSelect = selectDate != null && item.id == selectDate?.id
                item.isCurrentDay = curDate != null && item.id == curDate?.id
                item.isCurrentMonth = selectDate?.month == item.month
                mutableList.add(item)
            }
            datalist.add(mutableList)
        }
        mThreeDataList.value = datalist as ArrayList<List<LunarDate>>?
        this@CalendarViewModel.mShowLoading.value = false
    }


    /**
     * Resets doTaskFlag before the request. On success, onSuccess and GetPointSuccessEvent are
     * dispatched before the point totals below are updated. Errors are ignored.
     */
    fun completeDayTask(dayTask: TaskCenterData.PointDailyTask, onSuccess: (ReceiveGoldData) -> Unit = {}) {
        doTaskFlag = false
        val map = HashMap<String, String>()
        map["dailyType"] = dayTask.type.toString()
        launch({
            execute {

                val map = hashMapOf<String, String>().apply {
                    put("dailyType", dayTask.type.toString())
                }
                getApi().receiveDailyTaskPoint(map)
            }
        }, { it ->
            if (it is Result.Success) {
                onSuccess(it.data)
                EventBusHolder.getDefault().post(GetPointSuccessEvent())
                PointInfoHelper.pointInfo.money= it.data.money
                PointInfoHelper.pointInfo.point= it.data.point
                // money and point are replaced by the server's totals, while todayPoint
                // accumulates each claim's receivePoint.
                PointInfoHelper.pointInfo.todayPoint+=it.data.receivePoint
                val pointDailyTaskList = TaskCenterDataHelper.taskCenterData?.pointDailyTaskList
                if (pointDailyTaskList != null) {
                    pointDailyTaskList.indices.forEach {
                        // Every entry with type 6 is incremented, whatever dayTask.type was.
                        if (pointDailyTaskList[it].type == 6) {
                            pointDailyTaskList[it].completeNumber =
                                pointDailyTaskList[it].completeNumber + 1
                        }
                    }
                    TaskCenterDataHelper.taskCenterData?.pointDailyTaskList = pointDailyTaskList
                }

            }
        })
    }

    /**
     * Only a successful response reaches onSuccess; failures are dropped and no point totals are
     * changed here.
     */
    fun doublePoint(doublePointSecret: String, onSuccess: (ReceiveGoldData) -> Unit) {
        launch({
            execute {
                val map = hashMapOf<String, String>().apply {
                    put("doublePointSecret", doublePointSecret)
                }
                getApi().receiveDoublePoint(map)
            }
        }, { it2 ->
            if (it2 is Result.Success) {
                onSuccess(it2.data)
            }
        })
    }

    /**
     * Returns 0 when nothing is selected.
     */
    fun getCurrentDateId(): Int {
        return mSelectDate.value?.id ?: 0
    }


    /**
     * Loading is cleared only once updateDateListBySelectDay runs, so it stays on if today's
     * record is not found.
     */
    fun getCurrentLunar() {
        mShowLoading.value = true
        viewModelScope.launch {
            val year = CommonUtil.getCurrentYearStr()
            val month = CommonUtil.getCurrentMonthStr()
            val day = CommonUtil.getCurrentDayStr()
            // Today's record becomes both the selection and the current day, which marks today's
            // cell in every grid.
            val date = mRepository.queryDateByDay(year, month, day)
            date?.let {
                if (it.isNotEmpty()) {
                    mSelectDate.value = it[0]
                    mCurrentDate.value = it[0]
                    getDateListByMonth(year, month)
                }
            }
        }
    }

    /**
     * Sets only mSelectLunar; mSelectDate and the grids stay unchanged.
     */
    fun getLunarByDate(date: Date) {
        viewModelScope.launch {
            val info = DateHelper.getLunarByDate(date)
            mSelectLunar.value = info
        }
    }

    fun getLunarById(it: Int) {
        viewModelScope.launch {
            val date = LunarDataUtil.getDateById(it)
            val lunar = DateHelper.getLunarByDate(date)
            mSelectLunar.value = lunar
        }
    }

    /**
     * Maps each of the 28 listed names to one of seven group names, four names per group; any
     * other input yields an empty string.
     */
    fun getStars(stars: String): String {
        val result = when (stars) {
            "角", "斗", "奎", "井" -> "木"
            "亢", "牛", "娄", "鬼" -> "金"
            "氐", "女", "胃", "柳" -> "土"
            "房", "虚", "昴", "星" -> "日"
            "心", "危", "毕", "张" -> "月"
            "尾", "室", "觜", "翼" -> "火"
            "箕", "壁", "参", "轸" -> "水"
            else -> ""
        }
        return result
    }


    fun initDoTaskFlag() {
        doTaskFlag = true
    }

    /**
     * Moves the selection i days from the lunar day in mSelectLunar, backward for negative i. Does
     * nothing while mSelectLunar is unset, and neither republishes the grids nor updates
     * mSelectLunar.
     */
    fun nextDay(i: Int) {
        mSelectLunar.value?.apply {
            mSelectDate.value = LunarDataUtil.lunarToLunarDate(addDays(i))
        }
    }

    /**
     * Leaves mCurrentDate untouched, so today's cell keeps its mark while the grids move to the
     * chosen month.
     */
    fun setCurrentLunarByDay(year: String, month: String, day: String) {
        viewModelScope.launch {
            val date = mRepository.queryDateByDay(year, month, day)
            date?.let {
                if (it.isNotEmpty()) {
                    mSelectDate.value = it[0]
                    getDateListByMonth(year, month)
                }
            }
        }
    }

    fun switchDateMode(isLunarMode: Boolean) {
        // A missing value counts as false; postValue delivers the change later on the main thread.
        if ((mIsLunarMode.value ?: false) != isLunarMode) {
            mIsLunarMode.postValue(isLunarMode)
        }
    }

    /**
     * A cell in the selected month only moves the selection flag; any other cell reloads all three
     * grids around that cell's month.
     */
    fun switchSelectDayByDate(clickItem: LunarDate) {
        if (clickItem.isCurrentMonth) {
            mSelectDate.value = clickItem
            mThreeDataList.value?.let {
                updateDateListBySelectDay(it)
            }
        } else {
            val year = clickItem.year ?: ""
            val month = clickItem.month ?: ""
            val day = clickItem.day ?: ""
            setCurrentLunarByDay(year, month, day)
        }
    }

    fun switchToCurrentDay() {
        getLunarByDate(Date())
    }

    /**
     * Only a successful response replaces mTodayInHistoryData; on failure the previous events stay
     * published.
     */
    fun todayInHistory(month: String, day: String) {
        launch({
            execute {
                val map = hashMapOf<String, String>().apply {
                    put("month", month)
                    put("day", day)
                }
                getApi().todayInHistory(map)
            }
        }, { it ->
            when (it) {
                is Result.Success -> {
                    mTodayInHistoryData.value = it.data
                }
                is Result.Error -> {}
                else -> {}
            }
        })
    }
}
