/*
 * Passes one-off events (tab index, daily task, trend-page request, current city) from callers to
 * whoever collects the matching public flow. Each method starts a coroutine in viewModelScope, so
 * callers never suspend, and pending emits are cancelled when the ViewModel is cleared.
 */
package com.jallenia.weather.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallenia.base.data.bean.TaskCenterData
import com.jallenia.weather.entity.CurrentCityEntity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class MainShareViewModel : ViewModel() {
    
    // Tab 切换事件 - 使用 SharedFlow
    private val _tabChangeFlow = MutableSharedFlow<Int>()
    val tabChangeFlow: SharedFlow<Int> = _tabChangeFlow.asSharedFlow()
    
    // 任务执行事件 - 使用 SharedFlow
    private val _doDailyTaskFlow = MutableSharedFlow<TaskCenterData.PointDailyTask>()
    val doDailyTaskFlow: SharedFlow<TaskCenterData.PointDailyTask> = _doDailyTaskFlow.asSharedFlow()
    
    // 跳转天气趋势页面 - 使用 SharedFlow
    private val _go2WeatherLinePageFlow = MutableSharedFlow<Int>()
    val go2WeatherLinePageFlow: SharedFlow<Int> = _go2WeatherLinePageFlow.asSharedFlow()
    
    // 设置当前城市 - 使用 SharedFlow
    private val _setCurrentCityFlow = MutableSharedFlow<CurrentCityEntity>()
    val setCurrentCityFlow: SharedFlow<CurrentCityEntity> = _setCurrentCityFlow.asSharedFlow()
    
    /**
     * 切换 Tab
     */
    fun changeTab(index: Int) {
        viewModelScope.launch {
            _tabChangeFlow.emit(index)
        }
    }
    
    /**
     * 执行每日任务
     */
    fun doDailyTask(task: TaskCenterData.PointDailyTask) {
        viewModelScope.launch {
            _doDailyTaskFlow.emit(task)
        }
    }
    
    /**
     * 跳转到天气趋势页面
     */
    fun go2WeatherLinePage() {
        viewModelScope.launch {
            // Always emits 0, so collectors react only to the event arriving, not to its value.
            _go2WeatherLinePageFlow.emit(0)
        }
    }
    
    /**
     * 设置当前城市（延迟 300 毫秒后发送）
     */
    fun setCurrentCity(entity: CurrentCityEntity) {
        viewModelScope.launch {
            // Earlier calls are not cancelled, so each entity is emitted after its own delay.
            delay(300)
            _setCurrentCityFlow.emit(entity)
        }
    }
}
