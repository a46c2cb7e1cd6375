/*
 * Shows a toolbox screen with four buttons, each opening a separate tool activity, and an ad
 * container that is filled on the first lazy data load and then shown or cleared as ad-switch
 * events arrive. regEvent opts the fragment into event delivery. onAdSwitchEvent runs on the main
 * thread, so it can change the views directly. The dark status bar font is set in both initView
 * and onResume.
 */
package com.jallenia.weather.ui.tool.fragment

import android.content.Intent
import com.jallenia.weather.R
import com.jallenia.weather.base.AdBaseLazyFragment
import com.jallenia.weather.databinding.FragmentToolBoxBinding
import com.jallenia.weather.event.AdSwitchEvent
import com.jallenia.weather.extension.setGone
import com.jallenia.weather.extension.setVisibility
import com.jallenia.weather.ui.calendar.activity.OldAlmanacActivity
import com.jallenia.weather.ui.tool.activity.CompassActivity
import com.jallenia.weather.ui.tool.activity.FlashLightActivity
import com.jallenia.weather.ui.tool.activity.NoiseCheckActivity
import com.jallenia.weather.ui.weather.viewmodel.ListenWeatherViewModel
import com.jallenia.weather.util.clickDelay
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ToolBoxFragment : AdBaseLazyFragment<ListenWeatherViewModel, FragmentToolBoxBinding>() {
    companion object {
        fun newInstance() = ToolBoxFragment()
    }

    override fun regEvent() = true

    override fun getLayoutId() = R.layout.fragment_tool_box

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        mDataBinding.apply {
            btnTool1.clickDelay {
                startActivity(Intent(context,OldAlmanacActivity::class.java))
            }

            btnTool2.clickDelay {
                startActivity(Intent(requireContext(), CompassActivity::class.java))
            }
            btnTool3.clickDelay {
                // The noise tool opens through its own helper, with a second argument of 0, not
                // through a plain intent.
                NoiseCheckActivity.gotoNoiseCheckActivity(requireContext(),0)
            }
            btnTool4.clickDelay {
                startActivity(Intent(context, FlashLightActivity::class.java))
            }
        }
    }

    override fun lazyLoadData() {
        mDataBinding.apply {
            // The ad feed starts from the lazy load hook, not from initView, so it loads only when
            // the fragment's data is first loaded.
            adStartFeed(flAd)
        }
    }

    override fun initDataObserver() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSwitchEvent(event: AdSwitchEvent) {
        if (event.isShowAd) {
            showAdView()
            // setExitVipShowAd(true) is called only on the showing branch, never when ads are
            // hidden.
            setExitVipShowAd(true)
        } else {
            hideAdView()
        }
    }

    fun showAdView() {
        // Visibility comes back only while flAd has no children. A container that already holds
        // views keeps its current visibility.
        if (mDataBinding.flAd.childCount == 0) {
            mDataBinding.flAd.setVisibility()
        }
    }

    fun hideAdView() {
        // Children are removed before hiding, so a later showAdView finds childCount 0 and makes
        // the container visible again.
        mDataBinding.flAd.removeAllViews()
        mDataBinding.flAd.setGone()

    }

    override fun onResume() {
        super.onResume()
        // This repeats the initView call, so the dark status bar font is applied again each time
        // the fragment resumes.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }
}
