/*
 * Callback that claims a doubled sign-in reward with the stored secret and, once the view model
 * reports success, broadcasts DoubleSignSuccessEvent and shows the gold dialog with the returned
 * data.
 */
package com.jallenia.weather.ui.weather.fragment

import com.jallenia.weather.event.DoubleSignSuccessEvent
import org.greenrobot.eventbus.EventBus as EventBusHolder

internal class DoubleSignReceive(
    private val doublePointSecret: String,
    private val fragment: HomeContainerFragment
) : () -> Unit {
    override fun invoke() {
        // An empty secret skips the request, so no event is posted and no dialog appears.
        if (doublePointSecret != "") {
            fragment.mViewModel.receiveDoubleSignPoint(doublePointSecret) {
                EventBusHolder.getDefault().post(DoubleSignSuccessEvent())
                fragment.showGetGoldDialog(it)
            }
        }
    }
}
