/*
 * Shows the weather home screen for one address as a vertical list whose row types are picked by
 * app-flavor checks, and fills it from the LiveData and flow outputs of NewWeatherViewModel. The
 * address arrives through the newInstance arguments or refresh, and it must be set before
 * loadData, the pull-to-refresh handler or the first totalWeatherData result, because each of
 * these dereferences it with !!. Observers cache the latest data in weatherHomeBean, realtimeData
 * and listenerWeatherBean, hand it to the adapter and redraw only the row types each dataset
 * feeds. A spoken forecast builds text from the cached data, asks the view model to convert it,
 * writes the returned Base64 audio to one file and plays it with background music through
 * SoundPool. Scroll listeners complete pending daily tasks and decide when the adapter may load
 * ads.
 */
package com.jallenia.weather.ui.weather.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.media.MediaPlayer
import android.media.SoundPool
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.jallenia.base.constants.Constants
import com.jallenia.base.data.bean.AdBean
import com.jallenia.base.data.bean.HomeWeatherItemData
import com.jallenia.base.data.bean.ListenerWeatherBean
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.TaskCenterData
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.manager.LoginManager
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.FileUtil
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.UserTimeUtil
import com.jallenia.base.util.Utils
import com.jallenia.weather.R
import com.jallenia.weather.base.AdBaseFragment
import com.jallenia.weather.databinding.FragmentNewWeatherBinding
import com.jallenia.weather.event.AdSwitchEvent
import com.jallenia.weather.event.DoubleSignSuccessEvent
import com.jallenia.weather.event.HomeWeatherTotalDataEvent
import com.jallenia.weather.event.LoadWeatherSuccessEvent
import com.jallenia.weather.event.RemoveRedEvent
import com.jallenia.weather.event.SyncNotificationEvent
import com.jallenia.weather.extension.isCsctjyweather
import com.jallenia.weather.extension.isCsszdEather
import com.jallenia.weather.extension.isCsszdweather
import com.jallenia.weather.extension.isHnsszyWeather
import com.jallenia.weather.extension.isHnszmWeather
import com.jallenia.weather.extension.isLucky
import com.jallenia.weather.extension.isMelancholicWeather
import com.jallenia.weather.extension.isPrecisionWeather
import com.jallenia.weather.extension.isTheForecaster
import com.jallenia.weather.extension.isWeatherforecastking
import com.jallenia.weather.extension.isWhhmcWeather
import com.jallenia.weather.extension.isWhxmweather
import com.jallenia.weather.manager.LocalPlaceManager
import com.jallenia.weather.ui.StubActivity
import com.jallenia.weather.ui.calendar.activity.SmartLotActivity
import com.jallenia.weather.ui.city.activity.EditCityActivity
import com.jallenia.weather.ui.main.MainShareViewModel
import com.jallenia.weather.ui.weather.adapter.HomeWeatherAdapter
import com.jallenia.weather.ui.weather.viewmodel.NewWeatherViewModel
import com.jallenia.weather.ui.weatherdetail.activity.LifeDetailActivity
import com.jallenia.weather.util.DialogHelper
import com.jallenia.weather.util.MobclickAgentUtil
import com.jallenia.weather.util.TimeUtil
import com.jallenia.weather.util.WeatherStatusUtil
import com.jallenia.weather.util.clickDelay
import com.jallenia.weather.view.ArchProgressBar
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.umeng.analytics.MobclickAgent
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.Base64Decoder
import unnamed.loadBaiduCpuList

class NewWeatherFragment : AdBaseFragment<NewWeatherViewModel, FragmentNewWeatherBinding>() {

    private val mainShareVM: MainShareViewModel by activityViewModels()
    var weatherAdapter: HomeWeatherAdapter? = null
    /**
     * Stream ids returned by SoundPool.play for the forecast clip and the background track.
     * playWeatherAudio and playWeatherAudio2 pass them to stop to end playback early.
     */
    private var weatherForecastId: Int? = null
    private var weatherBgMusicId: Int? = null
    /**
     * Rebuilt for every playback and released in onDestroy, so the stream ids above always belong
     * to the current instance.
     */
    private var soundPool: SoundPool? = null
    private var getGoldDialog: Dialog? = null
    private var fortyWeatherTipDialog: Dialog? = null
    private var noticeTaskDialog: Dialog? = null
    /**
     * Set only by the totalWeatherData observer. playWeatherAudio and refreshNotification check
     * isInitialized before reading it, so calls made before the first result do nothing.
     */
    private lateinit var weatherHomeBean: WeatherHomeBean
    /**
     * Holds one entry per item type in the chosen layout, including ad slots as type 1, and is
     * handed to the adapter through setList.
     */
    private val weatherDataList = ArrayList<HomeWeatherItemData>()
    private var listenerWeatherBean: ListenerWeatherBean? = null
    /**
     * Written by both the totalWeatherData and the mHomeWeatherLiveData observers, so it holds
     * whichever result arrived last. toLifeDetail reads its temperature and passes null before
     * either observer has run.
     */
    private var realtimeData: WeatherHomeBean.RealTimeBean? = null
    private var ivAudio: LottieAnimationView? = null
    /**
     * Coordinates, city name and code of the current city, set by other code. This class reads
     * them in onResume and toLifeDetail, and it only clears isNewCity after onResume has
     * refetched.
     */
    var lon = ""
    var lat = ""
    var isNewCity = false
    var address: MyAddressBean.ItemAddressBean? = null
    var city = ""
    var cityCode: Int = 0

    companion object {
        /**
         * Stores the address as a Serializable under the key address, the same key that loadData
         * reads back.
         */
        fun newInstance(address: MyAddressBean.ItemAddressBean): NewWeatherFragment {
            val args = Bundle()
            args.putSerializable("address", address)
            val fragment = NewWeatherFragment()
            fragment.arguments = args
            return fragment
        }


        const val CACHE_HOME_DATA = "cache_home_data"
        /**
         * Preference key that holds a day string. When it equals TimeUtil.getCurrDayString, the
         * forty-day page opens without the reward-video prompt.
         */
        const val LAST_FORTY_TIME = "last_forty_time"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_weather
    }

    /**
     * Main-thread handler that schedules stopAudioFun. Calling removeCallbacksAndMessages(null) on
     * it drops every pending task, not only that one.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun initView() {
        // Pads rlTop below the status bar for the immersive layout.
        ImmersionBar.with(this).titleBar(mDataBinding.rlTop).init()

        mDataBinding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        // The spinner stays on until the first totalWeatherData result turns it off.
        mDataBinding.swipeRefreshLayout.isRefreshing = true

        initRecyclerView()

        initListener()
    }

    override fun regEvent(): Boolean {
        return true
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initDataObserver() {
        mViewModel.totalWeatherData.observe(this) {
            // Any result ends the refresh spinner, including one from pull-to-refresh that arrives
            // before the 3000 ms timeout.
            mDataBinding.swipeRefreshLayout.isRefreshing = false
            weatherHomeBean = it.weatherHomeBean
            realtimeData = weatherHomeBean.realtimeData
            WeatherStatusUtil.setBgAnimationByStatus(
                mDataBinding.ivBgTop, mDataBinding.ivBgTopImg, weatherHomeBean.realtimeData.skycon
            )
            // Uses address!!, so loadData or refresh must have set the address before the first
            // result arrives.
            EventBus.getDefault().post(LoadWeatherSuccessEvent(address!!.areaId))
            weatherAdapter?.weatherTotalData = it
            // Every row except the type 1 ad slots is redrawn, so ad views are not rebuilt on each
            // data update.
            weatherAdapter?.data?.forEachIndexed { index, homeWeatherItemData ->
                if (homeWeatherItemData.itemType != 1) {
                    weatherAdapter?.notifyItemChanged(index)
                }
            }
            // An areaId of 0 or below means no place is chosen, and the title falls back to a
            // prompt asking the user to pick a city manually.
            if (it.selectPlace.areaId > 0) {
                mDataBinding.tvPosition.text = it.selectPlace.areaName
            } else {
                mDataBinding.tvPosition.text = "请手动选择城市"
            }

            if (isWeatherforecastking()) {
                it.weatherHomeBean?.let { home ->
                    val weatherByStatus =
                        WeatherStatusUtil.getWeatherByStatus(home.realtimeData.skycon)
                    (fv(R.id.tv_home_listen) as TextView?)?.text =
                        "今天天气 $weatherByStatus"
                }
            } else if (isTheForecaster()) {
                // Sticky posting keeps the latest data in EventBus, so a subscriber that registers
                // later still receives it.
                EventBus.getDefault().postSticky(HomeWeatherTotalDataEvent(it))
            }
        }

        // Receives the Base64 audio for the requested text. The play animation restarts here and
        // again inside playWeatherForecastMp3.
        mViewModel.mWeatherForecastAudioBase64.observe(this) { audioBase64Str ->
            ivAudio?.run {
                cancelAnimation()
                setAnimation("json/weather_play_icon.json")
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }
            // FileOutputStream overwrites any earlier clip at the path. If the file cannot be
            // created, the bytes are dropped and playback still runs on whatever the path holds.
            val pcmFile =
                if (FileUtil.createOrExistsFile(weatherForecastMp3Path)) FileOutputStream(
                    weatherForecastMp3Path
                ) else {
                    LogUtil.e("create $weatherForecastMp3Path failed!")
                    null
                }
            val decode = Base64Decoder().decodeBuffer(audioBase64Str)
            pcmFile?.write(decode)
            playWeatherForecastMp3()
        }

        lifecycleScope.launch {
            // collectLatest means only the most recently chosen city gets applied when
            // selections arrive quickly.
            mainShareVM.setCurrentCityFlow.collectLatest(CityInfoObserver(this@NewWeatherFragment))
        }

        mViewModel.mListenerWeatherBeanLiveData.observe(this) {
            if (it != null) {
                listenerWeatherBean = it
                // Sunrise and sunset go to the adapter, and only type 2 rows are redrawn to show
                // them.
                weatherAdapter?.sunStart = it.astroVo.sunrise
                weatherAdapter?.sunEnd = it.astroVo.sunset
                weatherAdapter?.data?.forEachIndexed { index, homeWeatherItemData ->
                    if (homeWeatherItemData.itemType == 2) {
                        weatherAdapter?.notifyItemChanged(index)
                    }
                }
                // The ?. skips any of these views that the inflated layout lacks.
                mDataBinding.root.findViewById<TextView>(R.id.tv_listen_temp_body)?.text =
                    "${it.apparenTemp}℃"
                mDataBinding.root.findViewById<TextView>(R.id.tv_listen_humidity)?.text = it.humidity
                mDataBinding.root.findViewById<TextView>(R.id.tv_listen_wind)?.text =
                    WeatherStatusUtil.getWindDescByNum(it.windDirection)
                mDataBinding.root.findViewById<TextView>(R.id.tv_listen_wind_level)?.text =
                    if (it.windSpeed.toInt() > 0) "${it.windSpeed}级" else "微风"
                mDataBinding.root.findViewById<TextView>(R.id.tv_tgwd)?.text = "${it.apparenTemp}°"
                mDataBinding.root.findViewById<TextView>(R.id.tv_pb)?.text = it.humidity
                // Humidity arrives as text such as 65%. The part before % is parsed, which gives a
                // progress of 65.
                mDataBinding.root.findViewById<ArchProgressBar>(R.id.progressbar)
                    ?.setProgress(it.humidity.split("%")[0].toInt())
            }
        }
        mViewModel.weatherDailyBeanLiveData.observe(this) {
            if (it != null) {
                weatherAdapter?.weatherDetailBean = it
                weatherAdapter?.data?.forEachIndexed { index, homeWeatherItemData ->
                    if (homeWeatherItemData.itemType == 11 || homeWeatherItemData.itemType == 14) {
                        weatherAdapter?.notifyItemChanged(index)
                    }
                }
            }
        }
        mViewModel.mHomeWeatherLiveData.observe(this) {

            if (it != null) {
                realtimeData = it.realtimeData
                // Index 1 is treated as today and index 2 as tomorrow, so the block below needs at
                // least three entries and renders nothing otherwise.
                val weatherDailyList = it.weatherDailyList
                //当前天气
                mDataBinding.root.findViewById<TextView>(R.id.tv_weather_today).text =
                    WeatherStatusUtil.getWeatherByStatus(realtimeData!!.skycon)

                // The life-tip labels come from the current realtime condition, not from the daily
                // forecast.
                getLife2String(WeatherStatusUtil.getWeatherByStatus(realtimeData!!.skycon))
                if (weatherDailyList.size > 2) {
                    val weatherDailyBeanV2 = weatherDailyList[1]
                    val weatherDailyBeanV3 = weatherDailyList[2]
                    // Equal min and max collapse to one value. For example, 20 and 20 give 20°C,
                    // while 18 and 25 give 18/25°C.
                    val temperatureStr1 =
                        if (weatherDailyBeanV2.minTemperature == weatherDailyBeanV2.maxTemperature) {
                            "${weatherDailyBeanV2.maxTemperature}°C"
                        } else {
                            "${weatherDailyBeanV2.minTemperature}/${weatherDailyBeanV2.maxTemperature}°C"
                        }
                    //今天温度区间
                    mDataBinding.root.findViewById<TextView>(R.id.tv_temperature_section).text =
                        temperatureStr1
                    //今天天气图标
                    WeatherStatusUtil.setIconImageByNum(
                        mDataBinding.root.findViewById<View>(R.id.iv_icon_today) as ImageView,
                        weatherDailyBeanV2.morningSkyconNum
                    )

                    val morningStatus =
                        WeatherStatusUtil.getWeatherDescByNum(weatherDailyBeanV3.morningSkyconNum)
                    val dayStatus =
                        WeatherStatusUtil.getWeatherDescByNum(weatherDailyBeanV3.afternoonSkyconNum)
                    // Differing morning and afternoon descriptions are joined with 转. Equal ones
                    // are shown once.
                    val statusStr =
                        if (morningStatus != dayStatus) "$morningStatus" + "转" + dayStatus else morningStatus
                    //明日天气
                    mDataBinding.root.findViewById<TextView>(R.id.tv_weather_next).text = statusStr


                    val temperatureStr2 =
                        if (weatherDailyBeanV3.minTemperature == weatherDailyBeanV3.maxTemperature) {
                            "${weatherDailyBeanV3.maxTemperature}°C"
                        } else {
                            "${weatherDailyBeanV3.minTemperature}/${weatherDailyBeanV3.maxTemperature}°C"
                        }

                    //明日温度区间
                    mDataBinding.root.findViewById<TextView>(R.id.tv_temperature_next).text =
                        temperatureStr2

                    //明日天气图标
                    WeatherStatusUtil.setIconImageByNum(
                        mDataBinding.root.findViewById<View>(R.id.iv_icon_next) as ImageView,
                        weatherDailyBeanV3.morningSkyconNum
                    )
                }
            }
        }
        mViewModel.mCurrentWeatherData.observe(this) {
            // The air-quality text is shown only in the isCsszdweather flavor.
            if (isCsszdweather()) {
                mDataBinding.root.findViewById<TextView>(R.id.tv_air_desc)?.text =
                    WeatherStatusUtil.getAirQualityDesc(it.aqiEnum)
            }
        }
        mViewModel.mFortyWeatherLiveData.observe(this) {
            // Builds the forty-day chart. The c value of each day is the plotted value and is
            // labeled as the high in priceDesc; the minimum and maximum of these values set the
            // axis.
            val fistPrices = ArrayList<String>()
            val secondPrices = ArrayList<String>()
            val threePrices = ArrayList<Int>()
            val priceDesc = ArrayList<String>()
            // The sentinels start outside any real temperature. With an empty list they stay as
            // they are, and the axis labels read 100000, 0 and -100000.
            var maxPrice = -100000
            var minPrice = 100000
            for (i in 0 until it.list.size) {
                maxPrice = max(maxPrice, it.list[i].c)
                minPrice = min(minPrice, it.list[i].c)
                var first = WeatherStatusUtil.getStringEntityByDesc(it.list[i].a)
                val second = WeatherStatusUtil.getStringEntityByDesc(it.list[i].b)
                // If only the second half of a day mentions rain, that description replaces the
                // first one, so a day with rain in either half is labeled with rain.
                if (!first.contains("雨") && second.contains("雨")) {
                    first = second
                }
                fistPrices.add(first)
                threePrices.add(it.list[i].c)
                priceDesc.add("${it.list[i].date} ${first} 最高${it.list[i].c}°")
            }
            // Integer division rounds toward zero. For example, min 3 and max 10 give 6 for the
            // middle label.
            val avg = (minPrice + maxPrice) / 2
            // The first label is the rain text, followed by the min, middle and max values.
            secondPrices.add("雨")
            secondPrices.add("$minPrice")
            secondPrices.add("$avg")
            secondPrices.add("$maxPrice")
            weatherAdapter?.setChartValue(threePrices, fistPrices, secondPrices, priceDesc)
            // Only type 4 rows draw this chart, so only they are redrawn.
            weatherAdapter?.data?.forEachIndexed { index, homeWeatherItemData ->
                if (homeWeatherItemData.itemType == 4) {
                    weatherAdapter?.notifyItemChanged(index)
                }
            }
        }

        mViewModel.lifeDetailData.observe(this) {
            // The life-index tips are shown only in the isCsctjyweather flavor.
            if (isCsctjyweather()) {
                mDataBinding.root.findViewById<TextView>(R.id.tv_des)?.text = it.tips
            }
        }
    }

    /**
     * Maps a condition description to fixed life-tip texts by keyword. Each chain tests keywords
     * in order and the first hit wins, so a text containing both 晴 and 多云 takes the 晴 value. These
     * lookups use no ?., so the layout must contain every one of these views.
     */
    private fun getLife2String(weatherByStatus: String) {
        mDataBinding.root.findViewById<TextView>(R.id.tv_life2_1).text =
            if (weatherByStatus.contains("雨")) "带伞" else "不带伞"
        mDataBinding.root.findViewById<TextView>(R.id.tv_life2_2).text =
            if (weatherByStatus.contains("晴")) "少发" else if (weatherByStatus.contains("多云")) "较易发" else "易发"
        mDataBinding.root.findViewById<TextView>(R.id.tv_life2_3).text =
            if (weatherByStatus.contains("晴")) "适宜" else if (weatherByStatus.contains("多云") || weatherByStatus.contains(
                    "阴"
                )
            ) "较适宜" else "不宜"
        mDataBinding.root.findViewById<TextView>(R.id.tv_life2_4).text =
            if (weatherByStatus.contains("晴")) "适宜" else if (weatherByStatus.contains("多云")) "较适宜" else if (weatherByStatus.contains(
                    "阴"
                )
            ) "不太适宜" else "不宜"
        mDataBinding.root.findViewById<TextView>(R.id.tv_life2_5).text =
            if (weatherByStatus.contains("晴")) "适宜" else if (weatherByStatus.contains("多云")) "较适宜" else if (weatherByStatus.contains(
                    "阴"
                )
            ) "不太适宜" else "不宜"
        mDataBinding.root.findViewById<TextView>(R.id.tv_life2_6).text =
            if (weatherByStatus.contains("晴")) "适宜" else if (weatherByStatus.contains("多云")) "较适宜" else if (weatherByStatus.contains(
                    "阴"
                )
            ) "不太适宜" else "不宜"
        mDataBinding.root.findViewById<TextView>(R.id.tv_life2_7).text =
            if (weatherByStatus.contains("晴")) "适宜" else if (weatherByStatus.contains("多云")) "较适宜" else if (weatherByStatus.contains(
                    "阴"
                )
            ) "不太适宜" else "不宜"

        // Keywords are tested in the order 晴, 多云, 阴, 雨, 雪, 雾. A description that matches none of
        // them leaves the text empty.
        mDataBinding.root.findViewById<TextView>(R.id.tv_home_dressing).text =
            if (weatherByStatus.contains("晴")) "天气晴朗，紫外线强，注意防晒哦。" else if (weatherByStatus.contains(
                    "多云"
                )
            ) "天气多云，注意保暖，气温可能会下降。" else if (weatherByStatus.contains("阴")) "天气阴沉，心情可能会受到影响，注意调节情绪。" else if (weatherByStatus.contains(
                    "雨"
                )
            ) "出门记得带伞，雨天路面湿滑，注意交通安全。" else if (weatherByStatus.contains("雪")) "雪天路面容易结冰，请小心行走，避免滑倒。" else if (weatherByStatus.contains(
                    "雾"
                )
            ) "雾霾天气，请减少外出。" else ""
    }


    override fun loadData() {
        // Reads the address that newInstance stored. Without it, the next line throws.
        address = arguments?.get("address") as MyAddressBean.ItemAddressBean?
        mViewModel.initData(address!!)
        // Only these three flavors load the list into fl_ad.
        if (isWhxmweather() || isCsszdweather() || isCsctjyweather()) {
            requireActivity().loadBaiduCpuList(
                mDataBinding.root.findViewById<ViewGroup>(
                    R.id.fl_ad
                )
            )
        }
        handleMemberExperience()
    }

    /**
     * 处理体验vip的情况
     */
    private fun handleMemberExperience() {
        // Only temporary members get an expiry timer.
        if (LoginManager.isTemporaryMember().not()) return
        // The trial lasts two hours from the stored start, which is 2*60*60*1000 = 7,200,000 ms. A
        // start 30 minutes ago leaves 5,400,000 ms.
        val memberExperienceExpiredTime = LoginManager.getMemberExperienceTime() + 2 * 60 * 60 * 1000
        val remainingTime = memberExperienceExpiredTime - System.currentTimeMillis()
        if (remainingTime <= 0) return //已到期
        // A new expiry callback is posted each time loadData runs while the trial is active.
        mDataBinding.clRoot.postDelayed({
            handleMemberExperienceExpired()
        }, remainingTime)
    }

    /**
     * 会员体验到期时执行
     */
    private fun handleMemberExperienceExpired() {
        ToastUtil.showShort("您的会员体验已经到期")
        // Clearing the start time to 0 and posting AdSwitchEvent(true) lets onAdSwitchEvent mark
        // ads for display, and onResume then applies that mark.
        LoginManager.setMemberExperienceTime(0L)
        //显示广告
        EventBus.getDefault().post(AdSwitchEvent(true))
    }


    /**
     * Loads another address into the same fragment. The title and rows update when the new
     * totalWeatherData result arrives.
     */
    fun refresh(address: MyAddressBean.ItemAddressBean) {
        this.address = address
        mViewModel.initData(address)
    }

    /**
     * The JVM name is changed because the public var address already generates a getAddress method
     * with the same signature. Throws if no address has been set.
     */
    @JvmName("requireAddress")
    fun getAddress(): MyAddressBean.ItemAddressBean {
        return address!!
    }

    @SuppressLint("RestrictedApi", "UseRequireInsteadOfGet", "NotifyDataSetChanged")
    private fun initListener() {
        mDataBinding.swipeRefreshLayout.setOnRefreshListener {
            // Passes true as the second argument. The spinner is cleared after 3000 ms even if no
            // result has come back.
            mViewModel.initData(address!!, true)

            mDataBinding.swipeRefreshLayout.postDelayed({
                mDataBinding.swipeRefreshLayout.isRefreshing = false
            }, 3000)
            // Only these three flavors confirm the refresh with a toast, and it is shown at once
            // rather than when the data arrives.
            if (isPrecisionWeather() || isHnszmWeather() || isWhhmcWeather()) {
                ToastUtil.showShort("已更新至最新天气")
            }

        }
        mDataBinding.llLocation.setOnClickListener {
            val intent = Intent(requireActivity(), EditCityActivity::class.java)
            // Started through adActivity, after which the host activity fades between the screens.
            adActivity.startActivity(intent)
            requireActivity().overridePendingTransition(
                android.R.anim.fade_in, android.R.anim.fade_out
            )
        }
        mDataBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val lastVisibleItemPosition =
                        (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

                    // Having position 5 or later visible when scrolling stops completes the
                    // pending daily task that doDailyTask set up.
                    if (lastVisibleItemPosition >= 5) {
                        if (mViewModel.doTaskFlag) {
                            // A task started from the earn flow is completed as given. Otherwise
                            // only earn users complete it, and its type is set to 5 first.
                            if (mViewModel.fromEarn) {
                                mViewModel.completeDayTask(
                                    mViewModel.task, { showGetGoldDialog(it) }
                                )
                            } else {
                                if (UserTimeUtil.isEarnUser) {
                                    mViewModel.task.type = 5
                                    mViewModel.completeDayTask(
                                        mViewModel.task, { showGetGoldDialog(it) }
                                    )
                                }
                            }
                        }
                    }
                }
            }
        })

        if (isWeatherforecastking()) {
            // The listen row handler is attached only in the isWeatherforecastking flavor.
            fv<View>(R.id.ll_home_listen)?.clickDelay {
                playWeatherAudio()
            }
        }


        mDataBinding.root.findViewById<View>(R.id.btn_life0)?.clickDelay {
            toLifeDetail(Constants.LIFE_UMENG_KEY[0])
        }

        mDataBinding.root.findViewById<View>(R.id.btn_life1)?.clickDelay {
            toLifeDetail(Constants.LIFE_UMENG_KEY[1])
        }


        mDataBinding.root.findViewById<View>(R.id.btn_life2)?.clickDelay {
            toLifeDetail(Constants.LIFE_UMENG_KEY[2])
        }



        mDataBinding.root.findViewById<View>(R.id.btn_life3)?.clickDelay {
            toLifeDetail(Constants.LIFE_UMENG_KEY[3])
        }



        // From here on the button and key indexes differ: btn_life4 uses key 7, and btn_life5 to
        // btn_life7 use keys 4 to 6.
        mDataBinding.root.findViewById<View>(R.id.btn_life4)?.clickDelay {
            toLifeDetail(Constants.LIFE_UMENG_KEY[7])
        }


        mDataBinding.root.findViewById<View>(R.id.btn_life5)?.clickDelay {
            toLifeDetail(Constants.LIFE_UMENG_KEY[4])
        }


        mDataBinding.root.findViewById<View>(R.id.btn_life6)?.clickDelay {
            toLifeDetail(Constants.LIFE_UMENG_KEY[5])
        }



        mDataBinding.root.findViewById<View>(R.id.btn_life7)?.clickDelay {
            toLifeDetail(Constants.LIFE_UMENG_KEY[6])
        }
    }

    private fun initRecyclerView() {
        // The chosen integer list gives the row order. Each value is a view type, and 1 marks an
        // ad slot.
        val listData = ArrayList<Any>()
        // The first matching flavor check decides the list, and any other flavor gets the last
        // one.
        val themes = if (isMelancholicWeather()) {
            listOf(
                0,
                2,
                3,
                7,
                8,
                5,
                9,
                10
            )
        } else if (isPrecisionWeather()) {
            listOf(
                0,
                1,
                2,
                3,
                1,
                4,
                11,
                1
            )
        } else if (isWeatherforecastking()) {
            listOf(
                0,
                2,

                1,
                3,
                10,
                1
            )
        } else if (isTheForecaster()) {
            listOf(
                0,
                2,

                1,
                4,
                12
            )
        } else if (isWhxmweather()) {
            listOf(
                2
            )
        } else if (isCsszdweather()) {
            listOf(
                2
            )
        } else if (isHnszmWeather()) {
            listOf(
                0,
                1,
                7,
                2,
                3,
                1,
                4,
                14,
                11
            )
        } else if (isCsctjyweather()) {
            listOf(
                2,
                4
            )
        } else if (isCsszdEather()) {
            listOf(
                0,
                1,
                2,
                3,
                1,
                4,
                5,
                6
            )
        } else if (isWhhmcWeather()) {
            listOf(
                0,
                2,

                1,
                3,
                6
            )
        } else if (isHnsszyWeather()) {
            listOf(
                0,
                7,

                1,

                2,
                12
            )
        } else {
            listOf(
                0,
                2,
                1,

                7,

                3,
                1,

                4,
                5,

                1
            )
        }
        for (value in themes) {
            val homeWeatherItemData = HomeWeatherItemData(value)
            weatherDataList.add(homeWeatherItemData)
            // 类型 1 为广告位
            if (value == 1) {
                listData.add(AdBean())
                continue
            }
            listData.add(homeWeatherItemData)
        }
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(
            requireContext(), RecyclerView.VERTICAL, false
        )
        weatherAdapter = HomeWeatherAdapter(childFragmentManager).apply {
            setList(weatherDataList)
        }
        // mData receives listData, the variant that has AdBean objects at the ad positions.
        weatherAdapter?.mData?.addAll(listData)
        mDataBinding.recyclerView.adapter = weatherAdapter
        initAdapterEvent()

        weatherAdapter?.addChildClickViewIds(R.id.ll_all_yb)
        // Only the ll_all_yb child inside a type 2 row reacts. It opens the forty-day page with no
        // member or reward check.
        weatherAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val view1 = weatherAdapter?.getItemViewType(position)
            when (view1) {
                2 -> {
                    when (view.id) {
                        R.id.ll_all_yb -> mViewModel.goToFortyActivity(requireActivity())
                        else -> {}
                    }
                }
                else -> {}
            }

        }

    }

    //滚动监听
    private var mLastStart = -1
    private var mLastEnd = -1

    private fun initAdapterEvent() {
        weatherAdapter?.setOnItemClickListener { adapter, view, position ->
            when (weatherAdapter?.getItemViewType(position)) {
                //点击跳转到40日预报
                4 -> {
                    // Members open the forty-day page directly. Others see the reward-video prompt
                    // unless the stored day equals today.
                    if (LoginManager.isMember()) {
                        mViewModel.goToFortyActivity(requireActivity())
                        return@setOnItemClickListener
                    }
                    if (TimeUtil.getCurrDayString() != CacheUtil.getSharedPreferences(LAST_FORTY_TIME)) {
                        showFortyWeatherTipDialog()
                    } else {
                        mViewModel.goToFortyActivity(requireActivity())
                    }
                }
                // Types 8, 9 and 10 all open the same detail screen with the address, and only in
                // the melancholic flavor.
                8 -> {
                    if (isMelancholicWeather()) {
                        StubActivity.go(
                            requireContext(),
                            "com.jallenia.weather.melancholic.ui.ServiceDetailFragment",
                            true,
                            true,
                            { it.putSerializable("address", address) }
                        )
                    }
                }
                9 -> {
                    if (isMelancholicWeather()) {
                        StubActivity.go(
                            requireContext(),
                            "com.jallenia.weather.melancholic.ui.ServiceDetailFragment",
                            true,
                            true,
                            { it.putSerializable("address", address) }
                        )
                    }
                }
                10 -> {
                    if (isMelancholicWeather()) {
                        StubActivity.go(
                            requireContext(),
                            "com.jallenia.weather.melancholic.ui.ServiceDetailFragment",
                            true,
                            true,
                            { it.putSerializable("address", address) }
                        )
                    }
                }
            }
        }

        weatherAdapter?.setListener(object : HomeWeatherAdapter.OnClickListener {

            override fun clickToWeatherLine() {
                MobclickAgentUtil.onEvent("fifteen_weather_life_index")
                // Routing depends on the flavor: a view-model page, a 15-day screen or a tab
                // switch. The isWeatherforecastking, isHnszmWeather, isCsszdEather and
                // isWhhmcWeather flavors only record the analytics event.
                if (isLucky()) {
                    mainShareVM.go2WeatherLinePage()
                } else if (isMelancholicWeather()) {
                    // The 15-day screen opens only once the adapter holds a non-empty daily list.
                    if (weatherAdapter?.weatherTotalData?.weatherHomeBean?.weatherDailyList.isNullOrEmpty() == false) {
                        StubActivity.go(
                            requireContext(),
                            Future15DaysWeatherFragment::class.java.name,
                            true,
                            true,
                            { it.putSerializable("address", address) }
                        )
                    }
                } else if (isPrecisionWeather()) {
                    mainShareVM.changeTab(1)
                } else if (isWeatherforecastking() || isHnszmWeather() || isCsszdEather() || isWhhmcWeather()) {
                } else {
                    mainShareVM.changeTab(2)
                }
            }

            override fun onClickAudio() {
                // The precision flavor speaks text built from listenerWeatherBean, while the
                // others use weatherHomeBean.
                if (isPrecisionWeather()) {
                    playWeatherAudio2()
                } else {
                    playWeatherAudio()
                }
            }

            override fun clickToListenWeather() {
                // These three flavors play audio, and the others switch to tab 1.
                if (isWeatherforecastking() || isHnszmWeather() || isWhhmcWeather()) {
                    playWeatherAudio()
                } else {
                    mainShareVM.changeTab(1)
                }
            }
        })
        mDataBinding.ivSmartLot.setOnClickListener {
            val intent = Intent(requireActivity(), SmartLotActivity::class.java)
            intent.putExtra("signOffDelay", false)
            startActivity(intent)
        }


        mDataBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // start and end are captured for each idle event, and the delayed check compares
                // them with the recorded range.
                var start = -1
                var end = -1

                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val layoutManager = recyclerView.layoutManager
                        if (layoutManager is LinearLayoutManager) {
                            //当前屏幕所看到的子项中第一项的position
                            start = layoutManager.findFirstVisibleItemPosition()
                            //当前屏幕所看到的子项中最后一项的position
                            end = layoutManager.findLastVisibleItemPosition()
                            // Only the first idle after a reset records the range. Later idles
                            // before the check leave it untouched.
                            if (mLastStart == -1 && mLastEnd == -1) {
                                mLastStart = start
                                mLastEnd = end
                            }
                        }

                        // After 1000 ms, if this event's range still equals the recorded one, the
                        // adapter may load ads for that range. For example, an idle at 3..7 with
                        // nothing recorded records 3..7 and then calls canLoadAd(true, 3, 7). The
                        // record is cleared either way.
                        mDataBinding.recyclerView.postDelayed(
                            {
                                //一秒后的index与之前一致，则说明停止了滚动
                                if (start == mLastStart && end == mLastEnd) {
                                    weatherAdapter?.canLoadAd(true, start, end)
                                }

                                mLastStart = -1
                                mLastEnd = -1
                            },
                            1000
                        )
                    }

                    // Dragging stops ad loading until a later idle check enables it again.
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        //拖动状态，暂不加载广告
                        weatherAdapter?.canLoadAd(false)
                    }
                }
            }
        })
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun playWeatherForecastMp3() {
        ivAudio?.run {
            cancelAnimation()
            setAnimation("json/weather_play_icon.json")
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }

        // Any previous pool and its streams are released before a new pool is built with room for
        // two streams, the track and the clip.
        soundPool?.release()
        soundPool = SoundPool.Builder().setMaxStreams(2).build()
        var beiJingId: Int? = null
        // This local shadows the field. The load ids stay local, and only the play result is
        // written to the field through this@NewWeatherFragment.
        var weatherForecastId: Int? = null
        var duration = 0
        var audioSuccessLoadCount = 0
        // Playback waits until both sounds report a successful load, the background track and the
        // forecast file, so the two always start together. Any failed load shows the retry toast
        // instead. The loading dialog is closed on every callback, whether it succeeded or failed.
        // The listener is set before the loads, as SoundPool drops load events that come earlier.
        soundPool?.setOnLoadCompleteListener { soudPool, _, status ->
            LoadingUtils.closeDialog()
            // SoundPool reports status 0 for a successful load.
            if (status != 0) {
                ToastUtil.showShort("播放失败，请重试")
            } else {
                audioSuccessLoadCount++
                if (audioSuccessLoadCount == 2) {
                    beiJingId?.let {
                        // The background track plays at 0.6 volume and the clip at full volume,
                        // each once with no looping.
                        this@NewWeatherFragment.weatherBgMusicId =
                            soudPool.play(it, 0.6f, 0.6f, 1, 0, 1f)
                    }
                    weatherForecastId?.let {
                        this@NewWeatherFragment.weatherForecastId =
                            soudPool.play(it, 1f, 1f, 1, 0, 1f)
                        // stopAudioFun is scheduled after the clip's duration to reset the playing
                        // state and the animation. It does not stop the streams.
                        handler.postDelayed(stopAudioFun, duration.toLong())
                    }
                }

            }
        }
        // Both loads are asynchronous and return their ids at once, and the listener plays them
        // once both have succeeded.
        beiJingId = soundPool?.load(requireContext(), R.raw.weatherbeijingmusic, 1)
        weatherForecastId = soundPool?.load(weatherForecastMp3Path, 1)

        // Without the file, the duration stays 0 and no MediaPlayer is built.
        if (File(weatherForecastMp3Path).exists() == false) return

        // MediaPlayer is used only to read the clip length in milliseconds and is released right
        // away. prepare runs synchronously.
        val mp = MediaPlayer()
        mp.setDataSource(weatherForecastMp3Path)
        mp.prepare()
        duration = mp.duration
        mp.release()


    }

    /**
     * Releasing the pool frees both loaded sounds along with any playback.
     */
    override fun onDestroy() {
        soundPool?.release()
        soundPool = null
        super.onDestroy()
    }

    private fun showFortyWeatherTipDialog() {
        // The confirm button dismisses the dialog, logs the analytics event and starts a reward
        // video. Only a granted reward opens the forty-day page.
        fortyWeatherTipDialog = DialogHelper.showCommonDialog(
            requireActivity(),
            "",
            "观看完整视频，播放完成，就可以免费查看40日天气预报（当日有效）",
            "",
            "观看视频",
            {},
            {
                it.dismiss()
                MobclickAgent.onEvent(Utils.getApp(), "see_forty_reward")
                adActivity.startRewardVideoAD(
                    true,
                    onReward = { mViewModel.goToFortyActivity(requireActivity()) }
                )
            },
            1
        )
    }

    fun showGetGoldDialog(data: ReceiveGoldData) {
        // The dialog button starts a reward video, and the dialog is dismissed only when the
        // reward is granted.
        getGoldDialog = DialogHelper.showSuccessDialogInternal(
            adActivity,
            data,
            "查看生活指数",
            { dialog ->
                adActivity.startRewardVideoAD(
                    onReward = { dialog.dismiss() }
                )
            }
        )
    }

    /**
     * Works as a toggle on mWeatherForecastPlayStatus. While playing it stops; otherwise it builds
     * text from weatherHomeBean and plays it.
     */
    fun playWeatherAudio() {
        // Records the click in MMKV under isClickWeatherAudio.
        MMKVUtil.save("isClickWeatherAudio", "1")
        val stopPlay = mViewModel.mWeatherForecastPlayStatus.value == true
        if (stopPlay) {
            mViewModel.mWeatherForecastPlayStatus.value = false
            weatherBgMusicId?.let { soundPool?.stop(it) }
            weatherForecastId?.let { soundPool?.stop(it) }
            // Clears the pending stopAudioFun along with any other task on this handler.
            handler.removeCallbacksAndMessages(null)
            ivAudio?.run {
                cancelAnimation()
                // A progress of 1 jumps the animation to its last frame.
                progress = 1f
            }
            return
        }
        // Nothing is played before the first totalWeatherData result.
        if (!::weatherHomeBean.isInitialized) return
        mViewModel.mWeatherForecastPlayStatus.value = true
        val weatherDailyList = weatherHomeBean.weatherDailyList
        val realtimeData = weatherHomeBean.realtimeData
        // Indexes 1 and 2 supply today and tomorrow, as on the screen, so at least three entries
        // are needed. For example, 18 and 25 give 18到25度.
        if (weatherDailyList.size > 2) {
            val weatherDailyBeanV2 = weatherDailyList[1]
            val weatherDailyBeanV3 = weatherDailyList[2]
            val temperatureStr1 =
                if (weatherDailyBeanV2.minTemperature == weatherDailyBeanV2.maxTemperature) {
                    "${weatherDailyBeanV2.maxTemperature}度"
                } else {
                    "${weatherDailyBeanV2.minTemperature}到${weatherDailyBeanV2.maxTemperature}度"
                }

            val temperatureStr2 =
                if (weatherDailyBeanV3.minTemperature == weatherDailyBeanV3.maxTemperature) {
                    "${weatherDailyBeanV3.maxTemperature}度"
                } else {
                    "${weatherDailyBeanV3.minTemperature}到${weatherDailyBeanV3.maxTemperature}度"
                }

            val morningStatus =
                WeatherStatusUtil.getWeatherDescByNum(weatherDailyBeanV3.morningSkyconNum)
            val dayStatus = WeatherStatusUtil.getWeatherDescByNum(weatherDailyBeanV3.afternoonSkyconNum)
            val statusStr = if (morningStatus != dayStatus) "$morningStatus" + "转" + dayStatus else morningStatus
            // The spoken text joins the app name, the current condition, today's range and air
            // quality, then tomorrow's condition, range and air quality.
            val text =
                "${resources.getString(R.string.app_name)}，为您播报当前天气" + WeatherStatusUtil.getWeatherByStatus(
                    realtimeData.skycon
                ) + "，温度" + temperatureStr1 + "，空气质量" + WeatherStatusUtil.getAirQualityDesc(
                    weatherDailyBeanV2.aqiEnum
                ) + "，明天天气，$statusStr" + "，温度" + temperatureStr2 + "，空气质量" + WeatherStatusUtil.getAirQualityDesc(
                    weatherDailyBeanV3.aqiEnum
                )
            // If the text is the same as last time, the clip file already holds it, so it is
            // replayed with no new conversion request.
            if (mViewModel.mWeatherAudioText == text) {
                playWeatherForecastMp3()
                return
            }
            mViewModel.mWeatherAudioText = text
            // The loading dialog is closed by the SoundPool load listener once the converted clip
            // loads.
            LoadingUtils.showAudioLoadingDialog(requireContext())
            // The result comes back through the mWeatherForecastAudioBase64 observer, which writes
            // and plays the clip.
            mViewModel.text2audio(text)
        }
    }

    /**
     * Works the same toggle as playWeatherAudio, but the text comes from listenerWeatherBean and
     * city. Stopping here leaves the animation as it is.
     */
    private fun playWeatherAudio2() {
        MMKVUtil.save("isClickWeatherAudio", "1")
        val stopPlay = mViewModel.mWeatherForecastPlayStatus.value == true
        if (stopPlay) {
            mViewModel.mWeatherForecastPlayStatus.value = false
            weatherBgMusicId?.let { soundPool?.stop(it) }
            weatherForecastId?.let { soundPool?.stop(it) }
            handler.removeCallbacksAndMessages(null)
            return
        }
        mViewModel.mWeatherForecastPlayStatus.value = true
        val listenerWeatherBean = listenerWeatherBean
        val text = if (listenerWeatherBean != null) {
            // The spread is e minus f; for example, f 18 and e 25 give 7. The wind part uses the
            // same light-breeze rule as the listener observer.
            var str =
                "${resources.getString(R.string.app_name)}为您播报当前天气,$city" + "今日温度${listenerWeatherBean.f}至${listenerWeatherBean.e}度," + "温差${listenerWeatherBean.e - listenerWeatherBean.f}度" + "，当前温度${listenerWeatherBean.temp}度，" + "当前体感温度${listenerWeatherBean.apparenTemp}度，" + "空气湿度${listenerWeatherBean.humidity}" + "今日有${WeatherStatusUtil.getWindDescByNum(listenerWeatherBean.windDirection)}" + "风力${if (listenerWeatherBean.windSpeed.toInt() > 0) "${listenerWeatherBean.windSpeed}级" else "微风"}"
            str
        } else {
            null
        }
        // As in playWeatherAudio, unchanged text replays the existing clip.
        if (mViewModel.mWeatherAudioText == text) {
            playWeatherForecastMp3()
            return
        }
        mViewModel.mWeatherAudioText = text.toString()
        LoadingUtils.showAudioLoadingDialog(requireContext())
        mViewModel.text2audio(text.toString())
    }

    /**
     * Every clip shares this one file in the app's external files directory, and each new
     * conversion overwrites it.
     */
    private val weatherForecastMp3Path =
        Utils.getApp().getExternalFilesDir("/Download/")?.path + "/audio/weatherforecast.mp3"

    /**
     * Returns the same Runnable instance that the handler posts, so a caller holding it refers to
     * the exact task this fragment schedules.
     */
    fun getStopAudioFun(): Runnable = stopAudioFun

    private val gson: Gson by lazy {
        GsonBuilder().create()
    }

    @SuppressLint("Range")
    private val stopAudioFun = Runnable {
        stopAudio()
    }

    /**
     * Marks playback as ended, so the next playWeatherAudio call starts playback rather than
     * stopping it. The SoundPool streams are not touched.
     */
    private fun stopAudio() {
        ivAudio?.cancelAnimation()
        ivAudio?.progress = 3f
        mViewModel.mWeatherForecastPlayStatus.value = false
    }

    override fun onResume() {
        super.onResume()
        // In these four flavors, a pending city change refetches the listen data, the daily detail
        // and the dressing life index. It then clears isNewCity, so this happens once per change.
        if (isPrecisionWeather() || isCsszdweather() || isHnszmWeather() || isCsctjyweather()) {
            if (isNewCity) {
                mViewModel.getHearWeather(cityCode, lon, lat)
                mViewModel.getDailyWeatherDetail(cityCode.toString(), lon, lat, 1)
                mViewModel.lifeIndexDetail(cityCode.toString(), lon, lat, "dressing")
                isNewCity = false
            }
        }

        // When isExitVipShowAd reports true, the ads are shown and the flag is reset, so this runs
        // once per AdSwitchEvent(true).
        if (isExitVipShowAd()) {
            showAdView()
            setExitVipShowAd(false)
        }

    }


    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Non-null state means the fragment was recreated, so any loading dialog left open is
        // closed.
        if (savedInstanceState != null) {
            LoadingUtils.closeDialog()
        }
    }

    fun refreshNotification(isRefresh: Boolean, callBack: () -> Unit) {
        // Requires loaded data with at least two daily entries, because index 1 is sent as today's
        // forecast. Otherwise nothing happens and the callback is not called.
        if (::weatherHomeBean.isInitialized) {
            if (weatherHomeBean.weatherDailyList != null) {
                if (weatherHomeBean.weatherDailyList.size >= 2) {
                    // Reads the place from the latest totalWeatherData value with !!.
                    LocalPlaceManager.setCurrentPlace(mViewModel.totalWeatherData.value?.selectPlace!!)
                    LocalPlaceManager.setCurrentRealTimeWeather(weatherHomeBean.realtimeData)
                    // On refresh the callback runs at once and the notification event follows 3000
                    // ms later, reading weatherHomeBean when the delay ends. Otherwise the event
                    // is posted right away.
                    if (isRefresh) {
                        callBack.invoke()
                        mDataBinding.swipeRefreshLayout.postDelayed({
                            EventBus.getDefault().post(
                                SyncNotificationEvent(
                                    weatherHomeBean.realtimeData,
                                    weatherHomeBean.weatherDailyList[1]
                                )
                            )
                        }, 3000)
                    } else {
                        EventBus.getDefault().post(
                            SyncNotificationEvent(
                                weatherHomeBean.realtimeData,
                                weatherHomeBean.weatherDailyList[1]
                            )
                        )
                    }
                }
            }
        }
    }


    fun scrollToTop() {
        mDataBinding.recyclerView.scrollToPosition(0)
    }

    /**
     * Logs the analytics event, then opens the life detail screen with the city name, code,
     * coordinates, index type and current temperature. The temperature is null before any realtime
     * data has arrived.
     */
    private fun toLifeDetail(type: String) {
        MobclickAgentUtil.onEvent("home_life_index")
        val intent = Intent(requireContext(), LifeDetailActivity::class.java)
        intent.putExtra("areaName", city)
        intent.putExtra("code", cityCode.toString())
        intent.putExtra("lat", lat.toString())
        intent.putExtra("lon", lon.toString())
        intent.putExtra("lifeIndexType", type)
        intent.putExtra("tem", realtimeData?.temperature)

        requireContext().startActivity(
            intent
        )
    }

    fun doDailyTask(task: TaskCenterData.PointDailyTask) {
        // Sets the flags that the first scroll listener checks. The gold reward follows only after
        // the list is scrolled so that position 5 is visible.
        mViewModel.doTaskFlag = true
        mViewModel.fromEarn = true
        mViewModel.task = task
        if (mViewModel.doTaskFlag) {
            noticeTaskDialog = DialogHelper.showNoticeTaskDialog(
                requireActivity(), "上滑查看“生活指数”" + "\n" + "即可获得金币"
            )
        }
    }

    /**
     * Redraws row 0 to update its red-dot marker.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeRemoveRed(event: RemoveRedEvent) {
        //刷新首页红点显示
        weatherAdapter?.notifyItemChanged(0)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSwitchEvent(event: AdSwitchEvent) {
        // Showing ads is deferred to onResume through setExitVipShowAd, while hiding them happens
        // immediately.
        if (event.isShowAd) {
            setExitVipShowAd(true)
        } else {
            hideAdView()
        }
    }

    /**
     * 隐藏广告位
     */
    fun hideAdView() {
        weatherAdapter?.hideAdView()
    }

    fun noticeAdapterLoadAllFeed() {
    }

    fun showAdView() {
        weatherAdapter?.showAdView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doubleSignSuccessEvent(event: DoubleSignSuccessEvent) {
        // Redraws row 0 after a double sign-in succeeds.
        weatherAdapter?.notifyItemChanged(0)
    }
}
