/*
 * Declares the ad operations a fragment exposes: cold and hot start splash ads, a reward video, an
 * interstitial, two feed ads, binding to an AdBaseActivity and preparing video. The defaults
 * declared here also apply to calls made through the classes that implement it.
 */
package com.jallenia.weather.base

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.jallenia.weather.AdBaseActivity
import unnamed.FeedAd

interface AdBridgeInterface {
    /**
     * onFinished has no default, so a caller must pass it explicitly, even as null.
     */
    fun startColdLaunchSplash(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        onShow: () -> Unit = {},
        onFinished: (() -> Unit)?
    )

    fun startHotLaunchSplash(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        onShow: () -> Unit = {},
        onFinished: (() -> Unit)?
    )

    /**
     * Every parameter has a default, so startRewardVideoAD() with no arguments is a valid call.
     */
    fun startRewardVideoAD(
        flag: Boolean = false,
        onShow: () -> Unit = {},
        onReward: () -> Unit = {},
        inValid: () -> Unit = {},
        always: () -> Unit = {}
    )

    fun adStartInterstitial(
        onShow: () -> Unit = {},
        onClose: () -> Unit = {},
        onLoaded: () -> Unit = {}
    )

    fun adStartFeed(
        adContainer: ViewGroup,
        from: String = "",
        onLoaded: (FeedAd) -> Unit = {},
        onShown: (FeedAd, Int, Int) -> Unit = { _, _, _ -> },
        onFinished: () -> Unit = {}
    )

    /**
     * Unlike adStartFeed, the three callbacks here have no defaults, so each call must supply all
     * three.
     */
    fun adStartSQFeed(
        adContainer: ViewGroup,
        from: String = "",
        onLoaded: (FeedAd) -> Unit,
        onShown: (FeedAd, Int, Int) -> Unit,
        onFinished: () -> Unit
    )

    fun bindAdBridgeDelegate(activity: AdBaseActivity<*, *>);

    fun prepareVideo(activity: FragmentActivity)
}
