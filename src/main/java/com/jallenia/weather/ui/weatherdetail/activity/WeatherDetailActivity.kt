/*
 * Shows weather details for one location. loadData reads code, lon and lat from the launching
 * intent and requests today's weather and minute-level rain from the view model. Two LiveData
 * observers in initDataObserver write the results into the bound views. The rain observer switches
 * between a collapsed notice and a detail panel with a chart, and tapping the notice opens that
 * same chart from the latest rain data. A feed ad is started into llAdContent while the view is
 * set up.
 */
package com.jallenia.weather.ui.weatherdetail.activity

import android.annotation.SuppressLint
import android.view.View
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityWeatherDetailBinding
import com.jallenia.weather.ui.weatherdetail.viewmodel.WeatherDetailViewModel
import com.jallenia.weather.util.TimeUtil
import com.jallenia.weather.util.WeatherStatusUtil
import com.gyf.immersionbar.ImmersionBar

@SuppressLint("SetTextI18n")
class WeatherDetailActivity : AdBaseActivity<WeatherDetailViewModel, ActivityWeatherDetailBinding>() {
    /**
     * Location name taken from the intent extras in loadData and shown in tvPosition.
     */
    private var city = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_weather_detail
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        mDataBinding.run {
            llAdContent.visibility = View.VISIBLE
            adStartFeed(adContainer = llAdContent)
            // 返回
            ivBack.setOnClickListener {
                finish()
            }

            rlNotice.setOnClickListener {
                rlNotice.visibility = View.GONE
                llNoticeDetail.visibility = View.VISIBLE

                // Each precipitation2h value is multiplied by 100 and truncated to an Int for the
                // chart, so 0.356 becomes 35; if the view model holds no rain data yet, the panel
                // opens without a chart update.
                var values = arrayListOf<Int>()
                mViewModel.mMinuteRainData.value?.precipitation2h?.let { precipitation2h ->
                    precipitation2h.forEach {
                        values.add((it * 100).toInt())
                    }
                    llcvDetail.updateTime(
                        values
                    )
                }
            }
        }
    }

    override fun initDataObserver() {
        mViewModel.run {
            // 分钟级降雨数据
            mMinuteRainData.observe(this@WeatherDetailActivity) {
                //  精确到几分钟下雨的分析
                mDataBinding.tvNotice.text = it.description
                mDataBinding.tvNoticeDes.text = it.description
                // The first positive value is enough: the detail panel is shown, the chart is
                // filled and the lambda returns, so the summary branch below runs only when every
                // value is zero or less, including an empty list.
                for (item in it.precipitation2h) {
                    if (item > 0) {
                        mDataBinding.rlNotice.visibility = View.GONE
                        mDataBinding.llNoticeDetail.visibility = View.VISIBLE
                        var values = arrayListOf<Int>()
                        it.precipitation2h.forEach {
                            // Same scaling as in the notice click handler, e.g. 0.08 becomes 8.
                            values.add((it * 100).toInt())
                        }
                        mDataBinding.llcvDetail.updateTime(
                            values
                        )
                        return@observe
                    }
                }
                // 无降水时显示概要
                mDataBinding.rlNotice.visibility = View.VISIBLE
                mDataBinding.llNoticeDetail.visibility = View.GONE
            }

            // 实时天气数据
            mCurrentWeatherData.observe(this@WeatherDetailActivity) {
                // 温度
                mDataBinding.tvTemperature.text = it.temp
                // 描述
                mDataBinding.tvDesc.text = WeatherStatusUtil.getWeatherDescByNum(it.skycon)
                mDataBinding.tvNoticeWeather.text = "实时天气·${it.updateTime}发布"
                WeatherStatusUtil.setIconImageByNum(mDataBinding.ivStatus, it.skycon)
                // 风向
                mDataBinding.tvWind.text = WeatherStatusUtil.getWindDescByNum(it.windDirection)
                // 风力
                if (it.windSpeed > 0) {
                    mDataBinding.tvWindLevel.text = "${it.windSpeed}级"
                } else {
                    mDataBinding.tvWindLevel.text = "微风"
                }
                // 体感温度
                mDataBinding.tvFeelTemperature.text = "${it.apparenTemp}°"
                // 湿度
                mDataBinding.tvWet.text = it.humidity
                // 紫外线
                mDataBinding.tvLight.text = it.ultraviolet
                // 气压
                mDataBinding.tvPressure.text = it.pressure
                // 能见度
                mDataBinding.tvVisibility.text = it.visibility
                // 空气质量
                mDataBinding.ivQuality.setImageResource(
                    WeatherStatusUtil.getAirQualityMiniCircleId(it.aqiEnum)
                )
                mDataBinding.tvQuality.text = WeatherStatusUtil.getAirQualityDesc(it.aqiEnum)
                mDataBinding.airInfo.tvPm25.setText(it.pm25)
                mDataBinding.airInfo.tvPm10.setText(it.pm10)
                mDataBinding.airInfo.tvSo2.setText(it.so2)
                mDataBinding.airInfo.tvNo2.setText(it.no2)
                mDataBinding.airInfo.tvCo.setText(it.co)
                mDataBinding.airInfo.tvO3.setText(it.o3)

            }

        }
    }

    override fun loadData() {
        city = intent.extras?.getString("city").toString()
        var code = intent.extras?.getInt("code")
        var lon = intent.extras?.getString("lon")
        var lat = intent.extras?.getString("lat")
        // Requests go out only when all three values are non-null; getInt returns 0 for a missing
        // key, so code is null only when the intent carries no extras at all.
        if (code != null && lon != null && lat != null) {
            mViewModel.getTodayWeather(code.toString(), lon, lat)
            mViewModel.minuteRain(code.toString(), lon, lat)
            mDataBinding.tvPosition.text = city
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume passes today's date string from TimeUtil to setLastResumeDate.
        setLastResumeDate(TimeUtil.getCurrDayString())
    }



}
