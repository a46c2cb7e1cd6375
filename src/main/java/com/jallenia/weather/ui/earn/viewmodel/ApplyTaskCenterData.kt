/*
 * Adjusts the daily point tasks of a successful task-center result, then publishes it as the new
 * view state. The game count arrives through a reference that loadTaskCenterData fills, so if it
 * is unset or failed, the game-based changes are skipped. Loading is switched off whatever the
 * result.
 */
package com.jallenia.weather.ui.earn.viewmodel

import com.jallenia.base.constants.CacheKey
import com.jallenia.base.data.bean.TaskCenterData
import com.jallenia.base.data.bean.TuiANumData
import com.jallenia.base.data.net.Result
import com.jallenia.base.util.MMKVUtil
import com.jallenia.weather.ProjectConfig

import kotlin.jvm.internal.Ref

/**
 * 处理任务中心数据
 */
suspend fun TaskCenterViewModel.applyTaskCenterData(result: Result<TaskCenterData>, tuiANumData: Ref.ObjectRef<Result<TuiANumData>?>) {
    when (result) {
        is Result.Success<TaskCenterData> -> {
            val data = result.data.pointDailyTaskList

            if (tuiANumData.element is Result.Success){
                val gameData = (tuiANumData.element as Result.Success<TuiANumData>).data
                data.forEach { pointDailyTask ->
                    if (pointDailyTask.type == 3) {
                        pointDailyTask.total = 3
                        if (pointDailyTask.completeNumber >= 1) {
                            pointDailyTask.completeNumber = 3
                        } else {
                            pointDailyTask.completeNumber = if (gameData.gameCounts >= 3) 2 else gameData.gameCounts
                        }
                    }
                    if (pointDailyTask.type == 2) {
                        if (MMKVUtil.get(CacheKey.todayWelfareTaskStatus, false) as Boolean) {
                            pointDailyTask.completeNumber  = 1
                        }
                    }
                }
            }
            if(!ProjectConfig.INSTANCE.config.isShowDivination){
                // When divination is off, tasks whose title contains 黄历 are dropped, and tasks
                // with no title are kept.
                val newData = data.filter { !(!it.title.isNullOrEmpty() && it.title!!.contains("黄历"))}
                result.data.pointDailyTaskList = ArrayList(newData)
            }

            _viewState.value = currentState.copy(result.data)
        }
        else -> {
        }
    }
    mShowLoading.value = false
}
