package com.jallenia.weather.ui.weather.adapter

import android.widget.FrameLayout
import com.jallenia.base.data.bean.AdBean
import unnamed.FeedAd

internal class HandleAdLoaded(
    private val bean: AdBean,
    private val adContent: FrameLayout,
    private val homeAdapter: HomeWeatherAdapter,
) : (FeedAd, Int, Int) -> Unit {
    /**
     * Position and view type are unused; the bean keeps the ad view and leaves its loading state
     * here.
     */
    override fun invoke(ad: FeedAd, position: Int, viewType: Int) {
        bean.adView = ad.adView
        bean.reward = true
        bean.loading = false
        // Release the loading flag a little later so the layout can settle first
        adContent.postDelayed({ homeAdapter.isLoadingAd = false }, 500)
    }

}
