/*
 * Shows a fifteen-day weather list in a vertical RecyclerView driven by WeatherLineViewModel, with
 * city name, code and coordinates collected from the activity-shared MainShareViewModel. The view
 * model's LiveData streams feed FifteenWeatherAdapter, and the fragment copies its city fields
 * into the adapter before each broad refresh. Daily data comes from cached JSON for the selected
 * place in loadData or from a SyncWeatherLineEvent over EventBus. Both paths rebuild
 * weatherDailyBean, set the forty-day data and request detail for position 1. Ad loading waits
 * until the visible range holds still for a second, and the city fields and last sync event are
 * saved and restored with instance state.
 */
package com.jallenia.weather.ui.weather.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.LogUtil
import com.jallenia.weather.R
import com.jallenia.weather.base.AdBaseLazyFragment
import com.jallenia.weather.databinding.FragmentFifteenWeatherBinding
import com.jallenia.weather.event.AdSwitchEvent
import com.jallenia.weather.event.SyncWeatherLineEvent
import com.jallenia.weather.extension.isHnszmWeather
import com.jallenia.weather.extension.isPrecisionWeather
import com.jallenia.weather.manager.LocalPlaceManager
import com.jallenia.weather.ui.main.MainShareViewModel
import com.jallenia.weather.ui.weather.adapter.FifteenWeatherAdapter
import com.jallenia.weather.ui.weather.viewmodel.WeatherLineViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FifteenWeatherFragment :
    AdBaseLazyFragment<WeatherLineViewModel, FragmentFifteenWeatherBinding>() {
    /**
     * Item-type values for adapter rows; only NOW_WEATHER is compared here, against each item's
     * itemType.
     */
    companion object {
        const val NOW_WEATHER = 0
        const val AD = 1
        const val EARLY_WARNING = 2
        const val WEATHER_24H = 3
        const val LIFE_INDEX = 4

        fun newInstance(): FifteenWeatherFragment {
            return FifteenWeatherFragment()
        }
    }

    private val mainShareVM: MainShareViewModel by activityViewModels()
    /**
     * Snapshot of the first and last visible positions taken when scrolling goes idle; -1 in both
     * means no snapshot is pending.
     */
    private var mLastStart = -1
    private var mLastEnd = -1
    private var city = ""
    private var cityCode = 0
    private var lon = ""
    private var lat = ""

    /**
     * Makes onResume request daily detail only once per fragment instance.
     */
    private var isFirst = true

    override fun getLayoutId(): Int = R.layout.fragment_fifteen_weather

    private lateinit var mAdapter: FifteenWeatherAdapter

    override fun initView() {
        ImmersionBar.with(requireActivity())
            .statusBarDarkFont(true)
            .titleBar(mDataBinding.tvTitle)
            .init()

        // mAdapter is lateinit and is used by the listeners, observers, loadData and event
        // handlers, so any of them running before this assignment throws
        // UninitializedPropertyAccessException.
        mDataBinding.rcvView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mAdapter = FifteenWeatherAdapter()
        mDataBinding.rcvView.adapter = mAdapter
        mDataBinding.tvTitle.text = LocalPlaceManager.getLocationPlaceId().areaName
        initListener()
    }

    private fun initListener() {
        mDataBinding.rcvView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                var start = -1
                var end = -1
                // Dragging turns ad loading off; other states such as settling leave it unchanged.
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        mAdapter.canLoadAd(false)
                    }

                    RecyclerView.SCROLL_STATE_IDLE -> {
                        recyclerView.layoutManager?.let {
                            if (it is LinearLayoutManager) {
                                start = it.findFirstVisibleItemPosition()
                                end = it.findLastVisibleItemPosition()
                                // A snapshot is taken only if none is pending, so a second idle
                                // within the second does not overwrite the first. Idle on 0..4
                                // then idle on 3..7: the first timer matches 0..4, loads and
                                // resets, and the second compares 3..7 with -1 and loads nothing.
                                if (mLastStart == -1 && mLastEnd == -1) {
                                    mLastStart = start
                                    mLastEnd = end
                                }
                            }
                        }
                        // Load ads only if the visible range is still the same a second later
                        mDataBinding.rcvView.postDelayed({
                            if (start == mLastStart && end == mLastEnd) {
                                mAdapter.canLoadAd(true, start, end)
                            }
                            // Clearing the snapshot lets the next idle state record a fresh range.
                            mLastStart = -1
                            mLastEnd = -1
                        }, 1000)
                    }
                }
            }
        })

        mAdapter.setListener(object : FifteenWeatherAdapter.OnRecentItemClickListener{
            override fun onClickCheck(position: Int) {
                // The clicked adapter position is passed as the day index, together with the city
                // code and coordinates current at click time.
                mViewModel.getDailyWeatherDetail(cityCode.toString(), lon, lat, position)
            }
        })
    }

    /**
     * Latest sync event, kept so onSaveInstanceState can store it and a restore can replay it.
     */
    private var syncEventData: SyncWeatherLineEvent? = null

    override fun initDataObserver() {
        lifecycleScope.launch {
            // Only updates the fields; the adapter receives them the next time an observer,
            // loadData, the sync handler or onResume copies them in.
            mainShareVM.setCurrentCityFlow.collectLatest { city ->
                this@FifteenWeatherFragment.city = city.city
                cityCode = city.cityCode
                lon = city.lon
                lat = city.lat
            }
        }

        mViewModel.rcvList.observe(this){
            mAdapter.setList(it)
        }

        mViewModel.rcvData.observe(this){
            // Appends to the adapter's backing list without notifying, so the rows appear only on
            // the next refresh.
            mAdapter.mData.addAll(it)
        }

        mViewModel.selectDayData.observe(this){
            mAdapter.selectDayData = it
            mAdapter.city = city
            mAdapter.cityCode = cityCode
            mAdapter.lon = lon
            mAdapter.lat = lat
            // Only NOW_WEATHER rows are rebound when the selected day changes; other rows keep
            // their current binding.
            mAdapter.data?.forEachIndexed { index, fifteenWeatherItemData ->
                if (fifteenWeatherItemData.itemType == NOW_WEATHER){
                    mAdapter.notifyItemChanged(index)
                }
            }
        }

        mViewModel.realtimeData.observe(this){
            mAdapter.realtimeData = it
            mAdapter.city = city
            mAdapter.cityCode = cityCode
            mAdapter.lon = lon
            mAdapter.lat = lat
            // Realtime data may affect every row, so the whole list is rebound.
            mAdapter.notifyDataSetChanged()
        }

    }

    override fun lazyLoadData() {
        mViewModel.initRcvView()
    }

    override fun loadData() {
        super.loadData()
        LocalPlaceManager.getSelectPlace().let {
            // A place id of 0 skips the cache; otherwise the cached JSON is keyed by the place id
            // as a string.
            if (it != 0){
                val cache = CacheUtil.getSharedPreferences(it.toString())
                if (!TextUtils.isEmpty(cache)) {
                    val data = Gson().fromJson(cache, HomeWeatherTotalData::class.java)
                    data?.let {
                        // A fresh bean replaces the old one, and each daily item copies only
                        // morningSkyconNum into it.
                        mViewModel.weatherDailyBean.value = WeatherDailyBeanV2()
                        mViewModel.weatherDailyBean.value?.weatherDailyList = ArrayList()
                        it.weatherHomeBean.weatherDailyList.forEach {item ->
                            val itemBean = WeatherDailyBeanV2.ItemWeatherDailyBeanV2()
                            itemBean.morningSkyconNum = item.morningSkyconNum
                            mViewModel.weatherDailyBean.value?.weatherDailyList!!.add(itemBean)
                        }
                        // The adapter receives the same list instance the view model holds, not a
                        // copy.
                        mAdapter.weatherDailyList = mViewModel.weatherDailyBean.value?.weatherDailyList?: arrayListOf()
                        mAdapter.city = city
                        mAdapter.cityCode = cityCode
                        mAdapter.lon = lon
                        mAdapter.lat = lat
                        mAdapter.notifyDataSetChanged()
                        mViewModel.mFortyData.value = it.fortyDayTrendBean
                        mDataBinding.tvTitle.text = city

                        // Requests detail for position 1 using whatever city fields have been
                        // collected so far.
                        mViewModel.getDailyWeatherDetail(cityCode.toString(), lon, lat, 1)
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun syncWeatherEvent(event: SyncWeatherLineEvent){
        // Apply the event data after a short delay
        mDataBinding.root.postDelayed({
            syncEventData = event
            mViewModel.weatherDailyBean.value = WeatherDailyBeanV2()
            mViewModel.weatherDailyBean.value?.weatherDailyList = ArrayList()
            event.weatherDailyList.forEach {item ->
                val itemBean = WeatherDailyBeanV2.ItemWeatherDailyBeanV2()
                itemBean.morningSkyconNum = item.morningSkyconNum
                mViewModel.weatherDailyBean.value?.weatherDailyList!!.add(itemBean)
            }
            mAdapter.weatherDailyList = mViewModel.weatherDailyBean.value?.weatherDailyList?: arrayListOf()
            mAdapter.city = city
            mAdapter.cityCode = cityCode
            mAdapter.lon = lon
            mAdapter.lat = lat
            mAdapter.notifyDataSetChanged()
            mViewModel.mFortyData.value = event.fortyDayTrendBean
            mDataBinding.tvTitle.text = city

            mViewModel.getDailyWeatherDetail(cityCode.toString(), lon, lat, 1)
        }, 500)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSwitchEvent(event: AdSwitchEvent){
        LogUtil.d("zl", "event3 = ${event.isShowAd}")
        //关闭广告
        if (!event.isShowAd){
            hideAdView()
        }else{
            //打开广告
            showAdView()
        }
    }


    override fun onResume() {
        super.onResume()
        if (isPrecisionWeather() || isHnszmWeather()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        }
        // The flag set by showAdView is consumed here: showAdView sets it again, and the next call
        // clears it, so it ends false.
        if (isExitVipShowAd()) {
            showAdView()
            setExitVipShowAd(false)
        }
        // On first resume, cityCode may still be 0 and lon and lat empty if no city has been
        // collected or restored yet.
        if (isFirst) {
            mDataBinding.tvTitle.text = city
            mViewModel.getDailyWeatherDetail(cityCode.toString(), lon, lat, 1)
            isFirst = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read in onViewStateRestored.
        outState.putSerializable("eventData", syncEventData)
        outState.putInt("cityCode",cityCode)
        outState.putString("city",city)
        outState.putString("lon",lon)
        outState.putString("lat",lat)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            city = savedInstanceState.getString("city","")
            cityCode = savedInstanceState.getInt("cityCode")
            lon  = savedInstanceState.getString("lon","")
            lat = savedInstanceState.getString("lat","")


            // A restored event is replayed through syncWeatherEvent, which schedules the delayed
            // rebuild again with the restored city fields.
            syncEventData = savedInstanceState.getSerializable("eventData") as SyncWeatherLineEvent?
            syncEventData?.let {
                syncWeatherEvent(it)
            }
        }
    }

    override fun regEvent(): Boolean {
        return true
    }

    fun hideAdView(){
        mAdapter.hideAdView()
    }
    /**
     * Only sets the flag that onResume checks; no ad view is shown directly here.
     */
    fun showAdView(){
        setExitVipShowAd(true)
    }

}
