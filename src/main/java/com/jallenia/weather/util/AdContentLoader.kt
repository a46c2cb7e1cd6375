/*
 * Makes a feed ad's view the only child of an optional container, clearing the container first.
 */
package com.jallenia.weather.util

import android.widget.LinearLayout
import com.jallenia.base.util.ViewUtil
import unnamed.FeedAd

class AdContentLoader(
    private val llAdContent: LinearLayout?
) : (FeedAd) -> Unit {
    override fun invoke(ad: FeedAd) {
        llAdContent?.removeAllViews()
        // This runs before addView because Android throws when a view that still has a parent is
        // added again.
        ViewUtil.removeFromParent(ad.adView)
        llAdContent?.addView(ad.adView)
    }
}
