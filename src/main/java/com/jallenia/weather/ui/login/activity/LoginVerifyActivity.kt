/*
 * Drives a login screen that offers three ways in: an SMS code typed against a phone number, a
 * carrier one-tap login through PhoneNumberAuthHelper, and WeChat authorization. Taps and text
 * changes push their values into LoginVerifyViewModel, and its LiveData results come back through
 * initDataObserver to start the resend countdown, finish the screen or show errors. Whether
 * consent to the service and privacy terms is needed first depends on the app-variant checks and
 * on the channel "004". The countdown runs on a java.util.Timer whose ticks hop to the UI thread,
 * and the timer state is torn down in onDestroy.
 */
package com.jallenia.weather.ui.login.activity

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import com.allen.library.shape.ShapeRelativeLayout
import com.jallenia.base.config.AppInfo
import com.jallenia.base.manager.LoginManager
import com.jallenia.base.util.RegexUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.ViewUtil
import com.jallenia.base.util.policyUrl
import com.jallenia.base.util.serviceUrl
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityLoginVerifyBinding
import com.jallenia.weather.event.LoginSuccessEvent
import com.jallenia.weather.event.WeChatAuthEvent
import com.jallenia.weather.extension.isCsctjyweather
import com.jallenia.weather.extension.isCsszdweather
import com.jallenia.weather.extension.isHnsszyWeather
import com.jallenia.weather.extension.isPrecisionWeather
import com.jallenia.weather.extension.isSafe
import com.jallenia.weather.extension.isTheForecaster
import com.jallenia.weather.extension.isWeather
import com.jallenia.weather.extension.isWeatherforecastking
import com.jallenia.weather.extension.isWhhmcWeather
import com.jallenia.weather.extension.isWhxmweather
import com.jallenia.weather.ui.login.viewmodel.LoginVerifyViewModel
import com.jallenia.weather.ui.web.WebViewActivity
import com.jallenia.weather.util.DialogHelper
import com.jallenia.weather.util.MyAnimationUtils
import com.jallenia.weather.util.PhoneUtil
import com.jallenia.weather.util.clickDelay
import com.jallenia.weather.wxapi.WXWrapper
import com.gyf.immersionbar.ImmersionBar
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Timer
import java.util.TimerTask

class LoginVerifyActivity : AdBaseActivity<LoginVerifyViewModel, ActivityLoginVerifyBinding>() {
    /**
     * Assigned only in initOneKeyLogin, which initView runs; reading it earlier throws
     * UninitializedPropertyAccessException, so the one-key click handler touches it only when
     * tapped.
     */
    lateinit var mPhoneNumberAuthHelper: PhoneNumberAuthHelper

    /**
     * Kept as a field so onDestroy can drop the reference once the screen is gone.
     */
    private var mTokenListener: TokenResultListener? = null
    /**
     * Gates the send-code button: the first countdown tick sets it to false and the final tick
     * sets it back to true, so taps made during a running countdown do nothing.
     */
    private var canSend = true
    /**
     * Seconds left on the resend countdown; it starts at 59 and the final tick sets it to 60 and
     * then decrements it, so every countdown shows 59 down to 01.
     */
    private var totalSeconds: Long = 59
    private var countdownTimerTask = CountDownTask()
    private var countdownTimer = Timer()


    override fun regEvent(): Boolean = true

    /**
     * Recolors the SMS login button only for three app variants: it gets a stronger color once
     * both the phone and code fields are non-empty, and a faded one otherwise. Any other variant
     * leaves the button as the layout draws it.
     */
    private fun checkEdit() {
        if (isWhxmweather()) {
            if (mDataBinding.etPhone.text.toString().isNotEmpty() && mDataBinding.etCode.text.toString().isNotEmpty()) {
                mDataBinding.root.findViewById<ShapeRelativeLayout>(R.id.rl_phone_login).shapeBuilder?.setShapeSolidColor(Color.parseColor("#FF257CFF"))?.into(mDataBinding.root.findViewById(R.id.rl_phone_login))
            } else {
                mDataBinding.root.findViewById<ShapeRelativeLayout>(R.id.rl_phone_login).shapeBuilder?.setShapeSolidColor(Color.parseColor("#66257CFF"))?.into(mDataBinding.root.findViewById(R.id.rl_phone_login))
            }
        } else if (isWeatherforecastking()) {
            if (mDataBinding.etPhone.text.toString().isNotEmpty() && mDataBinding.etCode.text.toString().isNotEmpty()) {
                mDataBinding.root.findViewById<ShapeRelativeLayout>(R.id.rl_phone_login).shapeBuilder?.setShapeSolidColor(Color.parseColor("#FF02B977"))?.into(mDataBinding.root.findViewById(R.id.rl_phone_login))
            } else {
                mDataBinding.root.findViewById<ShapeRelativeLayout>(R.id.rl_phone_login).shapeBuilder?.setShapeSolidColor(Color.parseColor("#4D02B977"))?.into(mDataBinding.root.findViewById(R.id.rl_phone_login))
            }
        } else if (isTheForecaster()) {
            if (mDataBinding.etPhone.text.toString().isNotEmpty() && mDataBinding.etCode.text.toString().isNotEmpty()) {
                mDataBinding.root.findViewById<ShapeRelativeLayout>(R.id.rl_phone_login).shapeBuilder?.setShapeSolidColor(Color.parseColor("#0F76FF"))?.into(mDataBinding.root.findViewById(R.id.rl_phone_login))
            } else {
                mDataBinding.root.findViewById<ShapeRelativeLayout>(R.id.rl_phone_login).shapeBuilder?.setShapeSolidColor(Color.parseColor("#1A0086E2"))?.into(mDataBinding.root.findViewById(R.id.rl_phone_login))
            }
        }
    }


    private fun initListener() {
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        mDataBinding.llLoginWx.setOnClickListener {
            toWxLoginActivity()
        }
        // For the isWeather and isSafe variants, one-tap login needs consent first; the dialog's
        // callback only records consent through switchAgree, so the user must tap again to start
        // the login.
        mDataBinding.llLoginOneKey.clickDelay {
            if (isWeather() || isSafe()) {
                if (mViewModel.mAgree.value != true) {
                    DialogHelper.showPrivateCommonDialog(this) {
                        it.dismiss()
                        mViewModel.switchAgree()
                    }
                    return@clickDelay
                }
            }


            // checkEnvAvailable runs before the token request, and getLoginToken waits at most
            // 5000 ms; the token result arrives in mTokenListener.
            PhoneUtil.checkInsertTheSIMCard {
                mPhoneNumberAuthHelper.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN)
                mPhoneNumberAuthHelper.getLoginToken(this, 5000)
            }
        }
        mDataBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Both text watchers mirror the field into the view model on every edit and then
            // refresh the button color, so mPhone and mCode always hold the latest text that the
            // button handlers read.
            override fun afterTextChanged(s: Editable?) {
                mViewModel.mPhone.value = s.toString()
                checkEdit()
            }
        })
        mDataBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                mViewModel.mCode.value = s.toString()
                checkEdit()
            }
        })
        mDataBinding.ivClear.setOnClickListener {
            mDataBinding.etPhone.setText("")
        }
        // When a code is sent, mSendSuccess fires and setCountDown starts; canSend stays false
        // until that countdown ends. Channel "004" requires consent before sending, and it shakes
        // the privacy row to point at the checkbox.
        mDataBinding.tvSend.setOnClickListener {
            if (canSend) {
                if (AppInfo.getChannel() == "004") {
                    if (mViewModel.mAgree.value != true) {
                        MyAnimationUtils.jitter(mDataBinding.llPrivacy)
                        ToastUtil.showShort("请先同意服务协议以及隐私条款")
                        return@setOnClickListener
                    }
                }
                val phone = mViewModel.mPhone.value ?: ""
                // isMobileSimple also rejects the empty string that a null mPhone becomes, so an
                // empty field gets the same "wrong number" toast.
                if (RegexUtil.isMobileSimple(phone)) {
                    mViewModel.sendMobileCode(phone)
                } else {
                    ToastUtil.showShort("请填写正确的手机号")
                }
            }
        }
        mDataBinding.rbSelect.setOnClickListener {
            mViewModel.switchAgree()
        }
        mDataBinding.llPrivacy.setOnClickListener {
            mViewModel.switchAgree()
        }
        mDataBinding.tvService.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", serviceUrl)
            startActivity(intent)
        }
        mDataBinding.tvPolicy.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", policyUrl)
            startActivity(intent)
        }
        // Checks run in a fixed order: an empty phone, then an empty code, then the phone format,
        // then consent. Only the first failing check shows its toast.
        mDataBinding.rlPhoneLogin.setOnClickListener {
            val phone = mViewModel.mPhone.value ?: ""
            val code = mViewModel.mCode.value ?: ""
            if (phone.isEmpty()) {
                ToastUtil.showShort("请输入手机号")
                return@setOnClickListener
            }
            if (code.isEmpty()) {
                ToastUtil.showShort("请输入验证码")
                return@setOnClickListener
            }
            if (RegexUtil.isMobileSimple(phone)) {
                // For the listed variants, a missing consent opens a dialog whose confirm callback
                // ticks the box, calls switchAgree and logs in directly, so the user does not tap
                // again.
                if (isPrecisionWeather() || isHnsszyWeather() || isWeatherforecastking() || isTheForecaster() || isWhxmweather() || isCsszdweather() || isCsctjyweather() || isWhhmcWeather()) {
                    if (mViewModel.mAgree.value != true) {
                        DialogHelper.showLoginDialog(this) {
                            mDataBinding.rbSelect.isSelected = true
                            mViewModel.switchAgree()
                            mViewModel.loginByMobile(phone, code)
                        }
                        return@setOnClickListener
                    }
                } else {
                    // For the other variants, only channel "004" enforces consent, and it also
                    // clears the code field. Every other channel logs in with no consent check.
                    if (AppInfo.getChannel() == "004") {
                        if (mViewModel.mAgree.value != true) {
                            MyAnimationUtils.jitter(mDataBinding.llPrivacy)
                            ToastUtil.showShort("请先同意服务协议以及隐私条款")
                            mDataBinding.etCode.text.clear()
                            return@setOnClickListener
                        }
                    }
                }
                mViewModel.loginByMobile(phone, code)
            } else {
                ToastUtil.showShort("请输入正确的手机号")
            }
        }
        // For these variants the WeChat row also goes through a consent check, mirroring the SMS
        // login: the dialog's confirm ticks the box, calls switchAgree and starts WeChat
        // authorization straight away.
        if (isPrecisionWeather() || isWeatherforecastking()|| isTheForecaster() || isWhxmweather() || isCsszdweather() || isCsctjyweather()) {
            mDataBinding.llLoginWx.clickDelay {
                if (mViewModel.mAgree.value != true) {
                    DialogHelper.showLoginDialog(this) {
                        mDataBinding.rbSelect.isSelected = true
                        mViewModel.switchAgree()
                        setWXLogin()
                    }
                    return@clickDelay
                }
                setWXLogin()
            }
        }

    }

    /**
     * Builds the token listener, creates the helper with it and configures the auth UI; the helper
     * must exist before initOneKeyUI, which uses it.
     */
    private fun initOneKeyLogin() {
        mTokenListener = object : TokenResultListener {
            // A failure shows the SDK's message as a toast when it has one. Parsing happens before
            // any check, so a malformed payload fails inside TokenRet.fromJson.
            override fun onTokenFailed(s: String) {
                val bean: TokenRet = TokenRet.fromJson(s)
                "获取token失败：$s"
                bean.msg?.let {
                    ToastUtil.showShort(it)
                }
                "700000" == bean.code
            }

            // Only the code "600000" acts: the helper's page is closed and the token goes to
            // loginOneKey, with an empty string passed when the token is null.
            override fun onTokenSuccess(s: String) {
                val bean: TokenRet? = TokenRet.fromJson(s)
                if ("600001" == bean?.code) {
                    "唤起授权页成功：$s"
                }
                if ("600000" == bean?.code) {
                    "获取token成功：$s"
                    mPhoneNumberAuthHelper.quitLoginPage()
                    mViewModel.loginOneKey(bean.token ?: "")
                }
            }
        }
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenListener);
        initOneKeyUI()
        // The SDK credential has to be set on the helper before any getLoginToken call; it is set
        // during initView, well before any tap can request a token.
        mPhoneNumberAuthHelper.setAuthSDKInfo("lTa4sQoH5JOFXlE6QRA3AV4aKOQszuabneCtqMve8ePnWeSCpmVEVWMY/oz1O2AYI32EmSB+z0dCW4jEd151z07dIhPQISiSJmICdZlTLx57G/ucieM9MnSHPAag1FMS9zdRUj6l2DWSiz5JpotnteTxkC0B/3eNWVkiP+pZWfQ2gycB3h73OxjYzbpsn+ErrD59BAlEhd8Tt1t1G2RHyjlCEu7UAHhsEr1aqPKV0shvj05nAYGuGdBqvoRiiptdjf+dVHH5uNeGt/bBFa2YzuuGjCo1h3+r1FSEraSSGkjgYm50LIWl9s==");

    }


    /**
     * Removing the old XML and view configs first keeps repeated calls from stacking custom
     * layouts on the auth page.
     */
    private fun initOneKeyUI() {
        mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig()
        mPhoneNumberAuthHelper.removeAuthRegisterViewConfig()
        mPhoneNumberAuthHelper.addAuthRegisterXmlConfig(
            AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.activity_login_one_key,
                    object : AbstractPnsViewDelegate() {
                        // Inside the auth page's custom layout, the phone row only closes the
                        // page, returning to this screen's SMS form. The WeChat row closes it and
                        // then opens LoginActivity.
                        override fun onViewCreated(view: View) {
                            view.findViewById<LinearLayout>(R.id.ll_login_phone)
                                .setOnClickListener {
                                    mPhoneNumberAuthHelper.quitLoginPage()
                                }

                            view.findViewById<LinearLayout>(R.id.ll_login_wx)
                                .setOnClickListener {
                                    mPhoneNumberAuthHelper.quitLoginPage()
                                    toWxLoginActivity()
                                }
                        }

                    }
                ).build()
        )
        mPhoneNumberAuthHelper.setAuthUIConfig(
            AuthUIConfig.Builder()
                .setAppPrivacyOne("《服务协议》", serviceUrl)
                .setAppPrivacyTwo("《隐私条款》", policyUrl)
                .setAppPrivacyColor(
                    Color.parseColor("#999999"),
                    Color.parseColor("#4680FF")
                )
                .setPrivacyOffsetY(410)
                .setNavHidden(true)
                .setLogoHidden(true)
                .setSloganHidden(true)
                .setSwitchAccHidden(true)
                .setPrivacyState(false)
                .setCheckboxHidden(false)
                .setCheckBoxHeight(20)
                .setCheckBoxWidth(20)
                .setLogBtnWidth(260)
                .setLogBtnHeight(46)
                .setLogBtnBackgroundPath("btn_green")
                .setLogBtnOffsetY(336)
                .setLightColor(true)
                .setStatusBarColor(0)
                .setStatusBarUIFlag(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                ).setWebNavTextSize(20)
                .setNumberSize(28)
                .setNumberColor(Color.parseColor("#333333"))
                .setNumFieldOffsetY(240)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPageBackgroundPath("bg_white").create()
        )
    }


    /**
     * initListener runs before initOneKeyLogin, which is possible because the listeners read
     * mPhoneNumberAuthHelper only when clicked.
     */
    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        initListener()
        initOneKeyLogin()

        // The consent row is shown only where some flow checks consent: channel "004" or one of
        // the listed variants.
        ViewUtil.showIf(mDataBinding.llPrivacy, AppInfo.getChannel() == "004" || isPrecisionWeather() || isWeatherforecastking() || isHnsszyWeather() || isTheForecaster() || isWhxmweather() || isCsszdweather() || isCsctjyweather() || isWhhmcWeather())

    }

    override fun loadData() {
        mViewModel.initDefaultData()

    }

    override fun enterLoadInterstitialAd(): Boolean {
        return false
    }

    override fun outLoadInterstitialAd(): Boolean {
        return false
    }

    /**
     * A cancelled Timer cannot schedule again, and a TimerTask cannot be scheduled twice, so both
     * are cancelled and recreated. The new task runs at once and then every 1000 ms.
     */
    private fun setCountDown() {
        countdownTimerTask.cancel()
        countdownTimer.cancel()
        countdownTimer = Timer()
        countdownTimerTask = CountDownTask()
        countdownTimer.schedule(countdownTimerTask, 0, 1000)
    }

    /**
     * Cancelling the timer and task stops further ticks from writing to tvSend after the views are
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        MyAnimationUtils.removeAnimation(mDataBinding.llPrivacy)
        countdownTimer.cancel()
        countdownTimerTask.cancel()
        mTokenListener = null
    }

    /**
     * Each tick posts its work to the UI thread, so canSend and totalSeconds change only there.
     * Example: with totalSeconds at 5, the text becomes "05s" and the value drops to 4. At 0, the
     * send button is re-enabled, the timer is stopped, the text resets, and totalSeconds is set to
     * 60 and then decremented to 59, ready for the next send.
     */
    inner class CountDownTask : TimerTask() {
        override fun run() {
            runOnUiThread {
                if (totalSeconds > 0) {
                    canSend = false
                    // While totalSeconds is between 1 and 59, the modulo leaves it unchanged;
                    // single digits are zero-padded to two characters.
                    val result = (totalSeconds % 60).toString()
                    val str: String
                    str = if (result.length == 1) {
                        ("0$result")
                    } else {
                        result
                    }
                    mDataBinding.tvSend.text = ("${str}s")
                } else {
                    canSend = true
                    cancel()
                    countdownTimer.cancel()
                    mDataBinding.tvSend.text = ("发送")
                    totalSeconds = 60
                }
                totalSeconds--
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_login_verify
    }

    override fun initDataObserver() {
        mViewModel.mSendSuccess.observe(this) {
            if (it) {
                ToastUtil.showShort("发送验证码成功")
                setCountDown()
            } else {
                ToastUtil.showShort("发送验证码失败")
            }
        }
        // A successful login posts LoginSuccessEvent(1) and then reads the bind state from
        // LoginManager before finishing. A failed login keeps the screen open and shows a toast.
        mViewModel.mLoginSuccess.observe(this) {
            if (it) {
                EventBus.getDefault().post(LoginSuccessEvent(1))

                //判断是否需要绑定手机号
                val isBindWechat = LoginManager.isBindWeChat()
                val isBindMobile = LoginManager.isBindMobile()

                if (isBindWechat && !isBindMobile) {
                    toBindPhoneActivity()
                }
                ToastUtil.showShort("绑定手机成功")
                finish()
            } else {
                ToastUtil.showShort("请输入正确的验证码")

            }
        }

        // Keeps the checkbox in step with the view model's consent state, including the changes
        // that the dialogs make through switchAgree.
        mViewModel.mAgree.observe(this) {
            mDataBinding.rbSelect.isChecked = it
        }
    }

    /**
     * Delivered on the main thread; an empty authorization code is ignored, and no login starts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: WeChatAuthEvent) {
        if (event.code.isNotEmpty()) {
            mViewModel.loginByWeChat(event.code)
        }
    }

    fun setWXLogin() {
        WXWrapper(this).login("login")
    }

    /**
     * Finishing after the start keeps this screen out of the back stack once LoginActivity opens.
     */
    private fun toWxLoginActivity() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    private fun toBindPhoneActivity() {

    }
}
