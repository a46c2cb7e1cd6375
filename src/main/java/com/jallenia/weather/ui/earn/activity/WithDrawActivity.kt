/*
 * Runs the withdrawal screen. It shows the user's points and money and up to three withdrawal
 * options, and it controls a withdraw button. That button is limited by today's video count, a
 * countdown, WeChat binding and the point balance. View-model LiveData flows into the observers in
 * initDataObserver. showItem draws the options and keeps currentIndex, which the click handler,
 * startWithdraw and the query-result callbacks all read to find the selected option. onResume
 * reloads the options, restarts the countdown Timer and redraws the button, while onPause and
 * onDestroy cancel the Timer. A withdrawal goes from the notice dialog to a rewarded video, then
 * startWithdraw, then CertificationDialog.
 */
package com.jallenia.weather.ui.earn.activity

import android.app.Dialog
import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.jallenia.base.config.PointInfoHelper
import com.jallenia.base.data.bean.WithDrawItem
import com.jallenia.base.manager.LoginManager
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.UserTimeUtil
import com.jallenia.base.util.getWithdrawUrl
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityWithdrawBinding
import com.jallenia.weather.event.BackHomeEvent
import com.jallenia.weather.event.LoginSuccessEvent
import com.jallenia.weather.manager.WithdrawalManager
import com.jallenia.weather.ui.earn.activity.dialog.CertificationDialog
import com.jallenia.weather.ui.earn.viewmodel.WithDrawViewModel
import com.jallenia.weather.ui.login.activity.LoginActivity
import com.jallenia.weather.ui.web.WebViewActivity
import com.jallenia.weather.util.PhoneUtil
import com.jallenia.weather.util.TimeUtil
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.jallenia.base.util.ToastUtil as ToastHelper
import java.text.DecimalFormat
import java.util.Random
import java.util.Timer
import java.util.TimerTask

class WithDrawActivity : AdBaseActivity<WithDrawViewModel, ActivityWithdrawBinding>() {
    /**
     * Option containers in fixed order; showItem pairs items[i] with views[i], so it needs the
     * item list to hold at most three entries.
     */
    private val views: MutableList<View> = ArrayList()
    /**
     * Holds the cached NEW_PERSON flag so the withdrawal guide overlay is shown only once.
     */
    var showOneCount = false
    private var luckPeople = ""
    /**
     * Timer and task are replaced in setCountDown on every resume, because a cancelled
     * java.util.Timer or TimerTask cannot be scheduled again.
     */
    private var countdownTimerTask = CountDownTask()
    private var countdownTimer = Timer()
    /**
     * Seconds left before withdrawal opens; while above zero the withdraw click only shows a
     * toast.
     */
    private var totalSeconds: Long = 0
    /**
     * Index of the selected option, shared by showItem, the click handler and the certification
     * dialog callbacks.
     */
    internal var currentIndex = 0

    override fun getLayoutId(): Int = R.layout.activity_withdraw

    override fun initDataObserver() {
        mViewModel.pointInfo.observe(this) {
            mDataBinding.tvTodayIncome.text = "${it.point}金币"
            mDataBinding.tvTotalIncome.text = "￥${it.money}"
        }

        // After the options are drawn, the guide callback redraws the button through
        // runOnUiThread, so its view changes run on the main thread whichever thread calls it.
        mViewModel.withDrawItemData.observe(this) {
            showItem(it!!)
            WithdrawalManager.showGuideWithdrawal(this) {
                runOnUiThread {
                    refreshWithDrawButton()
                }
            }
        }
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // Paired with unregister in onDestroy; needed for the LoginSuccessEvent handler.
        EventBus.getDefault().register(this)

        views.add(mDataBinding.item1)
        views.add(mDataBinding.item2)
        views.add(mDataBinding.item3)
        //信息流广告
        adStartFeed(mDataBinding.llAdContent)
        initListener()

        //提现查询结果
        withdrawQueryResult()
    }

    override fun loadData() {
        mViewModel.fetchPointInfo()
        // Must run before the next line, which renders luckPeople as HTML.
        initLuckPeopleData()
        mDataBinding.tvWithdrawNotify.text = Html.fromHtml(luckPeople)
    }

    private fun initListener() {
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }

        // Checks run in order: WeChat binding, countdown, empty list, point balance, then the
        // notice dialog.
        mDataBinding.clCountDown.setOnClickListener {
            if (!LoginManager.isBindWeChat()) {
                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
            } else {
                if (totalSeconds > 0) {
                    ToastUtil.showShort("倒计时结束后可以领取")
                    return@setOnClickListener
                }
                // Returns only for an empty list; a null list falls through and the required point
                // count defaults to 0.
                if ((mViewModel.withDrawItemData
                        .value != null && mViewModel.withDrawItemData.value?.size == 0)
                ) {
                    return@setOnClickListener
                }
                // Indexing with currentIndex relies on showItem keeping it within the latest list.
                val point = mViewModel.withDrawItemData.value?.get(currentIndex)?.point ?: 0
                if (PointInfoHelper.getPointInfo().point < point) {
                    ToastUtil.showShort("金币不足")
                    return@setOnClickListener
                }
                // The lambda runs only after the rewarded video grants its reward, and it
                // re-checks uniqueCode at that time.
                showWithdrawNoticeDialog {
                    if (mViewModel.withDrawItemData.value?.get(currentIndex)?.uniqueCode == null) return@showWithdrawNoticeDialog
                    startWithdraw()
                }
            }

        }

        mDataBinding.clVideo.setOnClickListener {
            mDataBinding.clCountDown.visibility = View.VISIBLE
            mDataBinding.clVideo.visibility = View.GONE
        }

        mDataBinding.guideWithdrawalTime.clGuideWithdrawal.setOnClickListener {
            mDataBinding.guideWithdrawalTime.clGuideWithdrawal.visibility = View.GONE
        }

        mDataBinding.guideWithdrawalTime.ivGuideWithdrawalBack.setOnClickListener {
            mDataBinding.guideWithdrawalTime.clGuideWithdrawal.visibility = View.GONE
            EventBus.getDefault().post(BackHomeEvent())
            finish()
        }

        // Closes the overlay and replays the main button click, so the same checks apply.
        mDataBinding.guideWithdrawalTime.clWithdrawal.setOnClickListener {
            mDataBinding.guideWithdrawalTime.clGuideWithdrawal.visibility = View.GONE
            mDataBinding.clCountDown.performClick()
        }

        mDataBinding.tvGz.setOnClickListener {
            startActivity(Intent(this, WebViewActivity::class.java).apply {
                putExtra("url", getWithdrawUrl())
            })
        }
    }

    /**
     * 初始化幸运到账信息
     */
    private fun initLuckPeopleData() {
        val sb = StringBuffer()
        // Builds 21 entries (0..20) with a random 1–12 hour offset, and puts a spacer between
        // entries but not after the last one.
        for (i in 0..20) {
            var appendStr = "${Random().nextInt(12) + 1}小时前" + "用户${PhoneUtil.getTel()}"
            appendStr += "成功提现<font color='#578FE6'>100元</font>至微信"
            sb.append(appendStr)
            if (i != 20) {
                appendStr = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
                sb.append(appendStr)
            }
        }
        luckPeople = sb.toString()
    }

    internal fun refreshWithDrawButton() {
        // Chooses one of three states. If the cached video_time is today and video_count is at
        // least 3, it shows the withdraw button. If video_time is today with fewer views, it shows
        // the video panel, so a count of 2 shows "2/3". If video_time is another day, it shows the
        // video panel with 0/3.
        showOneCount = CacheUtil.getSharedPreferencesBoolean(NEW_PERSON, false)
        val videoTime = CacheUtil.getSharedPreferences("video_time")
        if (TimeUtil.getCurDate() == videoTime) {
            val videoCount = CacheUtil.getSharedPreferencesInt("video_count", 0)
            if (videoCount >= 3) {
                mDataBinding.clCountDown.visibility = View.VISIBLE
                mDataBinding.clVideo.visibility = View.GONE
                if (!showOneCount) {
                    mDataBinding.guideWithdrawalTime.clGuideWithdrawal.visibility = View.VISIBLE
                    // Saved before the flag is set, so the guide overlay appears once across
                    // launches.
                    CacheUtil.updateSharedPreferencesBoolean(NEW_PERSON, true)
                    showOneCount = true
                }
            } else {
                mDataBinding.clCountDown.visibility = View.GONE
                mDataBinding.clVideo.visibility = View.VISIBLE
                mDataBinding.guideWithdrawalTime.clGuideWithdrawal.visibility = View.GONE
                mDataBinding.tvVideoCount.text = "今日已看视频${videoCount}/3"
            }
        } else {
            mDataBinding.clCountDown.visibility = View.GONE
            mDataBinding.clVideo.visibility = View.VISIBLE
            mDataBinding.tvVideoCount.text = "今日已看视频${0}/3"
            mDataBinding.guideWithdrawalTime.clGuideWithdrawal.visibility = View.GONE
        }
    }


    override fun onResume() {
        super.onResume()
        // Reloads options, restarts the countdown, stores the resume date, then redraws the button
        // from cached counts.
        mViewModel.getWithDrawItems()
        setCountDown()
        setLastResumeDate(TimeUtil.getCurrDayString())
        refreshWithDrawButton()
    }

    override fun onPause() {
        super.onPause()
        // Both are cancelled so no tick updates views while paused; setCountDown builds new ones
        // on resume.
        countdownTimer.cancel()
        countdownTimerTask.cancel()
    }

    companion object {

        const val NEW_PERSON = "new_person"

    }

    private fun setCountDown() {
        countdownTimer = Timer()
        countdownTimerTask = CountDownTask()
        val withDrawItemStatus = LoginManager.getUserInfo()
        // The countdown runs only for users whose hasWithdraw is 0 and who cannot withdraw yet;
        // all others see the immediate label.
        if (withDrawItemStatus != null && withDrawItemStatus.hasWithdraw == 0) {
            if (!UserTimeUtil.canWithDraw()) {
                // getLeftTime is divided by 1000 here, turning milliseconds into whole seconds.
                totalSeconds = UserTimeUtil.getLeftTime() / 1000
                // First tick fires at once, then every 1000 ms.
                countdownTimer.schedule(countdownTimerTask, 0, 1000)
            } else {
                mDataBinding.tvGuideWithdrawal.text = "立即提现"
                mDataBinding.guideWithdrawalTime.tvGuideWithdrawal.text = "立即提现"
            }

        } else {
            mDataBinding.tvGuideWithdrawal.text = "立即提现"
            mDataBinding.guideWithdrawalTime.tvGuideWithdrawal.text = "立即提现"
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        countdownTimer.cancel()
        countdownTimerTask.cancel()
    }


    inner class CountDownTask : TimerTask() {
        override fun run() {
            // Ticks come on the Timer thread, so view updates are posted to the UI thread.
            runOnUiThread {
                if (totalSeconds > 0) {
                    // For 3725 seconds: hour 3725/3600 = 1, minute 62 % 60 = 2, second 5, shown as
                    // "01:02:05". Hours are taken modulo 24.
                    val diffSecondTime = totalSeconds % 60
                    var min = (totalSeconds / 60 % 60).toString()
                    var sec = diffSecondTime.toString()
                    var hour = (totalSeconds / 60 / 60 % 24).toString()

                    min = if (min.length == 1) {
                        "0$min"
                    } else {
                        min
                    }

                    sec = if (sec.length == 1) {
                        "0$sec"
                    } else {
                        sec
                    }

                    hour = if (hour.length == 1) {
                        "0$hour"
                    } else {
                        hour
                    }
                    mDataBinding.tvGuideWithdrawal.text = "$hour:$min:$sec" + "后可提现"
                    mDataBinding.guideWithdrawalTime.tvGuideWithdrawal.text = "$hour:$min:$sec" + "后可提现"
                } else {
                    mDataBinding.tvGuideWithdrawal.text = "立即提现"
                    mDataBinding.guideWithdrawalTime.tvGuideWithdrawal.text = "立即提现"
                    this.cancel()
                    countdownTimer.cancel()
                }

                // Decrement happens after display, so the first tick shows the full remaining
                // time.
                totalSeconds--
            }
        }

    }

    /**
     * 监听登录成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginSuccessEvent) {
        // After login, points and options are fetched again so the screen reflects the new
        // account.
        mViewModel.fetchPointInfo()
        mViewModel.getWithDrawItems()
    }

    private fun showItem(items: ArrayList<WithDrawItem>) {
        views.forEach {
            it.visibility = View.INVISIBLE
        }
        // Resets the selection when the list shrinks. With currentIndex 2 and a two-item list, it
        // becomes 0.
        if (currentIndex >= items.size) currentIndex = 0

        for (index in items.indices) {
            val item = items[index]
            val view = views[index]
            view.visibility = View.VISIBLE

            val clRoot = view.findViewById<RelativeLayout>(R.id.cl_root)
            val ivCheck = view.findViewById<ImageView>(R.id.iv_check)
            val tvMoney = view.findViewById<TextView>(R.id.tv_money)
            tvMoney.text = "￥${item.money}"

            if (currentIndex == index) {  //选中
                ivCheck.visibility = View.VISIBLE
                tvMoney.isSelected = true
                clRoot.isSelected = true
                // A 3000-point option with access 1 gets the red new-user badge. A 10000-point
                // option with access 1 gets it only when the first option is not 3000 points.
                if (item.point == 3000 && item.access == 1) {
                    ivCheck.setImageResource(R.drawable.icon_withdraw_xinren_red)
                } else {
                    ivCheck.setImageResource(R.drawable.icom_withdraw_check)
                }
                if (item.point == 10000 && item.access == 1) {
                    if (items[0].point != 3000) {
                        ivCheck.setImageResource(R.drawable.icon_withdraw_xinren_red)
                    }
                }
                // Formats the points with grouping, so 10000 shows as "10,000".
                mDataBinding.tvNeedGold.text = DecimalFormat("#,###").format(item.point)
            } else {
                tvMoney.isSelected = false
                clRoot.isSelected = false
                ivCheck.visibility = View.GONE
            }

            // Selecting an option redraws every option, which also rebinds these listeners.
            view.setOnClickListener {
                currentIndex = index
                showItem(items)
            }
        }
    }

    private fun showWithdrawNoticeDialog(withDraw: () -> Unit) {
        // Full-screen dialog that cannot be cancelled; only its two buttons close it.
        val dialog = Dialog(this, R.style.NewADDialogStyle)
        val contentView: View = LayoutInflater.from(this).inflate(R.layout.dialog_withdraw_notice, null)
        val tvNotAllow = contentView.findViewById<TextView>(R.id.tv_not_allow)
        val tvAllow = contentView.findViewById<TextView>(R.id.tv_allow)

        tvAllow.setOnClickListener {
            // The dialog closes as soon as the video starts; withDraw runs only from onReward.
            startRewardVideoAD(true, onReward = {
                withDraw()
            })

            dialog.dismiss()
        }

        tvNotAllow.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setContentView(contentView)
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    internal fun startWithdraw() {
        val certificationDialog = CertificationDialog(this, R.layout.dialog_certification_layout)
        // Lambdas are passed, so uniqueCode and money are read from the current list and
        // currentIndex when the dialog calls them, not now.
        certificationDialog.setUniqueCode { mViewModel.withDrawItemData.value?.get(currentIndex)?.uniqueCode }
        certificationDialog.setMoney { mViewModel.withDrawItemData.value?.get(currentIndex)?.money }
        // After a withdrawal, points and options are reloaded.
        certificationDialog.setWithdrawRefresh {
            mViewModel.fetchPointInfo()
            mViewModel.getWithDrawItems()
        }
        certificationDialog.setWithdrawMethod { mViewModel.withdrawMethod }
        certificationDialog.show(supportFragmentManager, "certification")
    }

    private fun withdrawQueryResult(back: (() -> Unit)? = null) {
        // On success the returned method is stored for later certification dialogs; on failure the
        // message is shown as a toast.
        CertificationDialog.withdrawMethod { success, msg, data ->
            if (success) {
                data?.let { mViewModel.withdrawMethod = it }
            } else {
                ToastHelper.show(msg)
            }
        }
        CertificationDialog.withdrawQueryResult { success, msg, data ->
            LogUtil.e("查询提现-》${data}")
            if (success && data != null) {
                // The last reported record id is kept in MMKV, with -1 as the default, so the
                // success toast appears once per record.
                val last_id = MMKVUtil.get("WITHDRAW_LAST_ID", -1L) as Long
                if (data.id != last_id && data.withdrawStatus == 1) {
                    MMKVUtil.save("WITHDRAW_LAST_ID", data.id)
                    ToastHelper.show("提现成功，已打款至微信账户")
                } else if (data.withdrawStatus == 2 && data.retryStatus == 2) {
                    val certificationDialog = CertificationDialog(this, R.layout.dialog_certification_layout)
                    certificationDialog.setUniqueCode { mViewModel.withDrawItemData.value?.get(currentIndex)?.uniqueCode }
                    certificationDialog.setMoney { data.withdrawMoney }
                    certificationDialog.setWithdrawLogBean { data }
                    certificationDialog.setWithdrawMethod { mViewModel.withdrawMethod }
                    certificationDialog.show(supportFragmentManager, "certification")
                } else if (data.withdrawStatus == 2 && data.retryStatus == 3 || data.withdrawStatus == 0) {
                    ToastHelper.show("你的提现${data.withdrawMoney}元正在受理中...")
                }
            } else {
                // Runs on failure or null data; initView passes no callback, so nothing happens
                // there.
                back?.invoke()
            }
        }
    }
}
