/*
 * Hosts a horizontal pager of per-city weather pages and keeps the title bar in sync with the
 * selected page: city name, dot indicator and location icon, plus temperature, description and
 * icon on some flavors. The view model owns the address list, fragment list, selectIndex and
 * currentFragment. This fragment observes its LiveData (loadComplete, refreshFirstAddress,
 * addAmapLocation, requestLocation, totalWeatherData) and rebuilds or patches the adapter when
 * they fire. Location goes from a permission request to an AMap fix to a view-model request, and
 * the result comes back through those observers, while EventBus handlers cover login reloads, city
 * add, delete and refresh, ad switches and agreement completion. Nearly every path ends in
 * updateView, which sets the title, stores the selected place, redraws the indicator and publishes
 * the current city.
 */
package com.jallenia.weather.ui.weather.fragment

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.location.AMapLocation
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.TaskCenterData
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.SizeUtil
import com.jallenia.base.util.TimeUtil
import com.jallenia.base.util.Utils
import com.jallenia.base.util.ViewUtil
import com.jallenia.weather.R
import com.jallenia.weather.base.AdBaseFragment
import com.jallenia.weather.databinding.FragmentHomeContainerBinding
import com.jallenia.weather.dialog.RefreshGapSettingDialog
import com.jallenia.weather.entity.CurrentCityEntity
import com.jallenia.weather.event.AdSwitchEvent
import com.jallenia.weather.event.AgreementCompleteEvent
import com.jallenia.weather.event.DoubleSignSuccessEvent
import com.jallenia.weather.event.LoadWeatherSuccessEvent
import com.jallenia.weather.event.LoginSuccessEvent
import com.jallenia.weather.event.PageSelectEvent
import com.jallenia.weather.event.RedPacketCompleteEvent
import com.jallenia.weather.event.WeatherDataRefreshEvent
import com.jallenia.weather.extension.isCloud
import com.jallenia.weather.extension.isCsctjyweather
import com.jallenia.weather.extension.isCsszdweather
import com.jallenia.weather.extension.isHnszmWeather
import com.jallenia.weather.extension.isMelancholicWeather
import com.jallenia.weather.extension.isPrecisionWeather
import com.jallenia.weather.extension.isSafe
import com.jallenia.weather.extension.isWeather
import com.jallenia.weather.extension.isWhhmcWeather
import com.jallenia.weather.extension.isWhxmweather
import com.jallenia.weather.manager.LocalPlaceManager
import com.jallenia.weather.manager.LocationPermissionManager
import com.jallenia.weather.manager.MemberManager
import com.jallenia.weather.ui.city.activity.EditCityActivity
import com.jallenia.weather.ui.main.MainShareViewModel
import com.jallenia.weather.ui.tool.activity.RankActivity
import com.jallenia.weather.ui.weather.AddressStatus
import com.jallenia.weather.ui.weather.adapter.HomeFragmentPageAdapter
import com.jallenia.weather.ui.weather.viewmodel.HomeContainerViewModel
import com.jallenia.weather.util.DialogHelper
import com.jallenia.weather.util.MobclickAgentUtil
import com.jallenia.weather.util.WeatherStatusUtil
import com.jallenia.weather.util.clickDelay
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.permissionx.guolindev.PermissionX as PermissionUtil

/**
 * The view model and binding types come from the AdBaseFragment type arguments; mViewModel and
 * mDataBinding, used throughout, are reached through that base.
 */
class HomeContainerFragment : AdBaseFragment<HomeContainerViewModel, FragmentHomeContainerBinding>() {

    /**
     * Scoped to the hosting activity, so this instance is shared with the other fragments of that
     * activity rather than created per fragment.
     */
    private val mainShareVM by activityViewModels<MainShareViewModel>()

    /**
     * Assigned in initView; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var pageAdapter: HomeFragmentPageAdapter
    /**
     * Set by the login handler and resetViewPageData; the next true loadComplete clears and
     * reattaches the pager before installing the new fragments, then resets it to false.
     */
    private var reload: Boolean = false

    /**
     * Last successful location fix, set by requestAMapLocation or WeatherDataRefreshEvent. Null
     * means no fix yet, which selects the default-place fallbacks in resetViewPageData and the
     * DELETE branch and can show the location hint.
     */
    private var aMapLocation: AMapLocation? = null

    /**
     * Guards the login handler: it stays true for 1000 ms after a reload starts, so further
     * LoginSuccessEvents in that window are ignored.
     */
    private var isReloading = false

    // 删除城市后为true，切换页面后重置为false
    var isDelete = false

    // 获取金币弹窗
    private var getGoldDialog: Dialog? = null

    private var fortyWeatherTipDialog: Dialog? = null

    // 是否第一次显示状态栏天气通知
    var isFirstNotification = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_container
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun initDataObserver() {
        // 监听综合天气数据，更新标题栏
        mViewModel.totalWeatherData.observe(this) { data ->
            val realtime = data.weatherHomeBean.realtimeData
            // 获取第二天预报
            val dailyTwo = data.weatherHomeBean.weatherDailyList.getOrNull(1)
            mDataBinding.root.findViewById<TextView>(R.id.tv_temperature).text = realtime.temperature
            val weatherType = WeatherStatusUtil.getWeatherByStatus(realtime.skycon)
            mDataBinding.root.findViewById<TextView>(R.id.tv_desc).text = weatherType
            dailyTwo?.let {
                mDataBinding.root.findViewById<TextView>(R.id.tv_home_temperature_range).text =
                    "${it.maxTemperature} ℃/${it.minTemperature} ℃"
            }
            // The first matching keyword wins, in the order listed: a description such as 多云转雨
            // hits 多云 before 雨 and gets icon_duoyun. Text matching none of them falls back to
            // icon_qing.
            if (isCsctjyweather()) {
                val weatherImg = when {
                    weatherType.contains("晴") -> R.drawable.icon_qing
                    weatherType.contains("多云") -> R.drawable.icon_duoyun
                    weatherType.contains("阴") -> R.drawable.icon_yin
                    weatherType.contains("雨") -> R.drawable.icon_yu
                    weatherType.contains("雪") -> R.drawable.icon_xue
                    weatherType.contains("雷") -> R.drawable.icon_lei
                    else -> R.drawable.icon_qing
                }
                mDataBinding.root.findViewById<ImageView>(R.id.iv_img).setImageResource(weatherImg)
            }
        }
        // 完成每日任务
        lifecycleScope.launch {
            mainShareVM.doDailyTaskFlow.collect {
                doDailyTask(it)
            }
        }

        mViewModel.refreshFirstAddress.observe(this) {
            if (it) {
                val datas = mViewModel.addressList
                // The header update runs 500 ms later and reads datas[0] at that moment from the
                // list captured here.
                mDataBinding.llPoint.postDelayed({
                    updateView(datas[0])
                }, 500)
                val fragment = mViewModel.currentFragment as NewWeatherFragment
                fragment.refresh(datas[0])
                // The callback sets isFirstNotification to false, so once it has run, later calls
                // from this fragment pass false.
                fragment.refreshNotification(isFirstNotification, {
                    isFirstNotification = false
                })
            }
        }

        mViewModel.loadComplete.observe(this) {
            if (it) {
                // 重新加载数据时要先清除view pager,并且强制刷新一次
                if (reload) {
                    pageAdapter.clear()
                    // Detaching and reattaching the adapter makes ViewPager2 drop its existing
                    // pages before the new fragment list is installed.
                    mDataBinding.homeContainerVp.adapter = null
                    mDataBinding.homeContainerVp.adapter = pageAdapter
                    pageAdapter.notifyDataSetChanged()
                }
                reload = false
                val fragments = mViewModel.createFragment()
                pageAdapter.setFragmentList(fragments)
                var checkIndex = -1
                val place = LocalPlaceManager.getSelectPlace()
                val datas = mViewModel.addressList
                // Matching starts at index 1, so the first address is never chosen here. Example:
                // addresses with ids [1, 5, 9] and saved place 9 give checkIndex 2. Saved place 1,
                // or an unknown id, keeps -1 and takes the else branch.
                for (index in datas.indices) {
                    val addressBean = datas[index]
                    if (index != 0 && place == addressBean.areaId) {
                        checkIndex = index
                        break
                    }
                }
                if (checkIndex != -1) {
                    // setCurrentItem fires onPageSelected, which updates the header and
                    // notification. The else branch does both by hand because page 0 is already
                    // current and no callback fires.
                    mDataBinding.homeContainerVp.setCurrentItem(checkIndex)
                } else {
                    mDataBinding.llPoint.postDelayed({
                        updateView(datas[0])
                    }, 500)
                    val fragment = mViewModel.currentFragment as NewWeatherFragment
                    fragment.refreshNotification(isFirstNotification, {
                        isFirstNotification = false
                    })
                }
                // The hint is shown only when the list holds just one address, the stored location
                // place is DEFAULT_PLACE_ID and no fix is held. Tapping it requests permission and
                // a fresh fix.
                if (datas.size == 1 && LocalPlaceManager.getLocationPlaceId().areaId == DEFAULT_PLACE_ID && aMapLocation == null) {
                    ViewUtil.show(mDataBinding.tvLocationStatus)
                } else {
                    ViewUtil.hide(mDataBinding.tvLocationStatus)
                }
            }
        }

        mViewModel.addAmapLocation.observe(this) {
            if (it) {
                // Fewer fragments than addresses means a location entry was inserted at the front,
                // so a new page is inserted at 0. Otherwise page 0 already exists and is refreshed
                // in place.
                if (mViewModel.fragmentList.size < mViewModel.addressList.size) {
                    pageAdapter.addFragment(
                        NewWeatherFragment.newInstance(mViewModel.addressList[0]),
                        0
                    )
                } else {
                    (pageAdapter.fragmentList[0] as NewWeatherFragment).refresh(mViewModel.addressList[0])
                    updateView(mViewModel.addressList[0])

                }
                // Jumps to the location page after 300 ms, giving the adapter change time to apply
                // first.
                mDataBinding.homeContainerVp.postDelayed({
                    mDataBinding.homeContainerVp.setCurrentItem(0)
                }, 300)

            }
        }

        mViewModel.requestLocation.observe(this) {
            if (it) {
                // The header is updated at once only when page 0 is the selected page.
                if (mViewModel.selectIndex == 0) {
                    updateView(mViewModel.addressList[0])
                }
                val weatherFragment = pageAdapter.fragmentList[0] as NewWeatherFragment
                // An existing page 0 that already holds a location address is refreshed. Otherwise
                // a new location page is inserted in front of the others, and the header follows
                // after 500 ms.
                if (weatherFragment.address != null && weatherFragment.address!!.isLocation) {
                    weatherFragment.refresh(mViewModel.addressList[0])
                } else {
                    pageAdapter.addFragment(
                        NewWeatherFragment.newInstance(mViewModel.addressList[0]),
                        0
                    )
                    mDataBinding.homeContainerVp.postDelayed({
                        updateView(mViewModel.addressList[0])
                    }, 500)
                }
                ViewUtil.hide(mDataBinding.tvLocationStatus)
            }
        }
    }

    override fun initView() {
        // For these three flavors the status-bar spacing goes to the rl_temperature_sun view;
        // every other flavor uses rlTop as the title bar.
        if (isWhxmweather() || isCsszdweather() || isCsctjyweather()) {
            ImmersionBar.with(this).statusBarView(mDataBinding.root.findViewById<View>(R.id.rl_temperature_sun)).init()
        } else {
            ImmersionBar.with(this)
                .titleBar(mDataBinding.rlTop)
                .init()
        }
        pageAdapter = HomeFragmentPageAdapter(
            childFragmentManager, LifecycleRegistry(this).apply {
                currentState = Lifecycle.State.RESUMED
            }, mutableListOf()
        )
        // ViewPager2 keeps up to 9 pages alive on each side of the current one, so lists of up to
        // ten pages stay fully created whatever page is shown.
        mDataBinding.homeContainerVp.offscreenPageLimit = 9
        mDataBinding.homeContainerVp.adapter = pageAdapter
        initListener()
    }

    override fun loadData() {
        // weather数据初始化
        mViewModel.init()
        // 今天还没签到则签到
        val signTime = MMKVUtil.get("ordinary_sign_in_time", 0L) as Long
        if (!TimeUtil.isToday(signTime)) {
            mViewModel.doSign()
        }
        // 根据是否同意用户协议和隐私政策判断是否申请定位权限而且至少要显示一遍才可以申请
        val needShowAgreement = CacheUtil.getSharedPreferencesBoolean("has_show_agreement", false)
        val firstIntoAddCity = arguments?.getBoolean("first_into_add_city", false) ?: false
        // Missing keys read as true, so the automatic request happens while this flag has never
        // been written.
        val firstRequestLocation = MMKVUtil.get("firstRequestLocation", true) as Boolean

        // The automatic request needs three things: the agreement was shown, this is not a first
        // entry into adding a city, and the first-request flag is still set. It runs 2000 ms
        // later; otherwise the AgreementCompleteEvent handler or the hint can start it.
        if (needShowAgreement && !firstIntoAddCity && firstRequestLocation) {
            mDataBinding.homeContainerVp.postDelayed({
                LocationPermissionManager.requestLocationPermission(true, adActivity) {
                    loadPlaceData()
                }
            }, 2000)

        }

    }

    private fun initListener() {
        mDataBinding.homeContainerVp.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                // Both guards drop positions past the end of the adapter or the address list,
                // which can happen while the two are out of step during an add or delete.
                if (position > pageAdapter.itemCount - 1) {
                    return
                }
                if (mViewModel.addressList.size - 1 < position) {
                    return
                }
                // selectIndex must be set before updateView, because updatePlaceIndicatior reads
                // it to mark the selected dot.
                mViewModel.selectIndex = position
                val bean = mViewModel.addressList[position]
                updateView(bean)
                //切换了就设置false
                isDelete = false
                loadALLFeed()
                val fragment = mViewModel.currentFragment as NewWeatherFragment
                fragment.refreshNotification(isFirstNotification, {
                    isFirstNotification = false
                })

                super.onPageSelected(position)
            }
        })
        //添加定位城市
        mDataBinding.llLocation.setOnClickListener {
            MobclickAgentUtil.onEvent(
                "home_add_city"
            )
            val intent = Intent(requireActivity(), EditCityActivity::class.java)
            adActivity.startActivity(intent)
            requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        mDataBinding.tvLocationStatus.setOnClickListener {
            // 检查并请求定位权限
            LocationPermissionManager.requestLocationPermission(false, adActivity) {
                requestAMapLocation()
            }
        }

        // The safe call skips the listener when the inflated layout has no sl_temperature view.
        mDataBinding.root.findViewById<View>(R.id.sl_temperature)?.clickDelay {
            startActivity(Intent(requireActivity(), RankActivity::class.java))
        }
        if (isMelancholicWeather()) {
            fv<ImageView>(R.id.btn_more)?.clickDelay {
                showRefreshGapDialog()
            }
        }
    }


    /** 获取的fragment可能没有初始化，不要随意调用*/
    private fun loadALLFeed() {
        val fragment = mViewModel.currentFragment as NewWeatherFragment
        fragment.noticeAdapterLoadAllFeed()
    }


    override fun onResume() {
        super.onResume()
        MemberManager.handleMemberExperience()
        // The indicator is redrawn 500 ms after every resume, reading whatever address list and
        // selectIndex exist by then.
        mDataBinding.root.postDelayed({
            updatePlaceIndicatior()
        }, 500)
        // These flavors switch to light status-bar icons on every resume.
        if (isPrecisionWeather() || isHnszmWeather() || isWhhmcWeather()) {
            ImmersionBar.with(this).statusBarDarkFont(false).init()
        }
    }


    fun loadPlaceData() {
        ViewUtil.hide(mDataBinding.tvLocationStatus)
        // Nothing beyond hiding the hint happens unless fine location is granted.
        if (PermissionUtil.isGranted(
                Utils.getApp(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            ViewUtil.hide(mDataBinding.tvLocationStatus)
            // 检查是否已经有AMapLocation实例
            if (aMapLocation == null) {
                // 如果没有，请求定位
                requestAMapLocation()
            } else {
                // 如果已经有，使用已有的AMapLocation实例来调用API
                val city = aMapLocation!!.district
                // The district is preferred; an empty district falls back to the city, so district
                // "" with city "X" sends "X". This reuse path sends no adCode, unlike
                // requestAMapLocation.
                val addCity = city.takeIf { it.isNotEmpty() } ?: aMapLocation!!.city
                mViewModel.requestLocation(
                    aMapLocation!!.longitude.toString(),
                    aMapLocation!!.latitude.toString(),
                    addCity
                )
            }
        }
    }

    private fun requestAMapLocation() {
        MobclickAgentUtil.onEvent("permission_location_agree")
        LocalPlaceManager.startAmapLocation(requireContext().applicationContext) { location ->
            if (location.errorCode != 0) {
                LocationPermissionManager.showPermissionLocationDialog(1, false, adActivity) {
                }
            } else {
                aMapLocation = location
                val city = location.district
                val addCity = city.takeIf { it.isNotEmpty() } ?: location.city
                mViewModel.requestLocation(
                    location.longitude.toString(),
                    location.latitude.toString(),
                    addCity,
                    location.adCode.toInt()
                )
            }
        }
    }


    private fun updatePlaceIndicatior() {
        mDataBinding.llPoint.removeAllViews()
        val datas = mViewModel.addressList
        // The location icon shows only when selectIndex is in range, the selected address is the
        // stored location place and that place is not DEFAULT_PLACE_ID. Example: selectIndex 2
        // with two addresses gives false, and the && short-circuits before indexing out of range.
        var isEdit =
            mViewModel.selectIndex <= datas.size - 1 && datas[mViewModel.selectIndex].areaId == LocalPlaceManager.getLocationPlaceId().areaId && datas[mViewModel.selectIndex].areaId != DEFAULT_PLACE_ID
        for (index in datas.indices) {
            val address = datas[index]
            // Also writes isSelect back onto every address bean, so exactly one bean is marked
            // selected when selectIndex is in range.
            address.isSelect = mViewModel.selectIndex == index
            val view =
                LayoutInflater.from(requireContext()).inflate(R.layout.item_point_white, null)
            val pointView: ImageView = view.findViewById(R.id.iv_point_white)
            val pointLp: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                SizeUtil.dp2px(4f),
                SizeUtil.dp2px(4f)
            )
            pointLp.rightMargin = SizeUtil.dp2px(4f)
            view.layoutParams = pointLp
            pointView.setSelected(address.isSelect)
            mDataBinding.llPoint.addView(view)
        }
        ViewUtil.showIf(mDataBinding.ivPosition, isEdit)
    }

    /**
     * 记录并同步当前选择的城市
     */
    private fun setWeatherLineData(addressBean: MyAddressBean.ItemAddressBean) {
        // Only these flavors cache the whole bean as JSON under "city_bean"; the shared-view-model
        // update below runs for all flavors.
        if (isWeather() || isSafe()) {
            //记录当前选择的城市
            val json = Gson().toJson(addressBean)
            CacheUtil.updateSharedPreferences("city_bean", json)
        }

        // 发送当前城市信息到共享ViewModel
        val currentCityEntity = CurrentCityEntity(
            addressBean.areaName,
            addressBean.areaId,
            addressBean.lon,
            addressBean.lat
        )
        // Publishes name, id, longitude and latitude of the city now shown to the activity-wide
        // view model.
        mainShareVM.setCurrentCity(currentCityEntity)

        mViewModel.viewModelScope.launch {
        }

    }

    // 看完激励视频后提交双倍签到
    fun onDoubleSign() {
        // The double-sign secret is read before the video plays and redeemed only if the
        // rewarded video succeeds.
        val key = MMKVUtil.get("double_point_secret").toString()
        adActivity.startRewardVideoAD(onReward = {
            DoubleSignReceive(key, this).invoke()
        })

    }

    /**
     * 领取金币弹窗
     */
    fun showGetGoldDialog(data: ReceiveGoldData) {
        // The reference is kept so onDestroy can dismiss the dialog.
        getGoldDialog = DialogHelper.showSuccessDialogInternal(
            adActivity,
            data,
            "查看生活指数",
            { dialog ->
                val key = MMKVUtil.get("double_point_secret").toString()
                adActivity.startRewardVideoAD(onReward = {
                    dialog.dismiss()
                    DoubleSignReceive(key, this).invoke()
                })
            }
        )
    }

    fun showRefreshGapDialog() {
        RefreshGapSettingDialog().show(childFragmentManager)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSwitchEvent(event: AdSwitchEvent) {
        // With ads on, the current page reloads its feed; with ads off, only the cloud and safe
        // flavors post a DoubleSignSuccessEvent with false.
        if (event.isShowAd) {
            loadALLFeed()
        } else if (isCloud() || isSafe()) {
            EventBus.getDefault().post(DoubleSignSuccessEvent(false))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginSuccessEvent) {
        if (isReloading) return
        isReloading = true
        // Empties the address list, the adapter and the fragment list together and sets reload, so
        // the next loadComplete rebuilds the pager from scratch.
        mViewModel.addressList.clear()
        pageAdapter.clear()
        mViewModel.fragmentList.clear()
        reload = true
        // A stored location place id of 0 rebuilds from the held fix or the default place through
        // resetViewPageData; otherwise the view model reloads its own data.
        if (LocalPlaceManager.getLocationPlaceId().areaId == 0) {
            resetViewPageData()
        } else {
            mViewModel.reload()
        }
        mDataBinding.homeContainerVp.postDelayed({
            isReloading = false
        }, 1000)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoadWeatherEvent(event: LoadWeatherSuccessEvent) {
        val fragment = mViewModel.currentFragment as NewWeatherFragment
        val address = fragment.address
        // Events for any area other than the current page's are ignored, so pages loading in the
        // background never change the shared city or the notification.
        if (address != null && address.areaId == event.areaId) {
            setWeatherLineData(address)
            fragment.refreshNotification(isFirstNotification, {
                isFirstNotification = false
            })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RedPacketCompleteEvent) {
        loadALLFeed()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AgreementCompleteEvent) {
        //申请定位权限
        val firstRequestLocation = MMKVUtil.get("firstRequestLocation", true) as Boolean
        // Same request as the delayed one in loadData, but it runs at once and does not check the
        // agreement or first-entry conditions.
        if (firstRequestLocation) {
            LocationPermissionManager.requestLocationPermission(true, adActivity) {
                loadPlaceData()
            }
        }


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: WeatherDataRefreshEvent) {
        val aMapLocation = event.aMapLocation
        // A location carried by the event wins: it is stored, sent to addAmapLocation, and the
        // status handling below is skipped.
        if (aMapLocation != null) {
            this.aMapLocation = aMapLocation
            val city = aMapLocation.district
            val addCity = city.takeIf { it.isNotEmpty() } ?: aMapLocation.city
            mViewModel.addAmapLocation(
                aMapLocation.longitude.toString(),
                aMapLocation.latitude.toString(),
                addCity
            )
            return
        }

        val locationPlaceId = LocalPlaceManager.getLocationPlaceId()
        val addressStatus = event.status
        val addressList = LocalPlaceManager.getAddressList()
        // The stored location place is put at the front of the stored list when its id is not 0
        // and the list does not already contain it.
        if (locationPlaceId.areaId != 0 && !addressList.contains(locationPlaceId)) {
            addressList.add(0, locationPlaceId)
        }
        when (addressStatus) {
            AddressStatus.REFRESH -> {
                val place = LocalPlaceManager.getSelectPlace()
                val size = mViewModel.addressList.size
                // There is no break, so if several addresses match the saved place the last match
                // decides the page.
                for (index in 0 until size) {
                    val addressBean = mViewModel.addressList[index]
                    if (place == addressBean.areaId) {
                        mDataBinding.homeContainerVp.setCurrentItem(index)
                    }
                }
            }

            AddressStatus.ADD -> {
                if (addressList.size == 0) {
                    return
                }
                val place = LocalPlaceManager.getSelectPlace()
                // The view model's list is replaced by the stored list, with the location place in
                // front. Only the first address matching the saved selection gets a new page,
                // appended at the end.
                mViewModel.addressList = addressList
                for (addressBean in addressList) {
                    if (place == addressBean.areaId) {
                        pageAdapter.addFragment(NewWeatherFragment.newInstance(addressBean))
                        mDataBinding.homeContainerVp.postDelayed({
                            // 已在最后一页时先切回第一页，保证新页面触发切换
                            if (mDataBinding.homeContainerVp.currentItem == pageAdapter.itemCount - 1) {
                                mDataBinding.homeContainerVp.setCurrentItem(0)
                            }
                            // Runs 500 ms after the page is added, so itemCount already counts the
                            // new page.
                            mDataBinding.homeContainerVp.setCurrentItem(pageAdapter.itemCount - 1)
                        }, 500)
                        break
                    }
                }
            }

            AddressStatus.DELETE -> {
                val addressId = event.areaId
                // An area id of 0 cannot name a deletable city and is ignored.
                if (addressId == 0) {
                    return
                }
                isDelete = true
                val datas = pageAdapter.fragmentList
                var deleteFragment: Fragment? = null
                var currentItem = MyAddressBean.ItemAddressBean()
                val addressIds = mViewModel.addressList
                // Pages are looked up by the address index, so the adapter's fragment list and the
                // address list must stay in the same order.
                if (addressIds.size > 1) {
                    for (idx in addressIds.indices) {
                        val addressBean = addressIds[idx]
                        if (addressId == addressBean.areaId) {
                            deleteFragment = datas[idx]
                            currentItem = addressBean
                            // Keeps the selection on the same city. Example: addresses [A, B, C]
                            // with C selected (2); deleting B (index 1) gives 1, which is C once B
                            // is gone. Deleting A with A selected gives -1, clamped to 0.
                            if (mViewModel.selectIndex >= idx) {
                                mViewModel.selectIndex = mViewModel.selectIndex - 1
                                if (mViewModel.selectIndex < 0) {
                                    mViewModel.selectIndex = 0
                                }
                            }
                            break
                        }
                    }
                    deleteFragment?.also {
                        mViewModel.removeAddress(currentItem)
                        pageAdapter.deleteFragment(it)
                        LogUtil.d("zl", "delete")
                        // Reads addressIds, the view model's list, after removeAddress, using the
                        // adjusted selectIndex.
                        updateView(addressIds[mViewModel.selectIndex])
                    }
                } else {
                    // Deleting the last address instead rebuilds the first address, from the held
                    // fix if present or from the default place sent through addPlaceByNet.
                    mViewModel.refreshFirstAddress.value = false
                    if (this.aMapLocation != null) {
                        val city = this.aMapLocation!!.district
                        val addCity = city.takeIf { it.isNotEmpty() } ?: this.aMapLocation!!.city
                        val longitude = this.aMapLocation?.longitude?.toString() ?: "null"
                        val latitude = this.aMapLocation?.latitude?.toString() ?: "null"
                        LogUtil.d("zl", "aMapLocation == $addCity")
                        mViewModel.addLocationWhenNoAddress(
                            longitude,
                            latitude,
                            addCity
                        )
                    } else {
                        val addressBean = MyAddressBean.RequestAddressBean().apply {
                            this.areaId = DEFAULT_PLACE_ID
                            this.areaName = DEFAULT_PLACE_NAME
                            this.areaLevel = 0
                            this.lat = DEFAULT_LAT
                            this.lon = DEFAULT_LON
                            this.defaultPush = 0
                        }
                        mViewModel.addPlaceByNet(addressBean)
                    }
                }
                return
            }

            else -> {

            }
        }
    }

    /** 更新view*/
    private fun updateView(datas: MyAddressBean.ItemAddressBean) {
        // These flavors have the view model load header data for the address; the others only
        // reset tvPosition to wrap-content with a 4 dp right margin.
        if (isWhxmweather() || isCsszdweather() || isCsctjyweather()) {
            mViewModel.initData(datas)
        } else {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.rightMargin = SizeUtil.dp2px(4f)
            mDataBinding.tvPosition.layoutParams = params
        }
        // An id of 0 or less shows the manual-selection prompt and leaves the stored selected
        // place unchanged. The indicator and city publishing below still run.
        if (datas.areaId <= 0) {
            mDataBinding.tvPosition.text = "请手动选择城市"
        } else {
            LogUtil.d("zl", "viewpager selector city name = ${datas.areaName}")
            mDataBinding.tvPosition.text = datas.areaName
            //缓存城市信息，推送切换使用
            LocalPlaceManager.setSelectPlace(datas.areaId)
        }
        updatePlaceIndicatior()

        setWeatherLineData(datas)
    }


    fun resetViewPageData() {
        // The stored selected place goes to 0 and the address list is emptied before init rebuilds
        // them.
        LocalPlaceManager.setSelectPlace(0)
        mViewModel.addressList.clear()
        var areaId = 0
        var areaName = ""
        var longitude = ""
        var latitude = ""
        // With a fix the coordinates and aoiName are used while areaId stays 0. Without one, all
        // four default-place values are used.
        if (aMapLocation != null) {
            longitude = aMapLocation!!.longitude.toString()
            latitude = aMapLocation!!.latitude.toString()
            areaName = aMapLocation!!.aoiName
        } else {
            areaId = DEFAULT_PLACE_ID
            areaName = DEFAULT_PLACE_NAME
            longitude = DEFAULT_LON
            latitude = DEFAULT_LAT
        }
        mViewModel.selectIndex = 0
        // Set so the loadComplete that follows init clears the pager before adding the new pages.
        reload = true
        mViewModel.init(longitude, latitude, areaName, areaId)
    }

    fun updateLocation() {
        if (mViewModel.fragmentList.size == 0) {
            return
        }
        val fragment = mViewModel.fragmentList[0] as NewWeatherFragment
        val address = fragment.address
        if (address != null && address.isLocation) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the shared loading dialog and both dialogs this fragment may hold; null dialogs
        // are skipped.
        LoadingUtils.closeDialog()
        fortyWeatherTipDialog?.dismiss()
        getGoldDialog?.dismiss()

    }

    /**
     * Without a threadMode, EventBus runs this on the posting thread, unlike the other handlers
     * here, which run on the main thread.
     */
    @Subscribe
    fun pageSelectEvent(event: PageSelectEvent) {
        if (event.page == 0) {
            loadALLFeed()
        }
    }

    fun playWeatherAudio() {
        // Throws ClassCastException if the current fragment is not a NewWeatherFragment.
        val fragment = mViewModel.currentFragment as NewWeatherFragment
        fragment.playWeatherAudio()
    }

    fun doDailyTask(it: TaskCenterData.PointDailyTask) {
        val fragment = mViewModel.currentFragment as NewWeatherFragment
        fragment.doDailyTask(it)
    }

    fun getCurrentSelectCityName(): String {
        // Returns the label text, which can be the manual-selection prompt rather than a city
        // name.
        return mDataBinding.tvPosition.text.toString()
    }

    fun getCurrentSelectedCity() {
        (mViewModel.currentFragment as NewWeatherFragment).hashCode()
    }

    companion object {

        /**
         * The location is put in the arguments only when not null. "first_into_add_city" is always
         * written, and loadData reads it.
         */
        fun newInstance(aMapLocation: AMapLocation?, firstIntoAddCity: Boolean = false): HomeContainerFragment {
            val args = Bundle()
            aMapLocation?.let {
                args.putParcelable("amap_location", aMapLocation)
            }
            args.putBoolean("first_into_add_city", firstIntoAddCity)
            val fragment = HomeContainerFragment()
            fragment.arguments = args
            return fragment
        }

        /** 默认城市，北京市*/
        const val DEFAULT_PLACE_NAME = "北京市"
        /**
         * Compared against in the location hint, the location icon and updatePlaceIndicatior as
         * the marker of the default place, as opposed to a located one.
         */
        const val DEFAULT_PLACE_ID = 110100
        const val DEFAULT_LON = "116.405285"
        const val DEFAULT_LAT = "39.904989"

        const val ADDRESS = "address"
    }

}
