/*
 * Shows the weather for the selected city: feels-like temperature, humidity and wind, today's and
 * tomorrow's temperature ranges, and a set of advice labels based on today's sky text. The city
 * comes from a flow in the activity-scoped MainShareViewModel. When that city changes, the
 * fragment sets isNewCity, and the next onResume fires both ListenWeatherViewModel requests. Their
 * LiveData observers then fill the views. A feed ad container is loaded lazily and shown or hidden
 * in response to AdSwitchEvent. Taps open the city editor or LifeDetailActivity, and the last
 * received city fields are passed along to the latter.
 */
package com.jallenia.weather.ui.weather.fragment

import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.jallenia.base.constants.Constants
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.weather.R
import com.jallenia.weather.base.AdBaseLazyFragment
import com.jallenia.weather.databinding.FragmentTemperatureWearBinding
import com.jallenia.weather.event.AdSwitchEvent
import com.jallenia.weather.extension.setGone
import com.jallenia.weather.extension.setVisibility
import com.jallenia.weather.ui.city.activity.EditCityActivity
import com.jallenia.weather.ui.main.MainShareViewModel
import com.jallenia.weather.ui.weather.viewmodel.ListenWeatherViewModel
import com.jallenia.weather.ui.weatherdetail.activity.LifeDetailActivity
import com.jallenia.weather.util.MobclickAgentUtil
import com.jallenia.weather.util.WeatherStatusUtil
import com.jallenia.weather.util.clickDelay
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TemperatureWearFragment : AdBaseLazyFragment<ListenWeatherViewModel,FragmentTemperatureWearBinding>(){
    /**
     * Shared with the host activity, so every fragment using it sees the same current-city flow.
     */
    private val mainShareVM: MainShareViewModel by activityViewModels()
    /**
     * The four city fields hold the last value collected from setCurrentCityFlow. onResume
     * requests and toLifeDetail extras both read them.
     */
    private var cityCode = 0
    private var city = ""
    private var lon = ""
    private var lat = ""
    companion object {
        fun newInstance(): TemperatureWearFragment {
            return TemperatureWearFragment()
        }
    }
    /**
     * Stays null until the first home weather arrives, so a life-detail tap before then sends a
     * null "tem" extra.
     */
    private var realtimeData: WeatherHomeBean.RealTimeBean? = null
    /**
     * Set by the city collector and cleared by onResume once both requests have been issued.
     */
    private var isNewCity:Boolean = false


    override fun getLayoutId(): Int
        = R.layout.fragment_temperature_wear

    override fun initDataObserver() {
        lifecycleScope.launch {
            // cityCode starts at 0, so the first city with a nonzero code marks isNewCity. The
            // fields are overwritten even when the code is unchanged, which refreshes the name and
            // coordinates.
            mainShareVM.setCurrentCityFlow.collectLatest { cityThree ->
                if (cityThree.cityCode != cityCode) {
                    isNewCity = true
                }
                city = cityThree.city
                cityCode = cityThree.cityCode
                lon = cityThree.lon
                lat = cityThree.lat
            }
        }
        mViewModel.mListenerWeatherBeanLiveData.observe(this) {
            it?.let { listener ->
                mDataBinding.apply {
                    tvListenTempBody.text = "${listener.apparenTemp}℃"
                    tvListenHumidity.text = listener.humidity
                    tvListenWind.text =
                        "${WeatherStatusUtil.getWindDescByNum(listener.windDirection)}:"
                    // The speed is truncated before comparing. For example, 0.8 becomes 0 and
                    // shows the light-breeze label "微风" instead of "0.8级".
                    if (listener.windSpeed.toInt() > 0) {
                        tvListenWindLevel.text = "${listener.windSpeed}级"
                    } else {
                        tvListenWindLevel.text = "微风"
                    }
                    // Uses whatever city was last collected when this data arrives, not the city
                    // the request was made for.
                    tvPosition.text = city
                }

            }

        }
        mViewModel.mHomeWeatherLiveData.observe(this) { model ->
            model?.let {
                // Cached for toLifeDetail, which sends its temperature to the detail screen.
                realtimeData = it.realtimeData
                val weatherDailyList = it.weatherDailyList
                mDataBinding.apply {
                    tvWeatherToday.text =
                        WeatherStatusUtil.getWeatherByStatus(it.realtimeData.skycon)
                    tvTemperature.text = it.realtimeData.temperature

                    // The advice labels come from the same mapped sky text shown in
                    // tvWeatherToday.
                    getLife2String(WeatherStatusUtil.getWeatherByStatus(it.realtimeData.skycon))

                    //下标1对应今天
                    if (weatherDailyList.size > 2) {
                        val daily = weatherDailyList[1]
                        val dailyTomorrow = weatherDailyList[2]
                        // Equal bounds collapse into one value: min 20 and max 20 show "20°C",
                        // while 18 and 25 show "18/25°C".
                        val temp = if (daily.minTemperature == daily.maxTemperature) {
                            "${daily.maxTemperature}°C"
                        } else {
                            "${daily.minTemperature}/${daily.maxTemperature}°C"
                        }
                        //气温
                        tvTemperatureSection.text = temp
                        // 天气图标
                        WeatherStatusUtil.setIconImageByNum(ivIconToday, daily.morningSkyconNum)

                        //下标2对应明天
                        val dailyMorning =
                            WeatherStatusUtil.getWeatherDescByNum(dailyTomorrow.morningSkyconNum)
                        val dailyAfternoon =
                            WeatherStatusUtil.getWeatherDescByNum(dailyTomorrow.afternoonSkyconNum)
                        // Differing morning and afternoon descriptions are joined with "转", as in
                        // "A转B". Identical ones are shown once.
                        val weatherTomMsg = if (dailyMorning != dailyAfternoon) {
                            "${dailyMorning}转$dailyAfternoon"
                        } else {
                            dailyMorning
                        }
                        //天气描述
                        tvWeatherNext.text = weatherTomMsg
                        val temp2 = if (dailyTomorrow.minTemperature == dailyTomorrow.maxTemperature) {
                            "${dailyTomorrow.maxTemperature}°C"
                        } else {
                            "${dailyTomorrow.minTemperature}/${dailyTomorrow.maxTemperature}°C"
                        }
                        tvTemperatureNext.text = temp2
                        // The icon reflects only tomorrow's morning sky, matching how today's icon
                        // uses daily.morningSkyconNum.
                        WeatherStatusUtil.setIconImageByNum(ivIconNext, dailyTomorrow.morningSkyconNum)
                    }

                }
            }
        }
    }


    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // Opens the city editor with a fade transition applied to the current activity.
        mDataBinding.tvPosition.clickDelay(){
            val intent = Intent(requireActivity(), EditCityActivity::class.java)
            adActivity.startActivity(intent)
            requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
        // The buttons do not map to keys in order. btnLife1–3 use keys 1–3, btnLife4 uses key 7,
        // and btnLife5–7 use keys 4–6. Key 0 is never used here.
        mDataBinding.btnLife1.clickDelay() {
            toLifeDetail(Constants.LIFE_UMENG_KEY[1])
        }
        mDataBinding.btnLife2.clickDelay {
            toLifeDetail( Constants.LIFE_UMENG_KEY[2])
        }
        mDataBinding.btnLife3.clickDelay{
            toLifeDetail( Constants.LIFE_UMENG_KEY[3])
        }
        mDataBinding.btnLife4.clickDelay{
            toLifeDetail( Constants.LIFE_UMENG_KEY[7])
        }
        mDataBinding.btnLife5.clickDelay{
            toLifeDetail(Constants.LIFE_UMENG_KEY[4])
        }
        mDataBinding.btnLife6.clickDelay{
            toLifeDetail( Constants.LIFE_UMENG_KEY[5])
        }
        mDataBinding.btnLife7.clickDelay{
            toLifeDetail( Constants.LIFE_UMENG_KEY[6])
        }
    }

    override fun lazyLoadData() {
        // The feed ad is requested only on lazy load, into flAd.
        adStartFeed(mDataBinding.flAd)
    }
    /**
     * 隐藏广告
     */
    fun hideAdView() {
        // The ad views are removed before hiding, so a later showAdView finds the container empty.
        mDataBinding.flAd.removeAllViews()
        mDataBinding.flAd.setGone()
    }
    /**
     * 显示广告
     */
    fun showAdView() {
        // The container is made visible only when it has no children. If it already holds views,
        // its visibility is left unchanged.
        if (mDataBinding.flAd.childCount == 0) {
            mDataBinding.flAd.setVisibility()
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSwitchEvent(event: AdSwitchEvent) {
        // Delivered on the main thread, so the view changes inside it are made directly.
        if (event.isShowAd) {
            showAdView()
            setExitVipShowAd(true)
        } else {
            hideAdView()
        }
    }
    override fun regEvent() = true

    override fun onResume() {
        super.onResume()
        // Both requests use the fields from the latest collected city. The flag is cleared
        // afterwards so that returning to the fragment without a city change does not fetch again.
        if (isNewCity) {
            mViewModel.getHearWeather(cityCode, lon, lat)
            mViewModel.getHomeWeatherInfo(cityCode, lon, lat)
            isNewCity = false
        }

    }
   /**
    * Sends the current city, its coordinates, the chosen life index key and the cached
    * temperature. The city code is sent as a String.
    */
   private fun toLifeDetail(lifeIndexType: String){
        MobclickAgentUtil.onEvent("home_life_index")
        val intent = Intent(requireContext(), LifeDetailActivity::class.java)
        intent.putExtra("areaName", city)
        intent.putExtra("code", cityCode.toString())
        intent.putExtra("lat", lat)
        intent.putExtra("lon", lon)
        intent.putExtra("lifeIndexType", lifeIndexType)
       intent.putExtra("tem", realtimeData?.temperature)
        requireContext().startActivity(intent)
    }
   /**
    * Each label is chosen by substring checks in a fixed order, so the first matching keyword
    * wins. For example, text containing both "晴" and "多云" takes the "晴" branch.
    */
   private fun getLife2String(skyConStr: String) {
        // Any text containing "雨" suggests taking an umbrella. Everything else, including snow,
        // gives "不带伞".
        mDataBinding.tvLife21.text = if (skyConStr.contains("雨")) {
            "带伞"
        } else {
            "不带伞"
        }
        mDataBinding.tvLife22.text = if (skyConStr.contains("晴")) {
            "少发"
        } else if (skyConStr.contains("多云")) {
            "较易发"
        } else {
            "易发"
        }
        // Unlike the later labels, "多云" and "阴" share the middle level here.
        mDataBinding.tvLife23.text = if (skyConStr.contains("晴")) {
            "适宜"

        } else if (skyConStr.contains("多云") || skyConStr.contains(
                "阴"
            )
        ) {
            "较适宜"
        } else {
            "不宜"
        }
        // The next four labels use the same four-level scale: "晴", then "多云", then "阴", with
        // everything else falling to "不宜".
        mDataBinding.tvLife24.text = if (skyConStr.contains("晴")) {
            "适宜"
        } else if (skyConStr.contains("多云")) {
            "较适宜"
        } else if (skyConStr.contains("阴")) {
            "不太适宜"
        } else {
            "不宜"
        }
        mDataBinding.tvLife25.text = if (skyConStr.contains("晴")) {
            "适宜"
        } else if (skyConStr.contains("多云")) {
            "较适宜"
        } else if (skyConStr.contains("阴")) {
            "不太适宜"
        } else {
            "不宜"
        }
        mDataBinding.tvLife26.text = if (skyConStr.contains("晴")) {
            "适宜"
        } else if (skyConStr.contains("多云")) {
            "较适宜"
        } else if (skyConStr.contains("阴")) {
            "不太适宜"
        } else {
            "不宜"
        }
        mDataBinding.tvLife27.text = if (skyConStr.contains("晴")) {
            "适宜"
        } else if (skyConStr.contains("多云")) {
            "较适宜"
        } else if (skyConStr.contains("阴")) {
            "不太适宜"
        } else {
            "不宜"
        }
        // "阴" is checked before "雨", so text containing both gets the overcast message. Text
        // matching none of the six keywords clears the field to an empty string.
        mDataBinding.tvHomeDressing.text = if (skyConStr.contains("晴"))
            "天气晴朗，紫外线强，注意防晒哦。"
        else if (skyConStr.contains("多云"))
            "天气多云，注意保暖，气温可能会下降。"
        else if (skyConStr.contains("阴")) "天气阴沉，心情可能会受到影响，注意调节情绪。"
        else if (skyConStr.contains("雨")) "出门记得带伞，雨天路面湿滑，注意交通安全。"
        else if (skyConStr.contains("雪")) "雪天路面容易结冰，请小心行走，避免滑倒。"
        else if (skyConStr.contains("雾")) "雾霭天气，请减少外出。"
        else ""
    }
}
