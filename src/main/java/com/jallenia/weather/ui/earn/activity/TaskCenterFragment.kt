/*
 * Drives the task-center screen: it shows the user's points and login or membership state, the
 * seven daily sign-in slots, and the daily and newbie task lists, and opens the screens behind
 * each entry. initView fills signViews and then calls initListener, which binds clicks by list
 * index, so that order has to hold. lazyLoadData asks TaskCenterViewModel for data, and the
 * observers in initDataObserver render whatever it publishes. EventBus subscribers and onResume
 * ask for fresh data again after login, point gains, double sign-in or ad-switch changes. Which
 * views get listeners and which texts appear depends on the is…() build checks, handled one branch
 * per check.
 */
package com.jallenia.weather.ui.earn.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.jallenia.base.config.PointInfoHelper
import com.jallenia.base.constants.Constants
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.TaskCenterData
import com.jallenia.base.manager.LoginManager
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.ViewUtil
import com.jallenia.base.util.getCollectUserInfoUrl
import com.jallenia.base.util.getPolicyUrl
import com.jallenia.base.util.getServiceUrl
import com.jallenia.base.util.getThirdPartyInfoUrl
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.ProjectConfig
import com.jallenia.weather.R
import com.jallenia.weather.base.AdBaseLazyFragment
import com.jallenia.weather.config.TaskCenterDataHelper
import com.jallenia.weather.databinding.FragmentTaskCenterBinding
import com.jallenia.weather.dialog.BuyVipDialog
import com.jallenia.weather.entity.CurrentCityEntity
import com.jallenia.weather.event.AdSwitchEvent
import com.jallenia.weather.event.DoubleSignSuccessEvent
import com.jallenia.weather.event.GetPointSuccessEvent
import com.jallenia.weather.event.HomeWeatherTotalDataEvent
import com.jallenia.weather.event.LoginSuccessEvent
import com.jallenia.weather.extension.format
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
import com.jallenia.weather.extension.setGone
import com.jallenia.weather.extension.setVisibility
import com.jallenia.weather.manager.LocalPlaceManager
import com.jallenia.weather.module.earn.view.render.SignLayoutRenderer
import com.jallenia.weather.ui.StubActivity
import com.jallenia.weather.ui.city.activity.EditCityActivity
import com.jallenia.weather.ui.earn.adapter.DayTaskAdapter
import com.jallenia.weather.ui.earn.adapter.NewTaskAdapter
import com.jallenia.weather.ui.earn.viewmodel.TaskCenterViewModel
import com.jallenia.weather.ui.feedback.FeedbackWeatherFragment
import com.jallenia.weather.ui.login.activity.LoginActivity
import com.jallenia.weather.ui.login.activity.LoginVerifyActivity
import com.jallenia.weather.ui.main.MainActivity
import com.jallenia.weather.ui.main.MainShareViewModel
import com.jallenia.weather.ui.other.activity.AboutActivity
import com.jallenia.weather.ui.tool.activity.AccountSetActivity
import com.jallenia.weather.ui.tool.activity.CompassActivity
import com.jallenia.weather.ui.tool.activity.FlashLightActivity
import com.jallenia.weather.ui.tool.activity.NewFeedBackActivity
import com.jallenia.weather.ui.tool.activity.NoiseCheckActivity
import com.jallenia.weather.ui.vip.activity.VipInfoActivity
import com.jallenia.weather.ui.weatherdetail.activity.AirQualityActivity
import com.jallenia.weather.ui.web.WebViewActivity
import com.jallenia.weather.util.CommonUtil
import com.jallenia.weather.util.DialogHelper
import com.jallenia.weather.util.MobclickAgentUtil
import com.jallenia.weather.util.TimeUtil
import com.jallenia.weather.util.WeatherStatusUtil
import com.jallenia.weather.util.clickDelay
import com.jallenia.weather.view.MyRecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.jallenia.base.util.LogUtil as Log
import unnamed.SupportHelper

/**
 *    @description    用户任务中心
 */
class TaskCenterFragment : AdBaseLazyFragment<TaskCenterViewModel, FragmentTaskCenterBinding>() {

    override fun getLayoutId() = R.layout.fragment_task_center
    /**
     * Shared with the host activity and its other fragments. Day tasks of types 4 and 5 use it to
     * hand a task over and to switch the main tab.
     */
    private val mainShareVM by activityViewModels<MainShareViewModel>()
    var hasLoadData: Boolean = false
    override fun initVar() {

    }

    /**
     * Holds the seven sign-in item views in day order, index 0 to 6. initView fills it,
     * initListener binds clicks by index, and SignLayoutRenderer draws from it.
     */
    private val signViews = ArrayList<View>()
    private var luckPeople = ""

    companion object {
        fun newInstance(): TaskCenterFragment {
            return TaskCenterFragment()
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call, so this
     * needs no call permission.
     */
    fun dialPhoneNumber(phoneNum: String) {
        try {
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:$phoneNum")
            intent.data = data
            startActivity(intent)
        } catch (e: Exception) {
            Log.e("无法拨打电话")
            e.printStackTrace()
        }
    }

    /**
     * Binds click handlers shared by every build first, then the ones for the build whose is…()
     * check matches first. Views found with findViewById or fv use ?. so that layouts without a
     * given view are skipped.
     */
    private fun initListener() {
        mDataBinding.rlEarn.setOnClickListener {
            startActivity(Intent(requireActivity(), WithDrawActivity::class.java))

        }

        // The index captured here is the slot position that onSignViewClicked compares with
        // today's sign-in day.
        signViews.forEachIndexed { index, signView ->
            signView.setOnClickListener {
                onSignViewClicked(requireActivity(), index)
            }
        }

        mDataBinding.ivSetting.setOnClickListener {
            MobclickAgentUtil.onEvent("center_set_up")
            startActivity(Intent(context, AboutActivity::class.java))

        }
        mDataBinding.llLogin.setOnClickListener {
            toLoginActivity()
        }

        mDataBinding.ivOpenVip.setOnClickListener {
            openVip()
        }

        // When isMelancholicWeather() is true, feedback opens FeedbackWeatherFragment inside
        // StubActivity; otherwise it opens NewFeedBackActivity.
        mDataBinding.ivCardIdiom.setOnClickListener {
            if (isMelancholicWeather()){
                StubActivity.go(requireContext(),FeedbackWeatherFragment::class.java.name,true,true)
            }else{
                startActivity(Intent(activity, NewFeedBackActivity::class.java))
            }
        }

        mDataBinding.ivCardRed.setOnClickListener {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("url", getServiceUrl())
            startActivity(intent)

        }

        mDataBinding.ivCardLucky.setOnClickListener {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("url", getPolicyUrl())
            startActivity(intent)

        }

        // Entries 0 and 1 of Constants.LIFE_WEB_URL open here; the isCsszdEather branch below also
        // uses entries 2 and 3.
        mDataBinding.llMineTemperature.clickDelay {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", Constants.LIFE_WEB_URL.get(0))
            startActivity(intent)
        }

        mDataBinding.llMineAir.clickDelay {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", Constants.LIFE_WEB_URL.get(1))
            startActivity(intent)

        }
        // These two links exist only in some layouts, hence the nullable lookup; each opens its
        // URL in WebViewActivity through the "url" extra.
        mDataBinding.root.findViewById<View>(R.id.tv_third_info)?.clickDelay {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("url", getThirdPartyInfoUrl())
            startActivity(intent)
        }
        mDataBinding.root.findViewById<View>(R.id.tv_user_info)?.clickDelay {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("url", getCollectUserInfoUrl())
            startActivity(intent)
        }

        // For isHnsszyWeather the contact entry runs onContactUsClicked in a newly created
        // main-thread coroutine scope; every other build shows the QQ dialog from DialogHelper.
        mDataBinding.root.findViewById<View>(R.id.ll_contact_us)?.clickDelay {

            if (isHnsszyWeather()){
                CoroutineScope(Dispatchers.Main).launch {
                    onContactUsClicked(this@TaskCenterFragment)
                }
            }else{
                DialogHelper.showQQNewDialog(activity as AdBaseActivity<*,*>)
            }

        }
        // Picks a random tip from mine_tips_list now, and a new random one each time btn_change is
        // tapped.
        if (isMelancholicWeather()){
            val tips = resources.getStringArray(R.array.mine_tips_list)
            val tvTip = mDataBinding.root.findViewById<TextView>(R.id.tv_tip)
            tvTip.text = tips.random()
            mDataBinding.root.findViewById<View>(R.id.btn_change).setOnClickListener {
                tvTip.text = tips.random()
            }
            mDataBinding.root.findViewById<View>(R.id.tv_vip_already).setOnClickListener {
                openVip()
            }
        }else if (isPrecisionWeather()){
            view?.findViewById<View>(R.id.ll_mine_kefu)?.clickDelay {
                DialogHelper.showQQNewDialog( activity as AdBaseActivity<*,*>)
            }
            view?.findViewById<View>(R.id.ll_mine_set)?.clickDelay {
                toLoginActivity()
            }

            view?.findViewById<View>(R.id.ll_open_vip)?.clickDelay {
                openVip()
            }
        }else if(isWeatherforecastking()){

            fv<View>(R.id.ll_contact_us)?.clickDelay {
                DialogHelper.showQQNewDialog(activity as AdBaseActivity<*,*>)
            }
            fv<View>(R.id.btn_vip)?.clickDelay {
                openVip()
            }
            fv<View>(R.id.cl_vip)?.clickDelay {
                openVip()
            }
        }else if (isWhxmweather()){
            fv<View>(R.id.btn_set)?.clickDelay {
                startActivity(Intent(context, SettingActivity::class.java))
            }
            fv<View>(R.id.ll_contact_us)?.clickDelay {
                DialogHelper.showQQNewDialog( activity as AdBaseActivity<*,*>)
            }
        }else if (isCsszdweather() || isCsctjyweather()){
            fv<View>(R.id.tv_sdt)?.clickDelay {
                startActivity(Intent(context, FlashLightActivity::class.java))
            }
            fv<View>(R.id.tv_znz)?.clickDelay {
                startActivity(Intent(context, CompassActivity::class.java))
            }
            fv<View>(R.id.tv_zyjc)?.clickDelay {
                NoiseCheckActivity.gotoNoiseCheckActivity(requireContext(), 0)
            }
            fv<View>(R.id.ll_contact_us)?.clickDelay {
                DialogHelper.showQQNewDialog(activity as AdBaseActivity<*,*>)
            }
            fv<View>(R.id.ll_grxxsj)?.clickDelay {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", getCollectUserInfoUrl())
                activity?.startActivity(intent)
            }
            fv<View>(R.id.ll_dsfxx)?.clickDelay {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", getThirdPartyInfoUrl())
                activity?.startActivity(intent)
            }
        } else if (isTheForecaster()) {
            fv<View>(R.id.btn_set)?.clickDelay {
                val intent = Intent(context, AboutActivity::class.java)
                intent.putExtra("titleName", "账号设置")
                startActivity(intent)
            }
            fv<View>(R.id.ll_contact_us)?.clickDelay {//在线客服
                DialogHelper.showQQNewDialog( activity as AdBaseActivity<*,*>)
            }
        } else if (isHnszmWeather()) {
            view?.findViewById<View>(R.id.ll_mine_kefu)?.clickDelay {
                DialogHelper.showQQNewDialog( activity as AdBaseActivity<*,*>)
            }

            // SupportHelper.show takes a callback, and onSupportClicked runs only when that
            // callback fires.
            view?.findViewById<View>(R.id.btn_support)?.clickDelay {
                SupportHelper.show(requireActivity(), callback = {
                    onSupportClicked(this@TaskCenterFragment)
                })
            }
        } else if (isCsszdEather()) {
            // Each of these cards opens a screen from the host, which this branch assumes is a
            // MainActivity. City editing uses a fade transition.
            mDataBinding.root.apply {
                findViewById<View>(R.id.card_phone_bg).clickDelay {
                    val intent = Intent(requireActivity(), EditCityActivity::class.java)
                    adActivity.startActivity(intent)
                    requireActivity().overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    )
                }

                findViewById<View>(R.id.card_red_bg).clickDelay {
                    val intent = Intent(requireContext(), WebViewActivity::class.java)
                    intent.putExtra("url", Constants.LIFE_WEB_URL.get(3))
                    (requireActivity() as MainActivity).startActivity(intent)
                }

                findViewById<View>(R.id.card_lucky_bg).clickDelay {
                    val intent = Intent(requireContext(), WebViewActivity::class.java)
                    intent.putExtra("url", Constants.LIFE_WEB_URL.get(2))
                    (requireActivity() as MainActivity).startActivity(intent)
                }

                findViewById<View>(R.id.iv_temp).clickDelay {
                    val intent = Intent(requireContext(), WebViewActivity::class.java)
                    intent.putExtra("url", Constants.LIFE_WEB_URL.get(0))
                    (requireActivity() as MainActivity).startActivity(intent)
                }

                findViewById<View>(R.id.iv_air).clickDelay {
                    val intent = Intent(requireContext(), WebViewActivity::class.java)
                    intent.putExtra("url", Constants.LIFE_WEB_URL.get(1))
                    (requireActivity() as MainActivity).startActivity(intent)
                }
            }
        } else if (isWhhmcWeather()) {
            val root = mDataBinding.root
            view?.findViewById<View>(R.id.ll_mine_kefu)?.clickDelay {//我的客服
                DialogHelper.showQQNewDialog( activity as AdBaseActivity<*,*>)
            }
            fv<View>(R.id.ll_grxxsj)?.clickDelay {//个人信息收集
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", getCollectUserInfoUrl())
                startActivity(intent)
            }
            fv<View>(R.id.ll_dsfxx)?.clickDelay {//第三方信息共享
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", getThirdPartyInfoUrl())
                startActivity(intent)
            }

        }
    }

    /**
     * Draws the profile header in three steps: a default or build-specific avatar, then the stored
     * user's nickname and avatar URL if present, then text based on whether a mobile number or
     * WeChat is bound. Runs from onResume and after login, so it must cope with both logged-in and
     * logged-out states.
     */
    private fun initUserInfo() {
        val isBindMobile = LoginManager.isBindMobile()
        val isBindWeChat = LoginManager.isBindWeChat()
        val user = LoginManager.getUserInfo()

        // The default image is loaded first so that a user without headimgurl still gets an
        // avatar, and a logged-out user has the placeholder restored.
        if (isTheForecaster() || isHnsszyWeather()) {//定制logo
            Glide.with(requireContext()).load(R.drawable.icon_app_logo)
                .into(mDataBinding.ivHead)
        } else {
            Glide.with(requireContext()).load(R.drawable.icon_head_default)
                .into(mDataBinding.ivHead)
        }
        user?.let {
            mDataBinding.tvName.text = it.nickname
            if (!it.headimgurl.isNullOrEmpty()) {
                Glide.with(requireContext()).load(it.headimgurl)
                    .into(mDataBinding.ivHead)
            }
            if (isHnsszyWeather()) {
                view?.findViewById<TextView>(R.id.tv_login_text)?.visibility = View.GONE
            }
        }
        // With neither mobile nor WeChat bound, the user counts as logged out: the name shows the
        // login prompt, btn_set is hidden, and the notice text depends on the build.
        if (!isBindMobile && !isBindWeChat) {
            mDataBinding.tvName.text = "点击登录"
            fv<View>(R.id.btn_set)?.setGone()

            if (isWhxmweather()) {
                mDataBinding.tvNotice.text = "登陆享受更多权益"
            } else if (isHnsszyWeather()) {
                view?.findViewById<TextView>(R.id.tv_login_text)?.visibility = View.VISIBLE
            } else if (isPrecisionWeather()){
                mDataBinding.tvNotice.text = "登录领取会员权益"
                view?.findViewById<TextView>(R.id.tv_mine_vip_time)?.text="开通【${resources.getString(R.string.app_name)}】VIP会员，享专属特权"

            }else if (isWhhmcWeather()){
                mDataBinding.tvName.text = "游客"
            } else {
                setLoginNoticeTxt("登录之后有更多福利")
            }

        } else {

            // setLoginNoticeTxt runs only when a user object exists. With an empty string it still
            // switches between member and non-member displays.
            if (user != null) {
                setLoginNoticeTxt("")
            }
            fv<View>(R.id.btn_set)?.setVisibility()

            // When a mobile is bound, the name line shows the masked number, replacing the
            // nickname set above.
            if ((isBindMobile && user != null)) {
                var userPhone = ""
                val userInfoLoginMobile = user.mobile
                // Masking runs only for a full 11-character number. Any other length, or null,
                // leaves userPhone empty, so the name line shows blank.
                if (userInfoLoginMobile.isNullOrEmpty() || userInfoLoginMobile.length != 11) {
                } else {
                    // 显示时只取手机号前三位和后四位
                    val beforephoneNum: String = userInfoLoginMobile.substring(0, 3)
                    val afterphoneNum: String =
                        userInfoLoginMobile.substring(7, userInfoLoginMobile.length)
                    // Keeps characters 0–2 and 7–10. For example, 12345678901 becomes 123***8901.
                    userPhone = "$beforephoneNum***$afterphoneNum"
                }
                mDataBinding.tvName.text = userPhone
                if (isWhxmweather()) {
                    mDataBinding.tvNotice.text = "欢迎您，祝您生活愉快"
                }
                if (isHnsszyWeather()) {
                    view?.findViewById<TextView>(R.id.tv_login_text)?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Counts a vip_click event, then shows BuyVipDialog in place when isMelancholicWeather() is
     * true, or opens VipInfoActivity otherwise.
     */
    private fun openVip() {
        MobclickAgentUtil.onEvent("vip_click")
        if (isMelancholicWeather()){
            BuyVipDialog.Builder(requireActivity()).setLoginCallback {
            }.show()
        }else{
            startActivity(Intent(requireActivity(), VipInfoActivity::class.java))
        }

    }

    /**
     * signViews is cleared before the seven items are added, so a repeated initView cannot leave
     * duplicates. initListener must follow, because it iterates this list.
     */
    override fun initView() {

        // isWeatherforecastking builds skip the status-bar setup here; isPrecisionWeather and
        // isHnszmWeather builds redo it in onResume.
        if (!isWeatherforecastking()){
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(mDataBinding.tvTitle)
                .init()
        }

        with(signViews) {
            clear()
            add(mDataBinding.signItem1)
            add(mDataBinding.signItem2)
            add(mDataBinding.signItem3)
            add(mDataBinding.signItem4)
            add(mDataBinding.signItem5)
            add(mDataBinding.signItem6)
            add(mDataBinding.signItem7)
        }

        initListener()
    }

    /**
     * Connects the ViewModel's LiveData to the views. Each observer is tied to this fragment's
     * lifecycle, so updates stop when it is destroyed.
     */
    override fun initDataObserver() {
        mViewModel.run {
            // Fresh point info from fetchPointInfo lands here; today's points go through
            // setTodayPointText for the 万 abbreviation.
            pointInfo.observe(this@TaskCenterFragment) { point ->
                setTodayPointText(point.todayPoint)
                mDataBinding.tvTotalPoint.text = point.point.toString()
                mDataBinding.tvTotalIncome.text = "≈ ${point.money}元"
            }

            // Task data is stored in TaskCenterDataHelper before rendering, so other code reading
            // the helper sees the same data the screen shows.
            viewState.observe(this@TaskCenterFragment) { state ->
                state?.mTaskCenterData?.let { data ->
                    TaskCenterDataHelper.setTaskCenterData(data)
                    showTaskCenterData(data)
                }
            }

            // Drives the loading dialog: true opens it, false closes it.
            mShowLoading.observe(this@TaskCenterFragment) { bLoading ->
                if (bLoading) {
                    LoadingUtils.showLoadingDialog(requireContext())
                } else {
                    LoadingUtils.closeDialog()
                }
            }

            // These three observers receive the dressing, uv and umbrella life-index requests made
            // in lazyLoadData and show each detail text in its own view.
            lifeDetailDressingData.observe(this@TaskCenterFragment) { bean ->
                mDataBinding.tvNameList.text = bean.detail
            }

            lifeDetailUvData.observe(this@TaskCenterFragment) { bean ->
                mDataBinding.ivCardPhone.text = bean.detail
            }
            lifeDetailUmbrellaData.observe(this@TaskCenterFragment) { bean ->
                mDataBinding.tvTotalSignDay.text = bean.detail
            }
        }
    }

    /**
     * Builds the membership line. Paying members see an expiry date, worded and formatted per
     * build. Non-members see notice, or a build-specific pitch, plus the open-VIP entry.
     */
    private fun setLoginNoticeTxt(notice: String) {
        if (LoginManager.isPaymentMember()) {
            if (isMelancholicWeather()){
                mDataBinding.ivOpenVip.visibility = View.GONE
                mDataBinding.root.findViewById<View>(R.id.tv_vip_already).visibility = View.VISIBLE
                mDataBinding.tvNotice.text = "${
                    LoginManager.getMemberExpireTime().format()
                }到期"
            }else if(isPrecisionWeather()){
                mDataBinding.tvNotice.text = "已享会员权益"
                view?.findViewById<TextView>(R.id.tv_mine_vip_time)?.text = "${TimeUtil.timeToStringDate(LoginManager.getMemberExpireTime())}到期"
                // If timeToYyyyDate of the expiry exceeds 2100, the dated text is replaced by the
                // permanent-membership message.
                if (TimeUtil.timeToYyyyDate(LoginManager.getMemberExpireTime())>2100){
                    mDataBinding.tvNotice.text = "已开通永久会员，享专属特权"
                }

            }else if (isWeatherforecastking()){
                fv<TextView>(R.id.btn_vip)?.text = "会员续费"
                fv<TextView>(R.id.tv_vip_desc)?.text = "${
                    LoginManager.getMemberExpireTime().format(
                        "yyyy年MM月dd日 HH:mm"
                    )
                }到期"
            } else {
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size before attaching; without this the icon would not show.
                val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.icon_task_vip_opened)

                // 用于设置图片的宽高
                drawable?.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
                mDataBinding.tvNotice.setCompoundDrawables(drawable, null, null, null)
                // 设置会员文案
                mDataBinding.tvNotice.text = "${
                    TimeUtil.timeToStringDate(
                        LoginManager.getMemberExpireTime()
                    )
                }到期"
                mDataBinding.ivOpenVip.visibility = View.INVISIBLE
            }
        } else {
            if (isMelancholicWeather()){
                mDataBinding.ivOpenVip.visibility = View.VISIBLE
                mDataBinding.root.findViewById<View>(R.id.tv_vip_already).visibility = View.GONE
                mDataBinding.tvNotice.text = notice
            }else if (isPrecisionWeather()){
                mDataBinding.tvNotice.text = "成为会员获取更多权益"

                view?.findViewById<TextView>(R.id.tv_mine_vip_time)?.text="开通【${resources.getString(R.string.app_name)}】VIP会员，享专属特权"
            }else if (isWeatherforecastking()){
                fv<TextView>(R.id.btn_vip)?.text = "立即开通"
                fv<TextView>(R.id.tv_vip_desc)?.text = "开通立享多项专属特权"
            }else{

                // Clears the member icon set by the member branch, so a lapsed or logged-out user
                // does not keep it.
                mDataBinding.tvNotice.setCompoundDrawables(null, null, null, null)
                mDataBinding.tvNotice.text = notice
                ViewUtil.show(mDataBinding.ivOpenVip)
            }
        }
    }

    /**
     * Values of 100000 and above are shown in units of 10000. For 123456, 12.3456 goes to
     * CommonUtil.getNoMoreThanOneDigits and 万 is appended. For 99999 the plain number is shown.
     */
    @SuppressLint("SetTextI18n")
    private fun setTodayPointText(todayPoint: Int) {
        if (todayPoint >= 100000) {
            val newTodayPoint = todayPoint / 10000.0
            mDataBinding.tvTodayPoint.text =
                "${CommonUtil.getNoMoreThanOneDigits(newTodayPoint)}万"
        } else {
            mDataBinding.tvTodayPoint.text = todayPoint.toString()
        }
    }

    /**
     * Runs on first display: requests task data, requests three life indexes for the cached city,
     * then starts the feed ad in flAd.
     */
    override fun lazyLoadData() {
        mViewModel.getTaskCenterData(view)

        // The city comes from the "city_bean" shared preference as JSON. With no cached value, the
        // life-index requests are skipped entirely.
        val city_bean: String = CacheUtil.getSharedPreferences("city_bean") ?: ""
        if (city_bean.isNotEmpty()) {
            val gson = Gson()
            val weatherCity = gson.fromJson<MyAddressBean.ItemAddressBean>(
                city_bean,
                object : TypeToken<MyAddressBean.ItemAddressBean>() {}.type
            )
            // The same areaId, lon and lat are sent three times, differing only in the index type
            // string that picks which observer receives the result.
            mViewModel.lifeIndexDetail(
                "${weatherCity.areaId}",
                weatherCity.lon,
                weatherCity.lat,
                "dressing"
            )
            mViewModel.lifeIndexDetail(
                "${weatherCity.areaId}",
                weatherCity.lon,
                weatherCity.lat,
                "uv"
            )
            mViewModel.lifeIndexDetail(
                "${weatherCity.areaId}",
                weatherCity.lon,
                weatherCity.lat,
                "umbrella"
            )
        }
        (requireActivity() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.flAd)
    }

    /**
     * 根据广告开关显示或隐藏广告容器
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSwitchEvent(event: AdSwitchEvent) {
        // The ad switch toggles the feed container; showAdView reloads only when the container is
        // empty.
        if (event.isShowAd) {
            showAdView()
        } else {
            hideAdView()
        }
    }

    override fun regEvent() = true

    /**
     * After login, if an ordinary sign-in already happened today, the header, tasks and points
     * refresh straight away. Otherwise doSign runs first and the same refresh happens in its
     * callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginSuccessEvent) {
        // 0L is the default when nothing is stored, so a user who never signed in goes down the
        // doSign path.
        val time = MMKVUtil.get("ordinary_sign_in_time", 0L) as Long
        if (com.jallenia.base.util.TimeUtil.isToday(time)) {
            initUserInfo()
            mViewModel.getTaskCenterData(view)
            mViewModel.fetchPointInfo()
        } else {
            mViewModel.doSign {
                initUserInfo()
                mViewModel.getTaskCenterData(view)
                mViewModel.fetchPointInfo()
            }
        }

    }

    /**
     * 每日双签成功事件回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doubleSignSuccessEvent(event: DoubleSignSuccessEvent) {
        // 更新视图
        val taskCenterData = mViewModel._viewState.value?.mTaskCenterData
        // The cached data object is marked double-signed, then a copy of the state is posted, so
        // the viewState observer fires again and the sign-in slots redraw.
        taskCenterData?.doubleSigned = 1
        mViewModel._viewState.value = mViewModel.currentState.copy(
            mTaskCenterData = mViewModel._viewState.value?.mTaskCenterData
        )
    }

    /**
     * Sticky subscription: on registration the last posted home-weather event is delivered at
     * once, so the air-quality card fills even if the event came earlier.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onHomeWeatherTotalDataEvent(event: HomeWeatherTotalDataEvent) {

        // An event without a bean is ignored, which leaves the air views unchanged.
        val bean = event.bean ?: return

        fv<TextView>(R.id.tv_air_desc)?.apply {
            text = bean.airQuality.aqiSuggestDesc
        }

        fv<TextView>(R.id.tv_air_num)?.apply {
            text = bean.airQuality.aqi
        }

        fv<ImageView>(R.id.iv_air_bg)?.apply {
            setImageResource(WeatherStatusUtil.getAirMiniCircleId(bean.airQuality.aqiEnum))
        }

        // The air card's click is rebound on every event, so AirQualityActivity always gets the
        // city, coordinates and weather data from the latest bean.
        fv<View>(R.id.ll_air)?.clickDelay {
            val intent = Intent(context, AirQualityActivity::class.java)
            intent.putExtra("city", bean.selectPlace.areaName)
            intent.putExtra("code", bean.selectPlace.areaId)
            intent.putExtra("lat", bean.selectPlace.lat)
            intent.putExtra("lon", bean.selectPlace.lon)
            intent.putExtra("weatherHomeBean", bean.weatherHomeBean)
            (context as AdBaseActivity<*, *>).startActivity(intent)
        }
    }

    /**
     * Coming back to this screen, for example from login or VIP purchase, records the resume day
     * on MainActivity and refreshes points and the header.
     */
    override fun onResume() {
        super.onResume()

        (activity as MainActivity).let {
            it.setLastResumeDate(TimeUtil.getCurrDayString())
        }

        mViewModel.fetchPointInfo()
        initUserInfo()

        // 重新初始化状态栏
        if (isPrecisionWeather() || isHnszmWeather()) {
            // These two builds set up the status bar again on every resume; others rely on the
            // setup in initView.
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
        }

    }

    /**
     * Any point gain reloads the task list so completion counts and buttons update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: GetPointSuccessEvent) {
        mViewModel.getTaskCenterData(view)
    }


    /**
     * Points are shown from the PointInfoHelper cache when it holds a positive total. Otherwise
     * fetchPointInfo is called, and its result reaches the pointInfo observer. After that the
     * sign, daily and newbie sections render from data.
     */
    private fun showTaskCenterData(data: TaskCenterData) {
        val pointInfo = PointInfoHelper.getPointInfo()
        when {
            pointInfo.point <= 0 -> mViewModel.fetchPointInfo()
            else -> {
                pointInfo.let {
                    setTodayPointText(it.todayPoint)
                    mDataBinding.tvTotalPoint.text = it.point.toString()
                    mDataBinding.tvTotalIncome.text = "≈ ${it.money}元"
                    // Copies the cached total into data, so the sign renderer sees the same point
                    // value as the header.
                    data.point = PointInfoHelper.getPointInfo().point
                }
            }
        }

        showSignInfo(data)
        showDayTask(data.pointDailyTaskList)
        showNewTask(data.newbieTaskList)

    }

    /**
     * 签到信息展示
     */
    private fun showSignInfo(data: TaskCenterData) {
        //每日签到信息展示
        SignLayoutRenderer.renderSignItems(signViews,data)
    }

    /**
     * 每日任务展示
     */
    private fun showDayTask(data: ArrayList<TaskCenterData.PointDailyTask>) {
        // A new DayTaskAdapter is built on every render and replaces the previous one on the list.
        mDataBinding.viewDayTask.findViewById<TextView>(R.id.tv_task_des).text = "日常任务"
        val adapter = DayTaskAdapter(R.layout.item_earn_task, data)
        adapter.setListener(object : DayTaskAdapter.OnDayTaskButtonClickListener {
            override fun onClick(dayTask: TaskCenterData.PointDailyTask) {
                // Only unfinished tasks (completeNumber below total) start their action. Finished
                // ones do nothing, except type 2, which still opens WelfareActivity.
                if (dayTask.completeNumber < dayTask.total) {
                    when (dayTask.type) {
                        //看激励视频
                        1 -> {
                            // Type 1 plays a reward video with isOnlineEarning set to true; only
                            // after the reward does completeDayTask run, and its result opens the
                            // gold dialog.
                            seeVideoRewardAD(true) {
                                mViewModel.completeDayTask(dayTask) { data ->
                                    showGetGoldDialog(data)
                                }
                            }
                        }

                        2 -> {
                            val intent = Intent(requireActivity(), WelfareActivity::class.java)
                            intent.putExtra("intoType", "dailyTask")
                            startActivity(intent)
                        }

                        // Type 4 passes the current place and the task to the shared ViewModel,
                        // then shows the weather-line page when isLucky() is true, or tab 2
                        // otherwise. Type 5 moves to tab 0 and passes the task there. Other types
                        // are ignored.
                        4 -> {
                            val selectedPlace = LocalPlaceManager.currentPlace
                            mainShareVM.setCurrentCity(
                                CurrentCityEntity(
                                    city = selectedPlace.areaName,
                                    cityCode = selectedPlace.areaId,
                                    lon = selectedPlace.lon,
                                    lat = selectedPlace.lat,
                                    task = dayTask
                                )
                            )
                            if (isLucky()) {
                                mainShareVM.go2WeatherLinePage()
                            } else {
                                mainShareVM.changeTab(2)
                            }
                        }
                        5 -> {
                            mainShareVM.changeTab(0)
                            mainShareVM.doDailyTask(dayTask)
                        }
                    }
                } else {
                    if (dayTask.type == 2) {
                        val intent = Intent(requireActivity(), WelfareActivity::class.java)
                        intent.putExtra("intoType", "dailyTask")
                        startActivity(intent)
                    }
                }
            }
        })
        // Both list views share the layout my_recyclerview, so each lookup goes through its own
        // container, viewDayTask or viewNewTask.
        val layoutManager = LinearLayoutManager(requireActivity())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mDataBinding.viewDayTask.findViewById<MyRecyclerView>(R.id.my_recyclerview).layoutManager =
            layoutManager
        mDataBinding.viewDayTask.findViewById<MyRecyclerView>(R.id.my_recyclerview).adapter =
            adapter


    }

    /**
     * 获金币弹窗
     */
    fun showGetGoldDialog(data: ReceiveGoldData) {
        // Shows the reward dialog. Its confirm button dismisses the dialog and plays another
        // reward video whose reward refreshes tasks and points. closeViaReceive is set only inside
        // that reward callback, so the cancel handler refreshes only when that has not happened.
        var closeViaReceive = false
        DialogHelper.showSuccessDialogInternal(adActivity, data, "恭喜您，获得任务奖励", {
            it.dismiss()//关闭
            seeVideoRewardAD {//任务流程：开始看视频
                closeViaReceive = true
                mViewModel.getTaskCenterData(view)
                mViewModel.fetchPointInfo()
            }
        }) {//取消
            if (!closeViaReceive) {
                mViewModel.getTaskCenterData(view)
                mViewModel.fetchPointInfo()
            }
        }
    }

    /**
     * 新手任务展示
     */
    private fun showNewTask(data: ArrayList<TaskCenterData.NewbieTask>) {
        // Tasks with isComplete of -1 are dropped. If none remain, the section is hidden.
        val newdata = arrayListOf<TaskCenterData.NewbieTask>()
        data.forEach {
            if (it.isComplete != -1) {
                newdata.add(it)
            }
        }
        if (newdata.size == 0) {
            mDataBinding.viewNewTask.visibility = View.GONE

        } else {
            // The section becomes visible only when isShowOnlineEarning is set; otherwise its
            // current visibility is left as is.
            if (ProjectConfig.INSTANCE.getConfig().isShowOnlineEarning) {
                mDataBinding.viewNewTask.visibility = View.VISIBLE
            }
            mDataBinding.viewNewTask.findViewById<TextView>(R.id.tv_task_des).text = "新手任务"
            val adapter = NewTaskAdapter(R.layout.item_earn_task, newdata)
            adapter.setListener(object : NewTaskAdapter.OnNewTaskButtonClickListener {
                override fun onClick(dayTask: TaskCenterData.NewbieTask) {
                    when (dayTask.type) {
                        //绑定手机号
                        1 -> {
                            // Type 1: a user with a bound mobile claims the reward straight away;
                            // otherwise LoginVerifyActivity opens. Type 2 does the same for WeChat
                            // with LoginActivity.
                            if (LoginManager.isBindMobile()) {
                                mViewModel.receiveBindMobilePoint {//复用showGetGoldDialog
                                    showGetGoldDialog(it)
                                }
                            } else {
                                val intent =
                                    Intent(requireActivity(), LoginVerifyActivity::class.java)
                                startActivity(intent)
                            }
                        }
                        //绑定微信
                        2 -> {
                            if (LoginManager.isBindWeChat()) {
                                mViewModel.receiveBindWechatPoint {
                                    showGetGoldDialog(it)
                                }
                            } else {
                                val intent = Intent(requireActivity(), LoginActivity::class.java)
                                startActivity(intent)
                            }
                        }
                    }
                }
            })
            val layoutManager = LinearLayoutManager(requireActivity())
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            mDataBinding.viewNewTask.findViewById<MyRecyclerView>(R.id.my_recyclerview).layoutManager =
                layoutManager
            mDataBinding.viewNewTask.findViewById<MyRecyclerView>(R.id.my_recyclerview).adapter =
                adapter
        }
    }

    /**
     * 看激励视频广告
     */
    private fun seeVideoRewardAD(
        isOnlineEarning: Boolean = false,
        onReward: () -> Unit
    ) {
        (adActivity).startRewardVideoAD(isOnlineEarning, onReward = {
            onReward.invoke()
        })
    }

    /**
     * 点击签到
     */
    fun onSignViewClicked(activity: Activity, position: Int) {
        // Today's slot index is continuityDays minus 1, capped at 6 and floored at 0, with 1
        // assumed when data is missing. For example, 3 days gives index 2, 9 gives 6, and 0 gives
        // 0.
        val todaySignDay =
            ((mViewModel._viewState.value?.mTaskCenterData?.continuityDays ?: 1) - 1).let {
                if (it >= 7) 6 else it.coerceAtLeast(0)
            }

        // Only today's slot responds, and only if today has not been double-signed already.
        if (position != todaySignDay) return

        val state = mViewModel._viewState.value
        if (state?.mTaskCenterData?.doubleSigned == 1) return

        // State is read again after the reward video, because it may have changed while the video
        // played. Without doubleSignedSecret nothing further happens.
        seeVideoRewardAD {
            // 使用新获取的状态
            val updatedState = mViewModel._viewState.value
            val doubleSignedSecret = updatedState?.mTaskCenterData?.doubleSignedSecret
            if (doubleSignedSecret != null) {
                activity.runOnUiThread {
                    // 更新视图
                    val taskCenterData = mViewModel._viewState.value?.mTaskCenterData
                    // The slot is marked double-signed and the state republished before the server
                    // call, so a second tap is rejected by the check above. Once
                    // receiveDoubleSignPoint returns, tasks and points refresh and the reward
                    // dialog opens.
                    taskCenterData?.doubleSigned = 1
                    mViewModel._viewState.value = mViewModel.currentState.copy(
                        mTaskCenterData = mViewModel._viewState.value?.mTaskCenterData
                    )

                    mViewModel.receiveDoubleSignPoint(doubleSignedSecret) {
                        mViewModel.getTaskCenterData(view)
                        mViewModel.fetchPointInfo()
                        showGetGoldDialog(it)
                    }
                }
            }
        }
    }

    /**
     * Removing the children matters: showAdView reloads only when flAd is empty.
     */
    fun hideAdView() {
        mDataBinding.flAd.removeAllViews()
        mDataBinding.flAd.setGone()
    }

    fun showAdView() {
        // A container that already holds an ad is left alone, so repeated show events do not
        // reload it.
        if (mDataBinding.flAd.childCount == 0) {
            mDataBinding.flAd.setVisibility()
            (requireActivity() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.flAd)
        }
    }

    fun goToWelfareActivity() {
        startActivity(Intent(requireContext(), WelfareActivity::class.java))
    }

    fun goToIdiomActivity() {
        startActivity(Intent(requireContext(), IdiomActivity::class.java))
    }

    fun goToLuckyActivity() {
        startActivity(Intent(requireContext(), LuckyActivity::class.java))
    }

    fun goToRemoveRedActivity() {
        startActivity(Intent(requireContext(), RemoveRedActivity::class.java))
    }

    /**
     * Logged-out users go to LoginActivity on three builds and to LoginVerifyActivity on all
     * others. Logged-in users reach account settings only on the builds listed below; on any other
     * build the tap does nothing.
     */
    private fun toLoginActivity() {
        val isBindMobile = LoginManager.isBindMobile()
        val isBindWeChat = LoginManager.isBindWeChat()
        if (!isBindMobile && !isBindWeChat) {
            startActivity(
                Intent(
                    activity, if (isCsszdEather()) {
                        LoginActivity::class.java
                    } else if (isWhhmcWeather()) {

                        LoginActivity::class.java
                    } else if (isHnsszyWeather()) {
                        LoginActivity::class.java
                    } else LoginVerifyActivity::class.java
                )
            )
        } else {
            if (isPrecisionWeather() || isWeatherforecastking() || isHnsszyWeather() || isCsszdweather() || isCsctjyweather() || isWhhmcWeather()) {
                AccountSetActivity.startActivity(requireContext())
            }

        }
    }
}
