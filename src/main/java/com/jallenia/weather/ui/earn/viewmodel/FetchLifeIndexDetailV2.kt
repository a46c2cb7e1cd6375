package com.jallenia.weather.ui.earn.viewmodel

import com.jallenia.base.data.net.api

import java.util.HashMap

/**
 * 生活指数 dressing穿衣指数 uv紫外线指数 umbrella带伞指数
 */
suspend fun fetchLifeIndexDetailV2(params: HashMap<String, String>) = api.lifeIndexDetailV2(params)
