/*
 * Shows one city's daily forecast in a horizontal list. The city name and a serialized
 * WeatherHomeBean come from the fragment arguments. initView sets the title bar and back button,
 * writes the title, then builds the list through initRV. The back button calls close on a
 * StubViewModel shared with the host activity. On lazy load, the host activity places a feed ad in
 * the ad container.
 */
package com.jallenia.weather.ui.weather.fragment

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.FragmentFuture15DaysWeatherBinding
import com.jallenia.weather.ui.StubViewModel
import com.jallenia.weather.ui.weather.adapter.Future15DaysWeatherAdapter
import com.jallenia.weather.util.clickDelay
import com.jallenia.weather.view.decoration.removeAnimator
import com.gyf.immersionbar.ktx.immersionBar
import java.util.ArrayList

class Future15DaysWeatherFragment : BaseLazyFragment<BaseViewModel<*>, FragmentFuture15DaysWeatherBinding>() {
    private val stubViewModel by activityViewModels<StubViewModel>()
    private val mAdapter by lazy { Future15DaysWeatherAdapter(ArrayList()) }
    private var mData:WeatherHomeBean? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_future_15_days_weather
    }

    override fun initView() {
        immersionBar {
            titleBar(R.id.clTitleBar)
        }
        mDataBinding.ivBack.clickDelay {
            stubViewModel.close()
        }
        // A missing "city" argument yields an empty string, so the title shows only the suffix.
        val city = arguments?.getString("city")?:""
        // Becomes null when "data" is absent or not a WeatherHomeBean, and the list then stays
        // empty.
        mData = arguments?.getSerializable("data") as? WeatherHomeBean
        mDataBinding.tvTitle.text = "${city}未来15日天气"

        initRV()
    }
    private fun initRV() {
        mDataBinding.rvList.apply {
            removeAnimator()
            val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            linearLayoutManager.initialPrefetchItemCount = 7
            layoutManager = linearLayoutManager
            adapter = mAdapter
        }
        mData?.let {
            // The four bounds are set before the daily list, so they are in place when items bind.
            mAdapter.setMaxTop(it.maxTop)
            mAdapter.setMinTop(it.minTop)
            mAdapter.setMaxBottom(it.maxBottom)
            mAdapter.setMinBottom(it.minBottom)
            mAdapter.setNewInstance(it.weatherDailyList)
            mAdapter.notifyItemInserted(0)
        }
    }

    override fun initDataObserver() {
    }

    /**
     * Throws ClassCastException if the host activity is not an AdBaseActivity.
     */
    override fun lazyLoadData() {
        (requireActivity() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.adContainer)
    }

}
