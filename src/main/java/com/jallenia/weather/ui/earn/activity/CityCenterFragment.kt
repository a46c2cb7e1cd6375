/*
 * Shows the user's saved cities as a list, with a header row for the city found by device
 * location, and lets the user edit, reorder, delete, flag for reminders, add or open a city.
 * LiveData observers in initDataObserver redraw the list and the header from EditCityViewModel.
 * Listeners in initListener turn taps, long presses and drags into view model calls or into
 * navigation. Three pieces of state are shared: isEditData in the view model, isSwitch for full
 * list versus first two rows, and isReload for reloading in onResume. A header tap checks the
 * location service, then the permission, then the saved area id, and ends in either a fresh AMap
 * fix or goToMainActivity, which selects the place, posts a refresh event and switches the host to
 * tab 0.
 */
package com.jallenia.weather.ui.earn.activity

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.util.AppUtil
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LocationUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.base.AdBaseLazyFragment
import com.jallenia.weather.databinding.FragmentCityCenterBinding
import com.jallenia.weather.entity.ItemAddressEntity
import com.jallenia.weather.event.UpdateCityDataEvent
import com.jallenia.weather.event.WeatherDataRefreshEvent
import com.jallenia.weather.extension.getDp
import com.jallenia.weather.manager.LocalPlaceManager
import com.jallenia.weather.ui.city.activity.AddCityActivity
import com.jallenia.weather.ui.city.adapter.SelectWeatherAdapter
import com.jallenia.weather.ui.city.viewmodel.EditCityViewModel
import com.jallenia.weather.ui.main.MainShareViewModel
import com.jallenia.weather.ui.weather.AddressStatus
import com.jallenia.weather.util.DialogHelper
import com.jallenia.weather.util.WeatherStatusUtil
import com.permissionx.guolindev.PermissionX
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The type arguments bind mViewModel to EditCityViewModel and mDataBinding to
 * FragmentCityCenterBinding, the binding generated for the fragment_city_center layout that
 * getLayoutId returns.
 */
class CityCenterFragment :
    AdBaseLazyFragment<EditCityViewModel, FragmentCityCenterBinding>() {

    companion object {

        /**
         * Takes no arguments and sets no bundle, because the fragment gets all of its data from
         * its view model.
         */
        fun newInstance(): CityCenterFragment {
            val fragment = CityCenterFragment()

            return fragment
        }
    }

    /**
     * Holds only the cities that are not the located city; its data list is also read back to tell
     * the view model the new order after a delete or a drag.
     */
    private lateinit var mPlaceAdapter: SelectWeatherAdapter
    /**
     * Used as the adapter header; its child views are found by id in initListener for clicks and
     * again in updateHeaderView for display.
     */
    private lateinit var headerView: View // 头部布局
    /**
     * Scoped to the host activity; here it is used only to switch to tab 0 once a city is chosen.
     */
    private val mainShareVM by activityViewModels<MainShareViewModel>()
    /**
     * True shows every city. False shows only the first two when there are more than two. Entering
     * edit mode forces it to true.
     */
    private var isSwitch = false
    /**
     * Starts true so the first onResume loads the address list; goToMainActivity sets it again so
     * the list reloads once when the user comes back.
     */
    private var isReload = true
    /**
     * Explanation dialog shown while the system permission prompt is up; both result branches
     * dismiss it.
     */
    private var permissionTipDialog: Dialog? = null

    override fun getLayoutId(): Int = R.layout.fragment_city_center

    /**
     * The observers use mPlaceAdapter and headerView, both lateinit and assigned in initView, so
     * none of them may fire before initView has run.
     */
    override fun initDataObserver() {
        // When a merge reports success and there are no listed cities and no located city (null or
        // areaId 0), opens AddCityActivity with an empty list and an empty position bean so the
        // user has to pick a city. It runs on every true emission.
        mViewModel.mergeDataSuccess.observe(this, Observer {
            if(it) {
                val listData = mViewModel.mPlaceListData.value
                val posData = mViewModel.mPositionPlaceData.value
                if(listData==null || listData.size == 0) {
                    if(posData==null || posData.areaId == 0) {
                        val intent = Intent(requireContext(), AddCityActivity::class.java)
                        intent.putExtra("listBean", ArrayList<MyAddressBean.ItemAddressBean>())
                        intent.putExtra("positionBean", MyAddressBean.ItemAddressBean())
                        startActivity(intent)
                    }
                }
            }
        })

        // Each new located-city value closes any loading dialog, such as the one shown by the
        // header delete, and redraws the header.
        mViewModel.mPositionPlaceData.observe(this, Observer {
            LoadingUtils.closeDialog()
            updateHeaderView()
        })

        mViewModel.mPlaceListData.observe(this, Observer {
            // Adding is capped at ten cities: a size of 10 hides the add button and 9 shows it.
            if (it.size >= 10) {
                mDataBinding.tvAddCity.visibility = View.GONE
            } else {
                mDataBinding.tvAddCity.visibility = View.VISIBLE
            }

            // With three or more cities the toggle is shown; while collapsed (isSwitch false) only
            // indices 0 and 1 are listed, so 5 cities give 2 rows. With two or fewer the full list
            // is shown, the toggle is hidden and isSwitch is left unchanged.
            if (it.size > 2) {
                if (!isSwitch) {//展开状态
                    mDataBinding.tvDesc.text = "展开"
                    mDataBinding.ivDesc.setImageResource(R.drawable.icon_city_zhankai)
                    /** 展开状态*/
                    mPlaceAdapter.setList(
                        convertEntity(
                            it.subList(
                                0,
                                2
                            )
                        )
                    )
                    mDataBinding.llSwitch.visibility = View.VISIBLE
                } else {//收起状态
                    mDataBinding.tvDesc.text = "收起"
                    mDataBinding.ivDesc.setImageResource(R.drawable.icon_city_shousuo)
                    mPlaceAdapter.setList(
                        convertEntity(
                            it
                        )
                    )
                    mDataBinding.llSwitch.visibility = View.VISIBLE
                }

            } else {
                mPlaceAdapter.setList(convertEntity(it))
                mDataBinding.llSwitch.visibility = View.GONE
            }
        })

        //编辑状态
        mViewModel.isEditData.observe(this, Observer {

            // Entering edit mode forces the expanded list so that every city can be dragged or
            // deleted. Leaving edit mode keeps whatever list is currently shown.
            if (it) {
                mDataBinding.tvEditCity.text = "完成"
                mDataBinding.tvEditCity.setTextColor(Color.parseColor("#ffffff"))
                mDataBinding.tvEditCity.shapeBuilder?.setShapeSolidColor(Color.parseColor("#2765EF"))
                    ?.into(mDataBinding.tvEditCity)
                isSwitch = true
                mDataBinding.tvDesc.text = "收起"
                mDataBinding.ivDesc.setImageResource(R.drawable.icon_city_shousuo)
                mPlaceAdapter.setList(convertEntity(mViewModel.mPlaceListData.value))
            } else {
                mDataBinding.tvEditCity.text = "编辑"
                mDataBinding.tvEditCity.setTextColor(Color.parseColor("#666666"))
                mDataBinding.tvEditCity.shapeBuilder?.setShapeSolidColor(Color.parseColor("#ffffff"))
                    ?.into(mDataBinding.tvEditCity)
            }
            // The adapter's edit flag changes how every row is bound, so all rows are rebound. The
            // header's views are set directly rather than through row binding, so they are
            // refreshed separately.
            mPlaceAdapter.changeEditStatus(it)
            mPlaceAdapter.notifyDataSetChanged()
            updateHeaderView()
        })
    }

    override fun initView() {
        // initListener is called last because it attaches listeners to headerView and
        // mPlaceAdapter, which must exist by then.
        mPlaceAdapter = SelectWeatherAdapter()
        //列表内容
        mDataBinding.recycleList.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        // The transparent 10dp dividers act only as spacing between rows.
        mDataBinding.recycleList.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(
                activity
            )
                .size(getDp(10))
                .color(Color.TRANSPARENT)
                .build()
        )
        // Inflated with no parent and given to the adapter as a header, so it scrolls together
        // with the city rows.
        headerView = LayoutInflater.from(requireContext()).inflate(R.layout.item_edit_weather, null)

        mPlaceAdapter.addHeaderView(headerView)

        //default拖拽
        mPlaceAdapter.draggableModule.isDragEnabled = true
        // 设置适配器给RecyclerView
        mDataBinding.recycleList.adapter = mPlaceAdapter

        initListener()
    }

    override fun lazyLoadData() {
        // The cast throws if the host activity is not an AdBaseActivity; the feed ad is placed in
        // llAdContent.
        val activity = requireActivity() as AdBaseActivity<*,*>
        activity.adStartFeed(mDataBinding.llAdContent)
    }

    private fun initListener() {
        //编辑
        mDataBinding.tvEditCity.setOnClickListener {
            // Toggles edit mode; an unset value counts as not editing.
            val isEdit = mViewModel.isEditData.value ?: false
            if (!isEdit) {
                mViewModel.setEditStatus(true)
            } else {
                mViewModel.setEditStatus(false)
            }
        }

        //添加
        mDataBinding.tvAddCity.setOnClickListener {
            /** 判断编辑状态不可操作*/
            val isEdit = mViewModel.isEditData.value ?: false
            // Add and search are both blocked in edit mode, and both lead to the same
            // AddCityActivity.
            if (isEdit) {
                ToastUtil.showShort("不能在编辑状态中操作")
                return@setOnClickListener
            } else {
                goToAddCityActivity()
            }
        }

        //搜索
        mDataBinding.llToSearch.setOnClickListener {
            /** 判断编辑状态不可操作*/
            val isEdit = mViewModel.isEditData.value ?: false
            if (isEdit) {
                ToastUtil.showShort("不能在编辑状态中操作")
                return@setOnClickListener
            }
            goToAddCityActivity()
        }

            //展开、收起
        mDataBinding.llSwitch.setOnClickListener {

            /** 判断编辑状态不可操作*/
            val isEdit = mViewModel.isEditData.value ?: false
            // Blocked in edit mode because edit mode keeps the full list expanded.
            if (isEdit) {
                ToastUtil.showShort("不能在编辑状态中操作")
                return@setOnClickListener
            }

            // Expanding shows the whole list; collapsing shows subList(0, 2), which needs at least
            // two cities. That condition holds because llSwitch is only visible when there are
            // more than two.
            if (!isSwitch) {//展开状态
                isSwitch = true
                mDataBinding.tvDesc.text = "收起"
                mDataBinding.ivDesc.setImageResource(R.drawable.icon_city_shousuo)
                mPlaceAdapter.setList(
                    convertEntity(
                        mViewModel.mPlaceListData.value
                    )
                )
                mPlaceAdapter.notifyDataSetChanged()
            } else {
                isSwitch = false
                mDataBinding.tvDesc.text = "展开"
                mDataBinding.ivDesc.setImageResource(R.drawable.icon_city_zhankai)
                val list = mViewModel.mPlaceListData.value
                /** 展开状态*/
                mPlaceAdapter.setList(
                    convertEntity(list?.subList(
                        0,
                        2
                    ))
                )
                mPlaceAdapter.notifyDataSetChanged()
            }
        }

        //定位单击
        headerView.setOnClickListener {
            // In edit mode a header tap does nothing, so only the delete and reminder controls
            // react.
            val isEdit = mViewModel.isEditData.value ?: false
            /** 判断编辑状态*/
            if (isEdit) {
                return@setOnClickListener
            }

            //是否打开手机定位
            if (!LocationUtil.isLocationEnabled()) {
                showPermissionLocationDialog(LOCATION_SERVICE_DIALOG_TYPE)
                return@setOnClickListener
            }

            //没有授权
            if (!PermissionX.isGranted(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                requestLocationPermission()
            } else {
                //获取本地保存的定位的key
                val areaId = mViewModel.mPositionPlaceData.value?.areaId
                //本地保存的定位的key
                if (areaId == null || areaId == 0) {
                    requestAMapLocation()
                } else {
                    goToMainActivity(areaId)
                }
            }
        }
        //定位长按
        headerView.setOnLongClickListener {
            mViewModel.setEditStatus(true)
            true
        }
        // Looked up here only to attach listeners; updateHeaderView looks up the same ids again to
        // change what they display.
        val ivDelCity = headerView.findViewById<ImageView>(R.id.iv_del_city)
        val tvNotice = headerView.findViewById<TextView>(R.id.tv_notice)
        //定位推送
        tvNotice.setOnClickListener {
            // The reminder setting for the located city is handed to the view model.
            mViewModel.setPositionPush()
        }
        //定位删除
        ivDelCity.setOnClickListener {
            // launch runs in the fragment's own coroutine scope; the dialog closes after 500 ms,
            // or sooner if mPositionPlaceData emits.
            LoadingUtils.showLoadingDialog(requireActivity(),"删除中")
            launch {
                delay(500)
                LoadingUtils.closeDialog()
            }
            mViewModel.delCurrentPlace()
        }


        //非定位单击
        mPlaceAdapter.setOnItemClickListener { adapter, view, position ->
            val isEdit = mViewModel.isEditData.value ?: false
            //非编辑状态
            if (!isEdit) {
                // Ignores positions past the end of the data: with a size of 3, position 3 is
                // dropped.
                if (mPlaceAdapter.data.size < (position + 1)) {
                    return@setOnItemClickListener
                }
                val itemBean: ItemAddressEntity = mPlaceAdapter.data[position]
                goToMainActivity(itemBean.bean.areaId)
            }
        }
        //非定位推送
        mPlaceAdapter.addChildClickViewIds(R.id.iv_del_city, R.id.tv_notice)
        //非定位推送,删除
        mPlaceAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id) {
                R.id.iv_del_city -> {
                    LoadingUtils.showLoadingDialog(requireActivity(),"删除中")
                    launch {
                        delay(500)
                        LoadingUtils.closeDialog()
                    }
                    // The loading dialog is already up when this guard returns; the coroutine
                    // above still closes it after 500 ms.
                    if (mPlaceAdapter.data.size < (position + 1)) {
                        return@setOnItemChildClickListener
                    }
                    val itemBean: ItemAddressEntity = mPlaceAdapter.data[position]

                    // The row is removed from the adapter data first, and removeAt makes no notify
                    // call here. The remaining beans are then sent to setCurrentPlace, and after
                    // that delPlace receives the removed bean.
                    mPlaceAdapter.data.removeAt(position)
                    val list = mPlaceAdapter.data.map {
                        it.bean
                    }.toMutableList()
                    mViewModel.setCurrentPlace(list)
                    mViewModel.delPlace(itemBean.bean)
                }
                // The adapter data position is passed through unchanged as the index of the city
                // whose reminder changes.
                R.id.tv_notice -> mViewModel.setPush(position)
            }
        }
        // 拖拽监听
        mPlaceAdapter.draggableModule.setOnItemDragListener(object : OnItemDragListener {
            // Dragging starts edit mode if it is off, which also expands the list so every city
            // can be reordered.
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                val isEdit = mViewModel.isEditData.value ?: false
                if (!isEdit) {
                    mViewModel.setEditStatus(true)
                }
            }

            // Left empty, because the new order is read once when the drag ends.
            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder,
                from: Int,
                target: RecyclerView.ViewHolder,
                to: Int
            ) {
            }

            // Copies the adapter's order into the view model and then sends it with
            // editPlaceByNet; dragging C above A in [A, B, C] sends [C, A, B].
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                val list = mPlaceAdapter.data.map {
                    it.bean
                }.toMutableList()
                mViewModel.setCurrentPlace(list)
                mViewModel.editPlaceByNet()
            }
        })
    }

    private fun goToAddCityActivity() {
        val intent = Intent(requireContext(), AddCityActivity::class.java)
        // The current list is copied into a new ArrayList for the extra, and the located bean is
        // passed as it is.
        intent.putExtra("listBean", ArrayList(mViewModel.mPlaceListData.value))
        intent.putExtra("positionBean", mViewModel.mPositionPlaceData.value)
        startActivity(intent)
    }

    /**
     * aMapLocation is null when a saved city is chosen, and carries the fix when called with
     * areaId 0 after locating. Setting isReload makes the next onResume reload the city list.
     */
    private fun goToMainActivity(areaId: Int, aMapLocation: AMapLocation? = null) {
        LoadingUtils.closeDialog()
        LocalPlaceManager.setSelectPlace(areaId)
        EventBus.getDefault()
            .post(WeatherDataRefreshEvent(aMapLocation, 0, AddressStatus.REFRESH))
        mainShareVM.changeTab(0)
        isReload = true
    }

    /**
     * Returning true registers the fragment with EventBus so that onEventMainThread receives
     * events.
     */
    override fun regEvent(): Boolean = true

    /**
     * Reloads the address list on the main thread whenever an UpdateCityDataEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: UpdateCityDataEvent) {
        mViewModel.getAddressList()
    }

    /** -----------------------------------------------------------------------------------------------------------------------------------
     *
     *  数据转实体类*/
    private fun convertEntity(list: List<MyAddressBean.ItemAddressBean>?): List<ItemAddressEntity> {
        // A null list gives an empty result; otherwise each bean is wrapped as item type 0.
        if (list == null) {
            return emptyList()
        }
        return list.map { itemAddressBean ->
            ItemAddressEntity(itemType = 0, bean = itemAddressBean)
        }
    }

    /** -----------------------------------------------------------------------------------------------------------------------------------
     *
     * 请求获取定位信息 默认去请求到定位信息*/
    private fun requestAMapLocation() {
        // The loading dialog stays open until the callback runs. On failure it is closed and the
        // location-service dialog is shown. On success the deleted-location flag is cleared and
        // goToMainActivity, which closes the dialog, is called with areaId 0 and the fix.
        LoadingUtils.showLoadingDialog(requireContext(),"定位中")
        LocalPlaceManager.startAmapLocation(requireContext()) { aMapLocation ->
            if (aMapLocation.errorCode != AMapLocation.LOCATION_SUCCESS) {
                LoadingUtils.closeDialog()
                showPermissionLocationDialog(LOCATION_SERVICE_DIALOG_TYPE)
            } else {
                LocalPlaceManager.setDelLocationPlace(false)
                goToMainActivity(0, aMapLocation)
            }
        }
    }

    /** -----------------------------------------------------------------------------------------------------------------------------------
     *
     * 请求权限*/
    private fun requestLocationPermission() {
        // Returns without any prompt when the location service is off.
        if (!LocationUtil.isLocationEnabled()){
            return
        }
        permissionTipDialog = DialogHelper.showPermissionTipDialog(
            "定位权限使用说明：",
            "用于提供精准的天气信息",
            requireActivity() as AdBaseActivity<*, *>
        )
        // Asks for fine and coarse location together; the first callback argument is true only
        // when all requested permissions were granted, otherwise handlePermissionResult picks a
        // follow-up dialog.
        PermissionX.init(this)
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .request { granted, grantedList, deniedList ->
                when {
                    granted -> {
                        //授权通过，加载定位
                        requestAMapLocation()
                        permissionTipDialog?.dismiss()
                    }
                    else -> {
                        //拒绝，权限申请说明
                        handlePermissionResult()
                        permissionTipDialog?.dismiss()
                    }

                }
            }
    }

    /**
     * Picks a dialog. Service off gives type 1. Fine location already granted shows nothing. No
     * rationale to show, as after a permanent denial, gives type 2, which opens app settings.
     * Otherwise type 3 is shown, and its left button asks again.
     */
    private fun handlePermissionResult() {
        if (!LocationUtil.isLocationEnabled()) {
            showPermissionLocationDialog(LOCATION_SERVICE_DIALOG_TYPE)
            return
        }

        if (PermissionX.isGranted(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)) return
        when {
            !ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) -> {
                showPermissionLocationDialog(PERMISSION_SETTING_DIALOG_TYPE)
            }

            else -> {
                showPermissionLocationDialog(PERMISSION_ALBUM_DIALOG_TYPE)
            }
        }
    }

    /** -----------------------------------------------------------------------------------------------------------------------------------
     *
     * 定位授权资源*/

    //弹窗 定位服务
    private val LOCATION_SERVICE_DIALOG_TYPE = 1
    //弹窗 去设置去打开权限（拒绝了权限）
    private val PERMISSION_SETTING_DIALOG_TYPE = 2
    //弹窗 需要授权权限才能使用（点了允许什么都没开启）
    private val PERMISSION_ALBUM_DIALOG_TYPE = 3

    //弹窗
    private var requestPermissionDialog: Dialog? = null

    // 按类型弹出定位服务/权限引导弹窗
    private fun showPermissionLocationDialog(type: Int) {
        // Dismisses the previous dialog so only one guide dialog is shown at a time. The left
        // button's action depends on type; the right button only shows a toast asking the user to
        // pick a city by hand.
        requestPermissionDialog?.dismiss()
        requestPermissionDialog = DialogHelper.showPermissionLocationDialog(requireActivity(),object :
            DialogHelper.PermissionDialogListener {
            //左侧事件
            override fun onLeftClick() {
                when (type) {
                    LOCATION_SERVICE_DIALOG_TYPE -> LocationUtil.openGpsSettings(requireContext())
                    PERMISSION_SETTING_DIALOG_TYPE -> AppUtil.toSelfSettingActivity(requireContext())
                    else -> {
                        requestLocationPermission()
                    }
                }
            }

            override fun onRightClick() {
                ToastUtil.showShort("请手动选择城市")
            }
        })
    }

    /** -----------------------------------------------------------------------------------------------------------------------------------
     *
     * 刷新定位*/
    private fun updateHeaderView() {
        // 找到头部布局中的各个组件并进行初始化
        val ivDelCity =  headerView.findViewById<ImageView>(R.id.iv_del_city)
        val ivName =  headerView.findViewById<ImageView>(R.id.iv_current_position)
        val tvPlaceName =  headerView.findViewById<TextView>(R.id.tv_city)
        val tvTemp =  headerView.findViewById<TextView>(R.id.tv_temperature)
        val tvNotice = headerView.findViewById<TextView>(R.id.tv_notice)
        val llWeather =  headerView.findViewById<LinearLayout>(R.id.ll_temperature)
        val clEditBg =  headerView.findViewById<ConstraintLayout>(R.id.cl_edit_bg)
        val tvStatus =  headerView.findViewById<ImageView>(R.id.iv_status)
        val tvStatusDes =  headerView.findViewById<TextView>(R.id.tv_status_des)
        val tvPush =  headerView.findViewById<TextView>(R.id.tv_push)


        // If there is no located-city value, nothing in the header is changed.
        val positionData = mViewModel.mPositionPlaceData.value
        val isEdit = mViewModel.isEditData.value ?: false
        ivName.visibility = View.VISIBLE
        if (positionData != null) {
            // The tv_push label follows defaultPush even when no area has been located yet.
            if(positionData.defaultPush==0) {
                tvPush.visibility = View.GONE
            }else{
                tvPush.visibility = View.VISIBLE
            }
            if (positionData.areaId >0) {
                tvPlaceName.text = positionData.areaName
                // The temperature range is built from the bean, so minTemp 12 and maxTemp 20
                // display as 12°~20°.
                tvTemp.text = "${positionData.minTemp}°~${positionData.maxTemp}°"
                WeatherStatusUtil.setIconImageByStatus(
                    tvStatus,
                    positionData.skycon
                )
                tvStatusDes.text = WeatherStatusUtil.getStringEntityByDescNew(
                    positionData.skycon
                )
                // The selected state and the label both follow defaultPush: 0 gives the unselected
                // label, and any other value gives the selected label.
                tvNotice.isSelected = positionData.defaultPush != 0

                if (tvNotice.isSelected) {
                    tvNotice.text = "已设为特别提醒"
                } else {
                    tvNotice.text = "设为特别提醒"
                }
                // Edit mode swaps the weather display for the delete and reminder controls.
                if (isEdit) {
                    ivDelCity.visibility = View.VISIBLE
                    tvNotice.visibility = View.VISIBLE
                    llWeather.visibility = View.GONE
                    tvStatus.visibility = View.GONE
                    tvStatusDes.visibility = View.GONE
                } else {
                    ivDelCity.visibility = View.GONE
                    tvNotice.visibility = View.GONE
                    llWeather.visibility = View.VISIBLE
                    tvStatus.visibility = View.VISIBLE
                    tvStatusDes.visibility = View.VISIBLE
                }
                // The select flag chooses the highlighted background for the located city.
                if (positionData.select) {
                    clEditBg.setBackgroundResource(R.drawable.shape_city_item_select)
                } else {
                    clEditBg.setBackgroundResource(R.drawable.shape_city_item_default)
                }
            } else {
                // With no located area the header shows a prompt to locate, and it is hidden
                // entirely in edit mode because there is nothing to edit.
                tvPlaceName.text = "立即定位"
                ivDelCity.visibility = View.GONE
                llWeather.visibility = View.GONE
                tvNotice.visibility = View.GONE
                if (isEdit) {
                    headerView.visibility = View.GONE
                } else {
                    headerView.visibility = View.VISIBLE
                }
                clEditBg.setBackgroundResource(R.drawable.shape_city_item_default)
            }
        }
    }

    /** -----------------------------------------------------------------------------------------------------------------------------------
     *
     * 刷新*/
    override fun onResume() {
        super.onResume()
        // Loads only when isReload is true, which happens on the first resume and after
        // goToMainActivity.
        if (isReload) {
            mViewModel.getAddressList()
            isReload = false
        }
    }

    override fun onStop() {
        super.onStop()
        // Closes any loading dialog still open so it does not stay up once the fragment is no
        // longer visible.
        LoadingUtils.closeDialog()
    }
}
