/*
 * Shows a city-aware rank screen with a two-slide image banner, two tappable rows that open web
 * pages, and a feed ad container. The current city's name, code and coordinates are copied from
 * the activity-shared view model's flow into fields, which banner slide 0 passes on when tapped.
 * The ad container is filled on lazy load, shown or cleared by ad switch events, and reloaded in
 * onResume once the exit-VIP flag has been set.
 */
package com.jallenia.weather.ui.weather.fragment

import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.constants.Constants
import com.jallenia.base.data.bean.BannerModel
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.base.AdBaseLazyFragment
import com.jallenia.weather.databinding.FragmentWeatherRankBinding
import com.jallenia.weather.event.AdSwitchEvent
import com.jallenia.weather.extension.setGone
import com.jallenia.weather.extension.setVisibility
import com.jallenia.weather.ui.main.MainShareViewModel
import com.jallenia.weather.ui.tool.activity.WeatherChangeActivity
import com.jallenia.weather.ui.weather.adapter.MyBannerImageAdapter
import com.jallenia.weather.ui.weather.adtivity.TemperatureReminderActivity
import com.jallenia.weather.ui.web.WebViewActivity
import com.jallenia.weather.util.clickDelay
import com.gyf.immersionbar.ImmersionBar
import com.youth.banner.Banner
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WeatherRankFragment : AdBaseLazyFragment<BaseViewModel<*>, FragmentWeatherRankBinding>() {

    companion object {
        fun newInstance(): WeatherRankFragment {
            return WeatherRankFragment()
        }
    }

    /**
     * These keep their empty or zero defaults until the shared flow first emits, so a banner tap
     * before that passes those defaults on.
     */
    private var cityCode: Int = 0
    private var city: String = ""
    private var lon = ""
    private var lat = ""
    override fun getLayoutId(): Int = R.layout.fragment_weather_rank

    private val mainShareVM: MainShareViewModel by activityViewModels()


    override fun initDataObserver() {
        lifecycleScope.launch {
            // Each emission overwrites all four fields together, and the collection lasts as long
            // as the fragment's lifecycleScope.
            mainShareVM.setCurrentCityFlow.collectLatest { data ->
                city = data.city
                cityCode = data.cityCode
                lon = data.lon
                lat = data.lat
            }
        }
    }

    override fun initView() {
        ImmersionBar.with(this).titleBar(mDataBinding.topBar).statusBarDarkFont(true).init()

        // Only the drawable differs between the two slides, and the click handler picks the action
        // by position, not by the model.
        val bannerList = arrayListOf<BannerModel>().apply {
            add(
                BannerModel(
                    "",
                    "",
                    "",
                    R.drawable.ic_weather_rank_banner1
                )
            )
            add(
                BannerModel(
                    "",
                    "",
                    "",
                    R.drawable.ic_weather_rank_banner2
                )
            )
        }
        val adapter = MyBannerImageAdapter(bannerList)
        mDataBinding.root.findViewById<Banner<BannerModel, MyBannerImageAdapter>>(R.id.banner).setAdapter(adapter)
        // Position 0 opens the temperature reminder for the current city with index 1, position 1
        // opens the weather change screen, and any other position does nothing.
        adapter.setOnBannerListener { data, position ->
            when (position) {
                0 -> {
                    TemperatureReminderActivity.startActivity(
                        requireContext(),
                        city = city,
                        cityCode = cityCode,
                        lon = lon,
                        lat = lat,
                        index = 1
                    )
                }

                1 -> {
                    WeatherChangeActivity.startActivity(requireContext())
                }
            }
        }

        mDataBinding.llWeatherRank1.clickDelay {
            // Each row opens the web view with the entry at the matching index of LIFE_WEB_URL as
            // its url extra, and the host activity must be an AdBaseActivity for the cast to
            // succeed.
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", Constants.LIFE_WEB_URL[0])
            (context as AdBaseActivity<*, *>).startActivity(intent)
        }
        mDataBinding.llWeatherRank2.clickDelay {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", Constants.LIFE_WEB_URL[1])
            (context as AdBaseActivity<*, *>).startActivity(intent)
        }


    }

    override fun lazyLoadData() {
        adStartFeed(mDataBinding.flAd)
    }

    override fun regEvent(): Boolean = true


    /**
     *收到事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSwitchEvent(event: AdSwitchEvent) {
        if (event.isShowAd) {
            // Setting the flag after showing the view lets the next onResume reload the feed ad
            // when isFirstLoad is still true.
            showAdView()
            setExitVipShowAd(true)
        } else {
            hideAdView()
        }
    }


    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        //控制广告显示隐藏
        if (isExitVipShowAd() && isFirstLoad) {
            (requireActivity() as AdBaseActivity<*, *>).adStartFeed(
                mDataBinding.flAd
            )
            // Both flags are cleared so this reload runs only once until an ad switch event sets
            // the flag again.
            setExitVipShowAd(false)
            isFirstLoad = false
        }
    }


    /**
     * 隐藏广告布局
     */
    fun hideAdView() {
        // Children are removed before hiding so that a later showAdView finds the container empty
        // and makes it visible.
        mDataBinding.flAd.removeAllViews()
        mDataBinding.flAd.setGone()
    }

    /**
     * 显示广告布局
     */
    fun showAdView() {
        // The container is made visible only when it has no children. If an ad view is still
        // attached, its visibility is left unchanged.
        if (mDataBinding.flAd.childCount == 0) {
            mDataBinding.flAd.setVisibility()
        }
    }
}
