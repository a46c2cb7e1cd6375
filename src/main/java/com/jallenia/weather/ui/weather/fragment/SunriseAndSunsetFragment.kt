/*
 * Loads today's sunrise and sunset for one area: initView chooses an area code and asks the view
 * model to fetch it, initDataObserver writes each emitted pair into two text views, and
 * lazyLoadData asks the host activity to start a feed ad in this layout's container.
 */
package com.jallenia.weather.ui.weather.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.FragmentSunriseAndSunsetBinding
import com.jallenia.weather.manager.LocalPlaceManager
import com.jallenia.weather.ui.StubViewModel
import com.jallenia.weather.ui.weather.viewmodel.SunriseAndSunsetViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SunriseAndSunsetFragment :
    BaseLazyFragment<SunriseAndSunsetViewModel, FragmentSunriseAndSunsetBinding>() {

    private val stubViewModel: StubViewModel by activityViewModels()

    override fun getLayoutId(): Int = R.layout.fragment_sunrise_and_sunset

    override fun initView() {
        // Area code passed in the init args, falling back to the current place
        var areaId = (stubViewModel.initArgsFlow.value as Bundle?)?.getInt("code") ?: 0
        // A missing bundle or missing "code" key both give 0, which counts as no code.
        if(areaId == 0){
            areaId = LocalPlaceManager.currentPlace.areaId
        }

        // If the current place is also 0, nothing is requested and the texts keep their layout
        // values.
        if(areaId != 0){
            mViewModel.getTodaySunData(areaId.toString())
        }
    }

    override fun initDataObserver() {
        lifecycleScope.launch {
            // collectLatest drops an unfinished update when a newer value arrives.
            mViewModel.ssDataFlow.collectLatest{
                mDataBinding.tvSunrise.text = it.sunrise
                mDataBinding.tvSunset.text = it.sunset
            }
        }
    }

    /**
     * The cast throws if the host activity is not an AdBaseActivity.
     */
    override fun lazyLoadData() {
        (requireActivity() as AdBaseActivity<*,*>).adStartFeed(mDataBinding.adContainer)
    }
}
