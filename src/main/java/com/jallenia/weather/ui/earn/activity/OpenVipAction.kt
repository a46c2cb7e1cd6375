/*
 * A singleton action that posts LoginSuccessEvent(0) on the default EventBus. The subscribers
 * decide how to react to it.
 */
package com.jallenia.weather.ui.earn.activity

import com.jallenia.weather.event.LoginSuccessEvent
import org.greenrobot.eventbus.EventBus as EventBusHolder

internal object OpenVipAction : () -> Unit {
    override fun invoke() = EventBusHolder.getDefault().post(LoginSuccessEvent(0))
}
