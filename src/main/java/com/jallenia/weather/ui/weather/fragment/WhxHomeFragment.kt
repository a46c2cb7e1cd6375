/*
 * Shows the home weather screen for one saved address as a RecyclerView of typed cards plus header
 * views, and also speaks a weather summary aloud. loadData reads the "address" argument and asks
 * NewWeatherViewModel to load data. The view model's LiveData observers then fill the adapter,
 * rebind cards by item type and set header text. For audio, a spoken text is built and sent to the
 * view model for conversion; the Base64 result is written to an mp3 file, and SoundPool plays it
 * over a bundled background track. EventBus events refresh cards, switch ads on or off and carry
 * notification data. Most paths use address!!, so loadData or refresh must run before any reload.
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
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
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
import com.jallenia.weather.extension.isLucky
import com.jallenia.weather.extension.isMelancholicWeather
import com.jallenia.weather.extension.isPrecisionWeather
import com.jallenia.weather.extension.isTheForecaster
import com.jallenia.weather.extension.isWeatherforecastking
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
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.Base64Decoder

/**
 * Hosts both the card list and the header widgets found by id in the root view. Many widgets are
 * looked up with a null-safe findViewById, so a layout without a given id just skips that binding.
 */
class WhxHomeFragment : AdBaseFragment<NewWeatherViewModel, FragmentNewWeatherBinding>() {

    /**
     * Activity-scoped view model shared with sibling screens; used here only to switch tabs or
     * open the weather line page.
     */
    private val mainShareVM: MainShareViewModel by activityViewModels()
    /**
     * One HomeWeatherItemData per card type, appended once in initRecyclerView in the order of the
     * chosen flavor's type list.
     */
    private val weatherDataList = ArrayList<HomeWeatherItemData>()

    /**
     * Set from the fragment arguments in loadData or replaced by refresh; the refresh listener,
     * loadData and the totalWeatherData observer dereference it with !!.
     */
    private var address: MyAddressBean.ItemAddressBean? = null
    /**
     * cityCode, city, lon and lat are set from outside; onResume reloads with them when isNewCity
     * is set, and toLifeDetail forwards them as intent extras.
     */
    var cityCode: Int = 0
    var city = ""
    var lon = ""
    var lat = ""
    /**
     * Lottie icon looped while audio plays and stopped when it ends; every use is null-safe.
     */
    private var ivAudio: LottieAnimationView? = null
    var weatherAdapter: HomeWeatherAdapter? = null

    /**
     * Assigned on each totalWeatherData emission. playWeatherAudio reads it directly, so that path
     * needs the first emission to have arrived, while refreshNotification checks isInitialized
     * first.
     */
    private lateinit var weatherHomeBean: WeatherHomeBean
    /**
     * Filled by the mHomeWeatherLiveData observer; toLifeDetail sends its temperature, which is
     * null until that first emission.
     */
    private var realtimeData: WeatherHomeBean.RealTimeBean? = null
    /**
     * Latest listen-weather data; playWeatherAudio2 builds its spoken text from it, and the text
     * stays null while this is null.
     */
    private var listenerWeatherBean: ListenerWeatherBean? = null

    private var noticeTaskDialog: Dialog? = null

    /**
     * Main-thread handler whose only posted task here is stopAudioFun;
     * removeCallbacksAndMessages(null) cancels that pending stop when the user stops playback by
     * hand.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Rebuilt for every playback in playWeatherForecastMp3 after releasing the previous one, and
     * released in onDestroy.
     */
    private var soundPool: SoundPool? = null
    private val gson by lazy {
        Gson()
    }
    /**
     * Stream IDs returned by SoundPool.play, kept so a second tap can stop the running streams.
     * They differ from the sample IDs returned by load.
     */
    private var weatherForecastId: Int? = null
    private var weatherBgMusicId: Int? = null
    /**
     * Target file for each decoded audio result; every new conversion overwrites it, and playback
     * reads it back from here.
     */
    private val weatherForecastMp3Path =
        "${Utils.getApp().getExternalFilesDir("/Download/")?.path}/audio/weatherforecast.mp3"

    private var fortyWeatherTipDialog: Dialog? = null
    private var getGoldDialog: Dialog? = null
    /**
     * Set from outside when the city changes; onResume reloads once for it and then clears it.
     */
    var isNewCity: Boolean = false

    companion object {
        const val CACHE_HOME_DATA = "cache_home_data"
        /**
         * Preference key whose stored day string is compared with today's in the forty-day card
         * click handler; while it equals today, non-members skip the tip dialog.
         */
        const val LAST_FORTY_TIME = "last_forty_time"
        /**
         * Stores the address under the "address" key, which loadData reads back.
         */
        fun newInstance(address: MyAddressBean.ItemAddressBean): NewWeatherFragment {
            return NewWeatherFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("address", address)
                }
            }
        }
    }

    /**
     * Throws if called before loadData or refresh has set the address.
     */
    fun getAddress(): MyAddressBean.ItemAddressBean = address!!

    override fun getLayoutId() = R.layout.fragment_new_weather

    /**
     * The spinner starts as refreshing so it shows during the first load; the totalWeatherData
     * observer switches it off.
     */
    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(mDataBinding.root.findViewById<View>(R.id.rl_top))
            .init()

        mDataBinding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        mDataBinding.swipeRefreshLayout.isRefreshing = true

        initRecyclerView()

        initListener()
    }

    private fun initListener() {
        // Pull-to-refresh forces a reload with the true flag. The spinner is cleared after 3000 ms
        // even if no data arrives, or earlier by the observer when it does.
        mDataBinding.swipeRefreshLayout.setOnRefreshListener {
            mViewModel.initData(address!!, true)
            mDataBinding.swipeRefreshLayout.postDelayed({
                mDataBinding.swipeRefreshLayout.isRefreshing = false
            }, 3000)
            if (isPrecisionWeather())
                ToastUtil.showShort("已更新至最新天气")
        }
        mDataBinding.root.findViewById<View>(R.id.ll_location)?.setOnClickListener {
            adActivity.startActivity(Intent(requireActivity(), EditCityActivity::class.java))
            requireActivity().overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        }


        // Daily-task scroll check. When scrolling stops with adapter position 5 or higher visible,
        // an armed task (doTaskFlag) completes. Tasks started through doDailyTask (fromEarn)
        // complete directly. Otherwise only earn users qualify, and the task type is forced to 5.
        // For example, with nine cards, stopping with the sixth card (index 5) on screen shows the
        // gold dialog with the returned reward.
        mDataBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastCompletelyVisibleItemPosition =
                        layoutManager.findLastVisibleItemPosition()
                    if (lastCompletelyVisibleItemPosition >= 5) {
                        if (mViewModel.doTaskFlag) {
                            if (mViewModel.fromEarn) {
                                mViewModel.completeDayTask(mViewModel.task) {
                                    showGetGoldDialog(it)
                                }
                            } else {
                                if (UserTimeUtil.isEarnUser()) {
                                    mViewModel.task.type = 5
                                    mViewModel.completeDayTask(mViewModel.task) {
                                        showGetGoldDialog(it)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })

        // The header listen button is wired only in this flavor; other flavors reach audio through
        // the adapter callbacks.
        if (isWeatherforecastking()) {
            fv<View>(R.id.ll_home_listen)?.clickDelay {
                playWeatherAudio()
            }
        }

        // The buttons are not mapped in order: btn_life0 to btn_life3 use keys 0 to 3, btn_life4
        // uses key 7, and btn_life5 to btn_life7 use keys 4 to 6.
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
        // Parallel list added to the adapter's mData after setList. It holds the same card items,
        // except that each type-1 slot is replaced by a new AdBean.
        val x2exposureList = ArrayList<Any>()
        //1预留广告位
        val itemTypes = when {
            // The flavor checks are tried in order and the first true one picks the card sequence,
            // otherwise the nine-card default is used. For example, the Whxmweather flavor gives
            // types 0, 1, 2: three cards, one of them an ad slot.
            isMelancholicWeather() -> listOf(0, 2, 3, 7, 8, 5, 9, 10)
            isPrecisionWeather() -> listOf(0, 1, 2, 3, 1, 4, 11, 1)
            isWeatherforecastking() -> listOf(0, 2, 1, 3, 10, 1)
            isTheForecaster() -> listOf(0, 2, 1, 4, 12)
            isWhxmweather() -> listOf(0, 1, 2)
            else -> listOf(0, 2, 1, 7, 3, 1, 4, 5, 1)
        }

        // The index is ignored; each type gets one new item, added both to the card list and to
        // the exposure list.
        itemTypes.forEachIndexed { _, itemType ->
            val data = HomeWeatherItemData(itemType)
            weatherDataList.add(data)
            x2exposureList.add(if (itemType == 1) AdBean() else data)
        }

        val manager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mDataBinding.recyclerView.layoutManager = manager
        weatherAdapter = HomeWeatherAdapter(childFragmentManager)
        weatherAdapter?.setList(weatherDataList)
        weatherAdapter?.mData?.addAll(x2exposureList)
        mDataBinding.recyclerView.adapter = weatherAdapter
        // Only ll_all_yb is registered for child clicks, and it is handled only when the clicked
        // card has type 2, where it opens the forty-day page.
        weatherAdapter?.addChildClickViewIds(R.id.ll_all_yb)
        weatherAdapter?.setOnItemChildClickListener { _, view, position ->
            when (weatherAdapter?.getItemViewType(position)) {
                2 -> {
                    when (view.id) {
                        R.id.ll_all_yb -> {
                            mViewModel.goToFortyActivity(requireActivity())
                        }
                    }
                }
            }
        }
        // Whole-card clicks are dispatched by view type. Type 4 opens the forty-day page directly
        // for members. Non-members see the reward-video tip dialog unless the cached
        // LAST_FORTY_TIME day equals today.
        weatherAdapter?.setOnItemClickListener { _, _, position ->
            when (weatherAdapter?.getItemViewType(position)) {
                4 -> {
                    if (LoginManager.isMember()) {
                        mViewModel.goToFortyActivity(requireActivity())
                    } else {
                        if (TimeUtil.getCurrDayString() != CacheUtil.getSharedPreferences(
                                LAST_FORTY_TIME
                            )
                        )
                            showFortyWeatherTipDialog()
                        else
                            mViewModel.goToFortyActivity(requireActivity())
                    }
                }

                // Types 8, 9 and 10 all open the same service detail page, and only in the
                // melancholic flavor; other flavors ignore these clicks.
                8 -> {
                    if (isMelancholicWeather()) {
                        StubActivity.go(
                            requireContext(),
                            "com.jallenia.weather.melancholic.ui.ServiceDetailFragment",
                            true,
                            true,
                            im = {})
                    }
                }

                9 -> {
                    if (isMelancholicWeather()) {
                        StubActivity.go(
                            requireContext(),
                            "com.jallenia.weather.melancholic.ui.ServiceDetailFragment",
                            true,
                            true,
                            im = {})
                    }
                }

                10 -> {
                    if (isMelancholicWeather()) {
                        StubActivity.go(
                            requireContext(),
                            "com.jallenia.weather.melancholic.ui.ServiceDetailFragment",
                            true,
                            true,
                            im = {})
                    }
                }
            }
        }

        // Callbacks raised from inside adapter cards, each routed by flavor.
        weatherAdapter?.setListener(object : HomeWeatherAdapter.OnClickListener {
            override fun clickToListenWeather() {
                if (isWeatherforecastking()) {
                    playWeatherAudio()
                } else {
                    mainShareVM.changeTab(1)
                }
            }

            // The branch order matters: isLucky is tested first. The melancholic flavor opens the
            // 15-day page only when the adapter already holds a non-empty daily list. The
            // forecast-king flavor does nothing here.
            override fun clickToWeatherLine() {
                MobclickAgentUtil.onEvent("fifteen_weather_life_index")
                when {
                    isLucky() -> mainShareVM.go2WeatherLinePage()
                    isMelancholicWeather() -> {
                        val dailyList = weatherAdapter?.weatherTotalData?.weatherHomeBean?.weatherDailyList
                        if (!dailyList.isNullOrEmpty())
                            StubActivity.go(
                                requireContext(),
                                Future15DaysWeatherFragment::class.java.name,
                                true,
                                true,
                                im = {}
                            )
                    }

                    isPrecisionWeather() -> mainShareVM.changeTab(1)
                    isWeatherforecastking() -> {}
                    else -> mainShareVM.changeTab(2)
                }
            }

            // The precision flavor speaks text built from listen-weather data; all others use the
            // home-weather summary.
            override fun onClickAudio() {
                if (isPrecisionWeather())
                    playWeatherAudio2()
                else
                    playWeatherAudio()
            }
        })
        mDataBinding.root.findViewById<View>(R.id.iv_smart_lot)?.setOnClickListener {
            startActivity(Intent(requireActivity(), SmartLotActivity::class.java).apply {
                putExtra("signOffDelay", false)
            })
        }
        // Ad-loading gate. Dragging turns ad loading off. On idle, only the first idle after a
        // reset stores its visible range in mLastStart/mLastEnd. After 1 s the range captured at
        // that idle is compared with the stored one, and the fields are reset to -1. For example,
        // idle at 2..5 stores 2..5, and its callback matches and loads ads for 2..5. A second idle
        // at 3..6 within that second finds 2..5 already stored, so its check fails.
        mDataBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        var start = -1
                        var end = -1
                        val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
                        if (layoutManager != null) {
                            if (layoutManager is LinearLayoutManager) {
                                start = layoutManager.findFirstVisibleItemPosition()
                                end = layoutManager.findLastVisibleItemPosition()
                                if (mLastStart == -1 && mLastEnd == -1) {
                                    mLastStart = start
                                    mLastEnd = end
                                }
                            }
                        }
                        // 停止滚动1秒后可见范围未变才加载广告
                        mDataBinding.recyclerView.postDelayed({
                            if (start == mLastStart && end == mLastEnd)
                                weatherAdapter?.canLoadAd(true, start, end)
                            mLastStart = -1
                            mLastEnd = -1
                        }, 1000)
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        weatherAdapter?.canLoadAd(false)
                    }
                }
            }
        })

    }

    /**
     * Ends a temporary membership two hours (7,200,000 ms) after memberExperienceTime. For
     * example, 30 minutes after the start, l is 90 minutes and the expiry toast, time reset and ad
     * re-enable event are scheduled for then. If the time has already passed, nothing is
     * scheduled.
     */
    private fun handleMemberExperience() {
        if (LoginManager.isTemporaryMember()) {
            val triggerAtMillis = LoginManager.memberExperienceTime + 2 * 60 * 60 * 1000
            val l = triggerAtMillis - System.currentTimeMillis()
            if (l > 0) {
                mDataBinding.clRoot.postDelayed({
                    ToastUtil.showShort("您的会员体验已经到期")
                    LoginManager.memberExperienceTime = 0L
                    EventBus.getDefault().post(AdSwitchEvent(true))
                }, l)
            }
        }
    }

    /**
     * Throws if the fragment was created without the "address" argument.
     */
    override fun loadData() {
        address = arguments?.get("address") as MyAddressBean.ItemAddressBean?
        mViewModel.initData(address!!)
        handleMemberExperience()
    }

    /**
     * Replaces the address and reloads without the force flag used by pull-to-refresh.
     */
    fun refresh(address: MyAddressBean.ItemAddressBean) {
        this.address = address
        mViewModel.initData(address)
    }

    override fun initDataObserver() {

        // Main data observer. It stops the spinner, stores the home bean, sets the background
        // animation from the current skycon and announces the loaded area id. It then hands the
        // data to the adapter and rebinds every card except type-1 ad slots, so ad views are not
        // rebound on each refresh.
        mViewModel.totalWeatherData.observe(this) {
            mDataBinding.swipeRefreshLayout.isRefreshing = false
            weatherHomeBean = it.weatherHomeBean
            WeatherStatusUtil.setBgAnimationByStatus(
                mDataBinding.ivBgTop,
                mDataBinding.ivBgTopImg,
                weatherHomeBean.realtimeData.skycon
            )
            EventBus.getDefault().post(LoadWeatherSuccessEvent(address!!.areaId))
            weatherAdapter?.weatherTotalData = it

            weatherAdapter?.data?.forEachIndexed { index, homeWeatherItemData ->
                if (homeWeatherItemData.itemType != 1)
                    weatherAdapter?.notifyItemChanged(index)
            }

            // An areaId above zero means a place is selected; otherwise the header asks the user
            // to choose a city by hand.
            if (it.selectPlace.areaId > 0) {
                mDataBinding.root.findViewById<TextView>(R.id.tv_position)?.text = it.selectPlace.areaName
            } else {
                mDataBinding.root.findViewById<TextView>(R.id.tv_position)?.text = "请手动选择城市"
            }

            if (isWeatherforecastking()) {
                it.weatherHomeBean?.let {
                    val weatherByStatus = WeatherStatusUtil.getWeatherByStatus(it.realtimeData.skycon)
                    fv<TextView>(R.id.tv_home_listen)?.text = "今天天气 $weatherByStatus"
                }
            } else if (isTheForecaster()) {
                // Sticky post, so subscribers that register later still receive the latest data.
                EventBus.getDefault().postSticky(HomeWeatherTotalDataEvent(it))
            }
        }

        // Conversion result observer. It starts the icon looping (repeatCount -1 repeats forever),
        // writes the decoded bytes to the mp3 path and starts playback. If the file cannot be
        // created, nothing is written, but playback still runs on whatever file is already at that
        // path.
        mViewModel.mWeatherForecastAudioBase64.observe(this) {
            if (ivAudio != null) {
                ivAudio?.cancelAnimation()
                ivAudio?.setAnimation("json/weather_play_icon.json")
                ivAudio?.repeatCount = -1
                ivAudio?.playAnimation()
            }
            val file = if (FileUtil.createOrExistsFile(weatherForecastMp3Path)) {
                FileOutputStream(weatherForecastMp3Path)
            } else {
                LogUtil.e("create ${weatherForecastMp3Path} failed!")
                null
            }

            val byte = Base64Decoder().decodeBuffer(it)

            file?.write(byte)

            playWeatherForecastMp3()
        }

        lifecycleScope.launch {
            mainShareVM.setCurrentCityFlow.collectLatest { }
        }

        // Keeps the listen-weather data for audio, passes sunrise and sunset to the adapter and
        // rebinds type-2 cards. It then fills the listen section; a wind speed whose Int value is
        // above zero shows as "N级", for example 3 gives "3级", and zero shows "微风".
        mViewModel.mListenerWeatherBeanLiveData.observe(this) {
            it?.let {
                listenerWeatherBean = it
                weatherAdapter?.sunStart = it.astroVo.sunrise
                weatherAdapter?.sunEnd = it.astroVo.sunset
                weatherAdapter?.data?.forEachIndexed { index, homeWeatherItemData ->
                    if (homeWeatherItemData.itemType == 2)
                        weatherAdapter?.notifyItemChanged(index)
                }
                mDataBinding.root.findViewById<TextView>(R.id.tv_listen_temp_body).text = "${it.apparenTemp}℃"
                mDataBinding.root.findViewById<TextView>(R.id.tv_listen_humidity).text = it.humidity
                mDataBinding.root.findViewById<TextView>(R.id.tv_listen_wind).text =
                    WeatherStatusUtil.getWindDescByNum(it.windDirection) + ":"
                mDataBinding.root.findViewById<TextView>(R.id.tv_listen_wind_level).text =
                    if (it.windSpeed.toInt() > 0) "${it.windSpeed}级" else "微风"
            }
        }

        // Daily detail data is used only by type-11 cards, so only those are rebound.
        mViewModel.weatherDailyBeanLiveData.observe(this) {
            it?.let {
                weatherAdapter?.weatherDetailBean = it

                weatherAdapter?.data?.forEachIndexed { index, homeWeatherItemData ->
                    if (homeWeatherItemData.itemType == 11)
                        weatherAdapter?.notifyItemChanged(index)
                }
            }
        }

        // Header summary. Index 1 of the daily list is used as today and index 2 as tomorrow, so
        // the block runs only with at least three entries. Equal min and max print once, for
        // example 18/18 gives "18°C", while 12/20 gives "12/20°C".
        mViewModel.mHomeWeatherLiveData.observe(this) {
            it?.let {
                realtimeData = it.realtimeData
                val dailyList = it.weatherDailyList
                mDataBinding.root.findViewById<TextView>(R.id.tv_weather_today).text =
                    WeatherStatusUtil.getWeatherByStatus(realtimeData!!.skycon)

                getLife2String(WeatherStatusUtil.getWeatherByStatus(realtimeData!!.skycon))

                // With two or fewer daily entries, only the current-weather text and the
                // life-index labels are updated.
                if (dailyList.size > 2) {
                    val todayWeekData = dailyList[1]
                    val tomorrowWeekData = dailyList[2]

                    val todayTemperatureSection =
                        if (todayWeekData.minTemperature == todayWeekData.maxTemperature) "${todayWeekData.maxTemperature}°C"
                        else "${todayWeekData.minTemperature}/${todayWeekData.maxTemperature}°C"
                    mDataBinding.root.findViewById<TextView>(R.id.tv_temperature_section).text =
                        todayTemperatureSection

                    val todayIcon = mDataBinding.root.findViewById<ImageView>(R.id.iv_icon_today)
                    // Both header icons use the morning sky code; the afternoon code only affects
                    // tomorrow's text.
                    WeatherStatusUtil.setIconImageByNum(todayIcon, todayWeekData.morningSkyconNum)

                    val morningIconDesc =
                        WeatherStatusUtil.getWeatherDescByNum(tomorrowWeekData.morningSkyconNum)
                    val afternoonIconDesc =
                        WeatherStatusUtil.getWeatherDescByNum(tomorrowWeekData.afternoonSkyconNum)
                    // A differing morning and afternoon description joins as "A转B", for example 晴
                    // then 多云 gives "晴转多云"; identical descriptions appear once.
                    val tomorrowIconDesc = if (morningIconDesc != afternoonIconDesc)
                        "${morningIconDesc}转${afternoonIconDesc}"
                    else
                        morningIconDesc

                    mDataBinding.root.findViewById<TextView>(R.id.tv_weather_next).text = tomorrowIconDesc

                    val tomorrowTemperatureSection =
                        if (tomorrowWeekData.minTemperature == tomorrowWeekData.maxTemperature) "${tomorrowWeekData.maxTemperature}°C"
                        else "${tomorrowWeekData.minTemperature}/${tomorrowWeekData.maxTemperature}°C"
                    mDataBinding.root.findViewById<TextView>(R.id.tv_temperature_next).text =
                        tomorrowTemperatureSection

                    val tomorrowIcon = mDataBinding.root.findViewById<ImageView>(R.id.iv_icon_next)
                    WeatherStatusUtil.setIconImageByNum(
                        tomorrowIcon,
                        tomorrowWeekData.morningSkyconNum
                    )

                }
            }
        }
    }

    /**
     * Sets life-index labels by substring tests on the current weather description, not on a
     * temperature. The tests run in a fixed order and the first match wins. For example, "小雨"
     * matches none of 晴, 多云 or 阴, so it gives 带伞, 易发 and 不宜 for the rest, plus the rain advice
     * text. A description matching none of the listed words leaves the dressing text empty.
     */
    private fun getLife2String(currTemp: String) {
        mDataBinding.root.findViewById<TextView>(R.id.tv_life2_1).text =
            if (currTemp.contains("雨")) "带伞" else "不带伞"
        mDataBinding.root.findViewById<TextView>(R.id.tv_life2_2).text =
            if (currTemp.contains("晴")) "少发" else if (currTemp.contains("多云")) "较易发" else "易发"
        mDataBinding.root.findViewById<TextView>(R.id.tv_life2_3).text =
            if (currTemp.contains("晴")) "适宜" else if (currTemp.contains("多云") || currTemp.contains(
                    "阴"
                )
            ) "较适宜" else "不宜"
        mDataBinding.root.findViewById<TextView>(R.id.tv_life2_4).text =
            if (currTemp.contains("晴")) "适宜" else if (currTemp.contains("多云")) "较适宜" else if (currTemp.contains(
                    "阴"
                )
            ) "不太适宜" else "不宜"
        mDataBinding.root.findViewById<TextView>(R.id.tv_life2_5).text =
            if (currTemp.contains("晴")) "适宜" else if (currTemp.contains("多云")) "较适宜" else if (currTemp.contains(
                    "阴"
                )
            ) "不太适宜" else "不宜"
        mDataBinding.root.findViewById<TextView>(R.id.tv_life2_6).text =
            if (currTemp.contains("晴")) "适宜" else if (currTemp.contains("多云")) "较适宜" else if (currTemp.contains(
                    "阴"
                )
            ) "不太适宜" else "不宜"
        mDataBinding.root.findViewById<TextView>(R.id.tv_life2_7).text =
            if (currTemp.contains("晴")) "适宜" else if (currTemp.contains("多云")) "较适宜" else if (currTemp.contains(
                    "阴"
                )
            ) "不太适宜" else "不宜"
        mDataBinding.root.findViewById<TextView>(R.id.tv_home_dressing).text =
            if (currTemp.contains("晴")) {
                "天气晴朗，紫外线强，注意防晒哦。"
            } else if (currTemp.contains("多云")) {
                "天气多云，注意保暖，气温可能会下降。"
            } else if (currTemp.contains("阴")) {
                "天气阴沉，心情可能会受到影响，注意调节情绪。"
            } else if (currTemp.contains("雨")) {
                "出门记得带伞，雨天路面湿滑，注意交通安全。"
            } else if (currTemp.contains("雪")) {
                "雪天路面容易结冰，请小心行走，避免滑倒。"
            } else if (currTemp.contains("雾")) {
                "雾霾天气，请减少外出。"
            } else {
                ""
            }
    }

    /**
     * For two flavors, a pending city change reloads the listen-weather data plus either the daily
     * detail or the home info, then clears the flag so the reload runs once. Separately, a pending
     * exit-VIP flag shows the ads and is then cleared.
     */
    override fun onResume() {
        super.onResume()
        when {
            isPrecisionWeather() -> {
                if (isNewCity) {
                    mViewModel.getHearWeather(cityCode, lon, lat)
                    mViewModel.getDailyWeatherDetail(cityCode.toString(), lon, lat, 1)
                    isNewCity = false
                }
            }

            isWhxmweather() -> {
                if (isNewCity) {
                    mViewModel.getHearWeather(cityCode, lon, lat)
                    mViewModel.getHomeWeatherInfo(cityCode, lon, lat)
                    isNewCity = false
                }
            }
        }
        if (isExitVipShowAd()) {
            showAdView()

            setExitVipShowAd(false)
        }
    }

    /**
     * Closes the loading dialog only when the view is rebuilt from saved state.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            LoadingUtils.closeDialog()
        }
    }

    /**
     * Releases the pool so its loaded samples and streams do not outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        soundPool?.release()
        soundPool = null
    }

    /**
     * -1 in both fields means no idle range is recorded; the ad-loading scroll listener sets and
     * resets them.
     */
    private var mLastStart = -1
    private var mLastEnd = -1

    /**
     * Play/stop toggle driven by mWeatherForecastPlayStatus. Stopping halts both streams and
     * cancels the pending stopAudioFun. Starting builds text from listen-weather data; if it
     * equals the last converted text, the existing mp3 is replayed without a new request.
     * Otherwise the text is stored, a loading dialog is shown and conversion is requested, and
     * playback resumes in the Base64 observer.
     */
    private fun playWeatherAudio2() {
        MMKVUtil.save("isClickWeatherAudio", "1")
        if (mViewModel.mWeatherForecastPlayStatus.value == true) {
            mViewModel.mWeatherForecastPlayStatus.value = false

            weatherBgMusicId?.let {
                soundPool?.stop(it)
            }

            weatherForecastId?.let {
                soundPool?.stop(it)
            }

            handler.removeCallbacksAndMessages(null)
        } else {
            mViewModel.mWeatherForecastPlayStatus.value = true
            var weatherAudioText: String? = null
            listenerWeatherBean?.let {
                // The spread is e minus f, for example f = 12 and e = 20 are read as "今日温度12至20度"
                // with "温差8度".
                weatherAudioText = resources.getString(R.string.app_name) + "为您播报当前天气" +
                        ",$city" +
                        "今日温度${it.f}至${it.e}度" +
                        ",温差${it.e - it.f}度，当前温度${it.temp}度，当前体感温度${it.apparenTemp}度，空气湿度${it.humidity}" +
                        "今日有${
                            WeatherStatusUtil.getWindDescByNum(it.windDirection)
                        }风力${if (it.windSpeed.toInt() > 0) "${it.windSpeed}级" else "微风"}"
            }

            if (mViewModel.mWeatherAudioText == weatherAudioText) {
                playWeatherForecastMp3()
            } else {
                mViewModel.mWeatherAudioText = weatherAudioText.toString()
                LoadingUtils.showAudioLoadingDialog(requireContext())

                mViewModel.text2audio(weatherAudioText.toString())
            }

        }
    }

    /**
     * The same toggle as playWeatherAudio2, but its text comes from weatherHomeBean, so it needs
     * the first home data emission to have arrived. Text is built only when the daily list has at
     * least three entries; otherwise it only marks the status as playing.
     */
    fun playWeatherAudio() {
        MMKVUtil.save("isClickWeatherAudio", "1")
        if (mViewModel.mWeatherForecastPlayStatus.value == true) {
            mViewModel.mWeatherForecastPlayStatus.value = false

            weatherBgMusicId?.let {
                soundPool?.stop(it)
            }

            weatherForecastId?.let {
                soundPool?.stop(it)
            }

            handler.removeCallbacksAndMessages(null)
            ivAudio?.cancelAnimation()
            // Moves the icon to its end frame so it rests on a still image after a manual stop.
            ivAudio?.setProgress(1.0f)
        } else {
            mViewModel.mWeatherForecastPlayStatus.value = true
            val daylist = weatherHomeBean.weatherDailyList
            val realTimeBean = weatherHomeBean.realtimeData
            if (daylist.size > 2) {
                // As in the header, index 1 is spoken as today and index 2 as tomorrow, with equal
                // min and max read once, for example "20度" rather than "20到20度".
                val todayWeekData = daylist[1]
                val tomorrowWeekData = daylist[2]
                val todayTemperatureSection =
                    if (todayWeekData.minTemperature == todayWeekData.maxTemperature) "${todayWeekData.maxTemperature}度"
                    else "${todayWeekData.minTemperature}到${todayWeekData.maxTemperature}度"

                val tomorrowTemperatureSection =
                    if (tomorrowWeekData.minTemperature == tomorrowWeekData.maxTemperature) "${tomorrowWeekData.maxTemperature}度"
                    else "${tomorrowWeekData.minTemperature}到${tomorrowWeekData.maxTemperature}度"
                val morningIconDesc =
                    WeatherStatusUtil.getWeatherDescByNum(tomorrowWeekData.morningSkyconNum)
                val afternoonIconDesc =
                    WeatherStatusUtil.getWeatherDescByNum(tomorrowWeekData.afternoonSkyconNum)
                val tomorrowIconDesc = if (morningIconDesc != afternoonIconDesc)
                    "${morningIconDesc}转${afternoonIconDesc}"
                else
                    morningIconDesc
                val weatherAudioText =
                    "${resources.getString(R.string.app_name)}，为您播报当前天气${
                        WeatherStatusUtil.getWeatherByStatus(
                            realTimeBean.skycon
                        )
                    }，温度${todayTemperatureSection}，" +
                            "空气质量${
                                WeatherStatusUtil.getAirQualityDesc(
                                    todayWeekData.aqiEnum
                                )
                            }，明天天气，$tomorrowIconDesc，" +
                            "温度$tomorrowTemperatureSection，空气质量${
                                WeatherStatusUtil.getAirQualityDesc(
                                    tomorrowWeekData.aqiEnum
                                )
                            }"
                // Reuses the existing mp3 when the text has not changed since the last conversion,
                // which saves a conversion request.
                if (mViewModel.mWeatherAudioText == weatherAudioText) {
                    playWeatherForecastMp3()
                } else {
                    mViewModel.mWeatherAudioText = weatherAudioText
                    LoadingUtils.showAudioLoadingDialog(requireContext())
                    mViewModel.text2audio(weatherAudioText)
                }
            }
        }
    }

    @SuppressLint("Range")
    private fun playWeatherForecastMp3() {
        ivAudio?.let {
            it.cancelAnimation()
            it.setAnimation("json/weather_play_icon.json")
            it.repeatCount = -1
            it.playAnimation()
        }

        soundPool?.release()
        soundPool =
            SoundPool.Builder().setMaxStreams(2).build()

        // The samples are loaded after the listener is set, as SoundPool drops load events that
        // come earlier.
        var weatherBgMusicId: Int? = null
        // These locals hold sample IDs from load() and are read by the listener through the
        // closure; the listener writes the returned stream IDs into the fields of the same name
        // through this.
        var weatherForecastId: Int? = null

        // The listener is installed only when the mp3 exists; without it, the loads below run but
        // nothing starts playing.
        if (File(weatherForecastMp3Path).exists()) {
            val mediaPlayer = MediaPlayer()
            mediaPlayer.setDataSource(weatherForecastMp3Path)
            mediaPlayer.prepare()
            val stopTime = mediaPlayer.duration.toLong()
            mediaPlayer.release()
            var audioSuccessLoadCount = 0
            soundPool?.setOnLoadCompleteListener { soundPool, sampleId, status ->
                LoadingUtils.closeDialog()
                if (status == 0) {
                    audioSuccessLoadCount++
                    if (audioSuccessLoadCount == 2) {
                        weatherBgMusicId?.let {
                            this.weatherBgMusicId =
                                soundPool.play(it, 0.6f, 0.6f, 1, 0, 1f)
                        }
                        weatherForecastId?.let {
                            this.weatherForecastId =
                                soundPool.play(it, 1f, 1f, 1, 0, 1f)

                            handler.postDelayed(stopAudioFun, stopTime)
                        }
                    }
                } else {
                    ToastUtil.showShort("播放失败，请重试")
                }
            }
        }
        // Both loads start only after the listener is set. The listener reads the IDs assigned
        // here, which exist by the time load events are delivered.
        weatherBgMusicId = soundPool?.load(requireContext(), R.raw.weatherbeijingmusic, 1)
        weatherForecastId = soundPool?.load(weatherForecastMp3Path, 1)
    }

    @SuppressLint("Range")
    val stopAudioFun = Runnable {
        ivAudio?.cancelAnimation()
        ivAudio?.setProgress(3.0f)

        mViewModel.mWeatherForecastPlayStatus.value = false
    }

    /**
     * Opens the life-index detail for the given key with the current city fields. The temperature
     * extra is null until home data has loaded.
     */
    private fun toLifeDetail(lifeIndexType: String) {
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
     * Rebinds card 0 only.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeRemoveRed(removeRedEvent: RemoveRedEvent) {
        weatherAdapter?.notifyItemChanged(0)
    }

    /**
     * A show event does not show ads at once; it sets the exit-VIP flag, which the next onResume
     * acts on. A hide event hides them right away.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSwitchEvent(adSwitchEvent: AdSwitchEvent) {
        if (adSwitchEvent.isShowAd)
            setExitVipShowAd(true)
        else
            hideAdView()
    }

    fun hideAdView() {
        weatherAdapter?.hideAdView()
    }

    fun showAdView() {
        weatherAdapter?.showAdView()
    }

    fun noticeAdapterLoadAllFeed() {
    }

    /**
     * Non-member gate for the forty-day page: after the reward video pays out, the page opens.
     * LAST_FORTY_TIME is not written here.
     */
    private fun showFortyWeatherTipDialog() {
        fortyWeatherTipDialog = DialogHelper.showCommonDialog(
            activity = requireActivity(), title = null, leftString = null, onCancel = null,
            des = "观看完整视频，播放完成，就可以免费查看40日天气预报（当日有效）",
            rightString = "观看视频",
            onOK = { dialog ->
                dialog.dismiss()
                MobclickAgent.onEvent(Utils.getApp(), "see_forty_reward")
                adActivity.startRewardVideoAD(true, onReward = {
                    mViewModel.goToFortyActivity(requireActivity())
                })
            },
            type = 1
        )
    }

    /**
     * The success dialog's button plays a reward video, and the dialog is dismissed only in the
     * reward callback.
     */
    fun showGetGoldDialog(receiveData: ReceiveGoldData) {
        getGoldDialog = DialogHelper.showSuccessDialogInternal(
            adActivity,
            receiveData,
            "查看生活指数",
            { dialog ->
                adActivity.startRewardVideoAD(onReward = {
                    dialog.dismiss()
                })
            }
        )
    }

    /**
     * Arms the scroll-based task check with fromEarn set, so it completes without the earn-user
     * check and keeps the task's own type. The notice dialog then asks the user to swipe up to the
     * life index.
     */
    fun doDailyTask(task: TaskCenterData.PointDailyTask) {
        mViewModel.doTaskFlag = true
        mViewModel.fromEarn = true
        mViewModel.task = task
        if (mViewModel.doTaskFlag)
            noticeTaskDialog = DialogHelper.showNoticeTaskDialog(
                requireActivity(),
                "上滑查看“生活指数”\n即可获得金币"
            )
    }

    override fun regEvent(): Boolean = true

    /**
     * Like the red-dot event, a double sign-in only rebinds card 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doubleSignSuccessEvent(doubleSignSuccessEvent: DoubleSignSuccessEvent) {
        weatherAdapter?.notifyItemChanged(0)
    }

    fun scrollToTop() {
        mDataBinding.recyclerView.scrollToPosition(0)
    }

    /**
     * Does nothing unless home data has loaded with at least two daily entries. It then copies the
     * selected place and current weather into LocalPlaceManager and posts the sync event with
     * entry 1 as today. With clickBtnSync true, the callback runs at once and the event follows
     * 3000 ms later; otherwise the event is posted immediately.
     */
    fun refreshNotification(clickBtnSync: Boolean, callBack: () -> Unit) {
        if (::weatherHomeBean.isInitialized) {
            val beam = weatherHomeBean
            if (beam.weatherDailyList == null)
                return
            if (beam.weatherDailyList.size < 2)
                return

            // Throws if totalWeatherData holds no value, although weatherHomeBean being set
            // implies the observer has already received one.
            LocalPlaceManager.currentPlace = mViewModel.totalWeatherData.value?.selectPlace!!
            LocalPlaceManager.currentRealTimeWeather = weatherHomeBean.realtimeData
            if (clickBtnSync) {
                callBack.invoke()
                mDataBinding.swipeRefreshLayout.postDelayed({
                    EventBus.getDefault()
                        .post(
                            SyncNotificationEvent(
                                weatherHomeBean.realtimeData,
                                weatherHomeBean.weatherDailyList[1]
                            )
                        );
                }, 3000)
            } else {
                EventBus.getDefault()
                    .post(
                        SyncNotificationEvent(
                            weatherHomeBean.realtimeData,
                            weatherHomeBean.weatherDailyList[1]
                        )
                    );
            }
        }
    }
}
