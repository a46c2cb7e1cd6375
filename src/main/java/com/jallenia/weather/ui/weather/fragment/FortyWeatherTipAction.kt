/*
 * Saves today's date under last_forty_time, then calls goToFortyActivity with the host activity.
 */
package com.jallenia.weather.ui.weather.fragment

import com.jallenia.base.util.CacheUtil
import com.jallenia.weather.util.TimeUtil

private class FortyWeatherTipAction(private val fragment: NewWeatherFragment):() -> Unit {
    override fun invoke() {
        CacheUtil.updateSharedPreferences("last_forty_time",TimeUtil.getCurrDayString())
        // requireActivity throws if the fragment is detached, and by then the date has already
        // been saved.
        val activity = fragment.requireActivity()
        fragment.mViewModel.goToFortyActivity(activity)
    }
}
