/*
 * Binds a multi-type RecyclerView list for one selected day of a daily forecast: a summary row
 * with a horizontal day picker, ad slots, an alert row, an hourly line chart and buttons that open
 * detail screens. The host sets city, cityCode, coordinates, weatherDailyList, selectDayData and
 * realtimeData before rows bind, and convert sends each row by itemType to a handler that reads
 * those fields. Ad rows are driven by a second list, mData, whose AdBean entries hold per-slot
 * state, while mCanLoadAd and isLoadingAd gate requests across all slots. canLoadAd, hideAdView
 * and showAdView change that state and then rebind rows so handleAd reacts. Taps in the day picker
 * go out through OnRecentItemClickListener.
 */
package com.jallenia.weather.ui.weather.adapter

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.constants.Constants
import com.jallenia.base.data.bean.AdBean
import com.jallenia.base.data.bean.FifteenWeatherItemData
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.util.ToastUtil
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.extension.getDp
import com.jallenia.weather.extension.isHnszmWeather
import com.jallenia.weather.ui.weather.adtivity.TemperatureReminderActivity
import com.jallenia.weather.ui.weatherdetail.activity.LifeDetailActivity
import com.jallenia.weather.ui.weatherdetail.adapter.Recent15WeatherAdapter
import com.jallenia.weather.ui.web.WebViewActivity
import com.jallenia.weather.util.MobclickAgentUtil
import com.jallenia.weather.util.WeatherStatusUtil
import com.jallenia.weather.util.clickDelay
import com.didichuxing.doraemonkit.util.NetworkUtils
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration

class FifteenWeatherAdapter
    : BaseMultiItemQuickAdapter<FifteenWeatherItemData, BaseViewHolder>(){
    private var isLoadRecent = false
    private lateinit var mRecent3Adapter: Recent15WeatherAdapter
    // Indexed like the adapter positions: handleAd casts the entry at a holder's layoutPosition to
    // AdBean, so every ad row's position must hold an AdBean here.
    val mData = arrayListOf<Any>()

    // Turning this off only blocks new ad requests; views already stored in AdBeans still show on
    // rebind.
    private var mCanLoadAd = true

    init {
        // Each itemType maps to one layout, and convert uses the same numbers to pick a handler.
        addItemType(0, R.layout.item_now_weather)
        addItemType(1, R.layout.item_ad)
        addItemType(2, R.layout.item_early_warning)
        addItemType(3, R.layout.item_weather_24h)
        addItemType(4, R.layout.item_life_index)
    }

    /**
     * 广告位控制是否可以加载广告
     */
    fun canLoadAd(canLoad: Boolean, start: Int = -1, end: Int = -1) {
        mCanLoadAd = canLoad
        if (canLoad) {
            // With either bound left at -1 only the flag changes and no row is rebound.
            if (start == -1) return
            if (end == -1) return
            // 收集范围内尚未加载的广告位置，逐个刷新
            val list = arrayListOf<Int>()
            mData.forEachIndexed { index, t ->
                if (start <= index && index <= end && t is AdBean && t.adView == null && !t.isLoading) {
                    list.add(index)
                }
            }
            list.forEach {
                notifyItemChanged(it)
            }
        }
    }

    /**
     * 立刻隐藏所有广告
     */
    fun hideAdView() {
        mData.forEach {
            if (it is AdBean) {
                // isLoading is kept, so a slot whose request is still running leaves its container
                // untouched on the rebind, because handleAd returns early.
                it.adView = null
            }
        }
        notifyDataSetChanged()
    }

    /**
     * 刷新一次，将所有广告位置可以加载的标识设置为true
     */
    fun showAdView() {
        mData.forEach {
            if (it is AdBean) {
                // Clearing isReward reopens slots that already got an ad once, since handleAd only
                // requests when isReward is false.
                it.isLoading = false
                it.isReward = false
            }
        }
        mCanLoadAd = true
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: FifteenWeatherItemData) {
        when (item.itemType) {
            0 -> handleNowWeather(holder)
            1 -> handleAd(holder)
            2 -> handleEarlyWarning(holder)
            3 -> handleWeather24H(holder)
            4 -> handleLifeIndex(holder)
        }
    }



    /**
     * 控制是否在加载广告
     */
    var isLoadingAd = false

    private fun handleAd(holder: BaseViewHolder) {
        val flAdContent = holder.getView<FrameLayout>(R.id.ll_ad_content)
        val data = mData[holder.layoutPosition] as AdBean

        // Returns before removeAllViews, so the container keeps whatever it held while a request
        // is running.
        if (data.isLoading) {
            return
        }

        flAdContent.removeAllViews()

        // A stored view is attached only while the network is connected; otherwise the container
        // stays empty and no new request starts.
        if (data.adView != null) {
            //判断网络状态
            if (NetworkUtils.isConnected()) {
                (data.adView)?.let {
                    (it.parent as? ViewGroup)?.removeView(it)
                    flAdContent.addView(data.adView)
                }
            }
            return
        }

        // For example, after a successful load isReward stays true, so even after hideAdView this
        // slot requests again only once showAdView resets it.
        if (!data.isReward && !data.isLoading && mCanLoadAd && !isLoadingAd) {
            isLoadingAd = true
            // Set before the call so rebinds during the request take the early return above.
            data.isLoading = true
            (context as AdBaseActivity<*, *>).adStartSQFeed(flAdContent,
                "",
                {
                }, { adView, isReward, isLoading ->
                    data.adView = adView.adView
                    // The success callback only stores the view; it is added to the container on a
                    // later bind through the adView branch above.
                    data.isReward = true
                    data.isLoading = false
                    flAdContent.postDelayed({
                        isLoadingAd = false
                    }, 500)
                }, {
                    data.adView = null
                    data.isLoading = false
                    flAdContent.postDelayed({
                        isLoadingAd = false
                    }, 500)
                }
            )
        }
    }

    private fun handleNowWeather(helper: BaseViewHolder) {
        val rvDate = helper.itemView.findViewById<RecyclerView>(R.id.rcv_weather_date)
        // While isLoadRecent is false, each bind builds a new day adapter filled with
        // weatherDailyList; the else branch needs mRecent3Adapter to have been built already.
        if (!isLoadRecent) {
            mRecent3Adapter = Recent15WeatherAdapter(ArrayList())
            rvDate.layoutManager = LinearLayoutManager(rvDate.context, RecyclerView.HORIZONTAL, false)
            // Recycled holders keep their decorations, so the 8 dp gap is added only once.
            if (rvDate.itemDecorationCount <= 0) {
                rvDate.addItemDecoration(
                    VerticalDividerItemDecoration.Builder(rvDate.context)
                        .size(getDp(8))
                        .color(0)
                        .build()
                )
            }
            rvDate.adapter = mRecent3Adapter
            mRecent3Adapter.setNewInstance(weatherDailyList)
        } else {
            mRecent3Adapter.notifyDataSetChanged()
        }
        mRecent3Adapter.setOnItemClickListener { _, _, position ->
            listener?.onClickCheck(position)
        }

        selectDayData?.let {
            helper.setText(
                R.id.tv_temperature_range,
                "${it.minTemperature}~${it.maxTemperature}"
            )

            helper.setText(
                R.id.tv_air_quality,
                "${WeatherStatusUtil.getAirQualityDesc(it.airQuality)} ${it.airQualityNum}"
            )

            helper.setText(
                R.id.tv_fifteen_wind,
                WeatherStatusUtil.getWindDescByNum(it.windDescNum) + when {
                    // For example minWind 3 and maxWind 5 give "3~5级", only maxWind 4 gives "4级",
                    // and both zero give "微风".
                    it.maxWind == 0 && it.minWind == 0 -> {
                        "微风"
                    }
                    it.maxWind == 0 && it.minWind != 0 -> {
                        "${it.minWind}级"
                    }
                    it.maxWind != 0 && it.minWind == 0 -> {
                        "${it.maxWind}级"
                    }
                    else -> {
                        "${it.minWind}~${it.maxWind}级"
                    }
                }
            )
            helper.setText(
                R.id.tv_fifteen_humidity,
                "${it.humidity}%"
            )
            helper.setText(
                R.id.tv_fifteen_uv,
                it.ultraviolet
            )
            helper.setText(
                R.id.tv_fifteen_pressure,
                "${it.pressure}hPa"
            )
            helper.setText(
                R.id.tv_fifteen_visibility,
                "${it.visibility}km"
            )
            helper.setText(
                R.id.tv_fifteen_sun_start_end,
                "${it.sunRise}/${it.sunSet}"
            )

            // In this mode the wind label moves to tv_fifteen1, tv_fifteen_wind is overwritten
            // with only the level, and the icon and text come from the morning sky code.
            if (isHnszmWeather()) {
                helper.setText(
                    R.id.tv_fifteen1,
                    WeatherStatusUtil.getWindDescByNum(it.windDescNum) + ":"
                )
                helper.setText(
                    R.id.tv_fifteen_wind,
                    if (it.maxWind == 0 && it.minWind == 0) {
                        "微风"
                    } else if (it.maxWind == 0 && it.minWind != 0) {
                        "${it.minWind}级"
                    } else if (it.maxWind != 0 && it.minWind == 0) {
                        "${it.maxWind}级"
                    } else {
                        "${it.minWind}~${it.maxWind}级"
                    }
                )
                val iv = helper.getView<ImageView>(R.id.iv_weather)
                val tv = helper.getView<TextView>(R.id.tv_weather)
                iv.setImageResource(
                    WeatherStatusUtil.getFortyImageByNum(it.morningSkyconNum)
                )
                tv.text = WeatherStatusUtil.getWeatherDescByNum(it.morningSkyconNum)
            }
        }
    }

    private fun handleEarlyWarning(helper: BaseViewHolder) {
        if (selectDayData != null) {
            // A non-empty list shows the first warning's title and selects the layout; no list or
            // no selected day gives the placeholder text and clears the selection.
            if(selectDayData!!.earlyWarningList.size > 0) {
                helper.itemView.findViewById<TextView>(R.id.tv_early_warning).text = selectDayData!!.earlyWarningList[0].title
                helper.itemView.findViewById<LinearLayoutCompat>(R.id.ll_early_warning).isSelected = true
            } else {
                helper.itemView.findViewById<TextView>(R.id.tv_early_warning).text = "暂无预警信息"
                helper.itemView.findViewById<LinearLayoutCompat>(R.id.ll_early_warning).isSelected = false
            }
        } else {
            helper.itemView.findViewById<TextView>(R.id.tv_early_warning).text = "暂无预警信息"
            helper.itemView.findViewById<LinearLayoutCompat>(R.id.ll_early_warning).isSelected = false
        }
    }

    private fun handleWeather24H(helper: BaseViewHolder) {
        if (selectDayData != null) {
            val rvWeather = helper.itemView.findViewById<RecyclerView>(R.id.rcv_weather_24h)
            // A new adapter is built on every bind; its flag is true only when the selected day
            // sits at index 1 of weatherDailyList, and indexOf gives -1, so false, when it is
            // absent.
            val mWeatherAdapter =
                FutureWeatherLineAdapter(selectDayData!!.futureWeatherList, (weatherDailyList.indexOf(selectDayData) == 1))

            rvWeather.layoutManager = LinearLayoutManager(
                rvWeather.context,
                RecyclerView.HORIZONTAL,
                false
            )
            if (rvWeather.itemDecorationCount <= 0) {
                rvWeather.addItemDecoration(
                    VerticalDividerItemDecoration.Builder(rvWeather.context).color(0).size(getDp(12)).build()
                )
            }
            // maxTop and minTop are passed on from the selected day.
            mWeatherAdapter.setMaxTop(selectDayData!!.maxTop)
            mWeatherAdapter.setMinTop(selectDayData!!.minTop)
            rvWeather.adapter = mWeatherAdapter
            // With no hourly entries the chart shows the empty_24h layout.
            if (selectDayData!!.futureWeatherList.isEmpty()) {
                mWeatherAdapter.setEmptyView(R.layout.empty_24h)
            }
            if (isHnszmWeather()) {
                // In this mode the button opens a web page at the second LIFE_WEB_URL entry.
                helper.getView<View>(R.id.btn_air_rank)?.let {
                    it.clickDelay {
                        var intent =
                            Intent(context, WebViewActivity::class.java)
                        intent.putExtra("url", Constants.LIFE_WEB_URL[1])
                        context.startActivity(intent)
                    }
                }
            }
        }
    }

    private fun handleLifeIndex(helper: BaseViewHolder) {
        helper.itemView.findViewById<View>(R.id.tv_life_index1).clickDelay {
            if (selectDayData != null) {
                // With no hourly data a short toast is shown instead; the screen gets the selected
                // day's index in weatherDailyList, which is -1 if it is not in the list.
                if (selectDayData!!.futureWeatherList.isEmpty()) {
                    ToastUtil.showShort("暂无数据")
                } else {
                    TemperatureReminderActivity.startActivity(
                        context, city, cityCode, lon, lat, weatherDailyList.indexOf(selectDayData)
                    )
                }
            }
        }

        helper.itemView.findViewById<View>(R.id.tv_life_index2).clickDelay {
            toLifeDetail(Constants.LIFE_UMENG_KEY[0])
        }

        helper.itemView.findViewById<View>(R.id.tv_life_index3).clickDelay {
            // The two buttons pass the LIFE_UMENG_KEY entries at index 0 and 7 as the life index
            // type.
            toLifeDetail(Constants.LIFE_UMENG_KEY[7])
        }
    }

    private fun toLifeDetail(lifeIndexType: String) {
        // Logs the event before starting LifeDetailActivity, which gets the city, cityCode as a
        // string, coordinates, the type and the current temperature, which is null when
        // realtimeData is unset.
        MobclickAgentUtil.onEvent("home_life_index")
        var intent = Intent(
            context, LifeDetailActivity::class.java
        )
        intent.putExtra(
            "areaName",
            city
        )
        intent.putExtra(
            "code", cityCode.toString()
        )
        intent.putExtra("lat", lat)
        intent.putExtra("lon", lon)
        intent.putExtra("lifeIndexType", lifeIndexType)
        intent.putExtra("tem",realtimeData?.temperature)
        context.startActivity(intent)
    }

    interface OnRecentItemClickListener {
        /**
         * Gets the tapped position in the day picker, which matches the index in weatherDailyList
         * given to that adapter.
         */
        fun onClickCheck(position: Int)
    }

    private var listener:OnRecentItemClickListener? = null

    fun setListener(listener: OnRecentItemClickListener) {
        this.listener = listener
    }

    var city = ""

    var cityCode = 0

    var lon = ""

    var lat = ""

    // Read by every row handler at bind time, so the host must set it and rebind the rows to
    // switch days.
    var selectDayData: WeatherDailyBeanV2.ItemWeatherDailyBeanV2? = null

    var realtimeData: WeatherHomeBean.RealTimeBean? = null

    var weatherDailyList = arrayListOf<WeatherDailyBeanV2.ItemWeatherDailyBeanV2>()
}
