package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.net.getApi

/**
 * 功能描述 金币翻倍
 */
suspend fun requestDoublePoint(params: HashMap<String, String>) =
    getApi().receiveDoublePoint(params)
