/*
 * Saves the current day string under "last_forty_time" in shared preferences, then has the
 * fragment's view model open the forty screen from the host activity.
 */
package com.jallenia.weather.ui.weather.fragment

import com.jallenia.base.util.CacheUtil
import com.jallenia.weather.util.TimeUtil

private class FortyTipConfirm(private val fragment: WhxHomeFragment) : () -> Unit {
    override fun invoke() {
        CacheUtil.updateSharedPreferences("last_forty_time", TimeUtil.getCurrDayString())
        fragment.mViewModel.goToFortyActivity(fragment.requireActivity())
    }
}
