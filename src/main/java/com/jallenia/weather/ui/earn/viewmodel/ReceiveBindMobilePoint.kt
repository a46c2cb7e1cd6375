package com.jallenia.weather.ui.earn.viewmodel

import com.jallenia.base.data.net.execute

/**
 *领取绑定手机号奖励
 */
suspend fun TaskCenterViewModel.receiveBindMobilePoint() = execute { fetchReceiveBindMobilePoint() }
