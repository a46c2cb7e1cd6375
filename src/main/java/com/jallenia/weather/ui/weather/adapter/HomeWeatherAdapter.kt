/*
 * Binds every row of the home weather screen from one multi-type list. Each HomeWeatherItemData's
 * item type picks a layout in init, and convert sends the row to the matching handle method. These
 * methods read shared fields at bind time: weatherTotalData, weatherDetailBean, sunStart/sunEnd
 * and the chart series. Most of them return early while weatherTotalData or its weatherHomeBean is
 * null, so the host must set the data and then rebind. App-variant checks such as
 * isMelancholicWeather or isPrecisionWeather change which text, icons and click targets a row
 * gets. Ad rows read AdBean entries from mData by position, and the flags isLoadingAd and
 * mCanLoadAd allow at most one feed ad request at a time.
 */
package com.jallenia.weather.ui.weather.adapter

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.config.AppInfo
import com.jallenia.base.constants.Constants
import com.jallenia.base.data.bean.AdBean
import com.jallenia.base.data.bean.HomeWeatherItemData
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.LifeInfoBean
import com.jallenia.base.data.bean.LotteryData
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.Utils
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.config.DPSdkHelper
import com.jallenia.weather.entity.HomeAirQualityDetailEntity
import com.jallenia.weather.extension.dp
import com.jallenia.weather.extension.isCsszdEather
import com.jallenia.weather.extension.isHnszmWeather
import com.jallenia.weather.extension.isHnsszyWeather
import com.jallenia.weather.extension.isMelancholicWeather
import com.jallenia.weather.extension.isPrecisionWeather
import com.jallenia.weather.extension.isWeather
import com.jallenia.weather.extension.isWeatherforecastking
import com.jallenia.weather.extension.isWhhmcWeather
import com.jallenia.weather.extension.isWhxmweather
import com.jallenia.weather.manager.LocalPlaceManager
import com.jallenia.weather.ui.StubActivity
import com.jallenia.weather.ui.calendar.activity.OldAlmanacActivity
import com.jallenia.weather.ui.feedback.FeedbackWeatherFragment
import com.jallenia.weather.ui.tool.activity.NewFeedBackActivity
import com.jallenia.weather.ui.tool.activity.PromptDetailsActivity
import com.jallenia.weather.ui.weatherdetail.activity.AirQualityActivity
import com.jallenia.weather.ui.weatherdetail.activity.LifeDetailActivity
import com.jallenia.weather.ui.weatherdetail.activity.WeatherDetailActivity
import com.jallenia.weather.ui.weatherdetail.activity.WeatherWarningActivity
import com.jallenia.weather.ui.web.WebViewActivity
import com.jallenia.weather.util.CircularProgressBar
import com.jallenia.weather.util.CommonUtil
import com.jallenia.weather.util.LunarDataUtil
import com.jallenia.weather.util.MobclickAgentUtil
import com.jallenia.weather.util.WeatherStatusUtil
import com.jallenia.weather.util.clickDelay
import com.jallenia.weather.view.CustomRecyclerView
import com.jallenia.weather.view.decoration.divider
import com.jallenia.weather.view.decoration.removeAnimator
import com.jallenia.weather.view.decoration.GridSpacingItemDecoration
import com.jallenia.weather.weight.ChartView
import com.didichuxing.doraemonkit.util.NetworkUtils
import com.king.view.circleprogressview.CircleProgressView
import com.umeng.analytics.MobclickAgent
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.LunarDay

/**
 * childFragmentManager is used only by the news row, to add the news widget fragment into the
 * row's R.id.news container.
 */
class HomeWeatherAdapter(
    val childFragmentManager: FragmentManager
) :
    BaseMultiItemQuickAdapter<HomeWeatherItemData, BaseViewHolder>() {

    /**
     * A new instance is created on every bind of the hourly row (type 2) and replaces this
     * reference.
     */
    private var mTimeWeatherAdapter: HourWeatherAdapter? = null
    /**
     * Recreated on every bind of the 15-day row (type 3). The LiveData observer there fills this
     * adapter when the list mode is chosen.
     */
    var mDayWeatherFormAdapter: RecentWeatherFormAdapterV2? = null
    /**
     * Recreated on every bind of the 15-day row. It is filled with the daily list when line mode
     * is chosen.
     */
    var mDayWeatherLineAdapter: RecentWeatherLineAdapterV2? = null
    /**
     * Stays null until setListener is called. Every callback is invoked with ?., so taps that
     * route through it do nothing before then.
     */
    private var listener: OnClickListener? = null

    /**
     * These four chart series are stored by setChartValue and drawn only by handleFortyWeather,
     * and only once isSetValue is true.
     */
    private var xValue: List<String?> = ArrayList()
    private var yValue: List<String?> = ArrayList()
    private var valueData: List<Int?> = ArrayList()
    private var boxValue: List<String?> = ArrayList()

    /**
     * Set after the first news bind in variants that host the news widget. Later binds return
     * early, so the widget fragment is added only once per adapter instance.
     */
    private var isNewsLoaded = false

    /**
     * These type numbers must match the ones set on HomeWeatherItemData.itemType and the branches
     * in convert. Types 5 and 11 are two different life-index layouts.
     */
    init {
        addItemType(0, R.layout.item_weather_top)
        addItemType(1, R.layout.item_tools_ad)

        addItemType(2, R.layout.item_weather_time_weather)
        addItemType(3, R.layout.item_weather_fifteen_weather)
        addItemType(4, R.layout.item_weather_forty_weather)

        addItemType(5, R.layout.item_weather_life)
        addItemType(11, R.layout.item_weather_life2)

        addItemType(12, R.layout.item_yiji)
        addItemType(6, R.layout.item_weather_news)
        addItemType(7, R.layout.item_air_quality)
        addItemType(8, R.layout.item_home_comfort)
        addItemType(9, R.layout.item_home_wind)
        addItemType(10, R.layout.item_home_sunrise_and_sunset)
        addItemType(14, R.layout.item_real_time_weather)
    }

    /**
     * Implemented by the host screen. clickToWeatherLine fires from the 15-day row and its items.
     * clickToListenWeather fires from the top row's listen areas. onClickAudio is wired only in
     * the precision variant.
     */
    interface OnClickListener {
        fun clickToWeatherLine()

        fun clickToListenWeather()

        fun onClickAudio()
    }


    /**
     * Read by most handlers at bind time. Replacing it does not redraw anything by itself; rows
     * change only when they are rebound.
     */
    var weatherTotalData: HomeWeatherTotalData? = null
    var welfarePhoneData: LotteryData.LotteryItem? = null
    /**
     * Kept apart from the adapter's own item list. handleAd and canLoadAd index it by adapter
     * position, so each ad row's position must hold an AdBean here for the cast in handleAd to
     * succeed.
     */
    val mData= ArrayList<Any>()

    /**
     * The per-day detail shown by the real-time row, the second life-index row and, in the Hnsszy
     * variant, by the visibility and pressure fields of the top row.
     */
    var weatherDetailBean: WeatherDailyBeanV2.ItemWeatherDailyBeanV2?=null
    /**
     * True while a feed ad request is in flight. handleAd sets it, and the onLoaded or onFinished
     * callback clears it. Any other ad row that binds in the meantime waits.
     */
    var isLoadingAd = false
    /**
     * Becomes true on the first setChartValue call and is never reset, so the forty-day chart
     * keeps drawing the last stored series.
     */
    private var isSetValue = false
    /**
     * When false, handleAd starts no new loads, though cached ad views are still shown. It is
     * changed by canLoadAd and set back to true by showAdView.
     */
    private var mCanLoadAd = true

    /**
     * Set by the host and shown by the hourly row as they are. When left empty, the row shows
     * blank or label-only text.
     */
    var sunStart = ""
    var sunEnd = ""


    /**
     * 空气质量
     */
    interface ToAirQualityListener {
        fun toAirQuality()
    }

    /**
     * Only handleAd receives the item itself; every other handler draws from the shared fields. An
     * item type with no branch here is bound with nothing.
     */
    override fun convert(holder: BaseViewHolder, item: HomeWeatherItemData) {
        when (item.itemType) {
            6 -> { //新闻
                handleNews(holder)
            }
            10 -> { //日出日落
                handleSunriseAndSunset(holder)
            }
            3 -> { //15天预报
                handleFifteenWeather(holder)
            }
            4 -> { //40天趋势
                handleFortyWeather(holder)
            }
            0 -> {
                handleTop(holder)
            }
            8 -> { //舒适度
                handleComfort(holder)
            }
            7 -> { //小版滴空气
                handleAirQuality(holder)
            }
            5 -> { //生活指数
                handleLifeWeather(holder)
            }
            11 -> { //生活指数Detail
                handleLifeWeather2(holder)
            }
            2 -> { //当前时间
                handleTimeWeather(holder)
            }

            14 -> { //实时天气
                handleRealTime(holder)
            }
            9 -> { //风
                handleWind(holder)
            }
            // Type 12 is the almanac row, which shows the yi/ji lists for the device's current
            // date.
            12->{
                handleYIJI(holder)
            }
            // Type 1 is a feed-ad slot backed by the AdBean at the same position in mData.
            1->{
                handleAd(holder, item)
            }
        }
    }

    /**
     * Replaced on each bind of the life-index grid, which also sets it as the RecyclerView's
     * adapter.
     */
    private var mLifeStatusAdapter: LifeStatusAdapter? = null

    private fun toWeatherWarning() {
        weatherTotalData?.selectPlace?.let { address ->
            (context as AdBaseActivity<*, *>).startActivity(Intent(context, WeatherWarningActivity::class.java).apply {
                putExtra("city", address.areaName)
                putExtra("code", address.areaId)
                putExtra("lat", address.lat)
                putExtra("lon", address.lon)
            })

        }
    }


    /**
     * The click handler is attached before the data check, so the card stays tappable even when no
     * air-quality data is present yet. The melancholic variant opens a stub fragment with the home
     * bean. Variants that match none of the first two branches open AirQualityActivity.
     */
    private fun handleAirQuality(holder: BaseViewHolder) {
        holder.itemView.findViewById<View>(R.id.ll_air_quality).clickDelay {
            when{
                isMelancholicWeather()->{
                    StubActivity.go(context, "com.jallenia.weather.melancholic.ui.ServiceDetailFragment", true, true) {
                        it.putSerializable("weatherHomeBean", weatherTotalData?.weatherHomeBean)
                    }

                }
                isHnszmWeather()||isHnsszyWeather()-> {
                }
                else->{
                    goToAirQualityActivity()
                }
            }

        }
        // With no air-quality data, the texts and icon keep their layout defaults or whatever a
        // previous bind set.
        val airQuality = weatherTotalData?.airQuality ?: return
        holder.setText(R.id.tv_air_aqiSuggestDesc, airQuality.aqiSuggestDesc)
        holder.setImageResource(
            R.id.iv_air_quality,
            WeatherStatusUtil.getAirMiniCircleId(airQuality.aqiEnum)
        )
        holder.setText(R.id.tv_air_number, airQuality.aqi)
        if (isHnsszyWeather()) {
            val cpb = holder.getView<CircularProgressBar>(R.id.pb)
            // The progress bar takes the AQI as an integer: "75" gives 75, and an empty or
            // non-numeric value gives 0.
            cpb?.setProgress(airQuality.aqi.toIntOrNull() ?: 0)
            holder.setText(
                R.id.tv_air_desc,
                "空气质量：${WeatherStatusUtil.getAirQualityDesc(airQuality.aqiEnum)}"
            )
        } else {
            holder.setText(R.id.tv_air_desc, WeatherStatusUtil.getAirQualityDesc(airQuality.aqiEnum))
        }
        if (isMelancholicWeather()){
            // The AQI ring is clamped to 0..500, and a non-numeric AQI counts as 0.
            holder.getView<CircleProgressView>(R.id.progressbar).setProgress((airQuality.aqi.toIntOrNull() ?: 0).coerceIn(0, 500))
            val rvList = holder.getView<RecyclerView>(R.id.rv_list)
            rvList.removeAnimator()
            rvList.layoutManager = LinearLayoutManager(rvList.context)
            // The divider and adapter are created only the first time this RecyclerView is bound,
            // so rebinding does not stack dividers. The six pollutant entries are replaced on
            // every bind.
            if (rvList.adapter == null) {
                rvList.divider { }
                rvList.adapter = HomeAirQualityDetailAdapter()
            }
            (rvList.adapter as HomeAirQualityDetailAdapter).setList(
                listOf(
                HomeAirQualityDetailEntity("PM10", airQuality.pm10),
                HomeAirQualityDetailEntity("PM2.5", airQuality.pm25),
                HomeAirQualityDetailEntity("NO₂", airQuality.no2),
                HomeAirQualityDetailEntity("SO₂", airQuality.so2),
                HomeAirQualityDetailEntity("O₃", airQuality.o3),
                HomeAirQualityDetailEntity("CO", airQuality.co),
            ))
        }
    }

    /**
     * 跳转空气质量
     */
    fun goToAirQualityActivity() {
        // Needs weatherTotalData.selectPlace. If it is null, the intent is built but never
        // started, so the tap does nothing.
        val intent = Intent(context, AirQualityActivity::class.java)
        weatherTotalData?.selectPlace?.let { address ->
            intent.putExtra("city", address.areaName)
            intent.putExtra("code", address.areaId)
            intent.putExtra("lat", address.lat)
            intent.putExtra("lon", address.lon)
            intent.putExtra("weatherHomeBean", weatherTotalData?.weatherHomeBean)
            (context as AdBaseActivity<*, *>).startActivity(intent)
        }
    }

    /**
     * Click handlers are attached first, so they work even when weatherHomeBean is still null and
     * the method returns early below.
     */
    private fun handleTop(helper: BaseViewHolder) {
        helper.getView<View>(R.id.iv_feedback)?.setOnClickListener {
            MobclickAgentUtil.onEvent("home_feedback")
            when{
                isMelancholicWeather()->StubActivity.go(context, FeedbackWeatherFragment::class.java.name, true, true)
                else->(context as AdBaseActivity<*, *>).startActivity(Intent(context, NewFeedBackActivity::class.java))
            }

        }

        helper.itemView.findViewById<View>(R.id.ll_home_listen).clickDelay {
            listener?.clickToListenWeather()
        }

        // The precision variant adds extra handlers: the air card opens the air-quality screen,
        // ll_home_listen triggers onClickAudio, and ll_main_top1 triggers the listen callback.
        if (isPrecisionWeather()) {
            //点击空气质量
            helper.getView<View>(R.id.ll_air_quality)?.clickDelay {
                goToAirQualityActivity()
            }
            helper.getView<View>(R.id.ll_home_listen)?.clickDelay {
                listener?.onClickAudio()
            }

            helper.getView<View>(R.id.ll_main_top1)?.clickDelay {
                listener?.clickToListenWeather()
            }
        }

        // Without home weather data, none of the texts below change.
        val weatherBean = weatherTotalData?.weatherHomeBean ?: return
        val realTimeData = weatherBean.realtimeData

        helper.setText(R.id.tv_temperature, realTimeData.temperature)
        val weatherDesc = WeatherStatusUtil.getWeatherByStatus(realTimeData.skycon)
        helper.setText(R.id.tv_desc, weatherDesc)
        helper.setText(
            R.id.tv_quality,
            WeatherStatusUtil.getAirQualityDesc(realTimeData.aqiEnum)
        )
        // A positive windSpeed is shown as its level, so 3 gives "3级". A speed of 0 or less shows
        // "微风".
        val windLevel = if (realTimeData.windSpeed > 0) "${realTimeData.windSpeed}级" else "微风"
        if (isHnsszyWeather()) {
            // These rows treat index 1 of weatherDailyList as today (list[1] is named todayWeather
            // further down). When there is no such entry, the range text is left unchanged.
            weatherBean.weatherDailyList.getOrNull(1)?.apply {
                helper.setText(
                    R.id.tv_home_temperature_range,
                    "最高${maxTemperature}°  最低${minTemperature}°"
                )
            }

            helper.setText(R.id.tv_wind_level, "南风：$windLevel")
            helper.setText(R.id.tv_wet, "湿度：${realTimeData.humidity}°")
            helper.setText(
                R.id.tv_body_temperature,
                "体感温度：${weatherTotalData?.airQuality?.apparenTemp ?: ""}°"
            )
            // A null or empty visibility or pressure shows "--" in place of a number with its
            // unit.
            if (weatherDetailBean?.visibility.isNullOrEmpty()) {
                helper.getView<TextView>(R.id.tv_fifteen_visibility)?.text = "能见度：--"
            } else {
                helper.getView<TextView>(R.id.tv_fifteen_visibility)?.text =
                    "能见度：${weatherDetailBean?.visibility}km"
            }
            if (weatherDetailBean?.pressure.isNullOrEmpty()) {
                helper.getView<TextView>(R.id.tv_pressure)?.text = "气压：--"
            } else {
                helper.getView<TextView>(R.id.tv_pressure)?.text =
                    "气压：${weatherDetailBean?.pressure}hPa"
            }
        } else {
            helper.setText(R.id.tv_wind_level, windLevel)
            helper.setText(R.id.tv_wet, realTimeData.humidity)
        }

        // windDirection is a numeric string mapped to a text. Non-numeric input gives an empty
        // label instead of an exception.
        val windDirection =
            realTimeData.windDirection.toIntOrNull()?.let { WeatherStatusUtil.getWindDescByNum(it) }
        helper.setText(R.id.tv_wind, windDirection ?: "")
        // tv_ul takes the brief of the second life entry when the list has at least two entries.
        // Otherwise it falls back to airQuality.ultraviolet.
        if (realTimeData.lifeList.orEmpty().size > 1) {
            val lifeData = realTimeData.lifeList[1]
            helper.setText(R.id.tv_ul, lifeData?.brief)
        } else {
            helper.setText(R.id.tv_ul, weatherTotalData?.airQuality?.ultraviolet)
        }

        helper.setText(R.id.tv_home_dressing, weatherTotalData?.lifeIndexDetail?.detail) //气象穿衣
        helper.setText(R.id.tv_home_listen, "今天天气 $weatherDesc")

        if (isWhxmweather()) {
            helper.setText(
                R.id.tv_address,
                weatherTotalData?.selectPlace?.areaName ?: ""
            )
        }

        // In this else-if chain only the first matching variant runs. The isHnsszyWeather and
        // isWhxmweather checks above are separate and can apply as well.
        if (isMelancholicWeather()) {
            // 天气
            val weatherImageDescIdBean =
                WeatherStatusUtil.getImageEntity(realTimeData.skycon)
            helper.setImageResource(
                R.id.iv_home_temperature_icon,
                weatherImageDescIdBean.iconImageId
            )
            weatherBean.weatherDailyList.getOrNull(1)?.apply {
                helper.setText(R.id.tv_home_temperature_range, "$maxTemperature ℃/$minTemperature ℃")
            }
            helper.setText(R.id.tv_tip, realTimeData.alertShortTitle.ifEmpty { "暂无预警信息" })
        } else if (isWhxmweather()) {
            weatherBean.weatherDailyList.getOrNull(1)?.apply {
                helper.setText(R.id.tv_home_temperature_range, "$maxTemperature ℃/$minTemperature ℃")
            }

        }else if (isPrecisionWeather()){
            // Replaces the quality text set above with the description, a line break and the raw
            // AQI.
            helper.setText(R.id.tv_quality, WeatherStatusUtil.getAirQualityDesc(realTimeData.aqiEnum) +"\n"+ realTimeData.aqi)
            helper.getView<TextView>(R.id.tv_ul_tips)?.apply {
                text = getTopUlString(weatherDesc)
                requestFocus()
                isSelected = true
            }
            helper.getView<View>(R.id.ll_main_top2)?.clickDelay {
                PromptDetailsActivity.startActivity(context, weatherDesc)
            }
        }
        else if (isWeatherforecastking()){
            // Replaces tv_wind with the direction text directly followed by windLevel, such as a
            // direction label plus "3级", or an empty string plus "微风".
            helper.setText(R.id.tv_wind, (realTimeData.windDirection.toIntOrNull()?.let { WeatherStatusUtil.getWindDescByNum(it) } ?: "") + windLevel)

        } else if (isHnszmWeather()) {
            weatherBean.weatherDailyList.getOrNull(1)?.apply {
                helper.setText(
                    R.id.tv_home_temperature_range,
                    "最高：${maxTemperature}°    最低：${minTemperature}°"
                )
            }

            helper.setText(R.id.tv_address, weatherTotalData?.selectPlace?.areaName ?: "")

        } else if (isCsszdEather()) {
            // The rain notice and the alert notice are hidden when their text is null or empty, so
            // no empty bar is shown.
            if(realTimeData.skyconDescription.isNullOrEmpty()){
                helper.setVisible(R.id.rl_rain_notice,false)
            }else{
                helper.setVisible(R.id.rl_rain_notice,true)
                helper.setText(R.id.tv_rain_status,realTimeData.skyconDescription)
            }
            if (realTimeData.alertShortTitle.isEmpty()) {
                helper.setVisible(R.id.tv_notice, false)
            }else{
                helper.setVisible(R.id.tv_notice, true)
                helper.setText(R.id.tv_notice, realTimeData.alertShortTitle)
            }
            helper.setText(
                R.id.tv_weather_today,
                WeatherStatusUtil.getWeatherByStatus(realTimeData.skycon)
            )
            val list = weatherBean.weatherDailyList
            // Needs at least three daily entries (today at 1, next day at 2); with fewer, these
            // fields keep their old text. Equal min and max show once, so 20/20 gives "20°C",
            // while 18/25 gives "18/25°C". Different morning and afternoon sky descriptions are
            // joined with 转, as in "晴转多云".
            if (list.size > 2) {
                val todayWeather = list[1]
                val nextWeather = list[2]
                val nextWeatherAm =
                    WeatherStatusUtil.getWeatherDescByNum(nextWeather.morningSkyconNum)
                val nextWeatherPm =
                    WeatherStatusUtil.getWeatherDescByNum(nextWeather.afternoonSkyconNum)
                val nextWeatherStr =
                    if (nextWeatherAm != nextWeatherPm) "${nextWeatherAm}转$nextWeatherPm" else nextWeatherAm
                helper.setText(
                    R.id.tv_temperature_section,
                    if (todayWeather.minTemperature == todayWeather.maxTemperature) "${todayWeather.maxTemperature}°C" else "${todayWeather.minTemperature}/${todayWeather.maxTemperature}°C"
                )
                helper.setText(R.id.tv_weather_next, nextWeatherStr)
                helper.setText(
                    R.id.tv_temperature_next,
                    if (nextWeather.minTemperature == nextWeather.maxTemperature) "${nextWeather.maxTemperature}°C" else "${nextWeather.minTemperature}/${nextWeather.maxTemperature}°C"
                )
            }
        } else if (isWhhmcWeather()) {
            val weatherImageDescIdBean =
                WeatherStatusUtil.getImageEntity(realTimeData.skycon)
            helper.setImageResource(
                R.id.iv_home_temperature_icon,
                weatherImageDescIdBean.iconImageId
            )
        }
    }


    /**
     * Does nothing while weatherDetailBean is null. The values are shown as given, with only a
     * unit appended.
     */
    private fun handleRealTime(helper: BaseViewHolder) {

        weatherDetailBean?.apply {
            helper.getView<TextView>(R.id.tv_real_time1)?.text = "${maxTemperature}°"
            // The middle value is the integer mean of min and max, truncated, e.g. 18 and 25 give
            // 21; a non-numeric temperature shows "--".
            helper.getView<TextView>(R.id.tv_real_time2)?.text = minTemperature.toDoubleOrNull()?.let { lo -> maxTemperature.toDoubleOrNull()?.let { hi -> "${((lo + hi) / 2).toInt()}°" } } ?: "--"
            helper.getView<TextView>(R.id.tv_real_time3)?.text = "${humidity}%"
            helper.getView<TextView>(R.id.tv_real_time4)?.text = "${pressure}hPa"
            helper.getView<TextView>(R.id.tv_real_time5)?.text = "${visibility}km"
            helper.getView<TextView>(R.id.tv_real_time6)?.text = "${WeatherStatusUtil.getWindDescByNum(windDescNum)}:"
            // Shows one number when only one bound is nonzero: max 0 and min 3 give "3级", max 5
            // and min 0 give "5级". Otherwise both are shown, as in "3~5级", and both zero give
            // "0~0級".
            helper.getView<TextView>(R.id.tv_real_time7)?.text =
                if (maxWind == 0 && minWind != 0) {
                    "${minWind}级"
                } else if (maxWind != 0 && minWind == 0) {
                    "${maxWind}级"
                } else {
                    "${minWind}~${maxWind}级"
                }
        }

    }


    private fun handleWind(helper: BaseViewHolder) {

        // Without home weather data, the wind row keeps its old text.
        val weatherBean = weatherTotalData?.weatherHomeBean ?: return
        val realTimeData = weatherBean.realtimeData

        val windDirection =
            realTimeData.windDirection.toIntOrNull()?.let { WeatherStatusUtil.getWindDescByNum(it) }
        helper.setText(R.id.tv_wind_direction, windDirection ?: "")
        helper.setText(
            R.id.tv_wind_power,
            if (realTimeData.windSpeed > 0) "${realTimeData.windSpeed}级" else "微风"
        )

    }

    private fun handleComfort(helper: BaseViewHolder) {
        val weatherBean = weatherTotalData?.weatherHomeBean ?: return
        val realTimeData = weatherBean.realtimeData
        // Text after a percent sign is cut off, so "65%" gives "65". The progress becomes 65, a
        // non-numeric value becomes 0, and the result is clamped to 0..100.
        val humidity = realTimeData.humidity.substringBefore("%")
        helper.getView<CircleProgressView>(R.id.progressbar).setProgress((humidity.toIntOrNull() ?: 0).coerceIn(0, 100))
        helper.setText(R.id.tv_comfort_index, humidity)
        helper.setText(R.id.tv_body_temperature, "${weatherTotalData?.airQuality?.apparenTemp ?: ""} ℃")
        // Same choice as in the top row: the second life entry's brief when there is one, else
        // airQuality.ultraviolet.
        if (realTimeData.lifeList.orEmpty().size > 1) {
            val lifeData = realTimeData.lifeList[1]
            helper.setText(R.id.tv_uv_index, lifeData?.brief)
        } else {
            helper.setText(R.id.tv_uv_index, weatherTotalData?.airQuality?.ultraviolet)
        }
    }


    private fun handleFortyWeather(helper: BaseViewHolder) {
        // Temperature trend: 3 drop days and 0 rise days give "3天降温", 3 and 2 give "3天降温/2天升温",
        // and 0 and 0 show the average temperature. Zero rain days show "无雨雪天".
        weatherTotalData?.fortyDayTrendBean?.apply {
            if (dropTempDay == 0 && upTempDay == 0) {
                helper.setText(R.id.tv_temperature_trend, "平均温度${avgTemp}")
            } else if (dropTempDay != 0 && upTempDay != 0) {
                helper.setText(R.id.tv_temperature_trend, "${dropTempDay}天降温/${upTempDay}天升温")
            } else if (dropTempDay != 0 && upTempDay == 0) {
                helper.setText(R.id.tv_temperature_trend, "${dropTempDay}天降温")
            } else if (upTempDay != 0 && dropTempDay == 0) {
                helper.setText(R.id.tv_temperature_trend, "${upTempDay}天升温")
            }
            if (rainDay == 0) {
                helper.setText(R.id.tv_rain_trend, "无雨雪天")
            } else {
                helper.setText(R.id.tv_rain_trend, "${rainDay}天降雨")
            }
        }
        // The chart is drawn only in the Hnszm variant, and only after setChartValue has stored a
        // series.
        if (isHnszmWeather()) {
            val weatherView = helper.getView<ChartView>(R.id.chart_view)
            if (isSetValue) {
                weatherView.setValue(valueData, xValue, yValue, boxValue)
            }
        }
    }

    private fun handleLifeWeather(helper: BaseViewHolder) {
        val weatherBean = weatherTotalData?.weatherHomeBean ?: return
        weatherBean.realtimeData ?: return
        // A fresh adapter is built on every bind. The grid has four columns, and the spacing
        // decoration is added only once per RecyclerView.
        mLifeStatusAdapter = LifeStatusAdapter(arrayListOf())
        val rvLife = helper.getView<View>(R.id.life_info).findViewById<RecyclerView>(R.id.recycle_life)
        rvLife.layoutManager = GridLayoutManager(helper.itemView.context, 4)
        if (rvLife.itemDecorationCount <= 0) {
            rvLife.addItemDecoration(
                GridSpacingItemDecoration(4, 3, false)
            )
        }
        // The adapter position is used as an index into realtimeData.lifeList. This holds because
        // the adapter gets a prefix of that same list (take(4) or take(12)).
        mLifeStatusAdapter?.setOnItemClickListener { adapter, view, position ->
            //melancholic 生活指数不需要
            if (isMelancholicWeather()) {
                return@setOnItemClickListener
            }
            val list = weatherTotalData?.weatherHomeBean?.realtimeData?.lifeList
            if (list.isNullOrEmpty()) return@setOnItemClickListener
            val itemIndex = list[position]
            // A web entry logs its umeng event if it has a key, then opens its URL. Other entries
            // open the detail screen, using their umengKey as the index type, or show a toast when
            // there is no brief.
            if (itemIndex.isWebPage) {
                val umeng = itemIndex.umengKey
                if (!TextUtils.isEmpty(umeng)) {
                    MobclickAgent.onEvent(Utils.getApp(), umeng)
                }
                val intent = Intent(context, WebViewActivity::class.java).apply {
                    putExtra("url", itemIndex.webUrl)
                }
                (context as AdBaseActivity<*, *>).startActivity(intent)
            } else {
                if (TextUtils.isEmpty(itemIndex.brief)) {
                    ToastUtil.showShort("暂无数据")
                } else {
                    toLifeDetail(itemIndex.umengKey)
                }

            }

        }

        rvLife.adapter = mLifeStatusAdapter

        // This list is the realtimeData's own list, so the placeholder and web entries added below
        // stay in it; later binds find them there and do not append them again.
        val lifeList = weatherBean.realtimeData.lifeList
        // An empty list is filled with placeholder beans: four in the melancholic variant, eight
        // otherwise. The loop values are used only as a count.
        if (lifeList.isEmpty()) {
            val list: MutableList<Int>
            if (isMelancholicWeather()) {
                list = (0..3).toMutableList()
            } else {
                list = (0..7).toMutableList()
            }
            for (index in list) {
                lifeList.add(LifeInfoBean().apply {
                    isWebPage = false
                })
            }
        }
        // Web entries are appended once after the life entries, except when this is the weather
        // variant on channel 003.
        if ((!isWeather() || AppInfo.channel != "003") && lifeList.none { it.isWebPage }) {
            Constants.LIFE_WEB_URL.forEachIndexed { index, s ->
                lifeList.add(LifeInfoBean().apply {
                    webUrl = s
                    isWebPage = true
                })
            }
        }

        // Keys are matched to entries by position. Keys past the end of the list are dropped, and
        // entries past the last key keep whatever key they already had.
        Constants.LIFE_UMENG_KEY.forEachIndexed { index, s ->
            lifeList.getOrNull(index)?.umengKey = s
        }
        // The melancholic variant shows 4 tiles and the others show up to 12. In the Csszd variant
        // the grid keeps the empty list it was created with, and the date and yi/ji texts below
        // are filled instead.
        if (isMelancholicWeather()) {
            mLifeStatusAdapter?.setList(lifeList.take(4))
        } else if (!isCsszdEather()) {
            mLifeStatusAdapter?.setList(lifeList.take(12))
        }
        mLifeStatusAdapter?.notifyItemInserted(0)
        if (isCsszdEather()) {
            // Also stores the lunar date in LocalPlaceManager as the current date, a side effect
            // that happens on every bind in this variant.
            weatherTotalData?.lunarDate?.also {
                LocalPlaceManager.setCurrentDate(it)
                helper.getView<View>(R.id.life_info).apply {
                    findViewById<TextView>(R.id.tv_date)?.text = "${it.month}月${it.day}日"
                    findViewById<TextView>(R.id.tv_date_lunar)?.text =
                        "${it.lunarMonth}${it.lunarDay}"
                    findViewById<TextView>(R.id.tv_yi)?.text =
                        LunarDataUtil.getYiJiListNoTitle(it.yi)
                    findViewById<TextView>(R.id.tv_ji)?.text =
                        LunarDataUtil.getYiJiListNoTitle(it.ji)
                }

            }
        }
        
    }

    private fun toLifeDetail(type: String) {
        // Nothing opens when no place is selected. lifeIndexType receives the entry's umengKey,
        // which may be empty.
        weatherTotalData?.selectPlace?.let {
            MobclickAgentUtil.onEvent("home_life_index")
            val intent = Intent(context, LifeDetailActivity::class.java)
            intent.putExtra("areaName", it.areaName)
            intent.putExtra("code", "${it.areaId}")
            intent.putExtra("lat", it.lat)
            intent.putExtra("lon", it.lon)
            intent.putExtra("lifeIndexType", type)
            intent.putExtra("tem", weatherTotalData?.weatherHomeBean?.realtimeData?.temperature)
            (context as AdBaseActivity<*, *>).startActivity(intent)
        }
    }

    /**
     * These four texts come from weatherDetailBean; the ones below come from ratings derived from
     * the current sky text.
     */
    private fun handleLifeWeather2(helper: BaseViewHolder) {
        helper.getView<TextView>(R.id.tv_life2_1)?.text = weatherDetailBean?.ultraviolet
        helper.getView<TextView>(R.id.tv_life2_2)?.text = weatherDetailBean?.pressure+"hPa"
        helper.getView<TextView>(R.id.tv_life2_3)?.text = weatherDetailBean?.humidity+"%"
        helper.getView<TextView>(R.id.tv_life2_4)?.text = weatherDetailBean?.visibility+"km"
        weatherTotalData?.weatherHomeBean?.let {
            // Normally ss has four ratings. In the Hnszm variant it is CommonUtil's list, which
            // must hold at least seven entries because indices 0 to 6 are read.
            val ss=getLife2String(WeatherStatusUtil.getWeatherByStatus(it.realtimeData.skycon))
            helper.getView<TextView>(R.id.tv_life2_5)?.text = ss[0]
            helper.getView<TextView>(R.id.tv_life2_6)?.text = ss[1]
            helper.getView<TextView>(R.id.tv_life2_7)?.text =ss[2]
            helper.getView<TextView>(R.id.tv_life2_8)?.text = ss[3]
            if (isHnszmWeather()){
                helper.getView<TextView>(R.id.tv_life2_1)?.text = ss[0]
                helper.getView<TextView>(R.id.tv_life2_2)?.text = ss[1]
                helper.getView<TextView>(R.id.tv_life2_3)?.text = ss[2]
                helper.getView<TextView>(R.id.tv_life2_4)?.text = ss[3]
                helper.getView<TextView>(R.id.tv_life2_5)?.text = ss[4]
                helper.getView<TextView>(R.id.tv_life2_6)?.text = ss[5]
                helper.getView<TextView>(R.id.tv_life2_7)?.text =ss[6]
                helper.getView<TextView>(R.id.tv_life2_8)?.text = weatherDetailBean?.ultraviolet
            }
        }

        // The three fixed tiles open LIFE_WEB_URL entries 0, 1 and 2, so that constant must hold
        // at least three URLs.
        helper.getView<View>(R.id.ll_life2_9)?.clickDelay {
           val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", Constants.LIFE_WEB_URL[0])
            (context as AdBaseActivity<*, *>).startActivity(intent)
        }
        helper.getView<View>(R.id.ll_life2_10)?.clickDelay {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", Constants.LIFE_WEB_URL[1])
            (context as AdBaseActivity<*, *>).startActivity(intent)
        }
        helper.getView<View>(R.id.ll_life2_11)?.clickDelay {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", Constants.LIFE_WEB_URL[2])
            (context as AdBaseActivity<*, *>).startActivity(intent)
        }
    }


    private fun handleNews(helper: BaseViewHolder) {
        // In every variant except Csszd and Whhmc, this row hosts the news widget fragment. In
        // those two variants it shows sunrise and sunset instead.
        if (!isCsszdEather() && !isWhhmcWeather()) {
            if (isNewsLoaded) {
                return
            }
            val newsWidget = DPSdkHelper.getNewsWidget()
            val newsContentView = helper.itemView
            val transaction = childFragmentManager.beginTransaction()

            // The fragment is added only once the row is attached, so that R.id.news can be found
            // in the host fragment's view hierarchy when the transaction runs.
            // commitAllowingStateLoss does not throw if the host state has already been saved.
            if (ViewCompat.isAttachedToWindow(newsContentView)) {
                transaction.add(R.id.news, newsWidget.fragment).commitAllowingStateLoss()
            } else {
                // The listener removes itself after it adds the fragment, so the widget is added
                // once even if the row is later reattached.
                newsContentView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View?) {
                        transaction.add(R.id.news, newsWidget.fragment).commitAllowingStateLoss()
                        newsContentView.removeOnAttachStateChangeListener(this)
                    }

                    override fun onViewDetachedFromWindow(v: View?) {

                    }
                })
            }
            // Set at once, even when the add is still waiting for attachment, so a rebind in
            // between does not register a second listener.
            isNewsLoaded = true
        } else {
            weatherTotalData?.apply {
                sunnyBean?.apply {
                    // Empty sunrise or sunset values leave the previous text in place.
                    if (!TextUtils.isEmpty(sunrise)) {
                        helper.setText(R.id.tv_raise, "$sunrise")
                    }

                    if (!TextUtils.isEmpty(sunset)) {
                        helper.setText(R.id.tv_low, "$sunset")
                    }
                }
            }
        }
    }

    private fun handleCYZS(helper: BaseViewHolder) {
    }

    private fun handleSunriseAndSunset(helper: BaseViewHolder) {
        // Does nothing while sunnyBean is null.
        weatherTotalData?.sunnyBean?.apply {
            helper.setText(R.id.tv_sunrise, sunrise)
            helper.setText(R.id.tv_sunset, sunset)
        }
    }

    private fun handleFifteenWeather(helper: BaseViewHolder) {
        // Attached before the data check, so "to detail" works even with no weather data.
        helper.getView<TextView>(R.id.rl_to_detail)?.setOnClickListener {
            listener?.clickToWeatherLine()
        }
        val weatherBean = weatherTotalData?.weatherHomeBean ?: return
        // Each bind creates a new LiveData, two new adapters and a new observer tied to the host's
        // lifecycle. Because of this, context must implement LifecycleOwner.
        val weatherLiveData = MutableLiveData<Boolean>()
        helper.getView<TextView>(R.id.tv_select_line)?.isSelected=true
        helper.getView<TextView>(R.id.tv_select_form)?.isSelected = false
        mDayWeatherLineAdapter =
            RecentWeatherLineAdapterV2(arrayListOf()).apply {
                setOnItemClickListener { adapter, view, position ->
                    listener?.clickToWeatherLine()
                }
            }

        mDayWeatherFormAdapter =
            RecentWeatherFormAdapterV2(arrayListOf()).apply {
                setOnItemClickListener { adapter, view, position ->
                    listener?.clickToWeatherLine()
                }
            }

        // Runs on every value set below, including the initial one at the end of this method,
        // which fills the adapter for the starting mode.
        weatherLiveData.observe((context as LifecycleOwner)) { isLine ->
            // 折线/列表两种展示方式切换
            val dailyList = weatherBean.weatherDailyList
            // Only the adapter for the chosen mode is filled with the daily list; the other keeps
            // its last content. HandleFifteenWeatherResult then puts that adapter on the list view.
            if (isLine) {
                mDayWeatherLineAdapter?.setList(dailyList)
            } else {
                mDayWeatherFormAdapter?.setList(dailyList)
            }
            HandleFifteenWeatherResult(helper, this, weatherBean)(isLine)
        }

        helper.getView<TextView>(R.id.tv_select_line)?.setOnClickListener {
            // Acts only when this tab is not already selected, so tapping the active tab does not
            // reload the list.
            if ((!helper.getView<TextView>(R.id.tv_select_line)?.isSelected!!)) {
                helper.getView<TextView>(R.id.tv_select_line)?.isSelected = true
                helper.getView<TextView>(R.id.tv_select_form)?.isSelected = false
                weatherLiveData.value = true
            }
        }
        helper.getView<TextView>(R.id.tv_select_form)?.setOnClickListener {
            if ((!helper.getView<TextView>(R.id.tv_select_form)?.isSelected!!)) {
                helper.getView<TextView>(R.id.tv_select_line)?.isSelected = false
                helper.getView<TextView>(R.id.tv_select_form)?.isSelected = true
                weatherLiveData.value = false
            }
        }

        helper.getView<View>(R.id.tv_home_day_switch)?.clickDelay {
            // Toggles the mode: a null or false value becomes true (line), and true becomes false
            // (form).
            weatherLiveData.value = weatherLiveData.value != true
        }
        // The melancholic and Hnszm variants start in form mode; the others start in line mode.
        weatherLiveData.value = if (isMelancholicWeather() || isHnszmWeather()) false else true
    }


    /**
     * Rebuilds the hourly adapter on each bind and shows the list horizontally, prefetching seven
     * items. A 10dp transparent divider is added only the first time, to space the items.
     */
    private fun handleTimeWeather(helper: BaseViewHolder) {
        val weatherBean = weatherTotalData?.weatherHomeBean ?: return
        val realTimeData = weatherBean.realtimeData
        val list = weatherBean.weatherDailyList
        mTimeWeatherAdapter = HourWeatherAdapter(arrayListOf())

        val rvTimeWeather = helper.getView<CustomRecyclerView>(R.id.recycle_time_weather)

        val linearLayoutManager = LinearLayoutManager(helper.itemView.context, RecyclerView.HORIZONTAL, false)
        linearLayoutManager.initialPrefetchItemCount = 7
        rvTimeWeather.layoutManager = linearLayoutManager
        rvTimeWeather.adapter = mTimeWeatherAdapter
        if (rvTimeWeather.itemDecorationCount <= 0) {
            rvTimeWeather.addItemDecoration(
                VerticalDividerItemDecoration.Builder(helper.itemView.context)
                    .color(Color.TRANSPARENT)
                    .size(10.dp).build()
            )
        }

        // The hourly list itself becomes the adapter's data.
        mTimeWeatherAdapter?.setNewInstance(weatherBean.hourlyList)
        mTimeWeatherAdapter?.notifyItemInserted(0)



        // The precision variant also shows today and the next day, using the same rules as the
        // Csszd top row, plus an air-quality description for each day.
        if (isPrecisionWeather()) {
            helper.setText(
                R.id.tv_weather_today, WeatherStatusUtil.getWeatherByStatus(realTimeData.skycon)
            )
            helper.setText(R.id.tv_sun_start, sunStart)
            helper.setText(R.id.tv_sun_end, sunEnd)
            if (list.size > 2) {
                val todayWeather = list[1]
                val nextWeather = list[2]
                val nextWeatherAm = WeatherStatusUtil.getWeatherDescByNum(nextWeather.morningSkyconNum)
                val nextWeatherPm = WeatherStatusUtil.getWeatherDescByNum(nextWeather.afternoonSkyconNum)
                val nextWeatherStr = if (nextWeatherAm != nextWeatherPm) "${nextWeatherAm}转$nextWeatherPm" else nextWeatherAm
                helper.setText(
                    R.id.tv_temperature_section,
                    if (todayWeather.minTemperature == todayWeather.maxTemperature) "${todayWeather.maxTemperature}°C" else "${todayWeather.minTemperature}/${todayWeather.maxTemperature}°C"
                )
                helper.setText(R.id.tv_quality_today, WeatherStatusUtil.getAirQualityDesc(todayWeather.aqiEnum))
                helper.setText(R.id.tv_weather_next, nextWeatherStr)
                helper.setText(
                    R.id.tv_temperature_next,
                    if (nextWeather.minTemperature == nextWeather.maxTemperature) "${nextWeather.maxTemperature}°C" else "${nextWeather.minTemperature}/${nextWeather.maxTemperature}°C"
                )
                helper.setText(R.id.tv_quality_next, WeatherStatusUtil.getAirQualityDesc(nextWeather.aqiEnum))
            }
        } else if (isHnszmWeather()) {
            // The Hnszm variant shows the stored times with sunrise and sunset labels, so empty
            // values show only the labels.
            helper.setText(R.id.tv_sun_start, "日出：$sunStart")
            helper.setText(R.id.tv_sun_end, "日落：$sunEnd")
        }
    }


    private fun handleYIJI(helper: BaseViewHolder) {
        // Uses the device's current date, not any date from the weather data. The solar date is
        // formatted as MM月dd日, so March 5 gives "03月05日".
        val cal =Date()
        val today = LunarDay.fromDate(cal)
        helper.getView<TextView>(R.id.tv_date).text = SimpleDateFormat("MM月dd日").format(cal)
        helper.getView<TextView>(R.id.tv_lunar_date).text ="${today.getLunarMonth()}月${today.getLunarDay()}"
        // Each yi or ji item is wrapped in # marks and separated by spaces, so two items A and B
        // give "#A# #B#".
        helper.getView<TextView>(R.id.tv_yi).text = today.getDayYi().joinToString(separator = " ") { "#${it}#" }
        helper.getView<TextView>(R.id.tv_ji).text = today.getDayJi().joinToString(separator = " ") { "#${it}#" }
        // A tap opens OldAlmanacActivity with no extras.
        helper.itemView.rootView.clickDelay {
            val intent = Intent(context, OldAlmanacActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * 跳转详情
     */
    fun toWeatherDetail() {
        // Nothing opens when no place is selected. Otherwise the place name, area id and
        // coordinates are passed.
        weatherTotalData?.selectPlace?.let { mapSelAddr ->
            (context as AdBaseActivity<*, *>).startActivity(
                Intent(
                    context, WeatherDetailActivity::class.java
                ).apply {
                    putExtra("city", mapSelAddr.areaName)
                    putExtra("code", mapSelAddr.areaId)
                    putExtra("lat", mapSelAddr.lat)
                    putExtra("lon", mapSelAddr.lon)
                })
        }
    }


    fun setChartValue(
        value: List<Int?>,
        xValue: List<String?>,
        yValue: List<String?>,
        boxValue: List<String?>
    ) {
        // Only stores the series and sets isSetValue. Nothing is redrawn until the forty-day row
        // binds again.
        valueData = value
        this.xValue = xValue
        this.yValue = yValue
        this.boxValue = boxValue
        isSetValue = true
    }

    private fun getLife2String(str:String):ArrayList<String>{
        val ss=arrayListOf<String>()
        // Each rating checks keywords in a fixed order, and 晴 always wins. So "多云转晴" gets the 晴
        // ratings, and any text without 晴, 多云 or 阴 gets the worst rating.
        ss.add(if (str.contains("晴"))"适宜"else if (str.contains("多云"))"较适宜"else "不宜")
        ss.add(if (str.contains("晴"))"少发"else if (str.contains("多云"))"较易发" else "易发")
        ss.add(if (str.contains("晴"))"适宜"else if (str.contains("多云")||str.contains("阴"))"较适宜" else "不宜")
        ss.add(if (str.contains("晴"))"适宜"else if (str.contains("多云"))"较适宜" else if (str.contains("阴"))"不太适宜" else "不宜")
        // In the Hnszm variant, the four local ratings are thrown away and CommonUtil's longer
        // list is returned.
        if (isHnszmWeather()){
            ss.clear()
            return CommonUtil.getLife2String(str)
        }
        return ss
    }

    private fun getTopUlString(str: String): String {
        // The first matching keyword decides the tip, so "晴转雨" gets the sunny tip. Text that
        // matches none of them gives an empty string.
        return if (str.contains("晴")) "天气晴朗，紫外线强，注意防晒哦。"
        else if (str.contains("多云")) "天气多云，注意保暖，气温可能会下降。"
        else if (str.contains("阴")) "天气阴沉，心情可能会受到影响，注意调节情绪。"
        else if (str.contains("雨")) "出门记得带伞，雨天路面湿滑，注意交通安全。"
        else if (str.contains("雪")) "雪天路面容易结冰，请小心行走，避免滑倒。"
        else if (str.contains("雾")) "雾霾天气，请减少外出。"
        else ""
    }

    fun setListener(listener: OnClickListener) {
        // Replaces any earlier listener; only one is held at a time.
        this.listener = listener
    }

    /**
     * 刷新可见范围内等待加载的广告位
     * */
    fun canLoadAd(canLoadAd: Boolean, firstVisibleItem: Int = (-1), lastVisibleItem: Int = (-1)) {
        // The flag is always stored. When it is true and both bounds are given, ad rows between
        // the first and last visible positions (inclusive) that have no view, are not loading and
        // are not closed get notifyItemChanged, so handleAd can start their load. The default -1
        // bounds store the flag only.
        mCanLoadAd = canLoadAd
        if (canLoadAd) {
            LogUtil.d("zl", "canLoadAd = $canLoadAd  start = $firstVisibleItem  end = $lastVisibleItem")
            if (firstVisibleItem == (-1)) return
            if (lastVisibleItem == (-1)) return
            val temp = arrayListOf<Int>()
            mData.forEachIndexed { index, any ->
                if (index >= firstVisibleItem && index <= lastVisibleItem) {
                    if (any is AdBean && (any.adView == null) &&
                        !any.isLoading &&
                        !any.adClosed
                    ) {
                        //符合加载条件
                        temp.add(index)
                    }
                }
            }
            temp.forEach {
                LogUtil.d("zl", "i = $it")
                notifyItemChanged(it)
            }
        }
    }

    private fun handleAd(helper:BaseViewHolder,item: HomeWeatherItemData) {
        val contentView = helper.getView<FrameLayout>(R.id.ll_ad_content)

        // A position past the end of mData binds nothing. Otherwise the entry at this position
        // must be an AdBean, or the cast fails.
        if(helper.layoutPosition >= mData.size)return

        val adBean = mData[helper.layoutPosition] as AdBean
        if(adBean.isLoading)return
        if(adBean.adClosed)return

        // The container is cleared before the cached view is added back, so a rebound slot never
        // shows two ads.
        contentView.removeAllViews()

        if (adBean.adView != null) {
            //有广告view，直接显示出来, 判断存在广告，有时广告其他页面移动到钨你他页面，需要先remove掉，防止添加到一个已经被添加的view上
            if (NetworkUtils.isConnected()) {
                adBean.adView?.also {
                    (it.parent as? ViewGroup)?.removeView(it)
                }
                contentView.addView(adBean.adView)
            }
            return
        }
        // Reward slots wait until showAdView clears isReward.
        if (adBean.isReward) {
            return
        }

        if (adBean.isLoading) {
            return
        }

        if (!mCanLoadAd) {
            return
        }

        //只能有一个广告加载，其余广告等待
        if (isLoadingAd) return

        // Marks both this slot and the whole adapter as loading before the request. onLoaded
        // caches the view so later binds reuse it. onFinished clears the container and both flags
        // without closing the slot, so a later bind can try again.
        if (!adBean.isLoading &&  mCanLoadAd && !isLoadingAd) {
            isLoadingAd=true
            adBean.isLoading = true
            val activity = context as AdBaseActivity<*, *>
            activity.adStartSQFeed(
                contentView,
                onShown = { _, _, _ -> },
                onLoaded = { adView ->
                    adBean.isLoading = false
                    adBean.adView = adView.adView
                    isLoadingAd = false
                },
                onFinished = {
                    adBean.isLoading = false
                    contentView.removeAllViews()
                    isLoadingAd = false
                })
        }
    }

    /**
     * Drops every cached ad view and rebinds all rows. Because the ad rows then have no view, the
     * first eligible slot starts a new load unless canLoadAd(false) was called before.
     */
    fun hideAdView() {
        mData.forEach {
            if (it is AdBean) {
                it.adView = null
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Clears each slot's loading and reward state and re-enables loading, then rebinds so the
     * visible ad rows can start loading again.
     */
    fun showAdView() {
        //这里需要把加载状态、奖励状态重置
        mData.forEach {
            if (it is AdBean) {
                it.isLoading = false
                it.isReward = false
            }
        }
        mCanLoadAd = true
        notifyDataSetChanged()
    }

    fun onDestroy() {
    }


}
