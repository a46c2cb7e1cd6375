/*
 * After a successful doubled sign-in, posts DoubleSignSuccessEvent on the default EventBus and
 * then shows the gold dialog with the reward.
 */
package com.jallenia.weather.ui.earn.activity

import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.weather.event.DoubleSignSuccessEvent
import org.greenrobot.eventbus.EventBus as EventBusHolder

internal class DoubleSignSuccessHandler(private val fragment: TaskCenterFragment) : (ReceiveGoldData) -> Unit {
    override fun invoke(it: ReceiveGoldData) {
        // A new event is posted on each call, so every subscriber is notified before the dialog
        // appears.
        EventBusHolder.getDefault().post(DoubleSignSuccessEvent())
        fragment.showGetGoldDialog(it)
    }
}
