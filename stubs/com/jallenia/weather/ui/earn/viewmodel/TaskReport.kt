package com.jallenia.weather.ui.earn.viewmodel

import com.jallenia.base.data.bean.TaskCenterData
import com.jallenia.base.util.LogUtil

/*
 * Stands in for the task reports that TaskCenterViewModel sends to the app maker's ad SDK (the task
 * center's reward-video task, a claimed daily task, a sign step). That SDK is not had (see the ad
 * stand-ins in stubs/unnamed), so each report goes to the local log only.
 */

internal fun TaskCenterViewModel.taskResultAd(taskId: String?, adId: String, extend: String?, frequenctType: String) =
    LogUtil.d("TaskReport", "ad task $taskId ad=$adId extend=$extend frequency=$frequenctType")

internal fun TaskCenterViewModel.taskResult(dayTask: TaskCenterData.PointDailyTask) =
    LogUtil.d("TaskReport", "daily task type=${dayTask.type} ${dayTask.completeNumber}/${dayTask.total}")

internal fun TaskCenterViewModel.taskSign(step: String, recordId: String) =
    LogUtil.d("TaskReport", "sign step $step record=$recordId")
