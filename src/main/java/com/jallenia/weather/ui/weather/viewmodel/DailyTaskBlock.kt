package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.TaskCenterData
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi

/**
 * 领取每日任务金币：以 dailyType 构造请求，经 execute 执行。
 */
internal fun dailyTaskBlock(
    dayTask: TaskCenterData.PointDailyTask
): suspend () -> Result<ReceiveGoldData> = {
    val map = HashMap<String, String>()
    map["dailyType"] = dayTask.type.toString()
    execute { getApi().receiveDailyTaskPoint(map) }
}
