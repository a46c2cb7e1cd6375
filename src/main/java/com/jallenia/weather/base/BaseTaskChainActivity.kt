/*
 * Activity base that runs the app's start-up task chain and acts as its callback, supplying the
 * privacy-agreement and VIP screens the chain asks for. startMainFlow chooses between the brand
 * flow and the standard flow. The chain then calls showPrivacyDialog and showVipDialog, and each
 * hands control back through proceed or onDenied. Which VIP screen appears depends on the same
 * app-variant checks that pick the flow.
 */
package com.jallenia.weather.base

import androidx.databinding.ViewDataBinding
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.manager.LoginManager
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.LogUtil
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.dialog.BuyVipDialog
import com.jallenia.weather.dialog.VipRightsDialog
import com.jallenia.weather.event.AgreementCompleteEvent
import com.jallenia.weather.event.LoginSuccessEvent
import com.jallenia.weather.extension.isCloud
import com.jallenia.weather.extension.isCsctjyweather
import com.jallenia.weather.extension.isCsszdEather
import com.jallenia.weather.extension.isCsszdweather
import com.jallenia.weather.extension.isHnszmWeather
import com.jallenia.weather.extension.isHnsszyWeather
import com.jallenia.weather.extension.isMelancholicWeather
import com.jallenia.weather.extension.isTheForecaster
import com.jallenia.weather.extension.isWhhmcWeather
import com.jallenia.weather.extension.isWhxmweather
import com.jallenia.weather.util.DialogHelper
import com.jallenia.weather.util.MobclickAgentUtil
import com.hncj.android.ad.repository.localcache.AdLocalCache
import org.greenrobot.eventbus.EventBus
import unnamed.PrivacyChain
import unnamed.TaskChain
import unnamed.VipChain

abstract class BaseTaskChainActivity<VM : BaseViewModel<*>, DB : ViewDataBinding>
    : AdBaseActivity<VM, DB>(), TaskChain.Callback {

    override fun onFlowComplete() {
        super.onFlowComplete()
    }

    /**
     * 展示隐私协议
     */
    override fun showPrivacyDialog(chain: PrivacyChain, forceShow: Boolean) {
        DialogHelper.showNewAgreementDialog(
            this, true, {
                // On agreement, the flag is stored, an AgreementCompleteEvent is posted and an
                // analytics event is logged before the chain continues.
                CacheUtil.updateSharedPreferencesBoolean("has_show_agreement", true)
                LogUtil.d("xyz", "通知开启隐私政策")
                EventBus.getDefault().post(AgreementCompleteEvent())
                MobclickAgentUtil.onEvent("policy_agree")
                chain.proceed { }
            })
    }

    /**
     * 进入会员等业务
     */
    override fun showVipDialog(chain: VipChain) {
        // This variant first shows a rights dialog. Closing it with true opens the purchase
        // dialog, and closing it with false moves the chain on at once.
        if (isMelancholicWeather()) {
            val dialog = VipRightsDialog()
            dialog.onCloseAction = {
                if (it) {
                    BuyVipDialog.Builder(this)
                        .setNextChain {
                            // The chain moves on only when the purchase dialog invokes its
                            // next-chain callback.
                            chain.onDenied()
                        }
                        .setLoginCallback {
                            EventBus.getDefault().post(LoginSuccessEvent(0))
                        }
                        .show()
                } else {
                    chain.onDenied()
                }
            }
            dialog.show(supportFragmentManager)
        } else if (isTheForecaster()) {
            // This variant shows no VIP screen and moves the chain on straight away.
            chain.onDenied()
        } else {
            BuyVipDialog.Builder(this) // this 是 Activity
                .setNextChain { chain.onDenied() }
                .setLoginCallback {
                    EventBus.getDefault().post(LoginSuccessEvent(0))
                }
                .show()
        }
    }

    fun startMainFlow() {
        // The VIP-dialog-shown flag starts equal to the paying-member status before either flow
        // begins.
        AdLocalCache.setVipDialogShowed(LoginManager.isPaymentMember())
        // Any of these eight variant checks sends the activity into the brand flow. Every other
        // variant uses the standard flow.
        if (isCloud() || isWhxmweather() || isCsszdweather() || isHnszmWeather()
            || isCsctjyweather() || isCsszdEather() || isWhhmcWeather()
            || isHnsszyWeather()
        ) {
            TaskChain.startBrandFlow(this, this)
        } else {
            TaskChain.startFlow(this, this)
        }
    }
}
