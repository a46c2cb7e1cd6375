/*
 * Shows a comfort summary for one of three days (today, tomorrow and the day after) for a single
 * location. initView takes the location from the activity-scoped StubViewModel's argument bundle,
 * or from LocalPlaceManager's current place when no city name arrived, then wires the day tabs,
 * sets up both lists and asks the view model to load data. Results come through
 * mViewModel.dataFlow. Both the collector and selectPosition read the daily entry at mSelect + 1
 * and hand it to setUI, which fills the level text, the star row and the card grid.
 */
package com.jallenia.weather.ui.comfort

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.FragmentComfortBinding
import com.jallenia.weather.entity.ComfortEntity
import com.jallenia.weather.manager.LocalPlaceManager
import com.jallenia.weather.ui.StubViewModel
import com.jallenia.weather.util.TimeUtil
import com.jallenia.weather.util.WeatherStatusUtil
import com.jallenia.weather.util.clickDelay
import com.jallenia.weather.view.decoration.DividerOrientation
import com.jallenia.weather.view.decoration.divider
import com.jallenia.weather.view.decoration.removeAnimator
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ComfortFragment: BaseLazyFragment<ComfortViewModel, FragmentComfortBinding>() {

    /**
     * Scoped to the hosting activity, so the argument bundle the activity puts there is readable
     * here.
     */
    private val stubViewModel: StubViewModel by activityViewModels()

    private var cityCode = 0
    private var city = ""

    private var lon = ""
    private var lat = ""

    /**
     * Selected tab: 0 is today, 1 tomorrow, 2 the day after. The daily list is indexed at mSelect
     * + 1, so tab 0 shows list entry 1.
     */
    var mSelect = 0

    private val mAdapter:ComfortAdapter by lazy {
        ComfortAdapter()
    }

    private val mStarAdapter: ComfortStarAdapter by lazy {
        ComfortStarAdapter(R.layout.item_comfort_star)
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_comfort


    /**
     * Assumes the hosting activity is an AdBaseActivity, since the cast throws otherwise.
     */
    override fun lazyLoadData() {
        (requireActivity() as AdBaseActivity<*, *>).adStartFeed(adContainer = mDataBinding.adContainer)

    }


    override fun initDataObserver() {
        // Null emissions are skipped. If the daily list has fewer than mSelect + 2 entries,
        // getOrNull yields null and the screen keeps its previous values.
        lifecycleScope.launch {
            mViewModel.dataFlow.collect { data ->
                data?.let {
                    val item = it.weatherDailyList?.getOrNull(mSelect + 1)
                    item?.apply {
                        setUI(this)
                    }
                }
            }
        }
    }

    override fun initView() {
        stubViewModel.initArgsFlow.value?.let { bundle ->
            city = bundle.getString("city") ?: ""
            // Bundle.getInt returns 0 when "code" is absent.
            cityCode = bundle.getInt("code")
            lon = bundle.getString("lon") ?: ""
            lat = bundle.getString("lat") ?: ""
        }

        // Runs when there is no bundle or its city is empty, and replaces all four values so they
        // describe the same place.
        if(city.isEmpty()){
            city = LocalPlaceManager.currentPlace.areaName
            cityCode = LocalPlaceManager.currentPlace.areaId
            lon = LocalPlaceManager.currentPlace.lon
            lat = LocalPlaceManager.currentPlace.lat
        }

        mDataBinding.apply {
            // The guard skips re-rendering when the tab tapped is already selected.
            llToday.clickDelay {
                if (mSelect != 0) {
                    selectPosition(position = 0)
                }
            }
            llTomorrow.clickDelay {
                if (mSelect != 1) {
                    selectPosition(position = 1)
                }
            }
            llAfterTomorrow.clickDelay {
                if (mSelect != 2) {
                    selectPosition(position = 2)
                }
            }

        }

        initStarRV()
        initRV()
        // Runs before any request, so if dataFlow holds no value yet only the tab highlight
        // changes, and the collector fills the content later.
        selectPosition(0)

        // Day offsets 0, 1 and 2 match the tab positions used by selectPosition.
        mDataBinding.tvToday.text = "（${TimeUtil.getDelayDay(0)}）"
        mDataBinding.tvTomorrow.text = "（${TimeUtil.getDelayDay(1)}）"
        mDataBinding.tvAfterTomorrow.text = "（${TimeUtil.getDelayDay(2)}）"
        // The response reaches the screen only through dataFlow and the collector set up in
        // initDataObserver.
        mViewModel.getRecentWealthData(cityCode,lon,lat)
    }

    private fun initRV(){
        mDataBinding.rvList.apply {
            removeAnimator()
            // With two columns, the three cards built in setUI lay out as one full row plus a
            // single card.
            layoutManager = GridLayoutManager(requireContext(), 2)
            divider {
                setDivider(5, true)
                orientation = DividerOrientation.GRID
            }
            adapter = mAdapter
        }
    }


    private fun initStarRV(){
        mDataBinding.rvStar.apply {
            removeAnimator()
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            divider {
                setDivider(10, true)
            }
            adapter = mStarAdapter
        }
    }


    /**
     * Switching tabs re-renders from the value dataFlow already holds, without a new request.
     */
    private fun selectPosition(position:Int){
        ///更新ui
        mDataBinding.llToday.isSelected = position == 0
        mDataBinding.tvToday.isSelected = position == 0
        mDataBinding.tvTitleToday.isSelected = position == 0
        mDataBinding.llTomorrow.isSelected = position == 1
        mDataBinding.tvTomorrow.isSelected = position == 1
        mDataBinding.tvTitleTomorrow.isSelected = position == 1
        mDataBinding.llAfterTomorrow.isSelected = position == 2
        mDataBinding.tvAfterTomorrow.isSelected = position == 2
        mDataBinding.tvTitleAfterTomorrow.isSelected = position == 2
        mSelect = position

        mViewModel.dataFlow.value?.let {
            val item = it.weatherDailyList?.getOrNull(mSelect + 1)
            item?.apply {
                setUI(this)
            }
        }
    }

    private fun setUI(it: WeatherHomeBean.ItemDailyBean){
        // The comfort level is derived from humidity alone.
        val levelEntity = mViewModel.getLevelEntity(humidity = it.humidity)

        mDataBinding.tvComfortIndex.text = levelEntity.desc
        mDataBinding.tvTip.text = levelEntity.tip
        // Turns the level into four flags. For example, level 2 gives [true, true, false, false],
        // which is two filled stars. Any level of 4 or more fills all four stars, and a level of 0
        // or below fills none.
        mStarAdapter.setList((1..4).map { levelEntity.level >= it })


        // A wind value of 0 counts as absent. Min 3 and max 5 give "3~5级", min 0 and max 4 give
        // "4级", and both 0 give the light-breeze label.
        val wind = when {
            it.maxWind == 0 && it.minWind == 0 -> "微风"
            it.maxWind == 0 && it.minWind != 0 -> "${it.minWind}级"
            it.maxWind != 0 && it.minWind == 0 -> "${it.maxWind}级"
            it.maxWind == it.minWind -> "${it.maxWind}级"
            else -> "${it.minWind}~${it.maxWind}级"
        }

        val windDirection = WeatherStatusUtil.getWindDescByNum(it.windDescNum)

        // Builds three cards in this order: max/min temperature, humidity percentage, and wind
        // direction followed by force.
        mAdapter.setList(
            listOf(
                ComfortEntity(
                    icon = R.drawable.ic_temperature_icon,
                    content = "${it.maxTemperature} ℃/${it.minTemperature} ℃",
                    desc = "温度"
                ),
                ComfortEntity(
                    icon = R.drawable.ic_humidity_icon,
                    content = "${it.humidity}%",
                    desc = "湿度"
                ),
                ComfortEntity(
                    icon = R.drawable.ic_wind_power_icon,
                    content = "${windDirection}${wind}",
                    desc = "风力风向"
                )
            )
        )
    }

}
