/*
 * Shows one selected day's weather detail in a lazy-loaded fragment, with a date strip, a
 * horizontal temperature-line list, lunar and 40-day trend cards, feed ads and a
 * scroll-to-earn-gold task. Data comes either from the cached home weather JSON in loadData or
 * from a SyncWeatherLineEvent. Both paths rebuild mViewModel.weatherDailyBean and then ask the
 * view model for the day at position 1, while tapping a date asks for that date's position. The
 * view model answers through selectDayData, mLunarDate and mFortyData, which initDataObserver
 * binds to the views. City, code and coordinates are shared fields, written by setCurrentCity, the
 * shared activity flow or restored state, and each detail request reads them at call time.
 */
package com.jallenia.weather.ui.weather.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.data.bean.AirInfoBean
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.SunInfoBean
import com.jallenia.base.data.bean.TaskCenterData
import com.jallenia.base.data.bean.TemperatureInfoBean
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.base.data.bean.WindInfoBean
import com.jallenia.base.manager.LoginManager
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.UserTimeUtil
import com.jallenia.base.util.ViewUtil
import com.jallenia.weather.R
import com.jallenia.weather.base.AdBaseLazyFragment
import com.jallenia.weather.databinding.FragmentWeatherLineBinding
import com.jallenia.weather.event.AdSwitchEvent
import com.jallenia.weather.event.PageSelectEvent
import com.jallenia.weather.event.SyncWeatherLineEvent
import com.jallenia.weather.extension.isCsctjyweather
import com.jallenia.weather.extension.isCsszdEather
import com.jallenia.weather.manager.LocalPlaceManager
import com.jallenia.weather.ui.main.MainShareViewModel
import com.jallenia.weather.ui.weather.adapter.FutureWeatherLineAdapter
import com.jallenia.weather.ui.weather.viewmodel.WeatherLineViewModel
import com.jallenia.weather.ui.weatherdetail.activity.FortyWeatherActivity
import com.jallenia.weather.ui.weatherdetail.adapter.Recent15WeatherAdapter
import com.jallenia.weather.util.DialogHelper
import com.jallenia.weather.util.LunarDataUtil
import com.jallenia.weather.util.MobclickAgentUtil
import com.jallenia.weather.util.TimeUtil
import com.jallenia.weather.util.UMengEventUtil
import com.jallenia.weather.util.WeatherStatusUtil
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
 *天气直线描述
 **/
class WeatherLineFragment : AdBaseLazyFragment<WeatherLineViewModel, FragmentWeatherLineBinding>() {

    /**
     * Kept so onDestroy can dismiss the video prompt for the 40-day page.
     */
    private var fortyWeatherDialog: Dialog? = null

    /**
     * Scoped to the activity, so fragments of the same activity read the same current-city flow.
     */
    private val mainShareVM by activityViewModels<MainShareViewModel>()

    /**
     * Location used by every detail request and passed to the 40-day page; several writers set
     * these fields, and the last one wins.
     */
    var city=""
    var cityCode=0
    var lon=""
    var lat=""

    /**
     * Last ad views received; while secondAdView stays null, loadFeedAd keeps asking for the
     * second slot.
     */
    var firstAdView : View?=null
    var secondAdView : View?=null
    var reloadFeedAd=false//是否重新加载feed广告
    /**
     * Elapsed-realtime millis of the last first-slot request or of its other two callbacks; it is
     * 0 until the first request.
     */
    private var lastLoadFeedAdTime=0L

    private lateinit var mRecent15Adapter: Recent15WeatherAdapter


    private var getGoldDialog:Dialog?=null

    /**
     * Last sync event applied; it is saved in onSaveInstanceState so it can be replayed after the
     * fragment is recreated.
     */
    private var syncEventData:SyncWeatherLineEvent?=null
    private var noticeTaskDialog:Dialog?=null

    /**
     * Task handed in by setCurrentCity; checkDailyTask copies it into the view model on resume.
     */
    private var dailyTask: TaskCenterData.PointDailyTask?=null

    override fun getLayoutId(): Int
        = R.layout.fragment_weather_line

    override fun lazyLoadData() {

    }

    /**
     * Registers the collector and observers that turn view model output into view text; the city
     * collector runs in lifecycleScope until the fragment is destroyed.
     */
    override fun initDataObserver() {
        lifecycleScope.launch {
            // Each emission only overwrites the four location fields and refreshes no view, so a
            // new city takes effect on the next detail request.
            mainShareVM.setCurrentCityFlow.collectLatest {
                city=it.city
                cityCode=it.cityCode
                lon=it.lon
                lat=it.lat
            }
        }

        // Runs for each selected day and rebuilds every detail field, plus a fresh
        // FutureWeatherLineAdapter, from that day's item.
        mViewModel.selectDayData.observe(this, Observer {
            mRecent15Adapter.notifyDataSetChanged()

            //天气类型
            val weathTypeDesc =
                WeatherStatusUtil.getWeatherDescByNum(it.morningSkyconNum)
            mDataBinding.tvStatus.text=weathTypeDesc

            //温度
            val temperatureInfoBean = TemperatureInfoBean()
            temperatureInfoBean.max = it.maxTemperature
            temperatureInfoBean.min = it.minTemperature
            // Shown as min~max; for example, min 12 and max 20 give "12~20°".
            mDataBinding.tvTemperature.text=temperatureInfoBean.min.toString()+"~"+temperatureInfoBean.max+"°"

            //天气icon
            val weatherImage=WeatherStatusUtil.getImageEntityByNum(it.afternoonSkyconNum).status
            // The icon uses the afternoon code, while the status text uses the morning code. The
            // icon is only set when isCsszdEather() is true, and the !! throws if the layout has
            // no ivWeather.
            if (isCsszdEather()){
                val ivWeather=mDataBinding.root.findViewById<ImageView>(R.id.ivWeather)!!
                WeatherStatusUtil.setSafeWeatherIcon(ivWeather,weatherImage)
            }

            //空气质量
            val airInfoBean = AirInfoBean()
            airInfoBean.aqi = it.airQualityNum
            airInfoBean.aqiEnum = it.airQuality
            airInfoBean.description =
                WeatherStatusUtil.getAirQualityDesc(
                    it.airQuality
                )
            mDataBinding.tvAir.text="空气质量：${airInfoBean.description} ${airInfoBean.aqi}"

            //风
            val windInfoBean = WindInfoBean()
            windInfoBean.maxSpeed = it.maxWind.toString()
            windInfoBean.minSpeed = it.minWind.toString()
            windInfoBean.directionDesc =
                WeatherStatusUtil.getWindDescByNum(it.windDescNum)

            mDataBinding.tvWind.text=windInfoBean.directionDesc
            // Both speeds "0" show "微风" (light breeze), and a single zero shows the other value;
            // for example, max 3 and min 0 give "3级", while min 2 and max 4 give "2~4级". The
            // comparison is on strings, so only an exact "0" counts as zero.
            if("0" == windInfoBean.maxSpeed && "0" == windInfoBean.minSpeed) {
            mDataBinding.tvWindLevel.text="微风"
            } else if("0" == windInfoBean.maxSpeed && "0" != windInfoBean.minSpeed) {
                mDataBinding.tvWindLevel.text= windInfoBean.minSpeed+"级"
            } else if("0" != windInfoBean.maxSpeed && "0" == windInfoBean.minSpeed) {
                mDataBinding.tvWindLevel.text= windInfoBean.maxSpeed+"级"
            } else {
                mDataBinding.tvWindLevel.text=windInfoBean.minSpeed+"~"+windInfoBean.maxSpeed+"级"
            }

            //详情
            mDataBinding.tvWet.text=it.humidity.toString()+"%"
            mDataBinding.tvLight.text=it.ultraviolet
            mDataBinding.tvPressure.text=it.pressure.toString()+"hPa"
            mDataBinding.tvVisibility.text=it.visibility.toString()+"km"

            val sunInfoBean = SunInfoBean()
            sunInfoBean.sunset = it.sunSet
            sunInfoBean.sunrise = it.sunRise
            mDataBinding.tvSun.text=sunInfoBean.sunrise+"/"+sunInfoBean.sunset

            //未来天气数据
            val futureWeatherList=it.futureWeatherList
            //今日的温度列表的坐标
            val firstData = mViewModel.weatherDailyBean.value!!
            // Needs weatherDailyBean to be set first by loadData or syncWeatherEvent, or the !!
            // throws. Index 1 is treated as today, matching the position 1 those methods request;
            // indexOf uses equals, so an equal item earlier in the list would change the result.
            val isMyToday = firstData.weatherDailyList.indexOf(it)==1

            // A new adapter is built for each selection instead of updating the old one, and
            // maxTop and minTop are set on it before it is attached.
            var futureWeatherLineAdapter= FutureWeatherLineAdapter(futureWeatherList,isMyToday)
            mDataBinding.recycleLineWeather.layoutManager=
                LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL,false)
            futureWeatherLineAdapter.setMaxTop(it.maxTop)
            futureWeatherLineAdapter.setMinTop(it.minTop)
            mDataBinding.recycleLineWeather.adapter=futureWeatherLineAdapter

            // The future section is hidden when the selected day has no future entries.
            if (it.futureWeatherList.size>0){
                mDataBinding.llFuture.visibility= View.VISIBLE
            }else{
                mDataBinding.llFuture.visibility= View.GONE
            }

        })

        // Shows the month and day plus the lunar month and day; the yi and ji lists are formatted
        // by LunarDataUtil without a title.
        mViewModel.mLunarDate.observe(this, Observer {
            //农历
            mDataBinding.lifeInfo.tvDate.text="${it.month}月${it.day}日"
            mDataBinding.lifeInfo.tvDateLunar.text="${it.lunarMonth}${it.lunarDay}"

            //宜忌
            mDataBinding.lifeInfo.tvYi.text=LunarDataUtil.getYiJiListNoTitle(it.yi)
            mDataBinding.lifeInfo.tvJi.text=LunarDataUtil.getYiJiListNoTitle(it.ji)

        })

        mViewModel.mFortyData.observe(this, Observer {
            // A dropTempDay of 0 shows "平均温度" (average temperature); otherwise a count such as 3
            // gives "3天降温". The rain line works the same way, with 0 giving "无雨雪天" and 5 giving
            // "5天降雨".
            if (it.dropTempDay==0){
                mDataBinding.fortyInfo.tvTemperatureTrend.text="平均温度"
            }else{
                mDataBinding.fortyInfo.tvTemperatureTrend.text="${it.dropTempDay}天降温"
            }

            if (it.rainDay==0){
                mDataBinding.fortyInfo.tvRainTrend.text="无雨雪天"
            }else{
                mDataBinding.fortyInfo.tvRainTrend.text="${it.rainDay}天降雨"
            }
        })
    }

    private fun initListener() {
        mDataBinding.lifeInfo.llLifeCalendar.setOnClickListener {
            val lunar=mViewModel.mLunarDate.value
            lunar?:return@setOnClickListener

        }

        mDataBinding.lifeInfo.llLifeLunar.setOnClickListener {
            val lunar=mViewModel.mLunarDate.value
            lunar?:return@setOnClickListener

        }

        // Opens the page directly when isCsctjyweather() is true or the user is a member.
        // Non-members go straight in only when the stored "last_forty_time" equals today's date
        // string, which is written after a rewarded video; otherwise they get the video prompt.
        mDataBinding.fortyInfo.llForty.setOnClickListener{
            if (isCsctjyweather()){
                toFortyActivity()
            }else{
                if (LoginManager.isMember().not()){
                    if (TimeUtil.getCurrDayString()==CacheUtil.getSharedPreferences("last_forty_time")){
                        toFortyActivity()
                        return@setOnClickListener
                    }
                    showFortyWeatherDialog()
                }else{
                    toFortyActivity()
                }
            }

        }

        // Nothing happens unless doTaskFlag is set. With fromEarn, which checkDailyTask sets, the
        // view model's task is completed as it is; otherwise only earn users complete it, with its
        // type forced to 4. Each completion shows the gold dialog with the returned data.
        mDataBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val scrollHeight=v.getChildAt(0).measuredHeight
            // Compares the child's full measured height with the current offset; for example,
            // height 2000 and scrollY 300 give 1700, which passes the check.
            if ((scrollHeight - scrollY) >= 100) {
                //上滑查看天气变化，金币任务
                if (mViewModel.doTaskFlag.not()){
                    return@OnScrollChangeListener
                }
                if (mViewModel.fromEarn){
                    mViewModel.completeDayTask(mViewModel.task){
                        showGetGoldDialog(it)
                    }
                }else{
                    if (UserTimeUtil.isEarnUser){
                        mViewModel.task.type=4
                        //金币
                        mViewModel.completeDayTask(mViewModel.task){
                            showGetGoldDialog(it)
                        }
                    }
                }

            }

        })

    }

    override fun initView() {
        // Lets ImmersionBar treat tvPosition as the title bar, so it is padded below the status
        // bar.
        ImmersionBar.with(this).titleBar(mDataBinding.tvPosition).init()

        // The date strip starts empty and is filled by loadData or syncWeatherEvent. A tap
        // requests detail for that position, using the location fields as they are at tap time.
        mRecent15Adapter = Recent15WeatherAdapter(ArrayList())
        mDataBinding.recycleDate.layoutManager=
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL,false)
        mDataBinding.recycleDate.adapter=mRecent15Adapter
        mRecent15Adapter.setOnItemClickListener{ _, _, position ->
            mViewModel.getDailyWeatherDetail(
                cityCode.toString(),
                lon, lat, position
            )

        }
        initListener()
    }

    /**
     * The selected place id is the preference key of a cached HomeWeatherTotalData JSON. Nothing
     * is filled when the id is 0, the stored string is empty or parsing yields null.
     */
    override fun loadData() {
        super.loadData()
        //填充缓存数据
        val selectPlace=LocalPlaceManager.getSelectPlace()
        if (selectPlace!=0) {
            val local= CacheUtil.getSharedPreferences(selectPlace.toString())
            if (!TextUtils.isEmpty(local)){
                val localData=Gson().fromJson(local, HomeWeatherTotalData::class.java)
                localData?:return
                // Placeholder items carry only morningSkyconNum, which the date strip uses; a
                // day's full data comes from getDailyWeatherDetail.
                mViewModel.weatherDailyBean.value= WeatherDailyBeanV2()
                mViewModel.weatherDailyBean.value?.weatherDailyList = ArrayList()
                for (it in localData.weatherHomeBean.weatherDailyList) {
                    val itemWeatherDailyBean = WeatherDailyBeanV2.ItemWeatherDailyBeanV2()
                    itemWeatherDailyBean.morningSkyconNum=it.morningSkyconNum
                    mViewModel.weatherDailyBean.value?.weatherDailyList!!.add(itemWeatherDailyBean)
                }
                mRecent15Adapter.setNewInstance(mViewModel.weatherDailyBean.value?.weatherDailyList)
                // Setting this value fires the mFortyData observer, which fills the trend card.
                mViewModel.mFortyData.value=localData.fortyDayTrendBean

                //更新位置
                mDataBinding.tvPosition.text=city
                //更新天气
                mViewModel.getDailyWeatherDetail(
                    cityCode.toString(),
                    lon, lat, 1
                )
            }
        }
    }

    /**
     * Delivered on the main thread. It shows both ad containers and sets reloadFeedAd when ads are
     * switched on, and hides both otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSwitchEvent(event: AdSwitchEvent){
        if (event.isShowAd){
            ViewUtil.show(mDataBinding.llAdContent)
            ViewUtil.show(mDataBinding.llAdContent2)
            reloadFeedAd=true

        }else{
            ViewUtil.hide(mDataBinding.llAdContent)
            ViewUtil.hide(mDataBinding.llAdContent2)
        }
    }

    /**
     * Stamps the time before the request and again in both other callbacks, so a failed or closed
     * ad also restarts the 30-second wait. On success the container is cleared and the ad view is
     * detached from any old parent before it is added, since a view can have only one parent.
     */
    private fun firstAdViewRequest(){
        lastLoadFeedAdTime=SystemClock.elapsedRealtime()
        adActivity.adStartFeed(mDataBinding.llAdContent, "", { ad ->
            this.firstAdView=ad.adView
            mDataBinding.llAdContent.removeAllViews()
            ViewUtil.removeFromParent(ad.adView)
            ad.adView?.let {
                mDataBinding.llAdContent.addView(it)
            }
            ViewUtil.show(mDataBinding.llAdContent)
        },{
            _,_,_->lastLoadFeedAdTime=SystemClock.elapsedRealtime()
        },{
            lastLoadFeedAdTime=SystemClock.elapsedRealtime()
        })
    }

    private fun secondAdViewRequest(){
        // The container tag holds the request time; once a positive time is stored, later calls
        // return early, so the second slot is requested at most once per view.
        if (mDataBinding.llAdContent2.tag !=null
            &&mDataBinding.llAdContent2.tag as Long >0){
            return
        }
        mDataBinding.llAdContent2.tag=SystemClock.elapsedRealtime()
        adActivity.adStartFeed(mDataBinding.llAdContent2, "", { ad ->
            this.secondAdView=ad.adView
            mDataBinding.llAdContent2.removeAllViews()
            ViewUtil.removeFromParent(ad.adView)
            ad.adView?.let {
                mDataBinding.llAdContent2.addView(it)
            }
            ViewUtil.show(mDataBinding.llAdContent2)
        })
    }

    /**
     * For example, a last load at 40,000 ms and a current time of 65,000 ms give 25,000 ms, so the
     * first slot is skipped; at 70,000 ms it reloads. The second slot is only requested while no
     * ad view for it has arrived.
     */
    private fun loadFeedAd(){
        //第一次之后的30s刷新一次
        if (SystemClock.elapsedRealtime()-lastLoadFeedAdTime>=30*1000){
            firstAdViewRequest()
        }
        if (secondAdView==null){
            secondAdViewRequest()
        }
    }

    /**
     * Runs on each resume. When a task is pending, it switches the scroll handler to the fromEarn
     * path and shows a hint telling the user to scroll up for gold.
     */
    private fun checkDailyTask(){
        if (mViewModel.doTaskFlag.not()){
            return
        }
        dailyTask?:return
        mViewModel.fromEarn=true
        mViewModel.task = dailyTask!!
        if (mViewModel.doTaskFlag){
            noticeTaskDialog=DialogHelper.showNoticeTaskDialog(requireActivity(), "上滑查看“天气变化”\n即可获得金币")
        }
    }

    override fun onResume() {
        super.onResume()
        checkDailyTask()
    }

    /**
     * Dismisses the notice and 40-day dialogs and drops the ad view references.
     */
    override fun onDestroy() {
        super.onDestroy()
        noticeTaskDialog?.dismiss()
        fortyWeatherDialog?.dismiss()
        firstAdView=null
        secondAdView=null
    }

    override fun regEvent(): Boolean {
        return true
    }

    /**
     * Saves the location and the last sync event; putSerializable needs SyncWeatherLineEvent to be
     * Serializable.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("eventData", syncEventData)
        outState.putInt("cityCode", cityCode)
        outState.putString("city", city)
        outState.putString("lon", lon)
        outState.putString("lat", lat)
    }

    /**
     * Restores the location before replaying syncWeatherEvent, so the replayed request uses the
     * restored city.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            city = it.getString("city","")
            cityCode = it.getInt("cityCode")
            lon = savedInstanceState.getString("lon","")
            lat = savedInstanceState.getString("lat","")
            syncEventData = it.getSerializable("eventData") as SyncWeatherLineEvent?
            syncEventData?.let {
                syncWeatherEvent(it)
            }
        }
    }

    /**
     * No thread mode is given, so EventBus delivers on the posting thread. Page 2 triggers
     * loadFeedAd.
     */
    @Subscribe
    fun pageSelectEvent(event: PageSelectEvent){
        if (event.page==2){
            loadFeedAd()
            return
        }
    }

    /**
     * Called by the host with the city and an optional task. A non-null task turns doTaskFlag on,
     * while a null task leaves the flag as it was.
     */
    fun setCurrentCity(city:String,cityCode:Int,lon:String,lat:String,dailyTask:TaskCenterData.PointDailyTask?){
        this.city=city
        this.cityCode=cityCode
        this.lon=lon
        this.lat=lat
        this.dailyTask=dailyTask
        if (dailyTask!=null){
            mViewModel.doTaskFlag=true
        }
    }

    /***
     *  切换地址，同步数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun syncWeatherEvent(event: SyncWeatherLineEvent){
        // The work is posted on the root view with a 500 ms delay, so it runs on the main thread.
        // It mirrors loadData but uses the event's lists together with the current location
        // fields, not a location from the event.
        mDataBinding.root.postDelayed(Runnable {
            this@WeatherLineFragment.syncEventData=event
            mViewModel.weatherDailyBean.value= WeatherDailyBeanV2()
            mViewModel.weatherDailyBean.value?.weatherDailyList = ArrayList()
            for (it in event.weatherDailyList) {
                val itemWeatherDailyBeanV2 = WeatherDailyBeanV2.ItemWeatherDailyBeanV2()
                itemWeatherDailyBeanV2.morningSkyconNum=it.morningSkyconNum
                mViewModel.weatherDailyBean.value?.weatherDailyList!!.add(itemWeatherDailyBeanV2)
            }
            mRecent15Adapter.setNewInstance(mViewModel.weatherDailyBean.value?.weatherDailyList)

            mViewModel.mFortyData.value=event.fortyDayTrendBean

            //更新位置
            mDataBinding.tvPosition.text=city
            //更新天气
            mViewModel.getDailyWeatherDetail(cityCode.toString(),lon, lat, 1)
        },500)

    }


    /**
     * On reward, stores today's date under "last_forty_time", which lets later taps the same day
     * skip this prompt, and then opens the page.
     */
    private fun showFortyWeatherDialog(){
        fortyWeatherDialog=DialogHelper.showCommonDialog(
            requireActivity(), "","观看完整视频，播放完成，就可以免费查看40日天气预报（当日有效）",
            "","观看视频", {},{
                    dialog->
                dialog.dismiss()
                UMengEventUtil.addEvent("see_forty_reward")
                adActivity.startRewardVideoAD(
                    true,
                    onReward = {
                        CacheUtil.updateSharedPreferences("last_forty_time", TimeUtil.getCurrDayString())
                        toFortyActivity()
                    }
                )

            }, 1)
    }


    /**
     * Confirm plays a rewarded video, and the isShowing check stops a dialog that has already
     * closed from being doubled. The doubled result comes back through doublePoint and is shown in
     * a new gold dialog, so this method calls itself.
     */
    fun showGetGoldDialog(data: ReceiveGoldData){
        getGoldDialog=DialogHelper.showSuccessDialogInternal(
            adActivity,
            data, "查看天气变化",
            onConfirmClick = {
                    dialog ->
                //广告
                adActivity.startRewardVideoAD(onReward = {
                    if (dialog.isShowing){
                        dialog.dismiss()
                        //双倍
                        mViewModel.doublePoint(data.doublePointSecret) {
                            showGetGoldDialog(it)
                        }
                    }
                })
            })
    }

    /**
     * Passes the current location under the keys city, code, lat and lon.
     */
    fun toFortyActivity(){
        MobclickAgentUtil.onEvent("home_forty_weather")
        val intent=Intent(requireContext(), FortyWeatherActivity::class.java)
        intent.putExtra("city",city)
        intent.putExtra("code",cityCode)
        intent.putExtra("lat",lat)
        intent.putExtra("lon",lon)
        requireContext().startActivity(intent)
    }

    companion object{
        /**
         * Arguments start as an empty Bundle; the location arrives later through setCurrentCity or
         * events.
         */
        fun newInstance(): WeatherLineFragment {
            val fragment=WeatherLineFragment()
            fragment.arguments=Bundle()
            return fragment
        }
    }
}
