/*
 * Shows the VIP purchase dialog: it lists the member packages fetched from the server, lets the
 * user pick one and choose WeChat or Alipay, and then starts the payment. onCreate inflates the
 * binding, sets up the listeners and the window, and calls doGetCombo, which fills payList and the
 * adapter. Tapping an item sets mSelectIndex, and updateList then marks that item, stores it in
 * mCurrentVip and rebuilds the pay button label. WeChat login results and WeChat payment
 * completion both arrive later as WeChatAuthEvent through EventBus, which is registered in
 * onCreate and unregistered in dismiss. Every coroutine launched here is added to jobList so that
 * dismiss can cancel it.
 */
package com.jallenia.weather.dialog

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.jallenia.base.data.bean.VipInfoBean
import com.jallenia.base.data.bean.VipPayZfbBean
import com.jallenia.base.data.net.getApi
import com.jallenia.base.manager.LoginManager
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.memberUrl
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.DialogBuyVipBinding
import com.jallenia.weather.event.AdSwitchEvent
import com.jallenia.weather.event.WeChatAuthEvent
import com.jallenia.weather.extension.getDp
import com.jallenia.weather.extension.isMelancholicWeather
import com.jallenia.weather.extension.isPrecisionWeather
import com.jallenia.weather.extension.isWeatherforecastking
import com.jallenia.weather.extension.makeSpan
import com.jallenia.weather.manager.LocalPlaceManager
import com.jallenia.weather.push.PushManager
import com.jallenia.weather.ui.vip.adapter.CustomVipAdapter
import com.jallenia.weather.ui.web.WebViewActivity
import com.jallenia.weather.util.CommonUtil
import com.jallenia.weather.util.DialogHelper
import com.jallenia.weather.util.UrlClickableSpan
import com.jallenia.weather.wxapi.WXWrapper
import com.hncj.android.ad.core.AdController
import com.tencent.mm.opensdk.modelpay.PayReq
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.jallenia.base.util.ToastUtil
import unnamed.addText
import unnamed.span

/**
 * A dialog that showcases all available VIP packages and allows user to purchase
 *
 * How to use
 * BuyVipDialog.Builder(activity)
 *     .setQuery(false) // Whether to refresh VIP packages after a successful payment instead of dismissing. Default is true
 *     .show()
 */

class BuyVipDialog private constructor(
    activity: FragmentActivity,
    private val isShouldQuery: Boolean = true,
    private val onSuccess: () -> Unit = {},
    private val onLogin: () -> Unit = {},
    private val onDismiss: () -> Unit = {},
    private var onNextChain: () -> Unit
) : Dialog(activity, R.style.VipDialogStyle) {

    // 绑定页面
    private var dataBinding: DialogBuyVipBinding? = null

    // 记录选中下标
    var mSelectIndex = 0
    // Assigned only inside onCreate, and only when the activity reference is still alive, so
    // doGetCombo, updateList and the event handlers must not run before onCreate.
    private lateinit var mAdapter: CustomVipAdapter

    // 弱引用防止内存泄漏
    private val weakRefAty = WeakReference(activity)

    // 支付方式
    var isWxPay = true
    // Holds the last label built by changeLoginStatusUI.
    private var payBtnStr:CharSequence = "微信登录并支付"

    // 存放价格列表
    private var payList: ArrayList<VipInfoBean.ItemVipPackage> = ArrayList()

    // 当前选中的会员产品
    private var mCurrentVip = VipInfoBean.ItemVipPackage()

    // Every coroutine launched by this dialog is appended here and cancelled in dismiss. The list
    // is never cleared.
    private val jobList = arrayListOf<Job>()

    // 修改登录状态 UI
    private fun changeLoginStatusUI() {
        // Builds the pay button label from the login state, the app variant helper that matches
        // first, and the price of mCurrentVip. The user counts as logged in when either a mobile
        // number or WeChat is bound.
        val isBindMobile = LoginManager.isBindMobile()
        val isBindWeChat = LoginManager.isBindWeChat()

        dataBinding?.let {
            // Only the first branch produces styled text. The other two produce plain strings,
            // which is why payStr is a CharSequence.
            val payStr =
                if (isMelancholicWeather()) {
                    SpannableStringBuilder().apply {
                        if (isBindMobile || isBindWeChat) {
                            append("同意协议并开通  ")
                        } else {
                            append("登录并开通  ")
                        }

                        // A null or empty price leaves only the prefix text. Otherwise it appends
                        // "￥" at 16dp and then price plus desc at 20dp, both in the same gold
                        // colour. For example, a price of "30" renders as ￥ followed by "30" and
                        // the desc.
                        mCurrentVip.price?.let { price ->
                            if (price.isEmpty()) return@let

                            append(
                                makeSpan("￥",
                                    ForegroundColorSpan(Color.parseColor("#FFEBC1")),
                                    AbsoluteSizeSpan(16, true)
                                )
                            )
                            append(
                                makeSpan((mCurrentVip.price ?: "").plus(mCurrentVip.desc),
                                    ForegroundColorSpan(Color.parseColor("#FFEBC1")),
                                    AbsoluteSizeSpan(20, true)
                                )
                            )
                        }
                    }.let {
                        // Freezes the builder into an immutable spanned copy before it is set on
                        // the TextView.
                        SpannedString(it)
                    }
                } else if (isPrecisionWeather() || isWeatherforecastking()) {
                    // When logged in with a price of "30", the label reads "同意协议并支付30元". An empty
                    // or null price drops the amount and leaves "同意协议并支付".
                    if (isBindMobile || isBindWeChat) {
                        "同意协议并支付${
                            mCurrentVip.price.let { price ->
                                if (price.isNullOrEmpty()) ""
                                else mCurrentVip.price + "元"
                            }
                        }"
                    } else {
                        "登录并开通"
                    }
                } else {
                    // Default variant. When logged in with a price of "30", the label reads
                    // "同意协议并开通¥30".
                    if (isBindMobile||isBindWeChat){
                        "同意协议并开通${
                            mCurrentVip.price.let { price ->
                                if (price.isNullOrEmpty()) ""
                                else "¥${mCurrentVip.price}"
                            }
                        }"
                    } else {
                        "登录并开通"
                    }
                }
            payBtnStr = payStr
            it.tvPay.text = payStr
        }
    }

    /**
     * 获取所有会员套餐信息并更新列表展示
     */
    private fun doGetCombo() {
        // Runs in the activity's lifecycleScope, so the result is handled on the main thread and
        // can update the adapter directly. Any exception from the request or its processing is
        // caught by runCatching and dropped without a toast.
        weakRefAty.get()?.apply {
            this@BuyVipDialog.jobList += lifecycleScope.launch {
                runCatching {
                    val serverResult = getApi().getMemberInfo(HashMap())

                    if (serverResult.code == 200) {
                        val bean = serverResult.data
                        // Caches the returned member info before it is read by isMember just
                        // below.
                        LoginManager.setMemberInfo(bean)

                        // The benefit flag is stored as false only when the user is not a member
                        // and isNewGive is 0.
                        if (!LoginManager.isMember()&& bean.isNewGive==0){
                            MMKVUtil.save("is_receive_member_benefit",false)
                        }

                        // Replaces payList with a new list but keeps mSelectIndex. After a
                        // refresh, the same position is selected again if the new list is long
                        // enough.
                        payList = bean.priceList?.toMutableList() as ArrayList<VipInfoBean.ItemVipPackage>
                        // Passes isNewGive to the adapter before setList so the rebuilt rows see
                        // it.
                        mAdapter.setIsNewGive(bean.isNewGive == 1)
                        mAdapter.setList(payList)
                        updateList()
                    } else {
                        ToastUtil.e(serverResult.msg)
                    }
                }
            }
        }
    }

    /**
     * 登录/注册成功执行事务
     */
    private fun loginSuccessAfter() {
        // Replays the pay button tap. The checkbox and login checks run again, and the purchase
        // continues with the now logged-in user.
        dataBinding?.rlPay?.performClick()
    }

    /**
     * 支付成功
     */
    private fun paySuccessAfter() {
        // Switches ads off through the event and AdController. Then it either reloads the packages
        // (isShouldQuery) or closes the dialog.
        EventBus.getDefault().post(AdSwitchEvent(false))
        AdController.setVip(true)
        if (isShouldQuery) {
            weakRefAty.get()?.apply {
                // doGetCombo launches its own job, so this outer job finishes almost at once.
                this@BuyVipDialog.jobList += lifecycleScope.launch {
                    doGetCombo()
                }
            }
        } else {
            dismiss()
        }
    }

    /**
     * 当前选中的套餐列表,是数据变化,更新展示
     */
    private fun updateList() {
        // With an empty list, or an index past the end, no item is marked, and mCurrentVip keeps
        // its previous value (at first an empty package, so the label shows no price).
        if (payList.size > 0 && mSelectIndex >= 0) {
            payList.forEachIndexed { index, _ ->
                if (index == mSelectIndex) {
                    val itemInfo = payList[index]
                    itemInfo.isSelect = true
                    mCurrentVip = itemInfo
                } else {
                    val itemInfo = payList[index]
                    itemInfo.isSelect = false
                }
            }
        }
        // Must run after the loop, because the label reads the mCurrentVip chosen there.
        changeLoginStatusUI()
        // A full refresh is used because two rows change their isSelect flag on each selection.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * 更新协议
     */
    private fun setAgreement(isNeedAutoRenewal: Boolean = false) {
        // Builds the agreement line with the span DSL. The auto-renewal clause is appended only
        // when isNeedAutoRenewal is true, and the only call here uses the default of false.
        dataBinding?.rlRule?.apply {
            // 协议 Rich Text
            text = span {
                addText("开通前请阅读并同意")
                span("《会员服务协议》"){
                    color(context.getColor(R.color.colorPrimary))

                    // Tapping the member agreement opens WebViewActivity with memberUrl passed
                    // under the "url" extra.
                    handleClick{
                        Intent(context, WebViewActivity::class.java).also {
                            it.putExtra("url", memberUrl)
                            context.startActivity(it)
                        }
                    }
                }
                if (isNeedAutoRenewal){
                    addText("和")
                    span("《自动续费协议》"){
                        color(context.getColor(R.color.colorPrimary))

                        handleClick{}
                    }
                }
            }.build()
        }

        // Without LinkMovementMethod, the click handlers of the spans would never receive taps.
        dataBinding?.rlRule?.movementMethod = LinkMovementMethod.getInstance()
    }

    // Swaps the two selection icons and records the choice in isWxPay. The pay handler reads
    // isWxPay at tap time, so the latest choice wins.
    private fun setPayType(isWeChatPay:Boolean) {
        if (isWeChatPay) {
            dataBinding?.ivSelectWechat?.setBackgroundResource(R.drawable.icon_pay_select)
            dataBinding?.ivSelectZfb?.setBackgroundResource(R.drawable.icon_pay_unselect)
        } else {
            dataBinding?.ivSelectWechat?.setBackgroundResource(R.drawable.icon_pay_unselect)
            dataBinding?.ivSelectZfb?.setBackgroundResource(R.drawable.icon_pay_select)
        }
        this@BuyVipDialog.isWxPay = isWeChatPay
    }

    // Unregisters from EventBus and cancels pending jobs first, so late results cannot touch the
    // closing views. The two callbacks run on every call of this method, before the window is
    // removed.
    override fun dismiss() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        jobList.forEach { job ->
            job.cancel()
        }

        onDismiss()

        onNextChain()

        super.dismiss()
    }

    // Builds the whole UI only if the activity is still referenced. When the agreement text, pay
    // label and window style vary, they follow the same app variant helpers used by
    // changeLoginStatusUI.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        weakRefAty.get()?.apply {
            // The binding is stored before anything else, because changeLoginStatusUI reads
            // dataBinding.
            DialogBuyVipBinding.inflate(layoutInflater).also {
                dataBinding = it
            }.also { viewBinding ->
                changeLoginStatusUI()

                viewBinding.ivDialogCancle.setOnClickListener {
                    dismiss()
                }

               // Evaluated once and reused below to choose the window gravity and animation.
               val isMelancholicWeather = isMelancholicWeather()

                if (isMelancholicWeather) {
                    viewBinding.rlRule.movementMethod = LinkMovementMethod.getInstance()
                    // A transparent highlight stops the link from flashing a background colour
                    // when tapped.
                    viewBinding.rlRule.highlightColor = Color.TRANSPARENT

                    viewBinding.rlRule.text = SpannableStringBuilder().apply {
                        append("开通前请阅读")
                        append(
                            makeSpan("《会员服务协议》",
                            UrlClickableSpan(
                                memberUrl,
                                Color.parseColor("#0089FF"),
                                "会员服务协议"
                            )
                           )
                        )
                    }.let {
                        SpannedString(it)
                    }
                } else if (isPrecisionWeather()) {
                    setAgreement()
                } else {
                    // In this variant, the whole agreement line opens the member agreement page.
                    viewBinding.rlRule.setOnClickListener {
                        Intent(this, WebViewActivity::class.java).also {
                            it.putExtra("url", memberUrl)
                            startActivity(it)
                        }
                    }
                }

                // 选择微信支付
                viewBinding.rlWechat.setOnClickListener {
                    setPayType(true)
                }

                // 选择支付宝支付
                viewBinding.rlZfb.setOnClickListener {
                    setPayType(false)
                }

                // 支付逻辑
                viewBinding.rlPay.setOnClickListener {
                    // With the box unchecked, the agreement dialog is shown instead. If the user
                    // accepts, the box is checked and the tap is replayed 100 ms later, which then
                    // passes this check.
                    if (!viewBinding.checkBox.isChecked) {
                        DialogHelper.showBuyVipAgreementDialog(this) {
                            viewBinding.checkBox.isChecked = true
                            viewBinding.root.postDelayed({
                                viewBinding.rlPay.performClick()
                            }, 100)
                        }
                        return@setOnClickListener
                    }

                    val isBindMobile = LoginManager.isBindMobile()
                    val isBindWeChat = LoginManager.isBindWeChat()
                    val isLogin = isBindMobile||isBindWeChat

                    if (!isLogin){
                        // Starts the WeChat login. The result comes back as a WeChatAuthEvent
                        // handled in onLoginEventMainThread, which then replays this tap.
                        val wxWrapper = WXWrapper(this@apply)
                        wxWrapper.login("login")
                    } else {
                        val vip = weakRefAty.get()
                        // Payment only proceeds when the activity is an AdBaseActivity. Otherwise
                        // the tap does nothing.
                        if (vip !is AdBaseActivity<*, *>) return@setOnClickListener

                        // Nothing is bought until doGetCombo has filled the adapter.
                        if (mAdapter.data.isEmpty()){
                            return@setOnClickListener
                        }

                        this@BuyVipDialog.jobList += lifecycleScope.launch {
                            val map: HashMap<String, String> = HashMap()
                            // The selected package's type is sent as memberType. A null type
                            // leaves the map empty.
                            mCurrentVip.type?.let { map["memberType"] = it }


                            if (!isWxPay) {
                                // 支付宝支付
                                runCatching {
                                    val alipayResult = getApi().buyVipAli(map)
                                    if (alipayResult.code == 200) {
                                        val zfbBean: VipPayZfbBean = alipayResult.data ?: return@runCatching
                                        // payV2 blocks while the Alipay flow runs, so it is moved
                                        // to the IO dispatcher and awaited. The code then resumes
                                        // on the main thread.
                                        val zfbPayResult = async(Dispatchers.IO) {
                                            PayTask(this@apply).payV2(zfbBean.orderString, true)
                                        }.await()
                                        LogUtil.d("支付宝支付结果", zfbPayResult.toString())
                                        // The payment counts as successful only when resultStatus
                                        // equals "9000". Any other status shows the returned memo
                                        // as a toast.
                                        if ("9000" == (zfbPayResult["resultStatus"] ?: "")) {
                                            paySuccessAfter()
                                            dismiss()
                                        } else {
                                            ToastUtil.e(zfbPayResult["memo"] ?: "")
                                        }
                                    } else {
                                        ToastUtil.e(alipayResult.msg)
                                    }
                                }
                            } else {
                                // The server returns the WeChat pay parameters, which are copied
                                // field by field into a PayReq. Completion is not handled here. It
                                // arrives as a WeChatAuthEvent in onEventMainThread.
                                runCatching {
                                    val buyVipResult = getApi().purchaseMember(map)
                                    if (buyVipResult.code == 200) {
                                        val wechatBean = buyVipResult.data ?: return@runCatching
                                        val req = PayReq()
                                        req.appId = wechatBean.appId
                                        req.nonceStr = wechatBean.nonceStr
                                        req.packageValue = wechatBean.packageValue
                                        req.partnerId = wechatBean.partnerId
                                        req.prepayId = wechatBean.prepayId
                                        req.sign = wechatBean.sign
                                        req.timeStamp = wechatBean.timeStamp
                                        WXWrapper(this@apply).pay(req)
                                    } else {
                                        ToastUtil.e(buyVipResult.msg)
                                    }
                                }
                            }
                        }
                    }
                }

                // Packages scroll horizontally, separated by 10dp gaps drawn in colour 0, which is
                // fully transparent.
                viewBinding.rcvView.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                viewBinding.rcvView.addItemDecoration(
                    VerticalDividerItemDecoration.Builder(this)
                        .color(0)
                        .size(getDp(10))
                        .build()
                )

                // Created empty here and filled by doGetCombo after the request returns.
                mAdapter = CustomVipAdapter(ArrayList())
                viewBinding.rcvView.adapter = mAdapter

                // Lets the adapter close this dialog, which also runs the dismiss callbacks.
                mAdapter.setNextChain({
                    dismiss()
                })

                // item 点击事件
                mAdapter.setOnItemClickListener { _, _, position ->
                    val index = if (mAdapter.hasCustomItem()) position - 1 else position
                    // When the adapter shows a custom item at the front, positions are shifted
                    // back by one: tapping position 2 selects payList[1]. Tapping position 0 gives
                    // -1, which updateList skips apart from refreshing the label.
                    mSelectIndex = index
                    updateList()
                }

                this@BuyVipDialog.setContentView(viewBinding.root)

                // 设置点击外部消失
                setCanceledOnTouchOutside(true)
                // Back press and outside taps both close the dialog through dismiss.
                setCancelable(true)
                setOnShowListener {
                    // Reapplies full width and wrapped height once the window is shown.
                    this@BuyVipDialog.window?.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                }
                // The first variant appears centred with the standard dialog animation. All other
                // variants slide in from the bottom.
                this@BuyVipDialog.window?.apply {
                    val wlp: WindowManager.LayoutParams = attributes.also {
                        it.width = WindowManager.LayoutParams.MATCH_PARENT
                        it.height = WindowManager.LayoutParams.WRAP_CONTENT

                        if (isMelancholicWeather) {
                            it.windowAnimations = android.R.style.Animation_Dialog
                            it.gravity = Gravity.CENTER
                        } else {
                            it.windowAnimations = R.style.DialogBottomAnimation
                            it.gravity = Gravity.BOTTOM
                        }
                    }
                    attributes = wlp
                }

                // The package request starts last, and WeChat is preselected as the payment
                // method.
                doGetCombo()
                setPayType(true)
            }
        }

        // Registered once per dialog. This pairs with the unregister in dismiss.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    // 监听支付事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: WeChatAuthEvent) {
        // Receives every WeChatAuthEvent, as the login handler does. Only events of type 3 are
        // treated as a completed payment here.
        LogUtil.d("zl", "支付成功event==" + event.code)
        if (3 == event.type) {
            paySuccessAfter()
            dismiss()
        }
    }

    // 监听微信登录授权事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEventMainThread(event: WeChatAuthEvent) {
        // Acts on any event with a non-empty code. It sends the code together with the push regId
        // and the real channel to bind WeChat.
        LogUtil.d("zl", event.code)
        if (event.code.isNotEmpty()) {
            weakRefAty.get()?.apply {
                jobList += lifecycleScope.launch {
                    runCatching {
                        val map = hashMapOf<String, String?>()

                        map["code"] = event.code
                        map["deviceId"] = PushManager.regId
                        map["realChannel"] = CommonUtil.getRealChannel()
                        val serverResult = getApi()
                            .doBindWechat(map)
                        if (serverResult.code == 200) {
                            val login = serverResult.data ?: return@runCatching
                            ToastUtil.e("登录成功")
                            // The login is stored before changeLoginStatusUI runs, so that
                            // function sees the user as bound.
                            LoginManager.setLoginInfo(login)
                            PushManager.saveDeviceId()
                            LocalPlaceManager.setPushPlace(login.chooseCityId)

                            changeLoginStatusUI()
                            onLogin()
                            // Replays the pay tap, so a login started from the pay button
                            // continues straight into payment.
                            loginSuccessAfter()
                            // If the account is already a member, ads are switched off in the same
                            // way as after a payment.
                            if (LoginManager.isMember()) {
                                EventBus.getDefault().post(AdSwitchEvent(false))
                                AdController.setVip(true)
                            }

                            mAdapter.notifyDataSetChanged()
                        } else {
                            ToastUtil.e(serverResult.msg)
                        }
                    }
                }
            }
        }
    }

    // Collects the options and callbacks. Each show() call builds and shows a new dialog.
    class Builder(private val activity: FragmentActivity) {
        private var shouldQuery = true // Default to querying for vip packages

        private var onSuccess: () -> Unit = {}

        private var onLogin: () -> Unit = {}

        private var onDismiss: () -> Unit = {}

        private var onNextChain: () -> Unit = {}

        fun setQuery(yes: Boolean): Builder {
            shouldQuery = yes
            return this
        }

        fun setSuccessCallback(onSuccess: () -> Unit): Builder {
            this.onSuccess = onSuccess
            return this
        }

        fun setLoginCallback(onLogin: () -> Unit): Builder {
            this.onLogin = onLogin
            return this
        }

        fun setDismissCallback(onDismiss: () -> Unit): Builder {
            this.onDismiss = onDismiss
            return this
        }

        fun setNextChain(onNextChain: () -> Unit): Builder {
            this.onNextChain = onNextChain
            return this
        }

        fun show(){
            BuyVipDialog(activity, shouldQuery, onSuccess, onLogin, onDismiss, onNextChain).show()
        }
    }
}
