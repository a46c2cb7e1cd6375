/*
 * Shows a city's air-quality details: the current index, pollutant values, an hourly air-quality
 * strip and a daily weather strip. loadData reads the city, coordinates and an optional
 * WeatherHomeBean from the intent extras, asks AirQualityViewModel for real-time and hourly data,
 * and fills the daily strip directly from the bean. The two observers set up in initDataObserver
 * then push the view model's LiveData into the bound views and the hourly adapter. The hourly
 * observer uses lineHourAdapter, which is assigned only in loadData, so hourly data must not
 * arrive before loadData has run.
 */
package com.jallenia.weather.ui.weatherdetail.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.jallenia.base.constants.Constants
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.util.SizeUtil
import com.jallenia.base.util.ViewUtil
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityAirQualityBinding
import com.jallenia.weather.extension.isTheForecaster
import com.jallenia.weather.ui.share.ShareActivity
import com.jallenia.weather.ui.weatherdetail.adapter.AirQualityHourAdapter
import com.jallenia.weather.ui.weather.adapter.RecentWeatherLineAdapterV2
import com.jallenia.weather.ui.weatherdetail.viewmodel.AirQualityViewModel
import com.jallenia.weather.ui.web.WebViewActivity
import com.jallenia.weather.util.ScreenCaptureUtil
import com.jallenia.weather.util.TimeUtil
import com.jallenia.weather.util.clickDelay
import com.jallenia.weather.util.WeatherStatusUtil
import com.gyf.immersionbar.ImmersionBar

/**
 * 空气质量详情
 */
class AirQualityActivity : AdBaseActivity<AirQualityViewModel, ActivityAirQualityBinding>() {

    /**
     * Lateinit, assigned in loadData; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lineHourAdapter: AirQualityHourAdapter
    /**
     * Filled once in loadData from the intent's WeatherHomeBean and not updated by any observer.
     */
    private lateinit var lineDayAdapter: RecentWeatherLineAdapterV2

    override fun getLayoutId(): Int {
        return R.layout.activity_air_quality
    }

    @SuppressLint("SetTextI18n")
    override fun initDataObserver() {
        // Each emission overwrites every field of the header and pollutant grid, so a partial bean
        // shows whatever values it carries.
        mViewModel.mCurrentWeatherData.observe(this, Observer {
            mDataBinding.apply {
                tvAirNumber.text = it.aqi
                // The ring image and the text description both come from aqiEnum, not from the aqi
                // number shown above them.
                ivAirView.setImageResource(WeatherStatusUtil.getAirQualityCircleId(it.aqiEnum))
                tvAirDesc.text = WeatherStatusUtil.getAirQualityDesc(it.aqiEnum)
                tvAirUpdateTime.text = "${it.updateTime}发布"
                tvAirAqiSuggestDesc.text = it.aqiSuggestDesc
                airInfo.tvPm25.text = it.pm25
                airInfo.tvPm10.text = it.pm10
                airInfo.tvSo2.text = it.so2
                airInfo.tvNo2.text = it.no2
                airInfo.tvCo.text = it.co
                airInfo.tvO3.text = it.o3
            }
        })
        mViewModel.mAirQualityHourData.observe(this, Observer {
            // The bounds are set before setNewInstance so the rows it binds are drawn against the
            // new maxTop and minTop.
            val rainHourList = it.list
            lineHourAdapter.apply {
                setMaxTop(it.maxTop)
                setMinTop(it.minTop)
            }
            lineHourAdapter.setNewInstance(rainHourList)
        })
    }

    override fun initView() {
        val ivBack = findViewById<ImageView>(R.id.ivBack)
        val ivShare = findViewById<ImageView>(R.id.ivRight)
        ivShare.setImageResource(R.drawable.icon_share)

        // Base bar setup. For the forecaster variant it is redone below with dark status-bar text,
        // because that variant keeps the default dark back icon.
        ImmersionBar.with(this)
            .titleBar(mDataBinding.titleBar)
            .init()
        if (isTheForecaster()) {
            //透明状态栏，且状态栏字体颜色变成黑色
            ImmersionBar.with(this)
                .titleBar(mDataBinding.titleBar)
                .statusBarDarkFont(true)
                .init()
        } else {
            ivBack.setImageResource(R.drawable.icon_back_white)
        }


        ViewUtil.show(ivShare)
        ivBack.setOnClickListener {
            finish()
        }

        ivShare.setOnClickListener {
            // The ad container is hidden first so the captured bitmap leaves the ad out. The 500
            // ms delay gives the layout time to apply GONE before shareView is captured. The ad is
            // shown again after ShareActivity is started.
            mDataBinding.flAdContent.visibility = View.GONE
            mDataBinding.root.postDelayed({
                ScreenCaptureUtil.getScrollViewBitmap(mDataBinding.shareView)
                startActivity(Intent(this, ShareActivity::class.java))
                mDataBinding.flAdContent.visibility = View.VISIBLE
            }, 500)
        }

        ///////////// 头部逐小时和逐天温度切换 Start ////////////////////
        mDataBinding.llHourSelect.isSelected = true
        mDataBinding.recycleHourWeather.visibility = View.VISIBLE
        // The two tabs mirror each other. The selected one gets bold text and a 40dp height, and
        // the other drops to 34dp, so they differ by 6dp.
        mDataBinding.llHourSelect.setOnClickListener {
            mDataBinding.recycleHourWeather.visibility = View.VISIBLE
            mDataBinding.recycleDayWeather.visibility = View.GONE
            mDataBinding.tvSelect.paint.isFakeBoldText = true
            mDataBinding.tvUnSelect.paint.isFakeBoldText = false
            mDataBinding.llHourSelect.isSelected = true
            mDataBinding.llDaySelect.isSelected = false
            // LayoutParams are assigned back so the view requests a layout with the new height;
            // changing the height field alone does not trigger one.
            var params: ViewGroup.LayoutParams = mDataBinding.llHourSelect.layoutParams
            params.height = SizeUtil.dp2px(40F)
            mDataBinding.llHourSelect.layoutParams = params
            params = mDataBinding.llDaySelect.layoutParams
            params.height = SizeUtil.dp2px(34F)
            mDataBinding.llDaySelect.layoutParams = params
        }
        mDataBinding.llDaySelect.setOnClickListener {
            mDataBinding.recycleHourWeather.visibility = View.GONE
            mDataBinding.recycleDayWeather.visibility = View.VISIBLE
            mDataBinding.tvSelect.paint.isFakeBoldText = false
            mDataBinding.tvUnSelect.paint.isFakeBoldText = true
            mDataBinding.llHourSelect.isSelected = false
            mDataBinding.llDaySelect.isSelected = true
            var params: ViewGroup.LayoutParams = mDataBinding.llHourSelect.layoutParams
            params.height = SizeUtil.dp2px(34F)
            mDataBinding.llHourSelect.layoutParams = params
            params = mDataBinding.llDaySelect.layoutParams
            params.height = SizeUtil.dp2px(40F)
            mDataBinding.llDaySelect.layoutParams = params
        }

        //各城市空气质量排行
        mDataBinding.ivAirQualityRank.clickDelay {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", Constants.LIFE_WEB_URL[1])
            startActivity(intent)
        }

        ///////////// 头部逐小时和逐天温度切换 End ////////////////////
    }

    override fun loadData() {
        adStartFeed(mDataBinding.flAdContent)
        // Bundle.getInt returns 0 for a missing "code", so cityId is null only when there are no
        // extras at all.
        val bundle = intent.extras
        val cityName = bundle?.getString("city")
        val cityId = bundle?.getInt("code")
        val lon = bundle?.getString("lon")
        val lat = bundle?.getString("lat")
        val weatherHomeBean: WeatherHomeBean? =
            bundle?.getSerializable("weatherHomeBean") as WeatherHomeBean?
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        // 标题字体颜色设置为白色
        if (!isTheForecaster()) {
            tvTitle.setTextColor(Color.WHITE)
        }
        // A missing or empty city name falls back to the fixed air-quality title.
        if (cityName.isNullOrEmpty()) {
            tvTitle.text = "空气质量"
        } else {
            tvTitle.text = cityName
        }

        // Both requests are skipped unless cityId is non-zero and both coordinates are non-empty.
        // In that case the header and hourly strip keep their layout defaults.
        if (cityId != null && cityId != 0 && !lon.isNullOrEmpty() && !lat.isNullOrEmpty()) {
            //获取实时天气及逐小时空气质量
            mViewModel.getRealTimeInfo(cityId.toString(), lon.toString(), lat.toString())
            mViewModel.getAirQualityHour(cityId.toString(), lon, lat)
        }

        ///////////// RecyclerView 空气质量逐小时列表 Start ////////////////////
        lineHourAdapter =
            AirQualityHourAdapter(R.layout.item_line_hour_air_quality, null)
        // Horizontal, not reversed, so the earliest hour is at the left edge.
        mDataBinding.recycleHourWeather.layoutManager = LinearLayoutManager(
            this@AirQualityActivity,
            LinearLayoutManager.HORIZONTAL, false
        )
        mDataBinding.recycleHourWeather.adapter = lineHourAdapter
        ///////////// RecyclerView 空气质量逐小时列表 End ////////////////////

        ///////////// RecyclerView 最近天气列表 Start ////////////////////
        lineDayAdapter = RecentWeatherLineAdapterV2(arrayListOf())
        mDataBinding.recycleDayWeather.layoutManager = LinearLayoutManager(
            this@AirQualityActivity,
            LinearLayoutManager.HORIZONTAL, false
        )
        mDataBinding.recycleDayWeather.adapter = lineDayAdapter
        // 加载最近天气数据
        if (weatherHomeBean != null) {
            lineDayAdapter.apply {
                setMaxTop(weatherHomeBean.maxTop)
                setMinTop(weatherHomeBean.minTop)
                setMaxBottom(weatherHomeBean.maxBottom)
                setMinBottom(weatherHomeBean.minBottom)
                setNewInstance(weatherHomeBean.weatherDailyList)
            }
        }
        ///////////// RecyclerView 最近天气列表 End ////////////////////
    }


    override fun onResume() {
        super.onResume()
        // 记录最后一次展示的日期
        lastResumeDate = TimeUtil.getCurrDayString()
    }
}
