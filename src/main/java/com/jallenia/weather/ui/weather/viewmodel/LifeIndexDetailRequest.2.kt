package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.LifeIndexDetailBean
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.api

/**
 * Uses the V2 life index endpoint; params are forwarded unchanged.
 */
suspend fun lifeIndexDetailRequest(params: HashMap<String, String>): BaseResponse<LifeIndexDetailBean> =
    api.lifeIndexDetailV2(params)
