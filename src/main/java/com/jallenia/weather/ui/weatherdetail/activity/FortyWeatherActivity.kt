/*
 * Shows a 40-day forecast screen: a pager of three-week calendar pages, a trend summary sentence
 * and a temperature chart, all filled from LiveData observers on FortyWeatherViewModel. initVar
 * reads the city extras, loadData asks the view model for data only when code and coordinates are
 * present, and initDataObserver turns each emission into pager pages, styled text or chart series.
 * Day selection crosses components through EventBus: page adapters register themselves via
 * addAdapterEvent, and selectLunarDate moves the isSelect flag and refreshes every registered
 * adapter. Title bar, share icon and feed ad vary by the app-flavor checks.
 */
package com.jallenia.weather.ui.weatherdetail.activity

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jallenia.base.data.bean.FortyDayTrendBean
import com.jallenia.base.data.model.LunarDate
import com.jallenia.base.util.ViewUtil
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityFortyWeatherBinding
import com.jallenia.weather.extension.getSp
import com.jallenia.weather.extension.isCsctjyweather
import com.jallenia.weather.extension.isCsszdweather
import com.jallenia.weather.extension.isHnsszyWeather
import com.jallenia.weather.extension.isHnszmWeather
import com.jallenia.weather.extension.isTheForecaster
import com.jallenia.weather.extension.isWhxmweather
import com.jallenia.weather.ui.share.ShareActivity
import com.jallenia.weather.ui.weatherdetail.adapter.FortyWeatherAdapter
import com.jallenia.weather.ui.weatherdetail.adapter.FortyWeatherViewPageAdapter
import com.jallenia.weather.ui.weatherdetail.viewmodel.FortyWeatherViewModel
import com.jallenia.weather.util.ScreenCaptureUtil
import com.jallenia.weather.util.WeatherStatusUtil
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.Subscribe as BusEvent
import unnamed.RichTextBuilder

/**
 * des:
 * 40天预报页面
 */
class FortyWeatherActivity :
    AdBaseActivity<FortyWeatherViewModel, ActivityFortyWeatherBinding>() {

    /**
     * Title text; it stays "40日天气" when the launching Intent has no "city" extra.
     */
    private var cityName = "40日天气"
    private var cityCode = 0
    private var lon = ""
    private var lat = ""
    /**
     * One inner list per pager page, each holding up to 21 LunarDate items (three weeks); rebuilt
     * on every emission of mFortyDataList.
     */
    private val dataList = arrayListOf<List<LunarDate>>()
    private var pageAdapter = FortyWeatherViewPageAdapter()

    /**
     * Chart series: xValue holds one weather label per day, value the matching temperature, and
     * yValue the four axis labels built in the chart observer.
     */
    private val xValue: MutableList<String> =
        ArrayList()
    private val yValue: MutableList<String> = ArrayList()
    private val value: MutableList<Int> = ArrayList()

    /**
     * One text line per day for the chart, formed as date, weather, "最高" and the temperature with
     * "°".
     */
    private val boxValue: MutableList<String> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_forty_weather;
    }

    /**
     * Writes the trend sentence with colored counts, only for the isTheForecaster and
     * isHnsszyWeather flavors; otherwise it leaves the text from the trend observer alone. The
     * branch is picked by which of dropTempDay, upTempDay and rainDay are non-zero.
     */
    private fun setFortyTemp(bean: FortyDayTrendBean){
        if (isTheForecaster() || isHnsszyWeather()){
            mDataBinding.tvFortyTempDay.text = RichTextBuilder.build {
                // In this all-non-zero case the rain count is enlarged to 26sp instead of colored.
                // Example: 5, 8 and 3 render as "5天降温/8天升温3天有雨".
                if (bean.dropTempDay != 0 && bean.upTempDay != 0 && bean.rainDay != 0) {
                    appendStyled(bean.dropTempDay.toString()) {
                        color = getColor(com.jallenia.weather.R.color.colorPrimary)
                    }
                    append("天降温/")
                    appendStyled(bean.upTempDay.toString()) {
                        color = getColor(com.jallenia.weather.R.color.colorPrimary)
                    }
                    append("天升温")
                    appendStyled(bean.rainDay.toString()) {
                        size = getSp(26)
                    }
                    append("天有雨")
                }else if (bean.dropTempDay != 0 && bean.upTempDay != 0 && bean.rainDay == 0){
                    appendStyled(bean.dropTempDay.toString()) {
                        color = getColor(com.jallenia.weather.R.color.colorPrimary)
                    }
                    append("天降温/")
                    appendStyled(bean.upTempDay.toString()) {
                        color = getColor(com.jallenia.weather.R.color.colorPrimary)
                    }
                    append("天升温,无雨雪天气")
                }else if (bean.dropTempDay == 0 && bean.upTempDay == 0 && bean.rainDay != 0){
                    append("平均温度")
                    appendStyled(bean.avgTemp.toString()) {
                        color = getColor(com.jallenia.weather.R.color.colorPrimary)
                    }
                    append("°,")
                    appendStyled(bean.rainDay.toString()) {
                        color = getColor(com.jallenia.weather.R.color.colorPrimary)
                    }
                    append("天有雨")
                }else if (bean.dropTempDay == 0 && bean.upTempDay != 0 && bean.rainDay != 0){
                    appendStyled(bean.upTempDay.toString()) {
                        color = getColor(com.jallenia.weather.R.color.colorPrimary)
                    }
                    append("天升温")
                    appendStyled(bean.rainDay.toString()) {
                        color = getColor(com.jallenia.weather.R.color.colorPrimary)
                    }
                    append("天有雨")
                }else if (bean.dropTempDay != 0 && bean.upTempDay == 0 && bean.rainDay != 0){
                    appendStyled(bean.dropTempDay.toString()) {
                        color = getColor(com.jallenia.weather.R.color.colorPrimary)
                    }
                    append("天降温/")
                    appendStyled(bean.rainDay.toString()) {
                        color = getColor(com.jallenia.weather.R.color.colorPrimary)
                    }
                    append("天有雨")
                }else if (bean.dropTempDay != 0 && bean.upTempDay == 0 && bean.rainDay == 0){
                    appendStyled(bean.dropTempDay.toString()) {
                        color = getColor(com.jallenia.weather.R.color.colorPrimary)
                    }
                    append("天降温,无雨雪天气")
                }else if (bean.dropTempDay == 0 && bean.upTempDay != 0 && bean.rainDay == 0){
                    appendStyled(bean.upTempDay.toString()) {
                        color = getColor(com.jallenia.weather.R.color.colorPrimary)
                    }
                    append("天升温,无雨雪天气")
                }else{
                    append("")
                }
            }
        }
    }

    /**
     * Page adapters collected through the bus so a new selection can refresh every page.
     */
    private val adapterList = arrayListOf<FortyWeatherAdapter>()
    /**
     * Receives FortyWeatherAdapter instances posted on the EventBus; the contains check keeps an
     * adapter posted twice from being notified twice.
     */
    @BusEvent
    fun addAdapterEvent(adapter: FortyWeatherAdapter) {
        if (!adapterList.contains(adapter)) {
            adapterList.add(adapter)
        }
    }

    /**
     * The day currently marked isSelect; starts as a blank LunarDate so selectLunarDate can always
     * clear the previous flag.
     */
    private var selectItem: LunarDate = LunarDate()

    override fun initDataObserver() {
        // Splits the day list into pages that start on the Sunday of the current week, then
        // installs the pager adapter, its click listener and the indicator.
        mViewModel.mFortyDataList.observe(this) {
            dataList.clear()
            val page1List = arrayListOf<LunarDate>()
            val page2List = arrayListOf<LunarDate>()
            val page3List = arrayListOf<LunarDate>()

            // 找到当天所在周的起始下标
            var index = 0
            // Finds today's item and steps back by its weekday. Example: today at index 10 with
            // week "三" gives index 7, the Sunday before it; if no item is today, index stays 0.
            for (i in 0 until it.size) {
                if (it[i].isCurrentDay) {
                    index = when (it[i].week) {
                        "一" -> {
                            i - 1
                        }

                        "二" -> {
                            i - 2
                        }

                        "三" -> {
                            i - 3
                        }

                        "四" -> {
                            i - 4
                        }

                        "五" -> {
                            i - 5
                        }

                        "六" -> {
                            i - 6
                        }

                        "日" -> {
                            // "日" yields i itself, so weeks run Sunday to Saturday.
                            i - 0
                        }

                        else -> {
                            // An unrecognised week string falls back to starting from the first
                            // item.
                            0
                        }
                    }
                    break
                }
            }

            // Slices the time string at fixed offsets, so it expects a "yyyy-MM-dd" prefix; if the
            // LiveData holds no value, all three are null.
            var year: String? = mViewModel.mTimeLiveData.value?.substring(0, 4)
            var month: String? = mViewModel.mTimeLiveData.value?.substring(5, 7)
            var day: String? = mViewModel.mTimeLiveData.value?.substring(8, 10)
            // 对数据按每页21Item切分
            var count = 0
            var current = false
            // Items before the week start are dropped; page positions below are counted from this
            // sublist.
            val complete = it.subList(index, it.size)
            loop@ for (i in 0 until complete.size) {
                when (i) {
                    in 0..20 -> {
                        // Today can only fall within the first 21 items of the sublist, so only
                        // page one needs this check for the initial selection.
                        if (complete[i].isCurrentDay) {
                            selectItem = complete[i]
                            selectItem.isSelect = true
                        }
                        page1List.add(complete[i])
                        // From the item whose date equals the server time onward, each page-one
                        // item adds to count, so count holds the days shown from today.
                        if (complete[i].year == year && complete[i].month == month && complete[i].day == day) {
                            current = true
                        }
                        if (current) {
                            count++
                        }
                    }

                    in 21..41 -> {
                        count++
                        page2List.add(complete[i])
                    }

                    in 42..62 -> {
                        // count is not raised in this branch, so the test uses the total reached
                        // after page two. Example: today at position 5 gives 16 + 21 = 37, so
                        // items 42 to 62 all go to page three; today at position 0 gives 42 and
                        // the loop stops at item 42.
                        if (count < 40) {
                            page3List.add(complete[i])
                        } else {
                            // Ends the loop at the first page-three item once 40 days are already
                            // covered; items past position 62 match no branch and are skipped
                            // anyway.
                            break@loop
                        }
                    }
                }
            }
            dataList.add(page1List)
            dataList.add(page2List)
            // Page three is added only when it received items, so the pager may have two or three
            // pages.
            if (page3List.size > 0) {
                dataList.add(page3List)
            }

            pageAdapter.setData(dataList)
            // A tap tells the view model the chosen date and moves the pager to the position the
            // listener reports.
            pageAdapter.setOnItemClickListener(object : FortyWeatherViewPageAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, data: LunarDate) {
                    mViewModel.switchSelectDayByDate(data)
                    mDataBinding.myViewPager.currentItem = position
                }
            })
            mDataBinding.myViewPager.adapter = pageAdapter
            // Opens on page one, which holds today, without a scroll animation; the indicator is
            // linked after the adapter is set so it sees the page count.
            mDataBinding.myViewPager.setCurrentItem(0, false)
            mDataBinding.indicatorFortyView.setupWithViewPager(mDataBinding.myViewPager)
        }

        // Builds the trend sentence with counts enlarged to 26sp, using the same seven-case split
        // as setFortyTemp.
        mViewModel.mFortyDayTrendDate.observe(this) {
            mDataBinding.tvFortyTempDay.text = RichTextBuilder.build {
                if (it.dropTempDay != 0 && it.upTempDay != 0 && it.rainDay != 0) {
                    appendStyled(it.dropTempDay.toString()) {
                        size = getSp(26)
                    }
                    append("天降温/")
                    appendStyled(it.upTempDay.toString()) {
                        size = getSp(26)
                    }
                    append("天升温")
                    appendStyled(it.rainDay.toString()) {
                        size = getSp(26)
                    }
                    append("天有雨")
                }else if (it.dropTempDay != 0 && it.upTempDay != 0 && it.rainDay == 0){
                    appendStyled(it.dropTempDay.toString()) {
                        size = getSp(26)
                    }
                    append("天降温/")
                    appendStyled(it.upTempDay.toString()) {
                        size = getSp(26)
                    }
                    append("天升温,无雨雪天气")
                }else if (it.dropTempDay == 0 && it.upTempDay == 0 && it.rainDay != 0){
                    append("平均温度")
                    appendStyled(it.avgTemp.toString()) {
                        size = getSp(26)
                    }
                    append("°,")
                    appendStyled(it.rainDay.toString()) {
                        size = getSp(26)
                    }
                    append("天有雨")
                }else if (it.dropTempDay == 0 && it.upTempDay != 0 && it.rainDay != 0){
                    appendStyled(it.upTempDay.toString()) {
                        size = getSp(26)
                    }
                    append("天升温")
                    appendStyled(it.rainDay.toString()) {
                        size = getSp(26)
                    }
                    append("天有雨")
                }else if (it.dropTempDay != 0 && it.upTempDay == 0 && it.rainDay != 0){
                    appendStyled(it.dropTempDay.toString()) {
                        size = getSp(26)
                    }
                    append("天降温/")
                    appendStyled(it.rainDay.toString()) {
                        size = getSp(26)
                    }
                    append("天有雨")
                }else if (it.dropTempDay != 0 && it.upTempDay == 0 && it.rainDay == 0){
                    appendStyled(it.dropTempDay.toString()) {
                        size = getSp(26)
                    }
                    append("天降温,无雨雪天气")
                }else if (it.dropTempDay == 0 && it.upTempDay != 0 && it.rainDay == 0){
                    appendStyled(it.upTempDay.toString()) {
                        size = getSp(26)
                    }
                    append("天升温,无雨雪天气")
                }else{
                    append("")
                }
            }
            // For the two flavors setFortyTemp handles, its colored version replaces the text just
            // set; for others this text stays.
            setFortyTemp(it)
        }

        // Turns each forecast day into chart data and tracks the highest and lowest c, starting
        // from sentinels far outside real temperatures.
        mViewModel.mFortyWeatherLiveData.observe(this) { fortyWeatherBean ->
            var max = -100000
            var min = 100000
            for (i in fortyWeatherBean.list.indices) {
                max = max.coerceAtLeast(fortyWeatherBean.list[i].c)
                min = min.coerceAtMost(fortyWeatherBean.list[i].c)
                val dayWeather =
                    WeatherStatusUtil.getStringEntityByDesc(fortyWeatherBean.list[i].a)
                val nightWeather =
                    WeatherStatusUtil.getStringEntityByDesc(fortyWeatherBean.list[i].b)
                var weather: String
                // Rain at night wins only when the day description has none; otherwise the day
                // description is used.
                weather = if (!dayWeather.contains("雨") && nightWeather.contains("雨")) {
                    nightWeather
                } else {
                    dayWeather
                }
                xValue.add(weather)
                value.add(fortyWeatherBean.list[i].c)
                boxValue.add(
                    fortyWeatherBean.list[i].date + " " + weather + " 最高" + fortyWeatherBean.list[i].c + "°"
                )
            }
            // Integer midpoint truncated toward zero: min 12 and max 25 give 18, min -5 and max 2
            // give -1. With an empty list the sentinels remain and the midpoint is 0.
            val centerValue = (max + min) / 2

            // Axis labels are added in the order "雨", min, midpoint, max.
            yValue.add("雨")
            yValue.add(min.toString())
            yValue.add(centerValue.toString())
            yValue.add(max.toString())
            mDataBinding.chartView.setValue(value, xValue, yValue, boxValue)
        }
    }

    override fun initVar() {
        // Missing extras keep the defaults; cityCode 0 or an empty lon or lat later stops loadData
        // from requesting anything.
        intent.extras?.let {
            cityName = it.getString("city", cityName)
            cityCode = it.getInt("code", 0)
            lon = it.getString("lon", "")
            lat = it.getString("lat", "")
        }
    }

    override fun initView() {

        val ivBack = findViewById<ImageView>(R.id.ivBack)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val ivRight = findViewById<ImageView>(R.id.ivRight)
        val parentView = findViewById<ConstraintLayout>(R.id.clTitleBar)
        // Only the isHnsszyWeather flavor adds "未来40天气" after the city name.
        if (isHnsszyWeather()) {
            tvTitle.text = "$cityName" + "未来40天气"
        } else {
            tvTitle.text = cityName
        }

        // ImmersionBar pads the title bar below the status bar with dark status icons; the
        // isCsszdweather flavor also gets a white title bar and navigation bar.
        if (isCsszdweather()){
            parentView.setBackgroundResource(R.color.white)
            ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.white).titleBar(findViewById(R.id.clTitleBar)).init()
        }else{
            ImmersionBar.with(this).statusBarDarkFont(true)
                .titleBar(findViewById(R.id.clTitleBar))
                .init()
        }
        // The right icon is always shown; isWhxmweather gets icon_share, and flavors other than
        // isHnszmWeather, isCsctjyweather and isHnsszyWeather get icon_share_black, while those
        // three keep the layout's image.
        ViewUtil.show(ivRight)
        if (isWhxmweather()){
            ivRight.setImageResource(R.drawable.icon_share)
            ViewUtil.show(ivRight)
        }else if (!isHnszmWeather() && !isCsctjyweather() && !isHnsszyWeather()){
            ivRight.setImageResource(R.drawable.icon_share_black)
        }

        // The feed ad is loaded into llAdContent except for the isCsctjyweather, isCsszdweather
        // and isHnsszyWeather flavors.
        if (!isCsctjyweather()  && !isCsszdweather() && !isHnsszyWeather()){
            adStartFeed(
                mDataBinding.llAdContent
            )
        }

        ivBack.setOnClickListener {
            finish()
        }

        ivRight.setOnClickListener {
            ViewUtil.hide(mDataBinding.llAdContent)
            // The ad container is hidden first and the capture waits 300 ms so the shared image is
            // taken without it; the ad is shown again after ShareActivity is started, and the
            // Intent carries no extras.
            mDataBinding.root.postDelayed({
                //截图
                ScreenCaptureUtil.getScrollViewBitmap(mDataBinding.shareView)
                startActivity(Intent(this, ShareActivity::class.java))
                ViewUtil.show(
                    mDataBinding.llAdContent
                )
            }, 300)
        }
    }

    override fun loadData() {
        // Requests the current lunar data and the 40-day trend only with a non-zero city code and
        // both coordinates; otherwise nothing is requested here.
        if (cityCode != 0 && lon.isNotEmpty() && lat.isNotEmpty()) {
            mViewModel.getCurrentLunar(
                cityCode,
                lon,
                lat
            )
            mViewModel.getFortyDayTrend(
                cityCode,
                lon,
                lat
            )
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Bus handler for a tapped day: clears the old flag, marks the new item and keeps it as
     * selectItem for the next change.
     */
    @BusEvent
    fun selectLunarDate(item: LunarDate) {
        selectItem.isSelect = false
        item.isSelect = true
        selectItem = item

        // Every registered adapter is refreshed because the old and new selections may sit on
        // different pages.
        adapterList.forEach {
            it.notifyDataSetChanged()
        }

    }

    override fun regEvent() = true
}
