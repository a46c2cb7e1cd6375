/*
 * Passes a map the caller has already built, unchanged, to the V2 life index detail endpoint and
 * returns the BaseResponse as is.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.LifeIndexDetailBean
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.getApi

import java.util.HashMap

suspend fun lifeIndexDetailCall(params: HashMap<String, String>): BaseResponse<LifeIndexDetailBean> =
        getApi().lifeIndexDetailV2(params)
