/*
 * Runs the onboarding popups for new users: the privacy agreement, the new-user red packet, the
 * double red packet, the withdrawal prompt and the VIP offer. In the red-packet path, a rewarded
 * video on the first dialog triggers a network claim, and a successful claim opens the
 * double-red-packet dialog. A second video there claims the doubled reward, and closing either
 * double dialog passes a formatted amount to WithdrawalManager. The open dialogs are kept in
 * fields of this singleton so the host can dismiss them.
 */
package com.jallenia.weather.manager

import android.app.Dialog
import androidx.lifecycle.lifecycleScope
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.base.manager.LoginManager
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.event.AgreementCompleteEvent
import com.jallenia.weather.util.DialogHelper
import com.jallenia.weather.util.MobclickAgentUtil
import com.google.gson.Gson
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import com.jallenia.base.util.ToastUtil

object NewUserFlowManager {

    /**
     * 新用户红包弹窗
     */
    private var redPacketDialog: Dialog? = null

    /**
     * 双倍红包弹窗
     */
    private var doubleRedPacketDialog: Dialog? = null

    /**
     * 隐私协议弹窗
     */
    private var agreementDialog: Dialog? = null

    /**
     * 是否提现登录
     */
    var isWithdrawalLogin: Boolean = false

    /**
     * Set the first time the double-red-packet dialog is shown and never cleared here, so later
     * claims in the same process skip that dialog.
     */
    private var dialogShow = false

    /**
     * 销毁协议弹窗和双倍红包弹窗
     */
    fun onDestroyDialog() {
        // Dismissing before clearing the references closes any visible window; the safe calls make
        // this a no-op when a dialog was never created.
        agreementDialog?.dismiss()
        doubleRedPacketDialog?.dismiss()
        agreementDialog = null
        doubleRedPacketDialog = null
    }

    /**
     * 销毁红包弹窗
     */
    fun onDestroyRedPacketDialog() {
        redPacketDialog?.dismiss()
        redPacketDialog = null
    }

    /**
     * 新用户注册送红包
     * firstIntoAddCity  首次注册是否进入城市列表
     */
    fun showNewUserRedPacket(
        activity: AdBaseActivity<*, *>, 
        firstIntoAddCity: Boolean,
        weChartLogin: () -> Unit
    ) {
        // When true, the red-packet dialog opens at once and its close action leads to the
        // interstitial; otherwise the dialog is built inside the second callback given to
        // adStartInterstitial, so it appears only after that ad step.
        if (firstIntoAddCity) {
            redPacketDialog =
                DialogHelper.showNewUserDialog(activity, {
                    // 关闭领取的红包弹窗
                    activity.adStartInterstitial({
                        activity.showRechargeVipDialog()
                    })
                }, {
                    // 去领取钱
                    MobclickAgentUtil.onEvent("redpacket_first_click")
                    // The reward flag in LoginManager is cleared before the claim request starts,
                    // whether or not the claim later succeeds.
                    activity.startRewardVideoAD(true, onReward = {
                        // 看完红包视频
                        LogUtil.d("lmn", "看完红包视频")
                        LoginManager.receiveNewRedpacket = false
                        // 领取红包奖励
                        receiveRedPacketPoint(activity, firstIntoAddCity, weChartLogin)
                    })
                })
        } else {
            activity.adStartInterstitial({
                activity.showRechargeVipDialog()
            }, {
                redPacketDialog =
                    DialogHelper.showNewUserDialog(activity, {
                        // 关闭领取的红包弹窗
                    }, {
                        // 去领取钱
                        MobclickAgentUtil.onEvent("redpacket_first_click")
                        activity.startRewardVideoAD(onReward = {
                            // 看完红包视频
                            LogUtil.d("lmn", "看完红包视频")
                            LoginManager.receiveNewRedpacket = false
                            // 领取红包奖励
                            receiveRedPacketPoint(activity, firstIntoAddCity, weChartLogin)
                        })
                    })
            })
        }
    }

    /**
     * 领取红包任务
     * firstIntoAddCity  首次注册是否进入城市列表
     */
    private fun receiveRedPacketPoint(
        activity: AdBaseActivity<*, *>, 
        firstIntoAddCity: Boolean,
        weChartLogin: () -> Unit
    ) {
        activity.lifecycleScope.launch {
            // The red-packet claim is sent with an empty parameter map.
            val map = HashMap<String, String>()
            // Only Result.Success moves the flow on to the double-red-packet dialog; any other
            // result is just logged, and the onboarding chain stops there.
            when (val result = execute {
                api.receiveRedPacketPoint(
                    map
                )
            }) {
                is Result.Success -> {
                    LogUtil.d("lmn", "获得红包奖励，显示双倍红包")
                    // 精品点到账后显示双倍红包弹窗
                    showDoubleRedPacketDialog(
                        result.data,
                        activity,
                        firstIntoAddCity,
                        weChartLogin
                    )
                }

                else -> {
                    LogUtil.d("lmn", "获取红包奖励失败：${Gson().toJson(result)}")
                }
            }
        }
    }

    /**
     * 领取双倍红包奖励
     */
    private fun receiveDoublePoint(
        secret: String,
        activity: AdBaseActivity<*, *>,
        firstIntoAddCity: Boolean,
        weChartLogin: () -> Unit
    ) {
        activity.lifecycleScope.launch {
            val map = HashMap<String, String>()
            // The secret is the doublePointSecret returned by the first claim and passed in by
            // showDoubleRedPacketDialog.
            map["doublePointSecret"] = secret
            when (val result = execute { api.receiveDoublePoint(map) }) {
                is Result.Success -> {
                    LogUtil.d("lmn", "获取双倍红包成功")
                    // The returned data has accessDoublePoint zeroed before this dialog shows it;
                    // the dialog's second callback is left empty.
                    result.data.accessDoublePoint = 0
                    // 显示双倍红包弹窗
                    doubleRedPacketDialog = DialogHelper.showDoubleRedPacketDialog(activity, result.data, {
                        // 关闭领取的双倍红包
                        LogUtil.d("lmn", "关闭领取的双倍红包")
                        // 领取双倍红包奖励
                        val level = result.data.receivePoint.toDouble() * 2 / 10000
                        WithdrawalManager.showWithdrawal(
                            String.format("%.2f", level),
                            activity,
                            weChartLogin
                        )
                    }) {
                    }
                }

                else -> {
                    LogUtil.d("lmn", "获取双倍红包失败:${Gson().toJson(result)}")
                }
            }
        }
    }

    /**
     * 展示双倍红包的弹窗
     */
    private fun showDoubleRedPacketDialog(
        data: ReceiveGoldData,
        activity: AdBaseActivity<*, *>,
        firstIntoAddCity: Boolean,
        weChartLogin: () -> Unit
    ) {
        // Guards against opening a second double-red-packet dialog, for example when a claim
        // completes more than once.
        if (!dialogShow){
            dialogShow = true
            LogUtil.d("lmn", "显示双倍红包")
            doubleRedPacketDialog = DialogHelper.showDoubleRedPacketDialog(activity, data, {
                // 关闭双倍红包
                LogUtil.d("lmn", "关闭双倍红包")
                // 展示提现弹窗
                val level = data.receivePoint.toDouble() / 10000
                WithdrawalManager.showWithdrawal(
                    String.format("%.2f", level),
                    activity,
                    weChartLogin
                )
            }) {
                // 视频翻倍
                MobclickAgentUtil.onEvent("redpacket_second_click")
                // After this video, receiveDoublePoint opens a fresh double dialog that carries
                // the doubled amount and replaces the reference stored in doubleRedPacketDialog.
                activity.startRewardVideoAD(true, onReward = {
                    LogUtil.d("lmn", "看完双倍红包视频")
                    // 领取双倍精膨点
                    receiveDoublePoint(data.doublePointSecret, activity, firstIntoAddCity, weChartLogin)
                })
            }
        }
    }

    /**
     * 通知开启隐私政策
     */
    fun showAgreementDialog(activity: AdBaseActivity<*, *>) {
        // Once the agreement has been accepted, the completion event is posted straight away, so
        // listeners continue just as they do after a fresh acceptance.
        val showAgreeDialog = CacheUtil.getSharedPreferencesBoolean("has_show_agreement", false)
        if (showAgreeDialog) {
            EventBus.getDefault().post(AgreementCompleteEvent())
            return
        }
        agreementDialog = DialogHelper.showNewAgreementDialog(activity, true, {
            // The flag is saved before the event is posted, so any later call takes the
            // early-return path.
            CacheUtil.updateSharedPreferencesBoolean("has_show_agreement", true)
            agreementDialog?.dismiss()
            LogUtil.d("lmn", "通知开启隐私政策")
            EventBus.getDefault().post(AgreementCompleteEvent())
            MobclickAgentUtil.onEvent("policy_agree")
        })
    }

    /**
     * 非会员时展示VIP弹窗
     */
    fun executionFlow(activity: AdBaseActivity<*, *>, firstIntoAddCity: Boolean) {
        // Paying or temporary members skip both the interstitial and the VIP dialog.
        if (LoginManager.isPaymentMember || LoginManager.isTemporaryMember)
            return
        // The flag picks the path: when true, the VIP dialog opens at once; otherwise it waits for
        // the interstitial's second callback, as in showNewUserRedPacket.
        if (firstIntoAddCity) {
            showVip(activity)
        } else {
            activity.adStartInterstitial({
                activity.showRechargeVipDialog()
            }, {
                showVip(activity)
            })
        }
    }

    fun showVip(activity: AdBaseActivity<*, *>) {
        // needShowVip defaults to true and is set to false only after the reward video inside the
        // VIP dialog finishes, so dismissing the dialog keeps it due next time.
        if (MMKVUtil.get("needShowVip", true) as Boolean) {
            // onComplete receives a callback from the dialog, which is invoked only after the
            // reward video grants the reward; dismissing instead runs an interstitial.
            DialogHelper.showVipDialog(activity, onComplete = { complete ->
                activity.startRewardVideoAD(true, onReward = {
                    complete.invoke()
                    ToastUtil.show("领取成功！")
                    activity.adStartInterstitial({
                        activity.showRechargeVipDialog()
                    })
                    MMKVUtil.save("needShowVip", false)
                })
            }, onDismiss = {
                activity.adStartInterstitial({
                    activity.showRechargeVipDialog()
                })
            })
        }
    }
}
