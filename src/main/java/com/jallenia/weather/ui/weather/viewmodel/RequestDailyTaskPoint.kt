package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.net.getApi

/**
 * 功能描述 执行每日任务
 */
suspend fun requestDailyTaskPoint(params: HashMap<String, String>) =
    getApi().receiveDailyTaskPoint(params)
