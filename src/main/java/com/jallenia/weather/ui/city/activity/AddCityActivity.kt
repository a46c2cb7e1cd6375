/*
 * Lets the user pick a city to add, either from the device location, a hot-city grid, a province
 * grid or a name search, and then opens the main screen. loadData asks AddCityViewModel for
 * places, and its LiveData observers fill three SelectHotPlaceAdapter grids. Grid clicks call the
 * view model's select methods, whose mAddSuccess result leads to goToMainActivity. The location
 * path checks that location services are on and that the permission is granted, then runs AMap
 * positioning. Denials lead to one of three dialog types, and isClickToSetting makes onResume
 * retry once the user returns from a settings screen. When launched with IS_FROM_SPLASH,
 * handNewUser first shows the splash container with a looping progress bar, for two seconds.
 */
package com.jallenia.weather.ui.city.activity

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.amap.api.location.AMapLocation
import com.jallenia.base.config.AppInfo
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.util.AppUtil
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LocationUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.Utils
import com.jallenia.weather.R
import com.jallenia.weather.base.BaseTaskChainActivity
import com.jallenia.weather.databinding.ActivityAddCityBinding
import com.jallenia.weather.event.AgreementCompleteEvent
import com.jallenia.weather.event.FinishSecondEvent
import com.jallenia.weather.event.MainCurrentEvent
import com.jallenia.weather.event.WeatherDataRefreshEvent
import com.jallenia.weather.extension.isHnszmWeather
import com.jallenia.weather.extension.isHnsszyWeather
import com.jallenia.weather.extension.isMelancholicWeather
import com.jallenia.weather.extension.isTheForecaster
import com.jallenia.weather.extension.isWhxmweather
import com.jallenia.weather.manager.LocalPlaceManager
import com.jallenia.weather.manager.NewUserFlowManager
import com.jallenia.weather.ui.city.adapter.SelectHotPlaceAdapter
import com.jallenia.weather.ui.city.viewmodel.AddCityViewModel
import com.jallenia.weather.ui.main.MainActivity
import com.jallenia.weather.ui.weather.AddressStatus
import com.jallenia.weather.util.DialogHelper
import com.jallenia.weather.util.MobclickAgentUtil
import com.jallenia.weather.view.decoration.GridSpacingItemDecoration
import com.gyf.immersionbar.ImmersionBar
import com.permissionx.guolindev.PermissionX
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.core.text.buildSpannedString
import unnamed.clickable

class AddCityActivity : BaseTaskChainActivity<AddCityViewModel, ActivityAddCityBinding>() {

    companion object {
        /**
         * Intent key, read in initVar and again in handNewUser; when true, back navigation adds
         * the first hot city instead of closing the screen.
         */
        const val IS_FROM_SPLASH = "is_from_splash"
    }

    private var isFromSplash: Boolean = false
    /**
     * Cities already saved, passed in by the caller; null when the extra is absent. It is given to
     * the view model and forwarded to SecondaryCityActivity.
     */
    private var listBean: ArrayList<MyAddressBean.ItemAddressBean>? = null
    /**
     * Located place from the caller; only when its areaId is positive is it shown in tvLocation,
     * and then tapping flReqLocation does nothing.
     */
    private var positionBean: MyAddressBean.ItemAddressBean? = null
    private lateinit var mHotPlaceAdapter: SelectHotPlaceAdapter
    private lateinit var mSearchPlaceAdapter: SelectHotPlaceAdapter
    private lateinit var mPlaceAdapter: SelectHotPlaceAdapter
    /**
     * At most one location dialog is kept; showPermissionLocationDialog dismisses the previous one
     * before replacing it.
     */
    private var requestPermissionDialog: android.app.Dialog? = null

    private var permissionTipDialog: Dialog? = null
    private var isEditCity: Boolean = false
    var mAd: View? = null
    /**
     * Set by handNewUser so the splash or add-city layout switch happens once, although onResume
     * calls it on every resume.
     */
    var isLoadComplete = false //是否执行完加载

    var gmConfigComplete = false

    override fun getLayoutId(): Int = R.layout.activity_add_city

    override fun initDataObserver() {

        // Loading dialog follows the view model's flag, so any view model request that toggles it
        // blocks the screen.
        mViewModel.mShowLoading.observe(this) {
            if (it) LoadingUtils.showLoadingDialog(this) else LoadingUtils.closeDialog()
        }

        mViewModel.mAddSuccess.observe(this) {
            // 根据回传的成功或失败状态来进行页面的跳转
            if (it) {
                // 成功则去主页
                goToMainActivity()
            } else {
                ToastUtil.showShort("无法重复添加")
            }
        }

        // Each emitted place opens SecondaryCityActivity with the place and the saved list; the
        // FinishSecondEvent subscriber below closes this screen when that event arrives.
        mViewModel.mSinglePlaceData.observe(this) {
            val intent = Intent(this@AddCityActivity, SecondaryCityActivity::class.java)
            intent.putExtra("place", it)
            intent.putExtra("listBean", listBean)
            startActivity(intent)
        }
        mViewModel.mHotPlaceData.observe(this) {
            // setNewInstance replaces the adapter's whole list; toMutableList gives it a mutable
            // list separate from the LiveData value.
            mHotPlaceAdapter.setNewInstance(it.toMutableList())
        }
        mViewModel.mSearchPlaceData.observe(this) {
            mSearchPlaceAdapter.setNewInstance(it.toMutableList())
        }
        mViewModel.mPlaceData.observe(this) {
            mPlaceAdapter.setNewInstance(it.toMutableList())
        }
    }

    override fun initVar() {
        isFromSplash = intent.getBooleanExtra(IS_FROM_SPLASH, false)
        // Unchecked cast of a serializable extra; a missing extra yields null, which loadData
        // skips.
        listBean = intent.getSerializableExtra("listBean") as java.util.ArrayList<MyAddressBean.ItemAddressBean>?
        positionBean = intent.getSerializableExtra("positionBean") as MyAddressBean.ItemAddressBean?
        isEditCity = intent.getBooleanExtra("isEditCity", false)
    }

    override fun initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).titleBar(findViewById<View>(R.id.clTitleBar)).init()
        // Title text depends on the app variant; only the tvTitle text differs between the two
        // branches.
        if (isHnsszyWeather()){
            findViewById<TextView>(R.id.tvTitle).text = "选择城市"
        }else{
            findViewById<TextView>(R.id.tvTitle).text = "添加城市"
        }
        if (isMelancholicWeather()) {
            (fv(R.id.tvTitle) as TextView?)?.setTextColor(Color.WHITE)
            (fv(R.id.ivBack) as ImageView?)?.setImageResource(R.drawable.icon_back_white)
        } else if (isWhxmweather()) {
            (fv(R.id.tvTitle) as TextView?)?.setTextColor(Color.BLACK)
            (fv(R.id.ivBack) as ImageView?)?.setImageResource(R.drawable.icon_back_black)
        }
        // Example: areaId 0 leaves tvLocation unchanged. Two variants prefix "当前定位：" and append
        // the area name through clickable, tinted with colorPrimary; the others show the plain
        // name.
        if (null != positionBean && positionBean!!.areaId > 0) {
            mDataBinding.tvLocation.text = if (isHnszmWeather() || isHnsszyWeather()) {
                buildSpannedString {
                    append("当前定位：")
                    clickable(positionBean?.areaName.toString()) {
                        color(getColor(R.color.colorPrimary))
                    }
                }
            } else {
                positionBean?.areaName
            }
        }
        // initListener attaches click listeners to the lateinit adapters, so initAdapter must run
        // first or the property access throws.
        initAdapter()
        initListener()
    }

    override fun loadData() {
        // Marks the cities already saved, then fills the hot and province grids.
        listBean?.let { mViewModel.setCurrentPlace(it) }
        mViewModel.getAllPlace()
    }

    /**
     * location is null when reached through mAddSuccess and holds the AMap fix when reached from
     * requestAMapLocation. The refresh event with AddressStatus.ADD is posted before MainActivity
     * starts, and this screen then finishes.
     */
    private fun goToMainActivity(location: AMapLocation? = null) {
        val intent = Intent(this@AddCityActivity, MainActivity::class.java)
        if (location != null) {
            intent.putExtra("amap_location", location)
        }
        // Tells MainActivity whether this screen was entered from the splash flow.
        intent.putExtra("first_into_add_city", isFromSplash)
        EventBus.getDefault()
            .post(WeatherDataRefreshEvent(location, status = AddressStatus.ADD))
        if (isTheForecaster()) {
            EventBus.getDefault().post(MainCurrentEvent())
        }
        startActivity(intent)
        finish()
    }

    /**
     * Runs after a denied request. Location services off gives type 1 (GPS settings). A granted
     * fine permission ends here. No rationale after a denial means the system will no longer
     * prompt, so type 2 sends the user to app settings. Otherwise type 3 asks again.
     */
    private fun handlePermissionResult() {
        // 提示开启位置
        if (!LocationUtil.isLocationEnabled()) {
            showPermissionLocationDialog(type = 1)
            return
        }
        if (PermissionX.isGranted(
                applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) return
        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            //手动开启
            showPermissionLocationDialog(type = 2)
            return
        }
        //其他情况
        showPermissionLocationDialog(type = 3)
    }

    private fun initAdapter() {
        mHotPlaceAdapter = SelectHotPlaceAdapter(arrayListOf())
        mSearchPlaceAdapter = SelectHotPlaceAdapter(arrayListOf())
        mPlaceAdapter = SelectHotPlaceAdapter(arrayListOf())
        // One column count feeds both the layout managers and the spacing decorations, so gaps
        // line up with columns: 3 in one variant, 4 otherwise.
        val points = if (isHnszmWeather()) 3 else 4
        mDataBinding.recycleHotPlace.layoutManager = GridLayoutManager(this, points)
        mDataBinding.recycleSearchPlace.layoutManager = GridLayoutManager(this, points)
        mDataBinding.recyclePlace.layoutManager = GridLayoutManager(this, points)
        val space = resources.getDimensionPixelSize(R.dimen.dp10)
        mDataBinding.recycleHotPlace.addItemDecoration(
            GridSpacingItemDecoration(points, space)
        )
        mDataBinding.recycleSearchPlace.addItemDecoration(
            GridSpacingItemDecoration(points, space)
        )
        mDataBinding.recyclePlace.addItemDecoration(
            GridSpacingItemDecoration(points, space)
        )
        mDataBinding.recycleHotPlace.adapter = mHotPlaceAdapter
        mDataBinding.recycleSearchPlace.adapter = mSearchPlaceAdapter
        mDataBinding.recyclePlace.adapter = mPlaceAdapter
    }


    private fun initListener() {
        // Same behaviour as onBackPressed.
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            if (isFromSplash) {
                MMKVUtil.save("firstRequestLocation", false)
                MobclickAgentUtil.onEvent("permission_manual_back")
                // From the splash flow, back adds the first hot city, and a success from
                // mAddSuccess then opens the main screen.
                mViewModel.selectHotPlace(0)
            } else {
                finish()
            }
        }
        mDataBinding.flReqLocation.setOnClickListener {
            // Acts only when no located area is known. Location services are checked before the
            // permission, so a user with GPS off gets the settings dialog instead of a permission
            // prompt.
            if (positionBean == null || positionBean!!.areaId <= 0) {
                if (!LocationUtil.isLocationEnabled()) {
                    showPermissionLocationDialog(type = 1)
                    return@setOnClickListener
                }
                MobclickAgentUtil.onEvent("permission_manual_choose_location")
                if (PermissionX.isGranted(
                        applicationContext,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    requestAMapLocation()
                } else {
                    requestPermission()
                }
            }
        }
        mDataBinding.etPlace.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Empty text reloads all places and restores the hot and province grids. Any other
            // text searches by name and shows only the search grid. Example: typing then deleting
            // one character switches to search and back.
            override fun afterTextChanged(s: Editable?) {
                val content = s.toString()
                if (content.isEmpty()) {
                    mViewModel.getAllPlace()
                    mDataBinding.tvCity.visibility = View.VISIBLE
                    mDataBinding.tvHotCity.visibility = View.VISIBLE
                    mDataBinding.recyclePlace.visibility = View.VISIBLE
                    mDataBinding.recycleHotPlace.visibility = View.VISIBLE
                    mDataBinding.tvSearch.visibility = View.GONE
                    mDataBinding.recycleSearchPlace.visibility = View.GONE
                } else {
                    mViewModel.findPlaceByName(content)
                    mDataBinding.tvCity.visibility = View.GONE
                    mDataBinding.tvHotCity.visibility = View.GONE
                    mDataBinding.recyclePlace.visibility = View.GONE
                    mDataBinding.recycleHotPlace.visibility = View.GONE
                    mDataBinding.tvSearch.visibility = View.VISIBLE
                    mDataBinding.recycleSearchPlace.visibility = View.VISIBLE
                }
            }
        })
        // Each grid click clears the firstRequestLocation flag, logs an event and passes the row
        // position to the view model's select method for that grid; the outcome returns through
        // mAddSuccess or mSinglePlaceData.
        mHotPlaceAdapter.setOnItemClickListener { adapter, view, position ->
            MMKVUtil.save("firstRequestLocation", false)
            MobclickAgentUtil.onEvent("permission_manual_choose_city")
            mViewModel.selectHotPlace(position)
        }
        mSearchPlaceAdapter.setOnItemClickListener { adapter, view, position ->
            MMKVUtil.save("firstRequestLocation", false)
            MobclickAgentUtil.onEvent("permission_manual_choose_city")
            mViewModel.selectSearchPlace(position)
        }
        mPlaceAdapter.setOnItemClickListener { adapter, view, position ->
            MMKVUtil.save("firstRequestLocation", false)
            MobclickAgentUtil.onEvent("permission_manual_choose_city")
            mViewModel.selectCityPlace(position)
        }
    }

    /**
     * Shows a "定位中" loading dialog and starts AMap positioning. A non-zero errorCode closes it and
     * shows the GPS dialog.
     */
    private fun requestAMapLocation() {
        MobclickAgentUtil.onEvent("permission_location_agree")
        LoadingUtils.showLoadingDialog(context = this@AddCityActivity, msg = "定位中")
        LocalPlaceManager.startAmapLocation(applicationContext) { aMapLocation ->
            if (aMapLocation.errorCode != 0) {
                LoadingUtils.closeDialog()
                showPermissionLocationDialog(type = 1)
                return@startAmapLocation
            }
            // On success the located place is marked as not deleted and index 0 is selected before
            // the lookup.
            LocalPlaceManager.setDelLocationPlace(false)
            LocalPlaceManager.setSelectPlace(0)
            var name = aMapLocation.district
            // Falls back to the city name when no district is reported, e.g. district "" with city
            // X gives X.
            if (name.isEmpty()) {
                name = aMapLocation.city
            }
            // Longitude and latitude go as strings; the callback closes the loading dialog and
            // opens the main screen with the fix.
            mViewModel.getLocalPlaceByLocation(
                aMapLocation.longitude.toString(),
                aMapLocation.latitude.toString(),
                name,
                0
            ) {
                LoadingUtils.closeDialog()
                goToMainActivity(aMapLocation)
            }
        }
    }

    /**
     * Set when a dialog sends the user to GPS or app settings; onResume reads it once and clears
     * it.
     */
    private var isClickToSetting = false;
    /**
     * Shows an explanation dialog over the system prompt and requests fine and coarse location;
     * allGranted needs both. Either outcome dismisses the explanation and clears
     * firstRequestLocation.
     */
    private fun requestPermission() {
        permissionTipDialog = DialogHelper.showPermissionTipDialog(
            title = "定位权限使用说明：",
            message = "用于提供精准的天气信息",
            activity = this@AddCityActivity
        )
        PermissionX.init(this@AddCityActivity)
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    requestAMapLocation()
                    permissionTipDialog?.dismiss()
                    MMKVUtil.save("firstRequestLocation", false)
                } else {
                    permissionTipDialog?.dismiss()
                    MMKVUtil.save("firstRequestLocation", false)
                    handlePermissionResult()
                }
            }
    }

    /**
     * type selects the left button's action: 1 opens GPS settings, 2 opens the app's settings
     * page, and any other value requests the permission again. The right button only asks the user
     * to pick a city by hand. Every call logs show_location_feed with the channel.
     */
    private fun showPermissionLocationDialog(type: Int) {
        MobclickAgent.onEvent(Utils.getApp(), "show_location_feed", AppInfo.channel)
        requestPermissionDialog?.dismiss()
        requestPermissionDialog =
            DialogHelper.showPermissionLocationDialog(this, object : DialogHelper.PermissionDialogListener {
                override fun onLeftClick() {
                    when (type) {
                        1 -> {
                            isClickToSetting = true
                            LocationUtil.openGpsSettings(this@AddCityActivity)
                        }

                        2 -> {
                            isClickToSetting = true
                            AppUtil.toSelfSettingActivity(this@AddCityActivity)
                        }

                        else -> requestPermission()
                    }

                }

                override fun onRightClick() {
                    ToastUtil.showShort("请手动选择城市")
                }
            })

    }

    /**
     * Advances the bar one step per 100 ms and wraps after 100: 99 becomes 100, and 100 becomes 1.
     * The loop has no exit condition, so it stops only when its coroutine scope is cancelled.
     */
    private fun showProgressLoading() {
        // 进度条循环走动，满 100 后从头开始
        launch {
            while (true) {
                val num = mDataBinding.loading.pbLoading.progress
                val value = if (num >= 100) {
                    0
                } else {
                    num
                } + 1
                mDataBinding.loading.pbLoading.progress = value
                withContext(Dispatchers.Main) {
                    delay(100)
                }
            }
        }
    }

    private fun handNewUser() {
        // Re-reads the extra instead of relying on initVar's value.
        isFromSplash = intent.getBooleanExtra(IS_FROM_SPLASH, false)

        if (isLoadComplete) {
            return
        }
        isLoadComplete = true
        // From the splash flow the add-city layout stays hidden behind the splash container for
        // 2000 ms while startMainFlow runs.
        if (isFromSplash) {
            mDataBinding.splashAdContainer.visibility = View.VISIBLE
            mDataBinding.llAddCity.visibility = View.GONE
            showProgressLoading()
            startMainFlow()
            mDataBinding.splashAdContainer.postDelayed({
                mDataBinding.splashAdContainer.visibility = View.GONE
                mDataBinding.llAddCity.visibility = View.VISIBLE
            }, 2000)

        } else {
            //主动添加城市的流程
            mDataBinding.splashAdContainer.visibility = View.GONE
            mDataBinding.llAddCity.visibility = View.VISIBLE
        }
    }

    /**
     * When location services are off the dialog is shown and the method returns early, so
     * handNewUser is not reached on this resume.
     */
    override fun onResume() {
        super.onResume()
        if (!LocationUtil.isLocationEnabled()) {
            showPermissionLocationDialog(type = 1)
            return
        }
        // After returning from settings: a granted permission starts positioning, a rationale
        // state asks again, and otherwise nothing happens. In every case the flag is cleared so
        // later resumes do not repeat this.
        if (isClickToSetting){
            if (PermissionX.isGranted(
                    applicationContext,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                requestAMapLocation()
            } else  if(ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
                requestPermission()
            isClickToSetting = false;
        }

        handNewUser()
    }

    override fun enterLoadInterstitialAd() = false
    /**
     * Mirrors the back icon: from the splash flow it adds the first hot city instead of closing.
     */
    override fun onBackPressed() {
        if (isFromSplash) {
            MMKVUtil.save("firstRequestLocation", false)
            MobclickAgentUtil.onEvent("permission_manual_back")
            mViewModel.selectHotPlace(0)
        } else {
            finish()
        }
    }

    /**
     * Dismisses every dialog this screen may still own, so none outlives the activity window.
     */
    override fun onDestroy() {
        super.onDestroy()
        requestPermissionDialog?.dismiss()
        NewUserFlowManager.onDestroyDialog()
        LoadingUtils.closeDialog()
        permissionTipDialog?.dismiss()
        permissionTipDialog = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: FinishSecondEvent) {
        finish()
    }

    /**
     * Once the agreement is accepted, location services are checked first. Positioning starts only
     * if fine location is already granted, and no permission prompt is shown from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AgreementCompleteEvent) {
        if (!LocationUtil.isLocationEnabled()) {
            showPermissionLocationDialog(type = 1)
            return
        }
        if (PermissionX.isGranted(
                applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            requestAMapLocation()
        }
    }

    override fun regEvent() = true
}
