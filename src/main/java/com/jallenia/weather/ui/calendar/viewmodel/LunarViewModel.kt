/*
 * Holds the currently selected lunar day in LiveData and lets the UI pick it by date, by id, by an
 * offset from the current selection, or as today. It also claims daily-task points and double
 * points through launch/execute. Each successful claim is published to mGetGoldData. A successful
 * daily-task claim also posts GetPointSuccessEvent and updates the cached point totals and
 * task-center counts. doTaskFlag is set by initDoTaskFlag and cleared when completeDayTask starts;
 * nothing in this class reads it.
 */
package com.jallenia.weather.ui.calendar.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.PointInfoHelper
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.TaskCenterData
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.weather.config.DateHelper
import com.jallenia.weather.config.TaskCenterDataHelper
import com.jallenia.weather.event.GetPointSuccessEvent
import com.jallenia.weather.ui.calendar.repository.CalendarRepository
import com.jallenia.weather.util.LunarDataUtil
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.LunarDay
import java.util.Date
import java.util.HashMap

/**
 * 农历相关ViewModel
 */
class LunarViewModel : BaseViewModel<CalendarRepository>() {

    var doTaskFlag = false
    //选中日期的农历
    val mSelectLunar = MutableLiveData<LunarDay>()

    /**
     * Shared by completeDayTask and doublePoint; a failed request leaves the previous value in
     * place.
     */
    val mGetGoldData = MutableLiveData<ReceiveGoldData>()
    //任务数据
    var task = TaskCenterData.PointDailyTask()

    var fromEarn = false

    /**
     * 完成任务
     */
    fun completeDayTask(dayTask: TaskCenterData.PointDailyTask) {
            // Cleared before the request is sent, so it stays false even if the claim fails.
            doTaskFlag = false
            launch({
                val params = HashMap<String, String>().apply {
                    // The task type is sent as text; for example, a type of 6 becomes "6".
                    put("dailyType", dayTask.type.toString())
                }
                execute { getApi().receiveDailyTaskPoint(params) }
            }, { result ->
                if (result is Result.Success) {
                    EventBus.getDefault().post(GetPointSuccessEvent())
                    val receiveGoldData = result.data
                    mGetGoldData.value = receiveGoldData
                    // Money and point are replaced by the server values, while todayPoint
                    // accumulates; for example, a todayPoint of 10 plus a receivePoint of 5 gives
                    // 15.
                    PointInfoHelper.getPointInfo().let {
                        it.money = receiveGoldData.money
                        it.point = receiveGoldData.point
                        it.todayPoint = it.todayPoint + receiveGoldData.receivePoint
                    }

                    TaskCenterDataHelper.getTaskCenterData()?.pointDailyTaskList?.let {
                        for (i in 0 until it.size) {
                            // Only entries whose type is 6 are incremented, whatever type dayTask
                            // has.
                            if (it[i].type == 6) {
                                it[i].completeNumber = it[i].completeNumber + 1
                            }
                        }
                        TaskCenterDataHelper.getTaskCenterData()?.pointDailyTaskList = it
                    }
                }
            })
    }

    /**
     * 双倍领取积分
     */
    fun doublePoint(doublePointSecret: String) {
        launch({
            val params = HashMap<String, String>().apply {
                put("doublePointSecret", doublePointSecret)
            }
            execute { getApi().receiveDoublePoint(params) }
        }, { result ->
            if (result is Result.Success) {
                mGetGoldData.value = result.data
            }
        })
    }

    //根据日期 获取农历
    fun getLunarByDate(date: Date) {
        viewModelScope.launch {
            val lunarByDate = DateHelper.getLunarByDate(date)
            mSelectLunar.value = lunarByDate
        }
    }

    //根据天 获取农历
    fun getLunarById(id: Int) {
        viewModelScope.launch {
            // The id is turned into a Date first, then follows the same lookup as getLunarByDate.
            val date = LunarDataUtil.getDateById(id)
            val lunarByDate = DateHelper.getLunarByDate(date)
            mSelectLunar.value = lunarByDate
        }
    }

    /**
     * 选中某天的农历
     */
    fun nextDay(next: Int) {
        // apply runs on the current value, so if no day has been selected yet, this call does
        // nothing.
        mSelectLunar.value?.apply {
            mSelectLunar.value = plusDays(next)
        }
    }

    /**
     * 跳转到今天的农历
     */
    fun switchToCurrentDay() {
        // Date() is the current moment, so the lookup resolves today's lunar day.
        getLunarByDate(Date())
    }

    fun initDoTaskFlag() {
        doTaskFlag = true
    }
}
