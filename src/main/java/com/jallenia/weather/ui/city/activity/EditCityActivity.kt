/*
 * Shows the user's saved cities as a reorderable list, with a fixed header row for the located
 * place. It lets the user toggle edit mode, delete or push-flag a city, and jump back to the
 * weather screen. initView builds the adapter and header, and loadData asks EditCityViewModel for
 * the address list. The observers on mPlaceListData, mPositionPlaceData, isEditData and
 * mergeDataSuccess then redraw the rows and header, so all UI state comes from the view model's
 * LiveData. A header tap runs a check chain: location service first, then permission, then a saved
 * place id or a fresh AMap fix. Leaving through goToMainActivity stores the selected place, posts
 * EventBus refresh events and finishes.
 */
package com.jallenia.weather.ui.city.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocation
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.util.AppUtil
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LocationUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.ViewUtil
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityEditCityBinding
import com.jallenia.weather.entity.ItemAddressEntity
import com.jallenia.weather.event.MainCurrentEvent
import com.jallenia.weather.event.WeatherDataRefreshEvent
import com.jallenia.weather.extension.isCsctjyweather
import com.jallenia.weather.extension.isCsszdweather
import com.jallenia.weather.extension.isHnszmWeather
import com.jallenia.weather.extension.isHnsszyWeather
import com.jallenia.weather.extension.isMelancholicWeather
import com.jallenia.weather.extension.isPrecisionWeather
import com.jallenia.weather.extension.isTheForecaster
import com.jallenia.weather.extension.isWeatherforecastking
import com.jallenia.weather.extension.isWhhmcWeather
import com.jallenia.weather.extension.isWhxmweather
import com.jallenia.weather.extension.setGone
import com.jallenia.weather.manager.LocalPlaceManager
import com.jallenia.weather.ui.city.adapter.SelectWeatherAdapter
import com.jallenia.weather.ui.city.viewmodel.EditCityViewModel
import com.jallenia.weather.ui.weather.AddressStatus
import com.jallenia.weather.util.DialogHelper
import com.jallenia.weather.util.clickDelay
import com.jallenia.weather.util.WeatherStatusUtil
import com.gyf.immersionbar.ImmersionBar

import org.greenrobot.eventbus.EventBus as EventBusHolder
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.permissionx.guolindev.PermissionX as PermissionUtils

//编辑城市管理
class EditCityActivity : AdBaseActivity<EditCityViewModel, ActivityEditCityBinding>() {
    /**
     * Holds the city rows as ItemAddressEntity items. It is lateinit, so the listeners and
     * observers that touch it depend on initView having assigned it first.
     */
    private lateinit var mPlaceAdapter: SelectWeatherAdapter
    /**
     * The fixed first row for the located place. It lies outside mPlaceAdapter.data, so list
     * removals and drag reorders never include it, and its child views are looked up by id each
     * time they are needed.
     */
    private lateinit var headerView: View

    /**
     * Kept so a newly shown location dialog can replace the old one, and so onDestroy can dismiss
     * whatever is still open.
     */
    private var requestPermissionDialog: Dialog? = null
    private var permissionTipDialog: Dialog? = null


    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(findViewById<View>(R.id.clTitleBar))
            .init()

        // This loading dialog stays up until mPositionPlaceData first emits, or until onStop
        // closes it.
        LoadingUtils.showLoadingDialog(this)
        mDataBinding.tvRight.text = "编辑"
        ViewUtil.show(mDataBinding.tvRight)

        // The first matching branch wins; the first branch leaves the title as the layout defines
        // it.
        when {
            isTheForecaster() || isHnszmWeather() || isHnsszyWeather() -> {
            }

            isMelancholicWeather() || isWhxmweather() || isCsszdweather() || isCsctjyweather() -> {
                mDataBinding.tvTitle.text = "管理城市"
            }

            else -> {
                ViewUtil.hide(mDataBinding.tvTitle)
            }
        }

        mPlaceAdapter = SelectWeatherAdapter()
        // isHnsszyWeather uses a two-column grid with its own header layout; every other case uses
        // a vertical list.
        if (isHnsszyWeather()) {
            mDataBinding.recyclePlace.layoutManager = GridLayoutManager(this, 2)
            headerView = LayoutInflater.from(this).inflate(R.layout.item_edit_weather2, null)
        } else {
            mDataBinding.recyclePlace.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            headerView = LayoutInflater.from(this).inflate(R.layout.item_edit_weather, null)
        }
        mPlaceAdapter.addHeaderView(headerView)
        // Dragging is enabled even outside edit mode; the drag-start callback switches into edit
        // mode instead.
        mPlaceAdapter.draggableModule.isDragEnabled = true

        mDataBinding.recyclePlace.adapter = mPlaceAdapter

        // initListener reads headerView, so it must run after the inflation above.
        initListener()
        //天气编辑隐藏
        mViewModel.setEditStatus(false)
    }


    /**
     * Results arrive asynchronously through the observers registered in initDataObserver.
     */
    override fun loadData() {
        mViewModel.getAddressList()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_city
    }

    override fun initDataObserver() {

        // Runs only when the merge reports success. With no saved cities and no located place
        // (null or areaId 0), the user is sent to AddCityActivity with an empty list and a blank
        // position bean, and this screen finishes.
        mViewModel.mergeDataSuccess.observe(this) {
            if (it) {
                val mPlaceList = mViewModel.mPlaceListData.value
                val mPositionPlace = mViewModel.mPositionPlaceData.value
                if (mPlaceList.isNullOrEmpty() && (mPositionPlace == null || mPositionPlace.areaId == 0)) {
                    startActivity(Intent(this@EditCityActivity, AddCityActivity::class.java).apply {
                        putExtra("listBean", arrayListOf<MyAddressBean.ItemAddressBean>())
                        putExtra("positionBean", MyAddressBean.ItemAddressBean())
                    })
                    finish()
                }

            }
        }
        // Every position update closes the loading dialog from initView and rebuilds the header
        // from the new bean.
        mViewModel.mPositionPlaceData.observe(this) {
            LoadingUtils.closeDialog()
            updateHeaderView()

        }

        // Each emission replaces all rows; a null list yields an empty adapter through
        // convertEntity.
        mViewModel.mPlaceListData.observe(this) { list ->
            mPlaceAdapter.setList(convertEntity(list))
        }

        // Flavours in the first branch change only the label text; the others also recolour it.
        // Every row is then redrawn with the new edit flag, and the header is rebuilt because its
        // controls depend on edit mode.
        mViewModel.isEditData.observe(this) { isEdit ->
            if (isMelancholicWeather() || isTheForecaster() || isWhxmweather() || isHnsszyWeather() || isHnszmWeather() || isWhhmcWeather()) {
                if (isEdit) {
                    mDataBinding.tvRight.text = "完成"
                } else {
                    mDataBinding.tvRight.text = "编辑"
                }
            } else {
                if (isEdit) {
                    mDataBinding.tvRight.text = "完成"
                    mDataBinding.tvRight.setTextColor(resources.getColor(R.color.colorPrimary))
                } else {
                    mDataBinding.tvRight.text = "编辑"
                    mDataBinding.tvRight.setTextColor(Color.parseColor("#303030"))
                }
            }
            mPlaceAdapter.changeEditStatus(isEdit)
            mPlaceAdapter.notifyDataSetChanged()
            updateHeaderView()
        }
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }
        mDataBinding.tvRight.setOnClickListener {
            // Only an explicit false enters edit mode; both true and a not-yet-set null value
            // leave it.
            if (mViewModel.isEditData.value == false) {
                mViewModel.setEditStatus(true)
            } else {
                mViewModel.setEditStatus(false)
            }
        }
        mDataBinding.tvAddCity.clickDelay {
            goToAddCityActivity()
        }

        // Does nothing while editing. If the location service is off, it shows dialog type 1. With
        // fine-location permission, a saved areaId such as 1234 jumps straight to that place,
        // while null or 0 starts a fresh AMap fix. Without permission, it asks for it.
        headerView.setOnClickListener {
            // 检查当前是否处于编辑状态
            val isEdit = mViewModel.isEditData.value == true
            if (isEdit) {
                return@setOnClickListener
            }
            if (!LocationUtil.isLocationEnabled()) {
                //跳转到设置界面让用户打开定位
                showPermissionLocationDialog(1)
                return@setOnClickListener
            }
            //判断是否有定位权限
            if (PermissionUtils.isGranted(applicationContext, "android.permission.ACCESS_FINE_LOCATION")) {
                val placeId = mViewModel.mPositionPlaceData.value?.areaId
                if (placeId != null && placeId != 0) {
                    goToMainActivity(placeId)
                } else {
                    requestAMapLocation()
                }
            } else {
                requestLocationPermission()
            }
        }

        // Returning true consumes the long press, so the click listener above does not also fire.
        headerView.setOnLongClickListener {
            mViewModel.setEditStatus(true)
            true
        }

        // A header delete is refused only when the adapter list is empty, so at least one city
        // always remains.
        val ivDel = headerView.findViewById<View>(R.id.iv_del_city)
        val tvPush = headerView.findViewById<TextView>(R.id.tv_notice)
        ivDel.setOnClickListener {
            if (mPlaceAdapter.data.isEmpty()) {
                ToastUtil.showShort("请至少保留一个城市")
                return@setOnClickListener
            }
            mViewModel.delCurrentPlace()
        }

        tvPush.setOnClickListener {
            mViewModel.setPositionPush()
        }

        // Rows of itemType 1 never react. In edit mode taps are ignored, and a bean with a null
        // areaId is sent as place 0.
        mPlaceAdapter.setOnItemClickListener { _, _, position ->
            val entity = mPlaceAdapter.data[position]
            if (entity.itemType == 1) {
                return@setOnItemClickListener
            }
            if (mViewModel.isEditData.value != true) {
                //跳转天气首页
                if (mPlaceAdapter.data.size >= position + 1) {
                    goToMainActivity(entity.bean?.areaId ?: 0)
                }
            }
        }

        // The library passes child clicks to the listener below only for ids registered here.
        mPlaceAdapter.addChildClickViewIds(R.id.iv_del_city, R.id.tv_notice)
        mPlaceAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_del_city -> {
                    val data = mPlaceAdapter.data
                    // These flavours refuse to delete the last remaining row; other flavours allow
                    // it.
                    if (isWhxmweather() || isTheForecaster() || isCsszdweather() || isCsctjyweather() || isHnsszyWeather()) {
                        if (mPlaceAdapter.data.size == 1) {
                            ToastUtil.showShort("至少保留一个城市")
                            return@setOnItemChildClickListener
                        }
                    }
                    if (data.size >= position + 1) {
                        val entity = data[position]
                        // The row is removed from the adapter data first, so the list sent to
                        // setCurrentPlace already excludes it. For example, deleting B at position
                        // 1 of [A, B, C] removes B, sends [A, C], then calls delPlace(B).
                        mPlaceAdapter.data.removeAt(position)

                        val placeList = mPlaceAdapter.data.filter { it.itemType == 0 }
                        mViewModel.setCurrentPlace(placeList.map { it.bean })

                        mViewModel.delPlace(entity.bean)
                    }
                }

                R.id.tv_notice -> {
                    // The adapter position, not a bean, is passed, so the view model must resolve
                    // it against its own list.
                    mViewModel.setPush(position)
                }
            }
        }

        mPlaceAdapter.draggableModule.setOnItemDragListener(object : OnItemDragListener {

            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, position: Int) {
                // Any drag forces edit mode so the header and rows show their edit controls.
                if (mViewModel.isEditData.value != true) {
                    mViewModel.setEditStatus(true)
                }
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder,
                from: Int,
                target: RecyclerView.ViewHolder,
                to: Int
            ) {
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, position: Int) {
                // Reads the order the drag left in the adapter, keeps only type-0 rows and submits
                // it. For example, dragging C from index 2 to 0 in [A, B, C] sends [C, A, B]
                // before editPlaceByNet.
                val placeList = mPlaceAdapter.data.filter { it.itemType == 0 }
                mViewModel.setCurrentPlace(placeList.map { it.bean })
                mViewModel.editPlaceByNet()
            }

        })
    }

    /**
     * Any non-zero errorCode counts as failure: it closes the loading dialog and offers the
     * location-settings dialog. On success the located place is marked as not deleted and passed
     * on with id 0; the loading dialog is then closed by onStop once the screen finishes.
     */
    private fun requestAMapLocation() {
        LoadingUtils.showLoadingDialog(this, "定位中")
        LocalPlaceManager.startAmapLocation(applicationContext) {
            if (it.errorCode != 0) {
                LoadingUtils.closeDialog()
                showPermissionLocationDialog(1)
            } else {
                LocalPlaceManager.setDelLocationPlace(false)
                goToMainActivity(0, it)
            }
        }
    }

    /**
     * Place 0 together with a location means "use this fresh fix", while a non-zero place selects
     * a saved city. isTheForecaster additionally gets MainCurrentEvent before the screen closes.
     */
    private fun goToMainActivity(place: Int, location: AMapLocation? = null) {
        LocalPlaceManager.setSelectPlace(place)
        EventBusHolder.getDefault().post(WeatherDataRefreshEvent(location, status = AddressStatus.REFRESH))
        if (isTheForecaster()) {
            EventBusHolder.getDefault().post(MainCurrentEvent())
        }
        finish()
    }


    /**
     * There are three cases. A null bean leaves everything except the position icon untouched, an
     * areaId above 0 fills the row with real data, and an areaId of 0 or below shows the "立即定位"
     * prompt state.
     */
    private fun updateHeaderView() {
        val ivDel = headerView.findViewById<View>(R.id.iv_del_city)
        val ivPosition = headerView.findViewById<ImageView>(R.id.iv_current_position)
        val tvPlace = headerView.findViewById<TextView>(R.id.tv_city)
        val tvTemp = headerView.findViewById<TextView>(R.id.tv_temperature)
        val tvPush = headerView.findViewById<TextView>(R.id.tv_notice)
        val llTemp = headerView.findViewById<LinearLayout>(R.id.ll_temperature)
        val clStatus = headerView.findViewById<View>(R.id.cl_edit_bg)
        val ivStatus = headerView.findViewById<ImageView>(R.id.iv_status)
        val dpushStatus = headerView.findViewById<TextView>(R.id.tv_push) //特别提醒状态
        val positionAddress = mViewModel.mPositionPlaceData.value
        val isEdit = mViewModel.isEditData.value ?: false
        ivPosition.visibility = View.VISIBLE
        if (positionAddress != null) {
            // The push badge is visible whenever defaultPush is non-zero.
            if (positionAddress.defaultPush == 0) {
                dpushStatus.visibility = View.GONE
            } else {
                dpushStatus.visibility = View.VISIBLE
            }
            if (positionAddress.areaId > 0) {
                tvPlace.text = positionAddress.areaName
                // Builds the range text from the two temperatures; for example, min 12 and max 20
                // give "12°~20°".
                tvTemp.text = positionAddress.minTemp.toString() + "°~" + positionAddress.maxTemp + "°"
                WeatherStatusUtil.setIconImageByStatus(ivStatus, positionAddress.skycon)
                if (positionAddress.defaultPush == 0) {
                    tvPush.isSelected = false
                    tvPush.text = "设为特别提醒"
                    if (isHnsszyWeather()) tvPush.setTextColor(Color.parseColor("#FF1C8DFF"))
                } else {
                    tvPush.isSelected = true
                    tvPush.text = "已设为特别提醒"
                    if (isHnsszyWeather()) tvPush.setTextColor(Color.parseColor("#FF8B8B8B"))
                }
                // In edit mode the delete button (hidden for isHnsszyWeather) and the push button
                // appear. The temperature stays visible only for isWeatherforecastking; outside
                // edit mode only the temperature shows.
                if (isEdit) {
                    if (isHnsszyWeather()) {
                        ivDel.visibility = View.GONE
                    } else {
                        ivDel.visibility = View.VISIBLE
                    }
                    tvPush.visibility = View.VISIBLE
                    if (isWeatherforecastking()) {
                        llTemp.visibility = View.VISIBLE
                    } else {
                        llTemp.visibility = View.GONE
                    }
                } else {
                    ivDel.visibility = View.GONE
                    tvPush.visibility = View.GONE
                    llTemp.visibility = View.VISIBLE
                }

                when {
                    // Flavour checks are tried in order, and the first match wins. isTheForecaster
                    // and isHnsszyWeather keep the layout's own styling, and the isSelect styling
                    // applies only to flavours not named earlier.
                    isTheForecaster() || isHnsszyWeather() -> {

                    }

                    isMelancholicWeather() -> {
                        dpushStatus.visibility = View.GONE
                        if (positionAddress.isSelect) {
                            clStatus.setBackgroundResource(R.drawable.shape_city_item_select)
                            tvPlace.setTextColor(Color.parseColor("#333333"))
                        } else {
                            clStatus.setBackgroundResource(R.drawable.shape_city_item_default)
                            tvPlace.setTextColor(Color.parseColor("#666666"))
                        }
                    }

                    isPrecisionWeather() -> {
                        if (positionAddress.isSelect) {
                            clStatus.setBackgroundResource(R.drawable.shape_city_item_select)
                            tvPlace.setTextColor(Color.parseColor("#ffffff"))
                            tvTemp.setTextColor(Color.parseColor("#ffffff"))
                            dpushStatus.setTextColor(Color.parseColor("#ffffff"))
                            ivPosition.setImageResource(R.drawable.icon_position_white)
                        } else {
                            clStatus.setBackgroundResource(R.drawable.shape_city_item_default)
                            tvPlace.setTextColor(getColor(R.color.colorPrimary))
                            tvTemp.setTextColor(Color.parseColor("#303030"))
                            dpushStatus.setTextColor(Color.parseColor("#999999"))
                            ivPosition.setImageResource(R.drawable.icon_position)
                        }
                    }

                    isHnszmWeather() || isWhhmcWeather() -> {
                        // Follows the isSelected flag set just above from defaultPush, so the
                        // colour tracks the push state.
                        if (tvPush.isSelected) {
                            tvPush.setTextColor(Color.parseColor("#8B8B8B"))
                        } else {
                            tvPush.setTextColor(getColor(R.color.colorPrimary))
                        }
                    }

                    positionAddress.isSelect -> {
                        clStatus.setBackgroundResource(R.drawable.shape_city_item_select)
                        tvPlace.setTextColor(Color.parseColor("#ffffff"))
                        tvTemp.setTextColor(Color.parseColor("#ffffff"))
                        dpushStatus.setTextColor(Color.parseColor("#ffffff"))
                        ivPosition.setImageResource(R.drawable.icon_position_white)
                    }

                    else -> {
                        clStatus.setBackgroundResource(R.drawable.shape_city_item_default)
                        tvPlace.setTextColor(Color.parseColor("#303030"))
                        tvTemp.setTextColor(Color.parseColor("#303030"))
                        dpushStatus.setTextColor(Color.parseColor("#999999"))
                        ivPosition.setImageResource(R.drawable.icon_position)
                    }

                }


            } else {
                // Prompt state: there is no temperature, delete or push control, only a call to
                // locate.
                tvPlace.text = "立即定位"
                tvPlace.setTextColor(Color.parseColor("#303030"))
                ivPosition.setImageResource(R.drawable.icon_position)
                ivDel.visibility = View.GONE
                llTemp.visibility = View.GONE
                tvPush.visibility = View.GONE
                dpushStatus.setGone()
                // In edit mode the unlocated header is hidden entirely, leaving only saved cities
                // on screen.
                if (isEdit) {
                    headerView.visibility = View.GONE
                } else {
                    headerView.visibility = View.VISIBLE
                }
                when {
                    isMelancholicWeather() || isPrecisionWeather() || isTheForecaster() || isHnszmWeather() || isWhhmcWeather() -> {
                        clStatus.setBackgroundResource(R.drawable.shape_city_item_default)
                    }
                    else -> {
                        clStatus.setBackgroundResource(R.color.color_white)
                    }

                }
            }
        }
    }

    /**
     * Does nothing when the location service is off. The tip dialog stays up while the system
     * prompt shows and is dismissed on either outcome. Only full grant of both permissions starts
     * locating.
     */
    fun requestLocationPermission() {
        if (LocationUtil.isLocationEnabled()) {
            // 显示权限使用说明弹窗
            permissionTipDialog = DialogHelper.showPermissionTipDialog("定位权限使用说明：", "用于提供精准的天气信息", this)
            //权限没有授予
            PermissionUtils.init(this)
                .permissions(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
                ).request { all, granted, deniedForever ->
                    if (all) {
                        requestAMapLocation()
                        permissionTipDialog?.dismiss()
                    } else {
                        handlePermissionResult()
                        permissionTipDialog?.dismiss()
                    }
                }
        }
    }

    /**
     * Fine permission already granted ends silently. Otherwise, a false rationale after denial is
     * treated as permanent refusal (type 2, app settings), and a true rationale offers a retry
     * (type 3).
     */
    private fun handlePermissionResult() {
        if (!LocationUtil.isLocationEnabled()) {
            showPermissionLocationDialog(1)
            return
        }
        // 再次检查权限状态
        if (PermissionUtils.isGranted(applicationContext, "android.permission.ACCESS_FINE_LOCATION")) {
            return
        }
        val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_FINE_LOCATION")
        if (!shouldShowRationale) {
            // 如果不应该显示说明且权限未授予，说明权限被永久拒绝
            showPermissionLocationDialog(2)
        } else {
            showPermissionLocationDialog(3)
        }
    }

    private fun showPermissionLocationDialog(type: Int) {
        // The previous dialog is dismissed first, so at most one location dialog is open at a
        // time.
        requestPermissionDialog?.dismiss()
        requestPermissionDialog = DialogHelper.showPermissionLocationDialog(this, object : DialogHelper.PermissionDialogListener {
            // The left button depends on type: 1 opens GPS settings, 2 opens this app's settings,
            // and any other value asks for permission again.
            override fun onLeftClick() {
                when (type) {
                    1 -> {//开启定位功能跳转到开启设置页面
                        LocationUtil.openGpsSettings(this@EditCityActivity)
                    }

                    2 -> {//用户取消跳转到设置页面打开权限
                        AppUtil.toSelfSettingActivity(this@EditCityActivity)
                    }

                    else -> {//重试再次请求定位
                        requestLocationPermission()
                    }
                }
            }

            // Declining leaves the user on this screen with a toast suggesting manual city choice.
            override fun onRightClick() {
                ToastUtil.showShort("请手动选择城市")
            }
        })
    }

    /**
     * 将地址列表转换为列表项
     */
    private fun convertEntity(list: List<MyAddressBean.ItemAddressBean>?): MutableList<ItemAddressEntity> {
        val result = mutableListOf<ItemAddressEntity>()
        if (list != null) {
            // Every bean becomes a type-0 row; type 1 is never produced here, so the checks for it
            // depend on other producers.
            result.addAll(list.map { ItemAddressEntity(0, it) })
        }
        return result
    }


    /**
     * Passes the current position bean and a copy of the saved list, so AddCityActivity gets its
     * own ArrayList rather than the LiveData's list.
     */
    private fun goToAddCityActivity() {
        startActivity(Intent(this, AddCityActivity::class.java).apply {
            val list = mViewModel.mPlaceListData.value
            putExtra("positionBean", mViewModel.mPositionPlaceData.value)
            //初始化数据
            putExtra("listBean", ArrayList(list))
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        //取消权限提示框
        requestPermissionDialog?.dismiss()
        permissionTipDialog?.dismiss()
        permissionTipDialog = null
    }

    override fun onStop() {
        super.onStop()
        // Closes the loading dialog whenever the screen stops, including after goToMainActivity
        // finishes on a successful fix.
        LoadingUtils.closeDialog()
    }
}
