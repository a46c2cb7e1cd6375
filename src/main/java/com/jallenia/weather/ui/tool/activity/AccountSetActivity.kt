/*
 * Shows the signed-in account screen: initView reads the binding state and user info from
 * LoginManager once, fills in the avatar and name, and wires the two action rows to confirmation
 * dialogs that call the view model. The title text depends on which of the
 * isWeatherforecastking/isCsszdweather/isHnsszyWeather/isCsctjyweather/isWhhmcWeather checks
 * returns true. Both logout paths end in initDataObserver, which reacts to mLoginSuccess by
 * turning the ad model off, posting an AdSwitchEvent and closing the screen.
 */
package com.jallenia.weather.ui.tool.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.jallenia.base.manager.LoginManager
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityAccountSetBinding
import com.jallenia.weather.event.AdSwitchEvent
import com.jallenia.weather.extension.isCsctjyweather
import com.jallenia.weather.extension.isCsszdweather
import com.jallenia.weather.extension.isHnsszyWeather
import com.jallenia.weather.extension.isWeatherforecastking
import com.jallenia.weather.extension.isWhhmcWeather
import com.jallenia.weather.ui.tool.viewmodel.AboutViewModel
import com.jallenia.weather.util.DialogHelper
import com.jallenia.weather.util.clickDelay
import com.gyf.immersionbar.ImmersionBar
import com.hncj.android.ad.core.AdManager
import org.greenrobot.eventbus.EventBus as EventBusHolder

class AccountSetActivity :
    AdBaseActivity<AboutViewModel, ActivityAccountSetBinding>() {
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, AccountSetActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_account_set
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(findViewById<View>(R.id.clTitleBar))
            .init()

        // The first group of checks wins, so when isCsszdweather() is true the title is "个人中心"
        // whatever the second group returns. When no check matches, the title falls back to
        // "账号管理".
        findViewById<TextView>(R.id.tvTitle).text =
            if (isWeatherforecastking() || isCsszdweather()||isHnsszyWeather()) "个人中心" else (if (isCsctjyweather() ||
                isWhhmcWeather()
            ) "账号设置" else "账号管理")
        val ivBack = findViewById<View>(R.id.ivBack)
        ivBack.clickDelay {
            onBackPressed()
        }
        val isBind = LoginManager.isBindMobile()
        val isBindWechat = LoginManager.isBindWeChat()
        val userInfo = LoginManager.getUserInfo()
        val ivHead: ImageView = mDataBinding.ivHead
        // The default head image loads first, so the view has a picture when there is no user info
        // or headimgurl is null or empty. A non-empty URL then replaces it.
        val headRes = if (isHnsszyWeather()) R.drawable.icon_app_logo else R.drawable.icon_head_default
        Glide.with(this@AccountSetActivity).load(headRes).into(ivHead)
        if (userInfo != null) {
            mDataBinding.tvName.text = userInfo.nickname
            val headimgUrl = userInfo.headimgurl
            if (!headimgUrl.isNullOrEmpty()) {
                Glide.with(this@AccountSetActivity).load(userInfo.headimgurl).into(ivHead)
            }
        }
        // When a mobile is bound, the masked number overwrites the nickname set above. Binding
        // only WeChat keeps the nickname.
        if (isBind || isBindWechat) {
            if (isBind) {
                if (userInfo != null) {
                    var showName = ""
                    val mobile = userInfo.mobile
                    // Only 11-character numbers are masked: "12345678901" keeps "123" and "8901"
                    // and shows "123***8901". Any other length leaves showName empty, which clears
                    // the name line.
                    if (!mobile.isNullOrEmpty() && mobile.length == 11) {
                        //获取前三位
                        val before = mobile.substring(0, 3)
                        val length = mobile.length
                        // 获取后四位
                        val last = mobile.substring(7, length)
                        //拼接成“***”即可
                        showName = before + "***" + last
                    }
                    mDataBinding.tvName.text=showName
                }
            }
        }

         mDataBinding.tvLogout.clickDelay {
             //注销账号
            DialogHelper.showLoginOutDialog(this) {
                mViewModel.cancelLogin()
            }

        }
         mDataBinding.tvExit.clickDelay {
             //退出登录
             DialogHelper.showLoginExitDialog(this) {
                 mViewModel.logout()
             }
         }



        }

    override fun initDataObserver() {
        // Both logout() and cancelLogin() report through this one LiveData. A false value does
        // nothing, and the screen stays open.
        mViewModel.mLoginSuccess.observe(this){ isLogoutSuccess ->
            if (isLogoutSuccess) {
                AdManager.setAdModel(adModel = false)
                EventBusHolder.getDefault().post(AdSwitchEvent(true))
                finish()
            }
        }
    }

    override fun outLoadInterstitialAd(): Boolean {
        return false
    }
}
