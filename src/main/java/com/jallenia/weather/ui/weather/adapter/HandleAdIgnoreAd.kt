/*
 * A no-op callback that takes a loaded feed ad and discards it.
 */
package com.jallenia.weather.ui.weather.adapter

import unnamed.FeedAd

internal object HandleAdIgnoreAd : (FeedAd) -> Unit {
    override fun invoke(ad: FeedAd) {}
}
