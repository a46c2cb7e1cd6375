/*
 * Screen that offers WeChat login and, optionally, a phone-login entry, gated by agreement to the
 * service and privacy terms. initView sets the privacy row's visibility from three build checks
 * and the channel, wires the listeners, and hides phone login when a mobile is already bound.
 * Tapping WeChat runs setWXLogin, which checks the agreement flag in mViewModel.mAgree before
 * calling WXWrapper. The auth code comes back later as a WeChatAuthEvent and goes to
 * loginByWeChat. The mLoginSuccess observer then posts LoginSuccessEvent and closes the screen.
 */
package com.jallenia.weather.ui.login.activity

import android.content.Intent
import android.view.View
import com.jallenia.base.config.AppInfo
import com.jallenia.base.manager.LoginManager
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.ViewUtil
import com.jallenia.base.util.policyUrl
import com.jallenia.base.util.serviceUrl
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityLoginWxBinding
import com.jallenia.weather.event.LoginSuccessEvent
import com.jallenia.weather.event.WeChatAuthEvent
import com.jallenia.weather.extension.isHnsszyWeather
import com.jallenia.weather.extension.isSafe
import com.jallenia.weather.extension.isWhhmcWeather
import com.jallenia.weather.extension.showWx
import com.jallenia.weather.ui.login.viewmodel.LoginViewModel
import com.jallenia.weather.ui.web.WebViewActivity
import com.jallenia.weather.util.DialogHelper
import com.jallenia.weather.util.MyAnimationUtils
import com.jallenia.weather.util.clickDelay
import com.jallenia.weather.wxapi.WXWrapper
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginActivity : AdBaseActivity<LoginViewModel, ActivityLoginWxBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_login_wx

    override fun regEvent(): Boolean {
        return true
    }

    override fun initDataObserver() {
        // Only a true value acts, so a false emission leaves the user on this screen.
        mViewModel.mLoginSuccess.observe(this) {
            if (it) {
                //发送微信登录成功消息
                EventBus.getDefault().post(LoginSuccessEvent(0))

                val isBindWeChat = LoginManager.isBindWeChat
                val isBindMobile = LoginManager.isBindMobile
                // A WeChat-bound account with no mobile gets the phone-binding step, and every
                // successful login then finishes this activity.
                if (isBindWeChat && !isBindMobile) {
                    toBindPhoneActivity()
                }
                finish()
            }
        }

        mViewModel.mAgree.observe(this) {
            // The checkbox mirrors mAgree. rbSelect and llPrivacy clicks toggle it through
            // switchAgree instead of setting isChecked themselves.
            mDataBinding.rbSelect.isChecked = it
        }
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        // The privacy row always shows for these three build checks and otherwise only for channel
        // "004". setWXLogin applies the same split to its agreement check.
        if (isSafe() || isWhhmcWeather() || isHnsszyWeather()) {
            ViewUtil.showIf(mDataBinding.llPrivacy, true)
        } else {
            //只在渠道004展示隐私条款
            ViewUtil.showIf(mDataBinding.llPrivacy, AppInfo.channel == "004")
        }

        initListener()


        // When both are bound, the early return below skips showWx, so the WeChat entry is not
        // shown. When only the mobile is bound, phone login is hidden and WeChat stays.
        val isBindMobile = LoginManager.isBindMobile
        val isBindWeChat = LoginManager.isBindWeChat


        //两个都绑定过，返回
        if (isBindMobile && isBindWeChat) return


        //手机号绑定过，微信未绑定
        if (isBindMobile && !isBindWeChat) {
            //隐藏手机登陆
            mDataBinding.llLoginPhone.visibility = View.GONE
        }

        //微信登陆入口
        mDataBinding.rlLoginWx.showWx()

    }


    private fun initListener() {
        mDataBinding.ivBack.setOnClickListener { finish() }
        mDataBinding.rlLoginWx.setOnClickListener {
            setWXLogin()
        }
        mDataBinding.rbSelect.setOnClickListener { mViewModel.switchAgree() }
        // Tapping anywhere on the privacy row flips agreement, the same as tapping the radio
        // button.
        mDataBinding.llPrivacy.setOnClickListener { mViewModel.switchAgree() }

        mDataBinding.tvService.setOnClickListener {
            val intent = Intent(this@LoginActivity, WebViewActivity::class.java)
            intent.putExtra("url", serviceUrl)
            startActivity(intent)
        }

        mDataBinding.tvPolicy.setOnClickListener {
            val intent = Intent(this@LoginActivity, WebViewActivity::class.java)
            intent.putExtra("url", policyUrl)
            startActivity(intent)
        }

        mDataBinding.llLoginPhone.clickDelay {
            toVerifyPhoneActivity()
        }


    }

    override fun loadData() {
        mViewModel.initDefaultData()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears animation state on llPrivacy, which setWXLogin may have jittered.
        MyAnimationUtils.removeAnimation(mDataBinding.llPrivacy)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: WeChatAuthEvent) {
        // An empty code is dropped, so no login request is made for it.
        if (event.code.isNotEmpty()) {
            mViewModel.loginByWeChat(event.code)
        }
    }


    private fun toBindPhoneActivity() {
    }

    private fun toVerifyPhoneActivity() {
        startActivity(Intent(this@LoginActivity, LoginVerifyActivity::class.java))
        // Finishing here means that going back from verification does not return to this screen.
        finish()
    }


    private fun setWXLogin() {

        // Agreed users go straight to WeChat. Otherwise the build that passes isWhhmcWeather gets
        // a confirmation dialog, and the other two get a jitter and a toast.
        if (isSafe() || isWhhmcWeather() || isHnsszyWeather()) {
            //已经同意
            if (mViewModel.mAgree.value == true)  {
                //唤起微信
                WXWrapper(this).login("login")
            } else {
                if (isWhhmcWeather()) {
                    // Confirming in the dialog ticks the checkbox and launches WeChat in one step.
                    DialogHelper.showLoginDialog(this) {
                        mDataBinding.rbSelect.isChecked = true
                        //唤起微信
                        WXWrapper(this).login("login")
                    }
                } else {
                    MyAnimationUtils.jitter(mDataBinding.llPrivacy)
                    ToastUtil.showShort("请先同意服务协议以及隐私条款")
                }
            }


        } else {
            //只在渠道004要求先同意服务协议以及隐私条款才可以点击
            if (AppInfo.channel == "004") {
                // In this branch the agreement check applies only on channel "004"; every other
                // channel launches WeChat with no check.
                if (mViewModel.mAgree.value != true) {
                    MyAnimationUtils.jitter(mDataBinding.llPrivacy)
                    ToastUtil.showShort("请先同意服务协议以及隐私条款")
                    return
                }
            }


            //唤起微信
            WXWrapper(this).login("login")
        }




    }

}
