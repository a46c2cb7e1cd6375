/*
 * Runs the app's main screen: a tab bar in llTabHost above a ViewPager2 whose pages are the
 * fragments in the fragments list. initFragments fills three parallel lists (icons, labels,
 * fragments) according to which build check matches, and initView turns them into one tab view per
 * entry and an adapter over the same list, so the three lists must keep the same length and order.
 * Tab clicks, EventBus events and MainShareViewModel flows all change pages through setCurrentTab;
 * onPageSelected then syncs the tab highlight, posts PageSelectEvent and may load a tab-switch ad.
 * It also refreshes member info after login or payment events, checks the push device id on resume
 * and needs two back presses to exit.
 */
package com.jallenia.weather.ui.main

import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.location.AMapLocation
import com.jallenia.base.data.bean.TaskCenterData
import com.jallenia.base.manager.LoginManager
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.UserTimeUtil
import com.jallenia.weather.R
import com.jallenia.weather.base.BaseTaskChainActivity
import com.jallenia.weather.databinding.ActivityMainBinding
import com.jallenia.weather.event.AdSwitchEvent
import com.jallenia.weather.event.BackHomeEvent
import com.jallenia.weather.event.LoginSuccessEvent
import com.jallenia.weather.event.MainCurrentEvent
import com.jallenia.weather.event.PageSelectEvent
import com.jallenia.weather.event.SwitchCandlerEvent
import com.jallenia.weather.event.WeChatAuthEvent
import com.jallenia.weather.extension.isCloud
import com.jallenia.weather.extension.isCsctjyweather
import com.jallenia.weather.extension.isCsszdEather
import com.jallenia.weather.extension.isCsszdweather
import com.jallenia.weather.extension.isHnszmWeather
import com.jallenia.weather.extension.isHnsszyWeather
import com.jallenia.weather.extension.isLucky
import com.jallenia.weather.extension.isMelancholicWeather
import com.jallenia.weather.extension.isPrecisionWeather
import com.jallenia.weather.extension.isSafe
import com.jallenia.weather.extension.isTheForecaster
import com.jallenia.weather.extension.isWeather
import com.jallenia.weather.extension.isWeatherforecastking
import com.jallenia.weather.extension.isWhhmcWeather
import com.jallenia.weather.extension.isWhxmweather
import com.jallenia.weather.manager.NewUserFlowManager
import com.jallenia.weather.push.PushManager
import com.jallenia.weather.ui.toFragment
import com.jallenia.weather.ui.calendar.fragment.CalendarFragment
import com.jallenia.weather.ui.earn.activity.AirQulityFragment
import com.jallenia.weather.ui.earn.activity.AndWeatherFragment
import com.jallenia.weather.ui.earn.activity.TaskCenterFragment
import com.jallenia.weather.ui.earn.activity.WeatherLineActivity
import com.jallenia.weather.ui.lockscreen.NotificationService
import com.jallenia.weather.ui.tool.fragment.ToolBoxFragment
import com.jallenia.weather.ui.weather.fragment.CsctCalendarFragment
import com.jallenia.weather.ui.weather.fragment.FifteenWeatherFragment
import com.jallenia.weather.ui.weather.fragment.HomeContainerFragment
import com.jallenia.weather.ui.weather.fragment.ListenWeatherFragment
import com.jallenia.weather.ui.weather.fragment.RankFragment
import com.jallenia.weather.ui.weather.fragment.RemindFragment
import com.jallenia.weather.ui.weather.fragment.TemperatureWearFragment
import com.jallenia.weather.ui.weather.fragment.WeatherLineFragment
import com.jallenia.weather.ui.weather.fragment.WeatherPredictionFragment
import com.jallenia.weather.ui.weather.fragment.WeatherRankFragment
import com.jallenia.weather.ui.weatherdetail.activity.FortyWeatherFragment
import com.jallenia.weather.util.MobclickAgentUtil
import com.jallenia.weather.util.MyAnimationUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AdContainerLoader

/**
 * Pages are picked only through the tab bar or code, never by swiping; index-based helpers below
 * cast entries of fragments to concrete types, so they depend on which layout initFragments chose.
 */
class MainActivity : BaseTaskChainActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * Set in initFragments, then replaced in initView by the restored instance if the fragment
     * manager still holds one, so calls such as onDoubleSign reach the fragment actually on
     * screen.
     */
    private lateinit var weatherFragment: HomeContainerFragment

    /**
     * Decides per page position whether an ad is loaded when that page becomes selected.
     */
    private val tabSwitchInsertAdViewModel: TabSwitchInsertAdViewModel by viewModel()

    /**
     * Activity-scoped view model whose flows request tab changes and opening the weather line
     * page.
     */
    private val mainShareVM by viewModels<MainShareViewModel>()

    /**
     * Tab indices are positions in fragments; only index 0 holds the same kind of fragment in
     * every layout, so the others are only meaningful for the layouts whose fragment types match.
     */
    companion object {
        const val TAB_INDEX_WEATHER = 0
        const val TAB_INDEX_WEATHER_LINE = 1
        const val TAB_INDEX_CALENDAR = 2
        const val TAB_INDEX_NEWS = 3
        const val TAB_INDEX_TASK_CENTER = 4
        const val AMAP_LOCATION = "amap_location"
        const val FIRST_INTO_ADD_CITY = "first_into_add_city"
        const val LISTEN_WEATHER = "listen_weather"
        const val AD_FREE = "ad_free"
    }

    /**
     * Time of the last back press that showed the exit toast, on the elapsedRealtime clock; 0
     * until the first press.
     */
    private var firstBackPressedTime: Long = 0
    /**
     * Drawable ids for the tab icons, indexed like fragments.
     */
    private var mImages = arrayListOf<Int>()
    /**
     * Tab labels, indexed like fragments.
     */
    private var fragmentDes = arrayListOf<String>()
    /**
     * Pages of the pager; entry i belongs to the tab view at child i of llTabHost.
     */
    private var fragments = arrayListOf<Fragment>()
    /**
     * city, lon and lat, together with cityCode and dailyTask, are copied into the extras when
     * go2WeatherLinePageFlow emits.
     */
    internal var city = ""
    internal var lon = ""
    internal var lat = ""
    var firstInto = true

    /**
     * Marks the tab at index as selected and clears all others by walking child views in step with
     * fragments; an index outside the range clears every tab.
     */
    private fun changeTab(index: Int) {
        for (i in fragments.indices) {
            val imgView = mDataBinding.llTabHost.getChildAt(i).findViewById<ImageView>(R.id.iv_tab)
            val desView = mDataBinding.llTabHost.getChildAt(i).findViewById<TextView>(R.id.tv_des)
            if (i == index) {
                imgView.isSelected = true
                desView.isSelected = true
            } else {
                imgView.isSelected = false
                desView.isSelected = false
            }
        }
    }

    /**
     * Builds the view for one tab from mImages and fragmentDes at the same index, so both lists
     * must have at least index + 1 entries.
     */
    private fun getTabView(index: Int): View {
        // Inflated without a parent, so the layout params are set by hand below.
        val v = layoutInflater.inflate(R.layout.view_tabhost, null)
        val iv = v.findViewById<ImageView>(R.id.iv_tab)
        val ivNotice = v.findViewById<ImageView>(R.id.iv_notice)
        val imgRes = mImages[index]
        iv.setImageResource(imgRes)
        val des = v.findViewById<TextView>(R.id.tv_des)
        des.text = fragmentDes[index]
        // Tab 0 is selected here because setCurrentTab(0) in initView returns early while the
        // pager is already at 0, so changeTab would not mark it.
        if (index == 0) {
            iv.isSelected = true
            des.isSelected = true
        }

        // Zero width with weight 1 shares the bar equally: with 4 tabs each takes a quarter of
        // llTabHost's width.
        val lp = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
        lp.weight = 1f
        v.layoutParams = lp
        // Only the tab at position 3 can show the notice badge, and it stays hidden when any of
        // the listed build checks is true.
        if (index == TAB_INDEX_NEWS){
            if (isWeather() || isSafe() || isPrecisionWeather() || isWeatherforecastking() || isWhxmweather() || isCloud()
                || isHnszmWeather() || isCsszdEather() || isWhhmcWeather() || isHnsszyWeather()
            ) {
                ivNotice.visibility = View.GONE
            }else {
                ivNotice.visibility = View.VISIBLE
            }
        }else{
            ivNotice.visibility = View.GONE
        }


        // Switches the page first, then sends an analytics event; positions 0, 2 and 3 send one,
        // other positions send none.
        v.setOnClickListener {
            setCurrentTab(index)
            if (index == TAB_INDEX_WEATHER) {
                MobclickAgentUtil.onEvent("tab_home_click")
            } else if (index == TAB_INDEX_CALENDAR) {
                // The event name for position 2 depends on the build check, since that position
                // holds a different page in different layouts.
                if (isLucky()) {
                    MobclickAgentUtil.onEvent("tab_calendar_click")
                } else if (isMelancholicWeather()) {
                    MobclickAgentUtil.onEvent("tab_welfare_center_click")
                } else {
                    MobclickAgentUtil.onEvent("tab_fifteen_weather_click")
                }
            } else if (index == TAB_INDEX_NEWS) {
                MobclickAgentUtil.onEvent("tab_welfare_center_click")
            }
        }

        return v
    }

    /**
     * Chooses one tab layout per build, giving 3, 4 or 5 tabs; every branch puts weatherFragment
     * at index 0 and a TaskCenterFragment last.
     */
    private fun initFragments() {
        // The home fragment takes the location and first-into-add-city flag passed in the launch
        // intent; the flag defaults to false when absent.
        weatherFragment = HomeContainerFragment.newInstance(
            intent.getParcelableExtra<AMapLocation>(AMAP_LOCATION),
            intent.getBooleanExtra(FIRST_INTO_ADD_CITY, false),
        )
        // Checks run top to bottom and the first match wins; if more than one check were true for
        // a build, only the earlier branch's layout would be used.
        if (isMelancholicWeather()) {
            mImages = arrayListOf(
                R.drawable.bg_tab_home,
                R.drawable.bg_tab_service,
                R.drawable.bg_tab_mine,
            )
            fragmentDes = arrayListOf("首页", "服务", "我的")
            fragments = arrayListOf(
                weatherFragment,
                "com.jallenia.weather.melancholic.ui.ServiceFragment".toFragment(),
                TaskCenterFragment.newInstance(),
            )
        } else if (isPrecisionWeather()) {
            mImages = arrayListOf(
                R.drawable.bg_tab_weather,
                R.drawable.bg_tab_weather_line,
                R.drawable.bg_tab_city,
                R.drawable.bg_tab_task,
            )
            fragmentDes = arrayListOf("首页", "15日天气", "天气榜单", "我的")
            fragments = arrayListOf(
                weatherFragment,
                FifteenWeatherFragment.newInstance(),
                WeatherRankFragment.newInstance(),
                TaskCenterFragment.newInstance(),
            )
        } else if (isWeatherforecastking()) {
            mImages = arrayListOf(
                R.drawable.bg_main_tab_0,
                R.drawable.bg_main_tab_1,
                R.drawable.bg_main_tab_2,
                R.drawable.bg_main_tab_3,
            )
            fragmentDes = arrayListOf("首页", "40日天气", "空气质量", "我的")
            fragments = arrayListOf(
                weatherFragment,
                FortyWeatherFragment(),
                AirQulityFragment(),
                TaskCenterFragment.newInstance(),
            )
        } else if (isTheForecaster()) {
            mImages = arrayListOf(
                R.drawable.bg_main_tab_0,
                R.drawable.bg_main_tab_1,
                R.drawable.bg_main_tab_2,
            )
            fragmentDes = arrayListOf("实时天气", "气温穿搭", "个人中心")
            fragments = arrayListOf(
                weatherFragment,
                TemperatureWearFragment.newInstance(),
                TaskCenterFragment.newInstance(),
            )
        } else if (isWhxmweather()) {
            mImages = arrayListOf(
                R.drawable.bg_main_tab_0,
                R.drawable.bg_main_tab_1,
                R.drawable.bg_main_tab_2,
                R.drawable.bg_main_tab_3,
            )
            fragmentDes = arrayListOf("首页", "排名", "提醒", "我的")
            fragments = arrayListOf(
                weatherFragment,
                RankFragment(),
                RemindFragment(),
                TaskCenterFragment.newInstance(),
            )
        } else if (isCloud()) {
            mImages = arrayListOf(
                R.drawable.bg_tab_weather,
                R.drawable.bg_tab_weather_line,
                R.drawable.bg_tab_calendar,
                R.drawable.bg_tab_task,
            )
            fragmentDes = arrayListOf("天气", "15日天气", "黄历", "个人中心")
            fragments = arrayListOf(
                weatherFragment,
                FifteenWeatherFragment.newInstance(),
                CalendarFragment.newInstance(),
                TaskCenterFragment.newInstance(),
            )
        } else if (isCsszdweather()) {
            mImages = arrayListOf(
                R.drawable.bg_main_tab_0,
                R.drawable.bg_main_tab_1,
                R.drawable.bg_main_tab_3,
            )
            fragmentDes = arrayListOf("首页", "天气预测", "我的")
            fragments = arrayListOf(
                weatherFragment,
                WeatherPredictionFragment(),
                TaskCenterFragment.newInstance(),
            )
        }else if (isCsctjyweather()){
            mImages = arrayListOf(
                R.drawable.bg_main_tab_0,
                R.drawable.bg_main_tab_1,
                R.drawable.bg_main_tab_2,
                R.drawable.bg_main_tab_3,
            )
            fragmentDes = arrayListOf("天气", "空气", "日历", "我的")
            fragments = arrayListOf(
                weatherFragment,
                AirQulityFragment(),
                CsctCalendarFragment(),
                TaskCenterFragment.newInstance(),
            )
        }else if (isHnszmWeather()){
            mImages = arrayListOf(
                R.drawable.bg_main_tab_0,
                R.drawable.bg_main_tab_1,
                R.drawable.bg_main_tab_2,
                R.drawable.bg_main_tab_3,
            )
            fragmentDes = arrayListOf("首页", "空气质量", "15日天气", "我的")
            fragments = arrayListOf(
                weatherFragment,
                AirQulityFragment(),
                FifteenWeatherFragment.newInstance(),
                TaskCenterFragment.newInstance(),
            )
        }else if (isCsszdEather()){
            mImages = arrayListOf(
                R.drawable.bg_tab_weather,
                R.drawable.bg_tab_weather_line,
                R.drawable.bg_tab_air,
                R.drawable.bg_tab_calendar,
                R.drawable.bg_tab_task,
            )
            fragmentDes = arrayListOf("天气", "15日天气", "空气质量", "黄历", "我的")
            fragments = arrayListOf(
                weatherFragment,
                WeatherLineFragment.newInstance(),
                AirQulityFragment(),
                CalendarFragment.newInstance(),
                TaskCenterFragment.newInstance(),
            )
        }else if (isHnsszyWeather()){
            mImages = arrayListOf(
                R.drawable.bg_tab_weather,
                R.drawable.bg_tab_air,
                R.drawable.bg_tab_calendar,
                R.drawable.bg_tab_task,
            )
            fragmentDes = arrayListOf("首页", "空气质量", "指南针", "我的")
            fragments = arrayListOf(
                weatherFragment,
                AirQulityFragment(),
                AndWeatherFragment(),
                TaskCenterFragment.newInstance(),
            )
        }else if (isWhhmcWeather()){
            mImages = arrayListOf(
                R.drawable.bg_tab_weather,
                R.drawable.bg_tab_weather_line,
                R.drawable.bg_tab_air,
                R.drawable.bg_tab_calendar,
                R.drawable.bg_tab_task,
            )
            fragmentDes = arrayListOf("首页", "40日天气", "空气质量", "工具箱", "个人中心")
            fragments = arrayListOf(
                weatherFragment,
                FortyWeatherFragment(),
                AirQulityFragment(),
                ToolBoxFragment.newInstance(),
                TaskCenterFragment.newInstance(),
            )
        }
        else {
            mImages = arrayListOf(
                R.drawable.bg_tab_weather,
                R.drawable.bg_tab_weather_line,
                R.drawable.bg_tab_city,
                R.drawable.bg_tab_task,
            )
            fragmentDes = arrayListOf("天气", "听天气", "15日天气", "个人中心")
            fragments = arrayListOf(
                weatherFragment,
                ListenWeatherFragment.newInstance(),
                FifteenWeatherFragment.newInstance(),
                TaskCenterFragment.newInstance(),
            )
        }
    }

    /**
     * Single entry point for changing pages; it does nothing when the requested index is already
     * current, so changeTab is not rerun in that case.
     */
    private fun setCurrentTab(index: Int) {
        if (index == mDataBinding.vpFragments.currentItem) {
            return
        }
        // false jumps straight to the page without a scroll animation.
        mDataBinding.vpFragments.setCurrentItem(index, false)
        changeTab(index)
    }

    /**
     * Starts NotificationService, picking the start call that Android allows for the running API
     * level.
     */
    private fun startNotificationService() {
        val serviceIntent = Intent(this, NotificationService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(serviceIntent) // 在 API 26 及以上版本使用 startForegroundService
        } else {
            startService(serviceIntent) // API 26 以下版本使用 startService
        }
    }

    /**
     * Acts only when isCloud() is true, the layout in which index 2 is a CalendarFragment, which
     * is what the cast below needs.
     */
    fun clickToCalendar(
        year: String?,
        month: String?,
        day: String?
    ){
        if (isCloud()){
            setCurrentTab(TAB_INDEX_CALENDAR)
            (fragments[TAB_INDEX_CALENDAR] as CalendarFragment).setSelect(year, month, day)
        }
    }

    /**
     * Held here for the weather line page launch in initDataObserver; they are not set anywhere in
     * this class.
     */
    internal var cityCode = 0
    internal var dailyTask : TaskCenterData.PointDailyTask? = null

    /**
     * Forwards the city to the page at index 1 only when isCloud() is true; the safe cast turns
     * the call into a no-op if that page is not a WeatherLineFragment.
     */
    fun setWeatherLineCity(
        city:String,
        cityCode:Int,
        lon:String,
        lat:String,
        dailyTask : TaskCenterData.PointDailyTask? = null
    ){
        if (isCloud()){
            (fragments[TAB_INDEX_WEATHER_LINE] as?
                    WeatherLineFragment)?.setCurrentCity(city,cityCode,lon,lat,dailyTask)
        }
    }

    /**
     * Switches to the calendar page, puts it in lunar mode and, when a task is given, shows it
     * there; like clickToCalendar it acts only when isCloud() is true.
     */
    fun clickToCalendarLunar(
        task : TaskCenterData.PointDailyTask? = null
    ){
        if (isCloud()){
            setCurrentTab(TAB_INDEX_CALENDAR)
            (fragments[TAB_INDEX_CALENDAR] as CalendarFragment).selectLunar()

            if (task!=null){
                (fragments[TAB_INDEX_CALENDAR] as CalendarFragment).showTask(task)
            }
        }

    }

    /**
     * Only a true doubleSign does anything, and the call goes to the home fragment, not to a task
     * center page.
     */
    fun clickToTaskCenter(
        doubleSign : Boolean
    ){
        if (doubleSign){
            weatherFragment.onDoubleSign()
        }
    }

    /**
     * Moves to the home page, then hands it the task; the cast holds in every layout because index
     * 0 is always the HomeContainerFragment.
     */
    fun clickToWeather(
        dailyTask : TaskCenterData.PointDailyTask
    ){
        setCurrentTab(TAB_INDEX_WEATHER)
        (fragments[TAB_INDEX_WEATHER] as
                HomeContainerFragment).doDailyTask(dailyTask)
    }

    /**
     * Returns false, unlike regEvent below, which returns true.
     */
    override fun enterLoadInterstitialAd(): Boolean = false

    override fun regEvent(): Boolean = true

    override fun getLayoutId() = R.layout.activity_main

    /**
     * Both collectors live in lifecycleScope until the activity is destroyed; collectLatest
     * cancels an unfinished handler when a newer value arrives.
     */
    override fun initDataObserver() {
        lifecycleScope.launch {
            mainShareVM.tabChangeFlow.collectLatest {
                setCurrentTab(it)
            }
        }

        lifecycleScope.launch {
            mainShareVM.go2WeatherLinePageFlow.collectLatest {
                // Extras are read from the fields at emission time, so values set after an
                // emission only affect later launches.
                val intent = Intent(this@MainActivity, WeatherLineActivity::class.java)
                intent.putExtra("city",city)
                intent.putExtra("cityCode",cityCode)
                intent.putExtra("lon",lon)
                intent.putExtra("lat",lat)
                intent.putExtra("dailyTask",dailyTask)
                startActivity(intent)
            }
        }



    }

    /**
     * Runs setup with side effects: records the install time, clears the push read count and
     * starts the notification service.
     */
    override fun initVar() {
        autoAdSkip = true
        UserTimeUtil.setInstallTime()
        PushManager.clearReadCount()
        startNotificationService()
    }

    /**
     * Order matters: the lists must exist before tabs and the adapter are built, and restored
     * fragments must be swapped in before either uses them.
     */
    override fun initView() {
        initFragments()
        // FragmentStateAdapter tags its fragments "f" plus the item id, which by default is the
        // position; after recreation, say rotation, "f0" is found and fragments[0] becomes the
        // restored instance instead of the freshly created one.
        for (i in fragments.indices) {
            supportFragmentManager.findFragmentByTag("f$i")?.let { fragments[i] = it }
        }
        weatherFragment = fragments[TAB_INDEX_WEATHER] as HomeContainerFragment
        for (i in fragments.indices) {
            val ll = getTabView(i)
            mDataBinding.llTabHost.addView(ll)
        }
        // The pager is still at 0 here, so this returns at once; tab 0 was already highlighted by
        // getTabView.
        setCurrentTab(0)
        if (fragments.isNotEmpty()) {
            mDataBinding.vpFragments.offscreenPageLimit = fragments.size
        }

        // Serves pages straight from fragments, so the list must not change size after the adapter
        // is attached.
        val mAdapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        // Seeds page with the start position; fromBack later replaces it with the current page.
        page.add(0)
        mDataBinding.vpFragments.adapter = mAdapter
        // Swiping is disabled, so pages change only through setCurrentTab or setCurrentItem.
        mDataBinding.vpFragments.isUserInputEnabled = false
        mDataBinding.vpFragments.offscreenPageLimit = 3
        mDataBinding.vpFragments.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Runs for every page change, whether from a tab click, an event or a flow.
            override fun onPageSelected(position: Int) {
                changeTab(position)
                EventBus.getDefault().post(
                    PageSelectEvent(
                        position
                    )
                )

                // The position is recorded before the ad check, so the view model knows the latest
                // page even when no ad loads.
                tabSwitchInsertAdViewModel.setLastPosition(position)
                if (tabSwitchInsertAdViewModel.isInsertAdEnabled(position)) {
                    AdContainerLoader.load(
                        context = this@MainActivity,
                        onAdClosed = {
                            tabSwitchInsertAdViewModel.updateInsertAdEnable(
                                position,
                                false
                            )
                        }
                    )
                }
            }
        })
    }

    /**
     * Member info is fetched only for accounts bound to a mobile number or WeChat; the main flow
     * is skipped when the activity was opened with FIRST_INTO_ADD_CITY set to true.
     */
    override fun loadData() {
        if (LoginManager.isBindMobile() || LoginManager.isBindWeChat()) {
            mViewModel.getMemberInfo()
        }
        if (!intent.getBooleanExtra(FIRST_INTO_ADD_CITY, false)) {
            startMainFlow()
        }
    }

    /**
     * Lets other screens switch tabs by posting MainCurrentEvent with a page index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainCurrentEvent(event: MainCurrentEvent) {
        setCurrentTab(event.index)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSwitchEvent(event: AdSwitchEvent) {
        // Starts an interstitial only when the event asks for one; a false event is ignored.
        if (event.isShowAd) {
            adStartInterstitial()
        }
    }

    /**
     * Always returns to the first page, the home fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackHomeEvent(event: BackHomeEvent) {
        setCurrentTab(0)
    }


    /**
     * Holds at most one entry here: the page open when the app last came back to the front, or 0
     * at start.
     */
    var page = arrayListOf<Int>()
    override fun fromBack() {
        super.fromBack()
        page.clear()
        page.add(mDataBinding.vpFragments.currentItem)
        LogUtil.e("zfj", "fromBack")
    }
    /**
     * After login, member info is reloaded and the home page is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        mViewModel.getMemberInfo()
        setCurrentTab(0)
    }

    /**
     * Exit needs two presses within 2000 ms: a press at 10000 ms shows the toast, one at 11500 ms
     * (gap 1500) finishes, while one at 12500 ms (gap 2500) shows the toast again and restarts the
     * window.
     */
    override fun onBackPressed() {
        val nowTime = SystemClock.elapsedRealtime();
        // elapsedRealtime counts from boot and ignores wall-clock changes, so adjusting the time
        // cannot break the window.
        if (nowTime - firstBackPressedTime > 2000) {
            ToastUtil.showShort("再按一次退出应用");
            firstBackPressedTime = nowTime;
        } else {
            finish()
        }
    }

    /**
     * Clears the red packet dialog and running animations so they do not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        NewUserFlowManager.onDestroyRedPacketDialog()
        MyAnimationUtils.removeAllAnimation()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.getBooleanExtra(LISTEN_WEATHER, false)
    }

    /**
     * Handles WeChatAuthEvent by type: 3 refreshes member info, 1 may log in with the auth code,
     * and any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(event: WeChatAuthEvent) {
        if (event.type == 3) {
            // The refresh waits 500 ms and runs on the main thread through the decor view.
            window.decorView.postDelayed({
                mViewModel.getMemberInfo()
            }, 500)
        } else {
            if (event.type == 1) {
                when {
                    // A type 1 event logs in only when the withdrawal login flag is set; clearing
                    // it right after means a later auth event is not taken as another withdrawal
                    // login.
                    NewUserFlowManager.isWithdrawalLogin -> {
                        mViewModel.loginByWeChat(
                            event.code
                        )
                        NewUserFlowManager.isWithdrawalLogin = false
                    }

                    else -> {

                    }
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the upgrade is requested each time the two ids still differ.
        val localDeviceId = PushManager.getLocalDeviceId()
        //有token 且改变了才升级
        if (localDeviceId.isNotEmpty() && localDeviceId != PushManager.getRegId()) {
            mViewModel.upgradeDeviceId()
        }
    }

    /**
     * Type 0 selects the given date on the calendar page and any other type switches it to lunar;
     * unlike clickToCalendar, it does not check isCloud() before casting the entry at index 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateSwitchEvent(event: SwitchCandlerEvent) {
        if (event.type == 0){
            setCurrentTab(TAB_INDEX_CALENDAR)
            (fragments[TAB_INDEX_CALENDAR] as CalendarFragment).setSelect(
                event.year, event.month, event.day
            )
        }else{
            setCurrentTab(TAB_INDEX_CALENDAR)
            (fragments[TAB_INDEX_CALENDAR] as CalendarFragment).selectLunar()
        }
    }
}
