/*
 * Gives data-binding fragments the ad calls of AdBridgeInterface by passing each one, with its
 * arguments unchanged, to a private AdBridgeDelegate owned by the fragment. The delegate is bound
 * to the host activity in onActivityCreated, so ad calls made before that reach an unbound
 * delegate unless bindAdBridgeDelegate was called by hand. On the first onResume the fragment runs
 * lazyLoadData once, and later resumes skip it while isFirstLoadData stays false. A separate flag
 * with plain accessors lets outside code mark that the fragment should load its ad again.
 */
package com.jallenia.weather.base

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.jallenia.base.base.BaseFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.weather.AdBaseActivity
import unnamed.FeedAd

abstract class AdBaseFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> :
    BaseFragment<VM, DB>(), AdBridgeInterface  {
    /**
     * Protected so a subclass can set it back to true, which makes the next onResume call
     * lazyLoadData again.
     */
    protected var isFirstLoadData = true
    private var isFragmentVisible = false

    /**
     * One delegate per fragment instance; it is created with the fragment and lives as long as it
     * does.
     */
    private val adBridgeDelegate: AdBridgeDelegate = AdBridgeDelegate()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast throws ClassCastException if the host is not an AdBaseActivity, so this
        // fragment can only be hosted by one.
        bindAdBridgeDelegate(requireActivity() as AdBaseActivity<*, *>)

    }

    override fun onResume() {
        super.onResume()
        isFragmentVisible = true
        // The flag is cleared before the call, so resume, pause and resume again run lazyLoadData
        // only once.
        if (isFirstLoadData) {
            isFirstLoadData = false
            lazyLoadData()
        }
    }

    /**
     * Empty by default; subclasses override it to start their first data load on the first resume
     * rather than when the view is built.
     */
    open fun lazyLoadData() {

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
     * requireActivity throws IllegalStateException while the fragment is detached, so read this
     * only while attached.
     */
    val adActivity: AdBaseActivity<*, *>
        get() = requireActivity() as AdBaseActivity<*, *>

    /**
     * Set when ads are switched back on (AdSwitchEvent) while this fragment may not be showing;
     * the fragment loads its ad on its next onResume and clears it.
     */
    private var exitVipShowAd = false

    fun isExitVipShowAd(): Boolean = exitVipShowAd

    fun setExitVipShowAd(show: Boolean) {
        exitVipShowAd = show
    }
}
