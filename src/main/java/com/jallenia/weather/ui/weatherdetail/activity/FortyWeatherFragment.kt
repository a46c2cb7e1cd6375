/*
 * Shows a forty-day weather screen for one city: a paged calendar of lunar dates, a one-line trend
 * summary, a temperature chart and a screenshot share button. The city starts from the fragment
 * arguments in initVar. It is replaced each time the activity-scoped MainShareViewModel emits a
 * current city, and every change calls getData to request dates and trend data from
 * FortyWeatherViewModel. Three LiveData observers turn those results into pager pages, styled
 * summary text and chart series. Day selection is shared across pages through EventBus handlers:
 * adapters register themselves, and selectLunarDate moves the single selected flag.
 */
package com.jallenia.weather.ui.weatherdetail.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.jallenia.base.data.model.LunarDate
import com.jallenia.base.util.ViewUtil
import com.jallenia.weather.R
import com.jallenia.weather.base.AdBaseFragment
import com.jallenia.weather.databinding.FragmentFortyWeatherBinding
import com.jallenia.weather.dialog.ShareDialog
import com.jallenia.weather.extension.dp
import com.jallenia.weather.extension.sp
import com.jallenia.weather.extension.isWeatherforecastking
import com.jallenia.weather.extension.isWhhmcWeather
import com.jallenia.weather.ui.main.MainShareViewModel
import com.jallenia.weather.ui.share.ShareActivity
import com.jallenia.weather.ui.weatherdetail.adapter.FortyWeatherAdapter
import com.jallenia.weather.ui.weatherdetail.adapter.FortyWeatherViewPageAdapter
import com.jallenia.weather.ui.weatherdetail.viewmodel.FortyWeatherViewModel
import com.jallenia.weather.util.ScreenCaptureUtil
import com.jallenia.weather.util.WeatherStatusUtil
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import unnamed.span

class FortyWeatherFragment :
    AdBaseFragment<FortyWeatherViewModel, FragmentFortyWeatherBinding>() {


    override fun getLayoutId(): Int {
        return R.layout.fragment_forty_weather
    }

    /**
     * Scoped to the host activity, so a city chosen elsewhere in the activity reaches this
     * fragment through setCurrentCityFlow.
     */
    private val mainShareVM by activityViewModels<MainShareViewModel>()

    /**
     * 城市名称
     */
    var cityName = "40日天气"

    /**
     * 城市code
     */
    var cityCode = 0

    /**
     * 当前city的lon
     */
    var lon = ""

    /**
     * 当前city的lat
     */
    var lat = ""

    /**
     * Pages for the pager, each holding up to 21 LunarDate entries; rebuilt from scratch on every
     * mFortyDataList emission.
     */
    private val dataList = ArrayList<List<LunarDate>>()
    private var pageAdapter: FortyWeatherViewPageAdapter = FortyWeatherViewPageAdapter()

    /**
     * These four lists are refilled together and handed to chartView.setValue. For xValue, value
     * and boxValue, the same index refers to the same day.
     */
    private val xValue = mutableListOf<String>()
    private val yValue = mutableListOf<String>()
    private val value = mutableListOf<Int>()
    private val boxValue = mutableListOf<String>()
    private val adapterList = arrayListOf<FortyWeatherAdapter>()
    /**
     * The one LunarDate whose select flag is set. It starts as a blank instance so the first
     * selectLunarDate call has something to clear.
     */
    private var selectItem = LunarDate()

    /**
     * Runs only when arguments exist. A missing "code" gives 0, which makes getData do nothing
     * until the shared flow supplies a city.
     */
    override fun initVar() {
        arguments?.let {
            cityName = it.getString("city", cityName)
            cityCode = it.getInt("code")
            lon = it.getString("lon", "")
            lat = it.getString("lat", "")

        }
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(fv<View>(R.id.clTitleBar))
            .init()
        fv<TextView>(R.id.tvTitle)?.text = cityName
        val ibBack = fv<ImageView>(R.id.ivBack)
        ibBack?.visibility = View.GONE
        fv<ImageView>(R.id.ivRight)?.apply {
            setImageResource(R.drawable.icon_share_black)
            ViewUtil.show(this)
            // The cast assumes the parent layout gives this view margin params; any other kind
            // would throw ClassCastException.
            val layoutParam = layoutParams as ViewGroup.MarginLayoutParams
            layoutParam.marginEnd = 6.dp
            layoutParams = layoutParam
            setOnClickListener {
                // The ad container is hidden before capture so it is left out of the shareView
                // bitmap. The 300 ms delay gives layout time to apply that change before capture,
                // and the ad is shown again afterwards.
                ViewUtil.hide(mDataBinding.llAdContent)
                mDataBinding.root.postDelayed({
                    ScreenCaptureUtil.getScrollViewBitmap(mDataBinding.shareView)
                    if (isWeatherforecastking() || isWhhmcWeather()) {
                        ShareDialog().show(childFragmentManager)
                    } else {
                        startActivity(Intent(requireContext(), ShareActivity::class.java))
                    }
                    ViewUtil.show(mDataBinding.llAdContent)
                }, 300)
            }
        }
    }

    override fun initDataObserver() {
        lifecycleScope.launch {
            // Fields are updated before getData so the requests use the new city; collectLatest
            // drops an older emission still being handled.
            mainShareVM.setCurrentCityFlow.collectLatest {
                cityName = it.city
                cityCode = it.cityCode
                lon = it.lon
                lat = it.lat
                fv<TextView>(R.id.tvTitle)?.text = cityName
                getData()
            }
        }
        mViewModel.mFortyDataList.observe(this) {
            dataList.clear()
            val part1List = arrayListOf<LunarDate>()
            val part2List = arrayListOf<LunarDate>()
            val part3List = arrayListOf<LunarDate>()
            var count = 0
            var i = 0
            val it1 = it.size
            // Finds today's index and moves back to the start of its week, with weeks starting on
            // 日. For example, today at index 10 with week "三" gives count 7. If no entry is the
            // current day, count stays 0.
            while (i < it1) {
                if (it[i].isCurrentDay) {
                    when (it[i].week) {
                        "一" -> count = i - 1
                        "二" -> count = i - 2
                        "三" -> count = i - 3
                        "四" -> count = i - 4
                        "五" -> count = i - 5
                        "六" -> count = i - 6
                        "日" -> count = i
                    }
                    break
                }
                i++
            }
            // Expects a string with year, month and day at fixed offsets, as in yyyy-MM-dd.
            val time = mViewModel.mTimeLiveData.value
            val currentYear = time?.substring(0, 4)
            val currentMonth = time?.substring(5, 7)
            val currentDay = time?.substring(8, 10)
            val list = it.subList(count, it.size)
            var a = 0
            var b = false
            val size = list.size
            // Indices 0–20 form page one and 21–41 form page two. Indices 42–62 fill page three
            // only while a is below 40. Counting for a starts on page one at the date matching
            // mTimeLiveData, and a is never raised in the third branch. If the match is at index
            // 3, a ends at 18 + 21 = 39, so page three is filled; a match at index 0 gives 42, so
            // no page three.
            for (index in 0 until size) {
                if (index < 21) {
                    // Marks today as the initial selection so the pages can highlight it.
                    if (list[index].isCurrentDay) {
                        selectItem = list[index]
                        selectItem.select = true
                    }
                    part1List.add(list[index])
                    if (list[index].year == currentYear && list[index].month == currentMonth && list[index].day == currentDay) {
                        b = true
                    }
                    if (b) {
                        a++
                    }
                } else if (21 <= index && index < 42) {
                    a++
                    part2List.add(list[index])
                } else {
                    if (index < 63) {
                        if (a < 40) {
                            part3List.add(list[index])
                        }
                    }
                }
            }
            dataList.add(part1List)
            dataList.add(part2List)
            // An empty third page is skipped, so the pager has two or three pages.
            if (part3List.size > 0)
                dataList.add(part3List)
            pageAdapter.setData(dataList)
            // The listener is replaced on each emission. A click switches the view model's
            // selected day, and the position it receives is used as the pager page.
            pageAdapter.setOnItemClickListener(object :
                FortyWeatherViewPageAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, data: LunarDate) {
                    mViewModel.switchSelectDayByDate(data)
                    mDataBinding.myViewPager.currentItem = position
                }

            })
            mDataBinding.myViewPager.apply {
                adapter = pageAdapter
                // Each new data set returns the pager to the first page without animation.
                setCurrentItem(0, false)
            }
            mDataBinding.indicatorFortyView.setupWithViewPager(mDataBinding.myViewPager)
        }

        with(mViewModel.mFortyDayTrendDate) {
            observe(this@FortyWeatherFragment) {
                mDataBinding.tvFortyTempDay.text = span {
                    when {
                        // The branch depends on which of the three counts are nonzero, and each
                        // count is drawn at 26sp. For example, drop 3, up 0 and rain 5 match the
                        // fifth branch, giving "3天降温/5天有雨". When all three are 0, the else branch
                        // leaves the text empty.
                        it.dropTempDay != 0 && it.upTempDay != 0 && it.rainDay != 0 -> {
                            span(it.dropTempDay.toString()) { textSize = 26.sp }
                            span("天降温/")
                            span(it.upTempDay.toString()) { textSize = 26.sp }
                            span("天升温")
                            span(it.rainDay.toString()) { textSize = 26.sp }
                            span("天有雨")
                        }
                        it.dropTempDay != 0 && it.upTempDay != 0 && it.rainDay == 0 -> {
                            span(it.dropTempDay.toString()) { textSize = 26.sp }
                            span("天降温/")
                            span(it.upTempDay.toString()) { textSize = 26.sp }
                            span("天升温,无雨雪天气")
                        }
                        it.dropTempDay == 0 && it.upTempDay == 0 && it.rainDay != 0 -> {
                            span("平均温度")
                            span(it.avgTemp.toString()) { textSize = 26.sp }
                            span("°,")
                            span(it.rainDay.toString()) { textSize = 26.sp }
                            span("天有雨")
                        }
                        it.dropTempDay == 0 && it.upTempDay != 0 && it.rainDay != 0 -> {
                            span(it.upTempDay.toString()) { textSize = 26.sp }
                            span("天升温")
                            span(it.rainDay.toString()) { textSize = 26.sp }
                            span("天有雨")
                        }
                        it.dropTempDay != 0 && it.upTempDay == 0 && it.rainDay != 0 -> {
                            span(it.dropTempDay.toString()) { textSize = 26.sp }
                            span("天降温/")
                            span(it.rainDay.toString()) { textSize = 26.sp }
                            span("天有雨")
                        }
                        it.dropTempDay != 0 && it.upTempDay == 0 && it.rainDay == 0 -> {
                            span(it.dropTempDay.toString()) { textSize = 26.sp }
                            span("天降温,无雨雪天气")
                        }
                        it.dropTempDay == 0 && it.upTempDay != 0 && it.rainDay == 0 -> {
                            span(it.upTempDay.toString()) { textSize = 26.sp }
                            span("天升温,无雨雪天气")
                        }
                        else -> span("")
                    }
                }
            }
        }

        mViewModel.mFortyWeatherLiveData.observe(this) {
            value.clear()
            xValue.clear()
            yValue.clear()
            boxValue.clear()
            // The starting values are sentinels, so the first day sets both bounds. With an empty
            // list they stay as they are, so avg is 0 and the axis shows the sentinels.
            var maxTemp = -100000
            var minTemp = 100000
            for (index in 0 until it.list.size) {
                maxTemp = maxTemp.coerceAtLeast(it.list[index].c)
                minTemp = minTemp.coerceAtMost(it.list[index].c)
                var weatherStr =
                    WeatherStatusUtil.getStringEntityByDesc(it.list[index].a)
                val weatherStr2 =
                    WeatherStatusUtil.getStringEntityByDesc(it.list[index].b)
                // If only the second description mentions rain, that one is used, so rainy days
                // show up in the chart labels.
                if (!weatherStr.contains("雨") && weatherStr2.contains("雨")) {
                    weatherStr = weatherStr2
                }
                xValue.add(weatherStr)
                value.add(it.list[index].c)
                boxValue.add("${it.list[index].date} $weatherStr 最高${it.list[index].c}°")
            }
            // Uses integer division, which truncates: max 9 and min -4 give 2.
            val avgValue = (maxTemp + minTemp) / 2
            // Axis labels go in a fixed order: the rain label, then min, average and max.
            yValue.add("雨")
            yValue.add(minTemp.toString())
            yValue.add(avgValue.toString())
            yValue.add(maxTemp.toString())
            mDataBinding.chartView.setValue(value, xValue, yValue, boxValue)
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Starts the feed ad in the same container that the share capture hides.
        adStartFeed(mDataBinding.llAdContent)
    }

    override fun loadData() {
        getData()
    }

    fun getData() {
        // Without a code and both coordinates there is nothing to request, so both calls are
        // skipped.
        if (cityCode == 0 || lon.isEmpty() || lat.isEmpty()) return
        mViewModel.getCurrentLunar(cityCode, lon, lat)
        mViewModel.getFortyDayTrend(cityCode, lon, lat)
    }

    @Subscribe
    fun addAdapterEvent(adapter: FortyWeatherAdapter) {
        // Skipping duplicates means each adapter is refreshed only once per selection.
        if (!adapterList.contains(adapter))
            adapterList.add(adapter)
    }

    override fun onResume() {
        super.onResume()
        // The dark status bar font is applied again on resume, but only for the isWhhmcWeather
        // build.
        if (isWhhmcWeather()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        }
    }

    @Subscribe
    fun selectLunarDate(item: LunarDate) {
        // The old item is cleared before the new one is set, so only one day stays selected. Every
        // registered adapter is refreshed because the old and new days may be on different pages.
        selectItem.select = false
        item.select = true
        selectItem = item
        adapterList.forEach {
            it.notifyDataSetChanged()
        }
    }

    override fun regEvent(): Boolean {
        return true
    }

}
