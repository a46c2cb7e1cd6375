/*
 * Shows air quality for one place and loads it from a place given in the arguments, read from the
 * current place after a delay, or pushed through the shared city flow. Those routes fill city,
 * cityCode, lon and lat and set isReload, and onResume then asks AirQualityViewModel for
 * real-time, hourly and, in one app flavour, 15-day data. Observers write the results into text
 * views, a gauge that depends on the flavour, the hourly list and a line chart. In the chart,
 * select picks the hourly or daily list, and updateChart draws it and shares it with the x-axis
 * formatter and the marker.
 */
package com.jallenia.weather.ui.earn.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.constants.Constants
import com.jallenia.base.data.bean.AirQualityHourBean
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.Utils
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.base.AdBaseLazyFragment
import com.jallenia.weather.databinding.FragmentAirQualityBinding
import com.jallenia.weather.dialog.ShareDialog
import com.jallenia.weather.extension.isCsctjyweather
import com.jallenia.weather.extension.isHnszmWeather
import com.jallenia.weather.extension.isHnsszyWeather
import com.jallenia.weather.extension.isMelancholicWeather
import com.jallenia.weather.extension.isWeatherforecastking
import com.jallenia.weather.extension.isWhhmcWeather
import com.jallenia.weather.extension.showWx
import com.jallenia.weather.manager.LocalPlaceManager
import com.jallenia.weather.ui.StubViewModel
import com.jallenia.weather.ui.main.MainShareViewModel
import com.jallenia.weather.ui.share.ShareActivity
import com.jallenia.weather.ui.weatherdetail.activity.FortyWeatherActivity
import com.jallenia.weather.ui.weatherdetail.adapter.AirQualityHourAdapter
import com.jallenia.weather.ui.weatherdetail.viewmodel.AirQualityViewModel
import com.jallenia.weather.ui.web.WebViewActivity
import com.jallenia.weather.util.ArcProgressView
import com.jallenia.weather.util.CircularProgressBar
import com.jallenia.weather.util.DialogHelper
import com.jallenia.weather.util.MobclickAgentUtil
import com.jallenia.weather.util.ScreenCaptureUtil
import com.jallenia.weather.util.WeatherStatusUtil
import com.jallenia.weather.util.clickDelay
import com.jallenia.weather.view.AirQualityMarkerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis.XAxisPosition
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.Gson
import com.king.view.circleprogressview.CircleProgressView
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.launch

/**
 * 空气质量指数
 */
class AirQulityFragment :
    AdBaseLazyFragment<AirQualityViewModel, FragmentAirQualityBinding>() {
    private val stubViewModel: StubViewModel by activityViewModels()
    /**
     * Holds the dialog from the latest showFortyWeatherTipDialog call and is replaced on each
     * call.
     */
    private var fortyWeatherTipDialog: Dialog? = null;

    /**
     * Built in onResume while isReload is true, so that onResume must have run before setHourData
     * is reached.
     */
    private lateinit var lineHourAdapter: AirQualityHourAdapter

    var city: String = ""
    /**
     * Zero means no known place: requests are made only when cityCode is non-zero and lon and lat
     * are non-empty.
     */
    var cityCode: Int = 0//区县编码
    var lon: String = ""
    var lat: String = ""
    /**
     * Starts true so the first onResume loads data and sets up the list. It is cleared there, and
     * setCurrentAir or a failed delayed place read set it back to true.
     */
    private var isReload = true
    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that
     * activity.
     */
    private val mainShareVM by activityViewModels<MainShareViewModel>()

    override fun initDataObserver() {

        // Only for four flavours: each city from the flow is stored through setCurrentAir, then
        // the trend labels are filled from cached JSON for that city.
        if (isWeatherforecastking() || isHnszmWeather() || isCsctjyweather() || isHnsszyWeather()) {
            lifecycleScope.launch {
                mainShareVM.setCurrentCityFlow.collect {
                    setCurrentAir(it.city,it.cityCode,it.lon,it.lat)
                    // The cache key is the city code as text; a missing or empty entry leaves both
                    // trend labels as they were.
                    val currentWeatherJson = CacheUtil.getSharedPreferences(it.cityCode.toString())
                    if (!currentWeatherJson.isNullOrEmpty()) {
                        val data = Gson().fromJson(currentWeatherJson, HomeWeatherTotalData::class.java)
                        val trend = data.fortyDayTrendBean
                        // The four branches cover every mix of dropTempDay and upTempDay. Both
                        // zero shows the average temperature, and both non-zero, such as 3 and 2,
                        // gives "3天降温/2天升温". Otherwise only the non-zero count is shown.
                        if (trend.dropTempDay == 0 && trend.upTempDay == 0) {
                            // The lookup is nullable, so when the layout has no such id this step
                            // does nothing.
                            val item: TextView? = mDataBinding.root.findViewById(R.id.tv_temperature_trend)
                            item?.setText("平均温度" + trend.avgTemp)
                        } else if (trend.dropTempDay != 0 && trend.upTempDay != 0) {
                            val item: TextView? = mDataBinding.root.findViewById(R.id.tv_temperature_trend)
                            item?.setText(
                                trend.dropTempDay
                                    .toString() + "天降温/" + trend.upTempDay + "天升温"
                            )
                        } else if (trend.dropTempDay != 0 && trend.upTempDay == 0) {
                            val item: TextView? = mDataBinding.root.findViewById(R.id.tv_temperature_trend)
                            item?.setText(trend.dropTempDay.toString() + "天降温")
                        } else if (trend.upTempDay != 0 && trend.dropTempDay == 0) {
                            val item: TextView? = mDataBinding.root.findViewById(R.id.tv_temperature_trend)
                            item?.setText(trend.upTempDay.toString() + "天升温")
                        }

                        // A rainDay of 0 shows the no-rain text; 4, for example, becomes "未来4天有雨".
                        if (trend.rainDay == 0) {
                            val item: TextView? = mDataBinding.root.findViewById(R.id.tv_rain_trend)
                            item?.setText("无雨雪天")
                        } else {
                            val item: TextView? = mDataBinding.root.findViewById(R.id.tv_rain_trend)
                            item?.setText("未来" + trend.rainDay + "天有雨")
                        }
                    }

                }
            }
        }

        // Each real-time result rewrites the AQI number, the flavour's indicator, the description,
        // the publish time, the advice text and the six pollutant readings.
        mViewModel.mCurrentWeatherData.observe(this) {
            mDataBinding.tvAirNumber.text = it.aqi
            // The first matching flavour wins; flavours matching none of these get no indicator
            // update here.
            when {
                isHnsszyWeather() -> {
                    val item: CircularProgressBar? = mDataBinding.root.findViewById(R.id.pb)
                    item?.setProgress(it.aqi.toInt())
                }
                isWeatherforecastking() -> {
                    mDataBinding.ivAirView.setImageResource(
                        WeatherStatusUtil.getAirMiniCircleId(
                            it.aqiEnum
                        )
                    )
                }
                isHnszmWeather() -> {
                    mDataBinding.ivAirView.setImageResource(
                        WeatherStatusUtil.getAirQualityCircleId(
                            it.aqiEnum
                        )
                    )
                }
                isCsctjyweather()->{
                    val item: ArcProgressView? = mDataBinding.root.findViewById(R.id.db_view)
                    item?.setAngle(it.aqi.toFloat())
                }
            }
            // This flavour puts "空气" before the description; the others show the description
            // alone.
            if (isHnsszyWeather()) {
                mDataBinding.tvAirDesc.text =
                    "空气" + WeatherStatusUtil.getAirQualityDesc(it.aqiEnum)
            } else {
                mDataBinding.tvAirDesc.text = WeatherStatusUtil.getAirQualityDesc(it.aqiEnum)
            }

            mDataBinding.tvAirUpdateTime.text = it.updateTime + "发布"
            mDataBinding.tvAirAqiSuggestDesc.text = it.aqiSuggestDesc
            mDataBinding.apply {
                tvPm25.text = it.pm25
                tvPm10.text = it.pm10
                tvSo2.text = it.so2
                tvNo2.text = it.no2
                tvCo.text = it.co
                tvO3.text = it.o3
            }

            // The AQI text is parsed leniently: non-numeric text gives 0, and the result is
            // clamped to 0..500, so "620" shows as 500.
            if (isMelancholicWeather()) {
                val progressbar = fv(R.id.progressbar) as CircleProgressView?
                progressbar?.progress = (it.aqi.toIntOrNull() ?: 0).coerceIn(0, 500)
            }
        }

        mViewModel.mAirQualityHourData.observe(this) {
            setHourData(it)
        }

        // New 15-day data redraws the chart only while the day tab (1) is showing. Otherwise the
        // stored value is read later when select(1) runs.
        if (isMelancholicWeather()){
            mViewModel.mFuture15DaysData.observe(this) {
                if (mCurrentPos == 1){
                    select(1)
                }
            }
        }

    }

    /**
     * Passes maxTop and minTop to the adapter before the new list, so items bound from that list
     * see the new range.
     */
    private fun setHourData(it: AirQualityHourBean) {
        val list = it.list
        lineHourAdapter.maxTop = it.maxTop
        lineHourAdapter.minTop = it.minTop
        lineHourAdapter.setNewInstance(list)

        // Redraws the chart only while the hour tab (0) is showing.
        if (isMelancholicWeather()){
            if (mCurrentPos == 0){
                select(0)
            }
        }
    }

    /**
     * Created on first use, on the main looper, for the delayed place read and the delayed share.
     */
    private val mHandler by lazy { Handler(Looper.getMainLooper()) }

    override fun initView() {
        // Reads the keys city, code, lon and lat; missing strings become "", and getInt gives 0
        // for a missing code.
        arguments?.run {
            city = this.getString("city") ?: ""
            cityCode = this.getInt("code") //区县code
            lon = this.getString("lon") ?: ""
            lat = this.getString("lat") ?: ""
        }
        // With no city in the arguments, the current place is read after 500 ms. If onResume has
        // already run by then, the requests are made once the place is read.
        if (city.length == 0) {
            mHandler.postDelayed({
                val place = LocalPlaceManager.currentPlace
                city = place.areaName
                cityCode = place.areaId
                lon = place.lon
                lat = place.lat
                if (isResumed && cityCode != 0 && lon.isNotEmpty() && lat.isNotEmpty()) {
                    mDataBinding.tvTitle.text = if (isHnsszyWeather()) city else city + "空气质量"
                    mViewModel.getRealTimeInfo(cityCode.toString(), lon, lat)
                    mViewModel.getAirQualityHour(cityCode.toString(), lon, lat)
                    if (isMelancholicWeather()) {
                        mViewModel.getFuture15Days(cityCode.toString(), lon, lat)
                    }
                } else {
                    // With the place incomplete, or the fragment not resumed, the next onResume
                    // retries using the fields just assigned.
                    isReload = true
                }
            }, 500)
        }
        mDataBinding.ivRight.setOnClickListener {
            // The ad container is hidden for the 500 ms before the capture and shown again once
            // sharing has started.
            mDataBinding.flAdContent.visibility = View.GONE
            mHandler.postDelayed({
                // requireActivity throws once the fragment is detached, so the delayed task stops
                // if the fragment left during the wait.
                if (!isAdded) return@postDelayed
                ScreenCaptureUtil.screenCapture(requireActivity())
                // These two flavours share through a dialog; the others open ShareActivity.
                if (isWeatherforecastking() || isWhhmcWeather()) {
                    val dialog = ShareDialog()
                    dialog.show(childFragmentManager)
                } else {
                    startActivity(Intent(requireContext(), ShareActivity::class.java))
                }
                mDataBinding.flAdContent.visibility = View.VISIBLE
            }, 500)
        }
        mDataBinding.ivBanner.setOnClickListener {
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            // Opens the second entry of LIFE_WEB_URL; one flavour also passes outShowAd as false.
            intent.putExtra(
                "url", Constants.LIFE_WEB_URL[1]
            )
            if (isWeatherforecastking()) {
                intent.putExtra("outShowAd", false)
            }
            requireActivity().startActivity(intent)
        }

        if (!isHnszmWeather()) {
            mDataBinding.ivRight.showWx()
        }
        // The chart and its two tab buttons exist only in this flavour. select(0) then draws
        // whatever hourly data the view model holds, which may be an empty list.
        if (isMelancholicWeather()) {
            val progressbar = fv(R.id.progressbar) as CircleProgressView?
            progressbar?.setProgressColor(
                Color.parseColor("#A7D4FF"), Color.parseColor("#A7D4FF"),
                Color.parseColor("#0B87FF"), Color.parseColor("#0B87FF")
            )
            initLineChart()
            fv<View>(R.id.btn_hour_trend)?.clickDelay {
                // Each button redraws only when switching away from the other tab.
                if (mCurrentPos != 0) {
                    select(0)
                }
            }
            fv<View>(R.id.btn_day_trend)?.clickDelay {
                if (mCurrentPos != 1) {
                    select(1)
                }
            }
            select(0)
        }
        val llAllYb: View? = mDataBinding.root.findViewById(R.id.ll_all_yb)
        llAllYb?.clickDelay {
            showFortyWeatherTipDialog()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_air_quality
    }

    override fun lazyLoadData() {
        (requireActivity() as AdBaseActivity<*, *>).adStartFeed(
            mDataBinding.flAdContent
        )
    }

    @SuppressLint("SetTextI18n")
    override fun loadData() {
        val item: ArcProgressView? = mDataBinding.root.findViewById(R.id.db_view)
        item?.setMode(3)
    }

    /**
     * 0 is the hour tab and 1 the day tab; select updates it last, so it still holds the old tab
     * while select runs.
     */
    private var mCurrentPos = 0

    override fun onResume() {
        super.onResume()
        // The title is set even when the place is incomplete: one flavour shows just the city, the
        // others add a suffix, and an empty city gives a generic title.
        if (isReload) {
            if (city.isNotEmpty()){
                if (isHnsszyWeather()){
                    mDataBinding.tvTitle.text = city
                }else{
                    mDataBinding.tvTitle.text = city + "空气质量"
                }
            }else{
                mDataBinding.tvTitle.text = "空气质量"
            }


            // With no usable place, no request is made and the views keep their content until
            // setCurrentAir or the delayed read supplies one.
            if (cityCode != 0 && lon.isNotEmpty() && lat.isNotEmpty()) {
                mViewModel.getRealTimeInfo(cityCode.toString(), lon, lat)

                mViewModel.getAirQualityHour(cityCode.toString(), lon, lat)
                if (isMelancholicWeather()) {
                    mViewModel.getFuture15Days(cityCode.toString(), lon, lat)
                }
            }
            // Each reload builds a new adapter, so the previous hourly items are dropped until new
            // data arrives.
            lineHourAdapter = AirQualityHourAdapter(R.layout.item_line_hour_air_quality, null)
            mDataBinding.recycleHourWeather.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            mDataBinding.recycleHourWeather.adapter = lineHourAdapter
            isReload = false
        }
        // The status bar font colour is applied again on every resume, for two flavours only.
        if (isHnszmWeather()) {
            ImmersionBar.with(this)
                .statusBarDarkFont(true).init()
        } else if (isWhhmcWeather()) {
            ImmersionBar.with(this)
                .statusBarDarkFont(false).init()
        }


    }

    private fun showFortyWeatherTipDialog() {
        // Confirming dismisses the dialog, logs an event and starts a reward video. Only on reward
        // is FortyWeatherActivity opened, with the same four values this fragment holds.
        fortyWeatherTipDialog = DialogHelper.showCommonDialog2(
            requireActivity()
        ) {
            it.dismiss()
            MobclickAgent.onEvent(Utils.getApp(), "see_forty_reward")
            adActivity.startRewardVideoAD(true, onReward = {
                MobclickAgentUtil.onEvent("home_forty_weather")
                val mIntent =
                    Intent(getActivity(), FortyWeatherActivity::class.java)
                mIntent.putExtra("city", city)
                mIntent.putExtra("code", cityCode)
                mIntent.putExtra("lat", lat)
                mIntent.putExtra("lon", lon)
                getActivity()?.startActivity(mIntent)
            })
        }
    }


    /**
     * Read by the x-axis formatter and the marker; only updateChart replaces it.
     */
    private var mChartDataList: List<AirQualityHourBean.ListBean> = listOf()
    private val mMarkerView by lazy {
        AirQualityMarkerView(requireContext())
    }

    /**
     * Touch stays on so points can be highlighted for the marker, but scaling and dragging are
     * off. The y-axis starts at 0..130 with two labels, and updateChart may raise the maximum.
     */
    private fun initLineChart() {
        fv<LineChart?>(R.id.line_chart)?.let {
            it.setDrawGridBackground(false)
            it.setDrawBorders(false)
            it.setScaleEnabled(false)
            it.setTouchEnabled(true)
            it.setDragEnabled(false)

            //折线图描述
            it.description.isEnabled = false
            it.axisRight.isEnabled = false
            it.setNoDataText("没有数据")
            it.setNoDataTextColor(Color.parseColor("#4893FF"))
            it.setExtraBottomOffset(5F)

            //X轴属性
            it.xAxis.setDrawGridLines(true)
            it.xAxis.gridColor = Color.parseColor("#78ECECEC")
            it.xAxis.setDrawAxisLine(false)
            it.xAxis.axisLineColor = Color.parseColor("#EEEEEE")
            it.xAxis.position = XAxisPosition.BOTTOM
            it.xAxis.textSize = 12f
            it.xAxis.textColor = Color.parseColor("#666666")
            it.xAxis.valueFormatter = object : ValueFormatter() {

                // The x value is used as an index into the datetime list, which is rebuilt on each
                // call. For example, 2.0 gives the third entry, and an index outside the list
                // gives an empty label.
                override fun getFormattedValue(value: Float): String {
                    val xValueList: MutableList<String> = ArrayList()
                    mChartDataList.forEach { xValue ->
                        xValueList.add(xValue.datetime)
                    }
                    return if (value.toInt() in xValueList.indices) {
                        xValueList[value.toInt()]
                    } else {
                        ""
                    }
                }
            }
            // Six labels are forced, and granularity 1 keeps them on whole indices so each maps to
            // one item.
            it.xAxis.setLabelCount(6, true)
            it.xAxis.granularity = 1f


            //Y轴 左
            it.axisLeft.axisMaximum = 130f  //设置y轴坐标最大值

            it.axisLeft.axisMinimum = 0f
            it.axisLeft.setLabelCount(2, true)
            it.axisLeft.setDrawGridLines(false)
            it.axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            it.axisLeft.setDrawAxisLine(false)
            it.axisLeft.setDrawZeroLine(false)
            it.axisLeft.textSize = 12f
            it.axisLeft.textColor = Color.parseColor("#666666")
            //图例
            it.legend.isEnabled = false

            mMarkerView.setChartView(it) // For bounds control
            it.marker = mMarkerView // Set the marker to the chart
        }
    }

    private fun select(pos: Int) {
        // Marks exactly one tab button as selected, then draws that tab's list, or an empty list
        // when the view model holds nothing yet.
        fv<View>(R.id.btn_hour_trend)?.isSelected = pos == 0
        fv<View>(R.id.btn_day_trend)?.isSelected = pos == 1
        if (pos == 0) {
            val airQualityHourBean = mViewModel.mAirQualityHourData.value
            updateChart(airQualityHourBean?.list ?: mutableListOf())
        } else {
            updateChart((mViewModel.mFuture15DaysData.value ?: mutableListOf()))
        }
        mCurrentPos = pos
    }

    private fun updateChart(list: List<AirQualityHourBean.ListBean>) {
        // The marker and formatter get the same list that is plotted, so their indices match the
        // entry x values.
        mChartDataList = list
        mMarkerView.setMChartDataList(mChartDataList)
        //线条数据
        val values = ArrayList<Entry>()
        // Each entry's x is the item's position and its y is the item's AQI; for example, the
        // third item is plotted at x 2.
        list.forEachIndexed { index, it ->
            values.add(Entry().apply {

                this.x = index.toFloat()
                this.y = it.aqi.toFloat()
            })
        }
        val set = LineDataSet(values, "")
        set.color = Color.parseColor("#EEEEEE")
        set.setCircleColor(Color.parseColor("#499EF9"))
        set.circleHoleColor = Color.parseColor("#499EF9")
        set.mode = LineDataSet.Mode.CUBIC_BEZIER
        set.setDrawVerticalHighlightIndicator(false)
        set.setDrawHorizontalHighlightIndicator(false)
        set.lineWidth = 2f
        set.circleRadius = 4f
        set.valueTextSize = 12f
        set.valueTextColor = Color.parseColor("#499EF9")

        //设置折线下面的填充布局
        set.setDrawFilled(false)
        set.setDrawValues(true)

        set.fillDrawable =
            GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    Color.parseColor("#AEDAFF"),
                    Color.parseColor("#00AEDAFF")
                )
            )


        val data = LineData()
        data.addDataSet(set)
        fv<LineChart?>(R.id.line_chart)?.apply {
            this?.run {
                // The axis top is at least 130 and rises to the largest AQI, so values 80 and 150
                // give 150, and an empty list keeps 130.
                axisLeft.axisMaximum = maxOf(130f, values.maxOfOrNull { it.y } ?: 0f)
                this.data = data
                invalidate()
                // Highlighting the first point shows the marker for it; an empty list has no point
                // to highlight.
                if (list.isNotEmpty()){
                    highlightValue(0f, 0)

                }
            }


        }

    }


    /**
     * Only stores the place and flags a reload; the requests run on the next onResume, not here.
     */
    fun setCurrentAir(city: String, cityCode: Int, lon: String, lat: String) {
        this.city = city
        this.cityCode = cityCode
        this.lon = lon
        this.lat = lat

        isReload = true
    }


}
