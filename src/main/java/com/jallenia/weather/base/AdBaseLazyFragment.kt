/*
 * Lets fragments built on BaseLazyFragment make ad calls through AdBridgeInterface, each passed
 * unchanged to a private AdBridgeDelegate. The delegate is bound to the host activity in
 * onActivityCreated, and the adActivity getter repeats the same cast whenever it is read. Unlike
 * AdBaseFragment it has no onResume override and no lazyLoadData hook of its own. An exitVipShowAd
 * flag with plain accessors records whether the ad should be loaded again on a later resume.
 */
package com.jallenia.weather.base

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.weather.AdBaseActivity
import unnamed.FeedAd

abstract class AdBaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> :
    BaseLazyFragment<VM, DB>(), AdBridgeInterface {

    /**
     * Each fragment instance owns its own delegate, so binding one fragment does not bind another.
     */
    private val adBridgeDelegate: AdBridgeDelegate = AdBridgeDelegate()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Binding here means the delegate has an activity before any ad call made after this
        // point; a host that is not an AdBaseActivity makes the cast throw ClassCastException.
        bindAdBridgeDelegate(requireActivity() as AdBaseActivity<*, *>)
    }

    override fun startColdLaunchSplash(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        onShow: () -> Unit,
        onFinished: (() -> Unit)?
    ) {
        adBridgeDelegate.startColdLaunchSplash(activity, adContainer, onShow, onFinished)
    }

    override fun startHotLaunchSplash(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        onShow: () -> Unit,
        onFinished: (() -> Unit)?
    ) {
        adBridgeDelegate.startHotLaunchSplash(activity, adContainer, onShow, onFinished)
    }

    override fun startRewardVideoAD(
        flag: Boolean,
        onShow: () -> Unit,
        onReward: () -> Unit,
        inValid: () -> Unit,
        always: () -> Unit
    ) {
        adBridgeDelegate.startRewardVideoAD(flag, onShow, onReward, inValid, always)
    }

    override fun adStartInterstitial(onShow: () -> Unit, onClose: () -> Unit, onLoaded: () -> Unit) {
        adBridgeDelegate.adStartInterstitial(onShow, onClose, onLoaded)
    }

    override fun adStartFeed(
        adContainer: ViewGroup,
        from: String,
        onLoaded: (FeedAd) -> Unit,
        onShown: (FeedAd, Int, Int) -> Unit,
        onFinished: () -> Unit
    ) {
        adBridgeDelegate.adStartFeed(adContainer, from, onLoaded, onShown, onFinished)
    }

    override fun adStartSQFeed(
        adContainer: ViewGroup,
        from: String,
        onLoaded: (FeedAd) -> Unit,
        onShown: (FeedAd, Int, Int) -> Unit,
        onFinished: () -> Unit
    ) {
        adBridgeDelegate.adStartSQFeed(adContainer, from, onLoaded, onShown, onFinished)
    }

    override fun bindAdBridgeDelegate(activity: AdBaseActivity<*, *>) {
        adBridgeDelegate.bindAdBridgeDelegate(activity)
    }

    override fun prepareVideo(activity: FragmentActivity) {
        adBridgeDelegate.prepareVideo(activity)
    }

    /**
     * Same cast as in onActivityCreated, done again on each read; requireActivity throws
     * IllegalStateException if the fragment is not attached.
     */
    val adActivity: AdBaseActivity<*, *>
        get() = requireActivity() as AdBaseActivity<*, *>

    /**
     * Set when ads are switched back on (AdSwitchEvent) while this fragment may not be showing;
     * the fragment loads its ad on its next onResume and clears it.
     */
    private var exitVipShowAd = false

    /**
     * Only reads the flag; clearing it after the ad loads is up to the caller through
     * setExitVipShowAd(false).
     */
    fun isExitVipShowAd(): Boolean = exitVipShowAd

    fun setExitVipShowAd(show: Boolean) {
        exitVipShowAd = show
    }
}
