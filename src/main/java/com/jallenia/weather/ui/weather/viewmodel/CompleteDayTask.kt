/*
 * Requests the points reward for one daily task by sending its type as dailyType, and returns the
 * server's ReceiveGoldData wrapped in a Result by execute.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.TaskCenterData
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute

/**
 * 功能描述 执行每日任务
 */
suspend fun completeDayTask(
    dayTask: TaskCenterData.PointDailyTask
): Result<ReceiveGoldData> {
    val params = HashMap<String, String>()
    params["dailyType"] = dayTask.type.toString()
    return execute { requestDailyTaskPoint(params) }
}
