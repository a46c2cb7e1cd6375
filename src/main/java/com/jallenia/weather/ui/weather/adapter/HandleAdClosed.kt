/*
 * Marks the ad bean as closed, with no view and not loading, then clears the adapter's loading
 * flag 500 ms later through a post on the ad container.
 */
package com.jallenia.weather.ui.weather.adapter

import android.widget.FrameLayout
import com.jallenia.base.data.bean.AdBean

internal class HandleAdClosed(
    private val bean: AdBean,
    private val adContent: FrameLayout,
    private val homeAdapter: HomeWeatherAdapter,
) : () -> Unit {
    override fun invoke() {
        bean.adView = null
        bean.adClosed = true
        bean.loading = false
        adContent.postDelayed({ homeAdapter.isLoadingAd = false }, 500)
    }
}
