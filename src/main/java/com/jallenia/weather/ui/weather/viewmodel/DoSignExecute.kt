/*
 * Runs the sign-in request through execute to obtain a typed Result.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute

suspend fun doSignExecute(): Result<ReceiveGoldData> = execute {
    doSignRequest()
}
