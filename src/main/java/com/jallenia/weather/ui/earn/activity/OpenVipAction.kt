package com.jallenia.weather.ui.earn.activity

import com.jallenia.weather.event.LoginSuccessEvent
import unnamed.EventBusHolder

internal object OpenVipAction : () -> Unit {
    /**
     * Posts a login success event with argument 0 rather than a VIP-specific event.
     */
    override fun invoke() = EventBusHolder.getInstance().post(LoginSuccessEvent(0))
}
