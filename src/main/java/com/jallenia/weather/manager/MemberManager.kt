/*
 * Runs the trial membership earned by watching a reward video: the reward turns on ad-free mode
 * and schedules its end at the next local midnight. A main-thread Handler gets two delayed
 * messages, what 1 to end the trial, which clears the trial time, updates the ad SDK's member
 * status and posts AdSwitchEvent(true), and what 2 to confirm the start with a toast.
 * showOpenVipDialog lets the user pick the video or the paid membership screen.
 */
package com.jallenia.weather.manager

import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.jallenia.base.manager.LoginManager
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.event.AdSwitchEvent
import com.jallenia.weather.ui.vip.activity.VipInfoActivity
import com.jallenia.weather.util.DialogHelper
import com.jallenia.weather.util.MobclickAgentUtil
import com.hncj.android.ad.core.AdSdk
import java.util.Calendar
import org.greenrobot.eventbus.EventBus

/**
 * @description 会员管理
 */
object MemberManager {

    private var openVipDialog: Dialog? = null

    /**
     * Uses the main looper, so the toasts and event posts in handleMessage run on the UI thread.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                ToastUtil.showLong("您的会员体验已经到期")
                LoginManager.memberExperienceTime = 0
                AdSdk.instance.setMemberStatus(LoginManager.isMember())
                EventBus.getDefault().post(
                    AdSwitchEvent(
                        true
                    )
                )
            } else if (msg.what == 2) {
                ToastUtil.showLong("您的体验会员已经开启")
            }
        }
    }

    /**
     * Acts only when LoginManager reports a temporary member. Setting HOUR_OF_DAY to 24 on a
     * lenient Calendar rolls it over to 00:00 of the next day, so at 22:30 the delay is 1.5 hours,
     * 5,400,000 ms.
     */
    fun handleMemberExperience() {
        if (LoginManager.isTemporaryMember()) {
            val calendar: Calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = 24
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MINUTE] = 0
            calendar.set(Calendar.MILLISECOND, 0)
            val time = calendar.time.time - System.currentTimeMillis()
            LogUtil.d("MemberManager", "gapTimes:$time")
            if (time > 0) {
                // Drops any earlier expiry message, so repeated calls leave exactly one pending.
                handler.removeMessages(1)
                val message = Message()
                message.what = 1
                handler.sendMessageDelayed(message, time)
            }

        }
    }

    /**
     * 免广告视频已观看
     */
    fun handleVipAdPlayed() {
        // Paying members return early, so neither the ad-free flag nor the trial time is changed.
        if (LoginManager.isPaymentMember()) {
            return
        }
        CacheUtil.updateSharedPreferencesBoolean(
            "ad_free",
            true
        )
        val message = Message()
        message.what = 2
        handler.sendMessageDelayed(message, 1500)
        EventBus.getDefault().post(AdSwitchEvent(false))
        // The start time is set before handleMemberExperience runs, and that call schedules the
        // expiry only if LoginManager then reports a temporary member.
        LoginManager.memberExperienceTime = System.currentTimeMillis()
        handleMemberExperience()

    }

    /**
     * Dismisses a dialog still showing before creating the new one, so only the latest stays
     * referenced.
     */
    fun showOpenVipDialog( activity: AdBaseActivity<*, *>) {
        if (openVipDialog?.isShowing == true) {
            openVipDialog?.dismiss()
        }
        openVipDialog = DialogHelper.showOpenVipDialog(
            activity,
            {  //去体验
                // The trial starts only in the onReward callback, not when the video merely begins
                // playing.
                activity.startRewardVideoAD(
                    true,
                    onReward = {
                        handleVipAdPlayed()
                    }
                )

            }, {  //去开通
                MobclickAgentUtil.onEvent("vip_click")
                val intent = Intent(
                    activity,
                    VipInfoActivity::class.java
                )
                activity.startActivity(intent)

            }
        )
    }
}
