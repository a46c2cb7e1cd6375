/*
 * VIP membership screen: it shows the member's expiry date and price plans, lets the user pick
 * WeChat or Alipay, starts the payment and reacts to payment and login results received over
 * EventBus. Each onResume refetches member info through the view model, and the observers fill the
 * horizontal plan list and the price labels from the LiveData it publishes. A pay tap first checks
 * agreement consent (only in the two app variants that show it) and login state, then toPay picks
 * a channel. The WeChat config arrives through an observer and goes to payWechat, and success
 * events from either channel end in showSuccessDialog.
 */
package com.jallenia.weather.ui.vip.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jallenia.base.manager.LoginManager
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.memberUrl
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityVipInfoBinding
import com.jallenia.weather.event.AdSwitchEvent
import com.jallenia.weather.event.LoginSuccessEvent
import com.jallenia.weather.event.WeChatAuthEvent
import com.jallenia.weather.event.ZFBResultEvent
import com.jallenia.weather.extension.getDp
import com.jallenia.weather.extension.isPrecisionWeather
import com.jallenia.weather.extension.isWeatherforecastking
import com.jallenia.weather.extension.setDrawableLeft
import com.jallenia.weather.extension.setGone
import com.jallenia.weather.ui.login.activity.LoginActivity
import com.jallenia.weather.ui.login.activity.LoginVerifyActivity
import com.jallenia.weather.ui.vip.adapter.CustomVipAdapter
import com.jallenia.weather.ui.vip.viewmodel.VipInfoViewModel
import com.jallenia.weather.ui.web.WebViewActivity
import com.jallenia.weather.util.DialogHelper
import com.jallenia.weather.util.TimeUtil
import com.jallenia.weather.util.clickDelay
import com.jallenia.weather.wxapi.WXWrapper
import com.gyf.immersionbar.ImmersionBar
import com.hncj.android.ad.core.AdManager
import com.tencent.mm.opensdk.modelpay.PayReq
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus as EventBusHolder
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import unnamed.link
import unnamed.richText
import unnamed.text

/**
 * VIP会员页
 */
class VipInfoActivity : AdBaseActivity<VipInfoViewModel, ActivityVipInfoBinding>() {
    /**
     * Created in initAdapter, which initView calls; the mVipInfo observer uses it, so it must
     * exist before that LiveData emits.
     */
    private lateinit var mVipAdapter: CustomVipAdapter

    @SuppressLint("SetTextI18n")
    override fun initDataObserver() {
        // true marks WeChat as the selected method, and false marks Alipay; the icons are swapped
        // as a pair, so only one shows as selected.
        mViewModel.mIsWechatPay.observe(this) {
            if (it) {
                mDataBinding.ivSelectWechat.setBackgroundResource(R.drawable.icon_pay_select)
                mDataBinding.ivSelectZfb.setBackgroundResource(R.drawable.icon_pay_unselect)
            } else {
                mDataBinding.ivSelectWechat.setBackgroundResource(R.drawable.icon_pay_unselect)
                mDataBinding.ivSelectZfb.setBackgroundResource(R.drawable.icon_pay_select)
            }
        }

        // Whatever the data, llVipNone is shown and llVipTop is hidden. memberExceedTime goes
        // through toString().toLong(), so a value whose text is not an integer would throw.
        mViewModel.mVipInfo.observe(this) {
            mDataBinding.llVipNone.visibility = View.VISIBLE
            mDataBinding.llVipTop.visibility = View.GONE
            if (it.memberExceedTime != null) {
                mDataBinding.tvDate.text = TimeUtil.timeToStringDate(it.memberExceedTime.toString().toLong())+"到期"
                mDataBinding.tvDate2.text = TimeUtil.timeToStringDate(it.memberExceedTime.toString().toLong())+"到期"
            } else {
                mDataBinding.tvDate.text = "开通会员享多项VIP特权"
                mDataBinding.tvDate2.text = "开通会员享多项VIP特权"
            }
            // The flag is true only when isNewGive equals 1; any other value turns it off.
            mVipAdapter.setIsNewGive(it.isNewGive == 1)
            mVipAdapter.setList(it.priceList)
        }

        mViewModel.mPayWechatConfig.observe(this) { it ->
            payWechat(
                it.appId,
                it.nonceStr,
                it.packageValue,
                it.partnerId,
                it.prepayId,
                it.sign,
                it.timeStamp
            )
        }

        // Maps the type code to a label: 1 is monthly, 2 is yearly, and 3 and 4 are both lifetime.
        // Any other code leaves the old label in place, and showSuccessDialog later reads this
        // label.
        mViewModel.mCurrentVip.observe(this) {
            mDataBinding.tvPrice.text = "${it.price}元"
            when(it.type){
                "1"-> mDataBinding.tvTotalDay.text = "包月"
                "2"-> mDataBinding.tvTotalDay.text = "包年"
                "3"-> mDataBinding.tvTotalDay.text = "终身"
                "4"-> mDataBinding.tvTotalDay.text = "终身"
            }

        }
    }

    override fun loadData() {
        mViewModel.initDefaultData()
    }

    override fun getLayoutId() = R.layout.activity_vip_info

    /**
     * Status bar styling differs by app variant. EventBus registration here is paired with the
     * unregister in onDestroy. The agreement text exists only for the two variants checked at the
     * end.
     */
    override fun initView() {
        if (isWeatherforecastking()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        } else {
            val immersionBar = ImmersionBar.with(this).titleBar(mDataBinding.llVipNone)
            if (isPrecisionWeather()) {
                immersionBar.statusBarDarkFont(true)
            }
            immersionBar.init()
        }
        EventBusHolder.getDefault().register(this)
        initAdapter()
        initListener()
        if (isPrecisionWeather() || isWeatherforecastking()) {
            setAgreement()
        }
    }

    /**
     * Builds the agreement text with a link to the member agreement page. Tapping the rest of the
     * text toggles isAgree. A transparent highlight hides the tap highlight on links.
     */
    private fun setAgreement(isNeedAutoRenewal: Boolean = false) {
        findViewById<TextView>(R.id.tv_agreement)?.run {
            highlightColor = Color.TRANSPARENT
            text = richText {
                text(if (isWeatherforecastking()) "开通前请同意" else "开通前请阅读并同意")
                link("《会员服务协议》") {
                    color(getColor(R.color.colorPrimary))
                    onClick {
                        startActivity(
                            Intent(
                                this@VipInfoActivity,
                                WebViewActivity::class.java
                            ).apply { putExtra("url", memberUrl) })
                    }
                }
                if (isNeedAutoRenewal) {
                    text("和")
                    link("《自动续费协议》") {
                        color(getColor(R.color.colorPrimary))
                        onClick { }
                    }
                }
            }.build()
            setOnClickListener {
                isAgree = !isAgree
                setAgreeCheck()
            }
        }
        // Without LinkMovementMethod, the link spans would not receive clicks.
        findViewById<TextView>(R.id.tv_agreement)?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * One variant shows consent on a separate ImageView, and the others show it as a left drawable
     * on the text.
     */
    internal fun setAgreeCheck() {
        if (isWeatherforecastking()) {
            findViewById<ImageView>(R.id.iv_agreement)?.setImageResource(if (isAgree) R.drawable.icon_pay_select else R.drawable.icon_pay_unselect)
        } else {
            findViewById<TextView>(R.id.tv_agreement)?.setDrawableLeft(if (isAgree) R.drawable.icon_pay_select else R.drawable.icon_pay_unselect)
        }
    }

    /**
     * Consent flag for the pay button. It starts as false in every new instance of this activity.
     */
    private var isAgree = false

    private fun initListener() {
        mDataBinding.ivBack.setOnClickListener { finish() }
        mDataBinding.ivBack2.setOnClickListener { finish() }
        // When the adapter has a custom item at position 0, list positions are one ahead of plan
        // indexes. For example, position 2 becomes mSelectIndex 1.
        mVipAdapter.setOnItemClickListener { adapter, view, position ->
            if (mVipAdapter.hasCustomItem()) {
                mViewModel.mSelectIndex = position - 1
            } else {
                mViewModel.mSelectIndex = position
            }
            mViewModel.updateList()
            if (isPrecisionWeather() || isWeatherforecastking()) {
                setPayButton()
            }
        }
        mDataBinding.rlWechat.setOnClickListener {
            mViewModel.mIsWechatPay.value = true
        }
        mDataBinding.rlVideo.setOnClickListener {
            mViewModel.mIsWechatPay.value = false
        }
        // Both rlVideo and rlZfb set the method to non-WeChat, which toPay treats as Alipay.
        mDataBinding.rlZfb.clickDelay {
            mViewModel.mIsWechatPay.value = false
        }
        mDataBinding.tvSeeVideo.setOnClickListener {
            // The finish callback opens the fail dialog, whose retry button plays the ad again.
            seeVideoRewardAD(this, true) {
                showFailDialog()
            }
        }
        mDataBinding.rlPay.setOnClickListener {
            // && binds tighter than ||, so this reads as (neither variant) || isAgree. Other
            // variants skip the consent check entirely, and the two variants need isAgree to be
            // true.
            if (!isPrecisionWeather() && !isWeatherforecastking() || isAgree) {
                // A user counts as logged in if either WeChat or a mobile number is bound.
                if (!LoginManager.isBindWeChat && !LoginManager.isBindMobile) {
                    toLoginActivity()
                } else {
                    toPay()
                }
            } else {
                // Accepting the dialog sets consent and then clicks rlPay again, so the same
                // listener now passes the consent check and goes on to the login or pay step.
                DialogHelper.showBuyVipAgreementDialog(this, false) {
                    isAgree = true
                    setAgreeCheck()
                    mDataBinding.rlPay.performClick()
                }
            }
        }
        mDataBinding.rlRule.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", memberUrl)
            startActivity(intent)
        }
        mDataBinding.tvLogin.clickDelay {
            toLoginActivity()
        }
    }

    /**
     * 微信支付
     */

    private fun payWechat(
        appId: String,
        nonceStr: String,
        packageValue: String,
        partnerId: String,
        prepayId: String,
        sign: String,
        timeStamp: String
    ) {
        // Copies the server-supplied fields into the WeChat SDK request unchanged. The result
        // comes back later as a WeChatAuthEvent.
        val req = PayReq()
        req.appId = appId
        req.nonceStr = nonceStr
        req.packageValue = packageValue
        req.partnerId = partnerId
        req.prepayId = prepayId
        req.sign = sign
        req.timeStamp = timeStamp
        WXWrapper(this).pay(req)
    }

    /**
     * 观看一次广告
     */
    private fun seeVideoRewardAD(
        activity: Activity,
        isShowLoading: Boolean = false,
        onAdFinished: () -> Unit
    ) {
        // Only the second of the four callbacks is used. Posting through ivBack runs onAdFinished
        // on the main thread, after the current message.
        startRewardVideoAD(isShowLoading, {}, {
            mDataBinding.ivBack.post { onAdFinished() }
        }, {}, {})

    }


    /**
     * The label depends on login state, the variant and the current plan price. With a price of
     * "30", the weatherforecastking variant shows "立即以30元开通". A null or empty price falls back to
     * the label without an amount.
     */
    private fun setPayButton() {
        if (!LoginManager.isBindWeChat && !LoginManager.isBindMobile) {
            findViewById<TextView>(R.id.tv_pay).text = "登录并开通"
        } else {
            var price: String? = mViewModel.mCurrentVip.value?.price
            findViewById<TextView>(R.id.tv_pay).text = if (price == null || price.length == 0) {
                (if (isWeatherforecastking()) "立即开通" else "同意协议并支付")
            } else {
                if (isWeatherforecastking()) "立即以${price}元开通" else "同意协议并支付${price?.toString()}元"
            }
        }
    }

    /**
     * The plan list scrolls horizontally with transparent 10dp gaps. The adapter's next-chain
     * callback refetches member info and redraws the user header, as onResume does.
     */
    private fun initAdapter() {
        mDataBinding.recycleVip.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val divider = VerticalDividerItemDecoration.Builder(this)
            .color(Color.TRANSPARENT)
            .size(10.getDp()).build()
        mDataBinding.recycleVip.addItemDecoration(divider)
        mVipAdapter =
            CustomVipAdapter(arrayListOf()).apply {
                setNextChain {
                    mViewModel.getMemberInfo()
                    initUserInfo()
                }
            }
        mDataBinding.recycleVip.adapter = mVipAdapter
    }

    /**
     * Each resume shows the loading dialog and refetches member info, so returning from login or
     * payment refreshes the screen. It also records the current day string.
     */
    override fun onResume() {
        super.onResume()
        LoadingUtils.showLoadingDialog(this)
        mViewModel.getMemberInfo()
        initUserInfo()
        lastResumeDate = TimeUtil.getCurrDayString()
        if (isPrecisionWeather() || isWeatherforecastking()) {
            setPayButton()
        }
    }

    /**
     * 更新用户显示数据
     */
    private fun initUserInfo() {
        // Draws the user header from LoginManager. The default avatar is loaded first so that a
        // stale avatar does not remain when the user info has no image.
        val isBindMobile = LoginManager.isBindMobile
        val isBindWeChat = LoginManager.isBindWeChat
        val wechatUserInfo = LoginManager.getUserInfo()
        Glide.with(this).load(R.drawable.icon_head_default).into(mDataBinding.ivAvatar)
        if (isBindMobile || isBindWeChat) {
            if (wechatUserInfo != null) {
                if (wechatUserInfo.headimgurl != null) {
                    Glide.with(this).load(wechatUserInfo.headimgurl).into(mDataBinding.ivAvatar)
                    Glide.with(this).load(wechatUserInfo.headimgurl).into(mDataBinding.ivAvatar2)
                }
                mDataBinding.tvName.text = wechatUserInfo.nickname
                mDataBinding.tvName2.text = wechatUserInfo.nickname
            }

            // An 11-character mobile keeps its first 3 and last 4 characters, so "12345678901"
            // becomes "123***8901". Any other value leaves the result empty, which overwrites the
            // nickname on tvName only; tvName2 keeps the nickname.
            if (isBindMobile) {
                var result = ""
                if (wechatUserInfo != null) {
                    val middleNumber = wechatUserInfo.mobile
                    if (middleNumber != null && middleNumber.isNotEmpty() && middleNumber.length == 11) {
                        result =
                            middleNumber.substring(0, 3) + "***" + middleNumber.substring(
                                7,
                                middleNumber.length
                            )
                    }

                }
                mDataBinding.tvName.text = result

            }

            // Empty listeners replace any login listeners set earlier on ivAvatar and tvName.
            mDataBinding.ivAvatar.setOnClickListener {
            }

            mDataBinding.tvName.setOnClickListener {
            }

            mDataBinding.tvLogin.setGone()
        } else {
            //跳转登入页面
            Glide.with(this).load(R.drawable.icon_head_default).into(mDataBinding.ivAvatar)
            Glide.with(this).load(R.drawable.icon_head_default).into(mDataBinding.ivAvatar2)
            mDataBinding.tvName.text = "点击登录"
            mDataBinding.tvName2.text = "点击登录"
            mDataBinding.ivAvatar.setOnClickListener {
                toLoginActivity()
            }
            mDataBinding.ivAvatar2.setOnClickListener {
                toLoginActivity()
            }
            mDataBinding.tvName.setOnClickListener {
                toLoginActivity()
            }
            mDataBinding.tvName2.setOnClickListener {
                toLoginActivity()
            }
        }
    }

    /**
     * The two variants with the consent flow use LoginVerifyActivity, and the others use
     * LoginActivity.
     */
    private fun toLoginActivity() {
        if (isPrecisionWeather() || isWeatherforecastking()) {
            startActivity(
                Intent(
                    this@VipInfoActivity,
                    LoginVerifyActivity::class.java
                )
            )
        } else {
            startActivity(
                Intent(
                    this@VipInfoActivity,
                    LoginActivity::class.java
                )
            )
        }
    }


    /**
     * The second callback retries the rewarded ad. A finished ad opens this dialog again, so the
     * loop runs until the user leaves it.
     */
    internal fun showFailDialog() {
        DialogHelper.showVipFailDialog(this, {
        }) {
            seeVideoRewardAD(this) {
                showFailDialog()
            }
        }
    }

    private fun showSuccessDialog() {
        // Reads the plan label before the refetch below can change the view.
        val dayStr = mDataBinding.tvTotalDay.text.toString()
        // Tells ad listeners to switch ads off and marks the ad manager as VIP before refreshing
        // member info. The weatherforecastking variant shows no success dialog.
        EventBusHolder.getDefault().post(AdSwitchEvent(false))
        AdManager.setVip(true)
        mViewModel.getMemberInfo()
        if (!isWeatherforecastking()) {
            DialogHelper.showVipSuccessDialog(this, dayStr, {}, {})
        }
    }

    /**
     * Does nothing when no plan is current. A null or false mIsWechatPay goes to Alipay.
     */
    private fun toPay() {
        val type = mViewModel.mCurrentVip.value?.type
        type?.let {
            if (mViewModel.mIsWechatPay.value == true) {
                mViewModel.getPayWechatConfig(it)
            } else {
                mViewModel.buyVipAli(this, it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHolder.getDefault().unregister(this)
    }

    /**
     * 微信支付成功回调
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: WeChatAuthEvent) {
        // Only type 3 is handled as a payment result here.
        if (event.type == 3) {
            event.code
            showSuccessDialog()
        }
    }

    /**
     * 支付宝支付结果回调
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onZfbPaySuccessEvent(event: ZFBResultEvent) {
        // Takes no field from the event; every ZFBResultEvent leads to the success flow.
        showSuccessDialog()
    }

    /**
     * 监听登录成功
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginSuccessEvent) {
        // payMode marks a payment waiting on login. It is cleared before toPay, so one login
        // success resumes payment only once.
        if (mViewModel.payMode) {
            mViewModel.payMode = false
            toPay()
        }
    }
}
