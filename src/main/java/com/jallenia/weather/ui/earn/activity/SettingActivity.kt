/*
 * Settings screen where a user can cancel their account or log out, then leave once the view model
 * reports success. initView wires the back, cancel and logout buttons. Cancelling always asks for
 * confirmation first; logging out asks only in the two variants matched by isTheForecaster or
 * isWhxmweather. When mLoginSuccess emits true, the activity posts events, changes ad state and
 * closes itself.
 */
package com.jallenia.weather.ui.earn.activity

import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivitySettingBinding
import com.jallenia.weather.event.AdSwitchEvent
import com.jallenia.weather.event.LoginSuccessEvent
import com.jallenia.weather.extension.isTheForecaster
import com.jallenia.weather.extension.isWhxmweather
import com.jallenia.weather.ui.tool.viewmodel.AboutViewModel
import com.jallenia.weather.util.DialogHelper
import com.gyf.immersionbar.ImmersionBar
import com.hncj.android.ad.core.AdController
import org.greenrobot.eventbus.EventBus as EventHub

class SettingActivity : AdBaseActivity<AboutViewModel, ActivitySettingBinding>() {

    override fun initDataObserver() {
        // Only a true value acts; false leaves the screen open.
        mViewModel.mLoginSuccess.observe(this) { isSuccess ->
            if(isSuccess){
                // The two events and the ad state change are all issued before finish().
                EventHub.getDefault().post(LoginSuccessEvent(-1))
                AdController.instance.setAdState(false)
                EventHub.getDefault().post(AdSwitchEvent(true))
                finish()
            }
        }
    }
    override fun initView() {
        // Adds top margin to the root for the status bar and uses dark status-bar icons.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBarMarginTop(mDataBinding.root)
            .init()
        mDataBinding.ivBack.setOnClickListener { finish() }
        mDataBinding.tvCancel.setOnClickListener {
            // Both variants use their own dialog; other variants use the common dialog with fixed
            // text.
            if (isTheForecaster() || isWhxmweather()){
                DialogHelper.showLoginOutDialog(this, sureClick = { mViewModel.cancelLogin() })
            }else{
                DialogHelper.showCommonDialog(this, title = "提示", des = "注销后账号下全部权益会被清除，是否继续注销？", leftString = "取消", rightString = "确定", onCancel = {}, onOK = { mViewModel.cancelLogin() }, type = 0)
            }
        }
        mDataBinding.tvLogout.setOnClickListener {
            if (isTheForecaster() || isWhxmweather()){
                DialogHelper.showLoginExitDialog(this, sureClick = { mViewModel.logout() })
            }else{
                // Other variants log out at once, with no confirmation.
                mViewModel.logout()
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_setting

    override fun loadData() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }
}
