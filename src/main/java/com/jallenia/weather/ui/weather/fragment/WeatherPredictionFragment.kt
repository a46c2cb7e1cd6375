/*
 * Shows a home-screen weather summary for today and the next day, gives life-index hints, and
 * opens the forty-day and life-detail screens. The location arrives through the shared activity
 * view model's current-city flow in initDataObserver. That code stores the city, code and
 * coordinates in this fragment's fields and asks HomeContainerViewModel to fetch data when the
 * code changes. The fetched home data comes back through mHomeWeatherLiveData, whose observer
 * fills the text views and icons and keeps the realtime block for later navigation. Both click
 * paths read the same stored fields, so they send whatever location the flow delivered last.
 */
package com.jallenia.weather.ui.weather.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.jallenia.base.constants.Constants
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.base.AdBaseLazyFragment
import com.jallenia.weather.databinding.FragmentWeatherPredictionBinding
import com.jallenia.weather.ui.main.MainShareViewModel
import com.jallenia.weather.ui.weather.viewmodel.HomeContainerViewModel
import com.jallenia.weather.ui.weatherdetail.activity.FortyWeatherActivity
import com.jallenia.weather.ui.weatherdetail.activity.LifeDetailActivity
import com.jallenia.weather.util.MobclickAgentUtil
import com.jallenia.weather.util.clickDelay
import com.jallenia.weather.util.WeatherStatusUtil
import kotlinx.coroutines.launch

class WeatherPredictionFragment : AdBaseLazyFragment<HomeContainerViewModel, FragmentWeatherPredictionBinding>() {
    /**
     * Scoped to the host activity, so every fragment sharing that activity sees the same
     * current-city flow.
     */
    private val mainShareVM by activityViewModels<MainShareViewModel>()
    /**
     * Last realtime block from the home data; it stays null until the first non-null emission, so
     * toLifeDetail may send a null temperature before data loads.
     */
    private var realtimeData: WeatherHomeBean.RealTimeBean? = null

    /**
     * Starts at 0, so the first city the flow emits with any other code counts as new and triggers
     * a fetch.
     */
    var cityCode: Int = 0
    var isNewCity = false
    var city = ""
    var lon: String = ""
    var lat: String = ""


    override fun getLayoutId(): Int {
        return R.layout.fragment_weather_prediction
    }

    override fun initView() {
        // Each life tile below passes its own entry of Constants.LIFE_UMENG_KEY to toLifeDetail,
        // while this forty-day tile passes the location directly with the code as an Int.
        mDataBinding.slAllWeather.clickDelay {
            MobclickAgentUtil.onEvent("home_forty_weather")
            activity?.startActivity(
                Intent(activity, FortyWeatherActivity::class.java).apply {
                    putExtra("city", city)
                    putExtra("code", cityCode)
                    putExtra("lat", lat)
                    putExtra("lon", lon)
                })
        }
        mDataBinding.slAir.clickDelay {
            toLifeDetail(Constants.LIFE_UMENG_KEY[4])
        }
        mDataBinding.slCold.clickDelay {
            toLifeDetail(Constants.LIFE_UMENG_KEY[2])
        }
        mDataBinding.slUmbrella.clickDelay {
            toLifeDetail(Constants.LIFE_UMENG_KEY[1])
        }
        mDataBinding.slUltraviolet.clickDelay {
            toLifeDetail(Constants.LIFE_UMENG_KEY[3])
        }
        mDataBinding.slAngling.clickDelay {
            toLifeDetail(Constants.LIFE_UMENG_KEY[7])
        }
        mDataBinding.slMorningExercise.clickDelay {
            toLifeDetail(Constants.LIFE_UMENG_KEY[5])
        }
    }

    @SuppressLint("SetTextI18n")
    override fun loadData() {
    }

    override fun initDataObserver() {
        // Collecting suspends within the fragment's lifecycle scope, and the fields are updated on
        // every emission, even for the same city.
        lifecycleScope.launch {
            mainShareVM.setCurrentCityFlow.collect { entity ->
                if (entity.cityCode != cityCode) {
                    isNewCity = true
                }
                city = entity.city
                cityCode = entity.cityCode
                lon = entity.lon
                lat = entity.lat
                // Both requests read the fields assigned just above, so those assignments must
                // stay before this check; resetting the flag afterwards keeps the next same-code
                // emission from refetching.
                if (isNewCity) {
                    mViewModel.getHearWeather(cityCode, lon, lat)
                    mViewModel.getHomeWeatherInfo(cityCode, lon, lat)
                    isNewCity = false
                }
            }
        }
        // Observes with the fragment as lifecycle owner; a null value leaves all views untouched.
        mViewModel.mHomeWeatherLiveData.observe(this) {
            if (it != null) {
                val data = it.realtimeData
                val weatherList = it.weatherDailyList
                realtimeData = data
                mDataBinding.root.findViewById<TextView>(R.id.tv_weather_today).text =
                    WeatherStatusUtil.getWeatherByStatus(data.skycon)
                // Branches are tested in order and the first substring match wins, so a text
                // holding both 晴 and 多云 gets the sunny icon; a text matching none leaves the
                // previous icon in place.
                when {
                    WeatherStatusUtil.getWeatherByStatus(data.skycon).contains("晴") -> {
                        mDataBinding.ivIconToday.setImageResource(R.drawable.ic_weather_qing)
                    }

                    WeatherStatusUtil.getWeatherByStatus(data.skycon).contains("阴") -> {
                        mDataBinding.ivIconToday.setImageResource(R.drawable.ic_weather_yin)
                    }

                    WeatherStatusUtil.getWeatherByStatus(data.skycon).contains("雨") -> {
                        mDataBinding.ivIconToday.setImageResource(R.drawable.ic_weather_yu)
                    }

                    WeatherStatusUtil.getWeatherByStatus(data.skycon).contains("雪") -> {
                        mDataBinding.ivIconToday.setImageResource(R.drawable.ic_weather_xue)
                    }

                    WeatherStatusUtil.getWeatherByStatus(data.skycon).contains("多云") -> {
                        mDataBinding.ivIconToday.setImageResource(R.drawable.ic_weather_duoyun)
                    }

                    WeatherStatusUtil.getWeatherByStatus(data.skycon).contains("雷") -> {
                        mDataBinding.ivIconToday.setImageResource(R.drawable.ic_weather_lei)
                    }
                }
                // The life hints are derived from the same realtime status text, not from the
                // daily forecast.
                getLife2String(WeatherStatusUtil.getWeatherByStatus(data.skycon))
                // At least three entries are needed: index 1 is shown as today and index 2 as the
                // next day, and index 0 is not read here. With two or fewer entries the forecast
                // views keep their old contents.
                if (weatherList.size > 2) {
                    val todayWeather = weatherList[1]
                    val nextWeather = weatherList[2]
                    // Equal bounds collapse to one value, e.g. min 25 and max 25 give "25°C",
                    // while min 20 and max 28 give "20/28°C".
                    val temperature = if (todayWeather.minTemperature == todayWeather.maxTemperature) {
                        "${todayWeather.maxTemperature}°C"
                    } else {
                        "${todayWeather.minTemperature}/${todayWeather.maxTemperature}°C"
                    }
                    mDataBinding.root.findViewById<TextView>(R.id.tv_temperature_section).text =
                        temperature

                    var nextWeatherDesc1 = WeatherStatusUtil.getWeatherDescByNum(nextWeather.morningSkyconNum)
                    val nextWeatherDesc2 = WeatherStatusUtil.getWeatherDescByNum(nextWeather.afternoonSkyconNum)
                    // Morning and afternoon texts are joined with 转 only when they differ, e.g.
                    // morning 晴 and afternoon 多云 become "晴转多云"; identical halves show once.
                    if (nextWeatherDesc1 != nextWeatherDesc2) nextWeatherDesc1 += "转$nextWeatherDesc2"
                    mDataBinding.root.findViewById<TextView>(R.id.tv_weather_next).text =
                        nextWeatherDesc1
                    val afterTemperature = if (nextWeather.minTemperature == nextWeather.maxTemperature) {
                        "${nextWeather.maxTemperature}°C"
                    } else {
                        "${nextWeather.minTemperature}/${nextWeather.maxTemperature}°C"
                    }
                    mDataBinding.root.findViewById<TextView>(R.id.tv_temperature_next).text =
                        afterTemperature
                    // Matched against the joined text in the same order as today's icon, so for
                    // "晴转多云" the sunny branch wins and the afternoon word is ignored.
                    when {
                        nextWeatherDesc1.contains("晴") -> {
                            mDataBinding.ivIconNext.setImageResource(R.drawable.ic_weather_qing)
                        }

                        nextWeatherDesc1.contains("阴") -> {
                            mDataBinding.ivIconNext.setImageResource(R.drawable.ic_weather_yin)
                        }

                        nextWeatherDesc1.contains("雨") -> {
                            mDataBinding.ivIconNext.setImageResource(R.drawable.ic_weather_yu)
                        }

                        nextWeatherDesc1.contains("雪") -> {
                            mDataBinding.ivIconNext.setImageResource(R.drawable.ic_weather_xue)
                        }

                        nextWeatherDesc1.contains("多云") -> {
                            mDataBinding.ivIconNext.setImageResource(R.drawable.ic_weather_duoyun)
                        }

                        nextWeatherDesc1.contains("雷") -> {
                            mDataBinding.ivIconNext.setImageResource(R.drawable.ic_weather_lei)
                        }
                    }
                }
            }
        }
    }

    /**
     * The host activity must be an AdBaseActivity, otherwise this cast throws ClassCastException;
     * the feed ad is placed into flAd.
     */
    override fun lazyLoadData() {
        // 加载信息流广告
        (requireActivity() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.flAd)
    }
    /**
     * Maps one status text to fixed hint strings through chained contains checks whose order
     * decides ties, and each lookup uses ?. so a layout without that view is skipped. Text
     * matching none of the tested words falls to the last branch, e.g. a snowy text yields "不宜"
     * for the activity hints.
     */
    private fun getLife2String(skycon: String) {
        mDataBinding.root.findViewById<TextView>(R.id.tv_life2_1)?.text =
            if (skycon.contains("雨")) "带伞" else "不带伞"
        mDataBinding.root.findViewById<TextView>(R.id.tv_life2_2)?.text =
            if (skycon.contains("晴")) "少发" else if (skycon.contains("多云")) "较易发" else "易发"
        mDataBinding.root.findViewById<TextView>(R.id.tv_life2_3)?.text =
            if (skycon.contains("晴")) "适宜" else if (skycon.contains("多云") || skycon.contains("阴")) "较适宜" else "不宜"
        // tv_life2_4 through tv_life2_7 share one four-level mapping, so changing it means editing
        // all four expressions alike.
        mDataBinding.root.findViewById<TextView>(R.id.tv_life2_4)?.text =
            if (skycon.contains("晴")) "适宜" else if (skycon.contains("多云")) "较适宜" else if (skycon.contains(
                    "阴"
                )
            ) "不太适宜" else "不宜"
        mDataBinding.root.findViewById<TextView>(R.id.tv_life2_5)?.text =
            if (skycon.contains("晴")) "适宜" else if (skycon.contains("多云")) "较适宜" else if (skycon.contains(
                    "阴"
                )
            ) "不太适宜" else "不宜"
        mDataBinding.root.findViewById<TextView>(R.id.tv_life2_6)?.text =
            if (skycon.contains("晴")) "适宜" else if (skycon.contains("多云")) "较适宜" else if (skycon.contains(
                    "阴"
                )
            ) "不太适宜" else "不宜"
        mDataBinding.root.findViewById<TextView>(R.id.tv_life2_7)?.text =
            if (skycon.contains("晴")) "适宜" else if (skycon.contains("多云")) "较适宜" else if (skycon.contains(
                    "阴"
                )
            ) "不太适宜" else "不宜"
        // Unlike the hints above, this text also covers rain, snow and 雾, and it is empty when
        // nothing matches.
        mDataBinding.root.findViewById<TextView>(R.id.tv_home_dressing)?.text =
            if (skycon.contains("晴")) {
                "天气晴朗，紫外线强，注意防晒哦。"
            } else if (skycon.contains("多云")) {
                "天气多云，注意保暖，气温可能会下降。"
            } else if (skycon.contains("阴")) {
                "天气阴沉，心情可能会受到影响，注意调节情绪。"
            } else if (skycon.contains("雨")) {
                "出门记得带伞，雨天路面湿滑，注意交通安全。"
            } else if (skycon.contains("雪")) {
                "雪天路面容易结冰，请小心行走，避免滑倒。"
            } else if (skycon.contains("雾")) {
                "雾霾天气，请减少外出。"
            } else {
                ""
            }

    }

    /**
     * Reads the location fields set by the city flow, so it sends the last city emitted; the code
     * goes out as a String here, unlike the Int extra sent to the forty-day screen.
     */
    private fun toLifeDetail(key: String) {
        MobclickAgentUtil.onEvent("home_life_index")
        val intent = Intent(requireContext(), LifeDetailActivity::class.java)
        intent.putExtra("areaName", city)
        intent.putExtra("code", cityCode.toString())
        intent.putExtra("lat", lat)
        intent.putExtra("lon", lon)
        intent.putExtra("lifeIndexType", key)
        intent.putExtra("tem", realtimeData?.temperature)
        requireContext().startActivity(intent)
    }

}
