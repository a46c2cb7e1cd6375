package com.jallenia.weather.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jallenia.base.data.bean.GetLuckBean
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.DialogLoginAgreementBinding
import com.jallenia.weather.databinding.DialogLoginExitBinding
import com.jallenia.weather.databinding.DialogLoginOutBinding
import com.jallenia.weather.extension.isWeatherforecastking
import java.util.Timer
import java.util.TimerTask
import unnamed.AdContainerLoader
import unnamed.RichTextBuilder

object DialogHelper {
    /**
     * 显示双倍红包弹框
     */
    fun showDoubleRedPacketDialog(
        context: Context,
        goldBean: ReceiveGoldData,
        onCancel: () -> Unit,
        onDouble: (Dialog) -> Unit
    ): Dialog {
        val dialog = Dialog(context, R.style.NewADDialogStyle)
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.dialog_newuser_open, null)
        val tvMoney = inflate.findViewById<TextView>(R.id.tv_money)
        val tvButton = inflate.findViewById<TextView>(R.id.tv_button)
        val rlCenter = inflate.findViewById<RelativeLayout>(R.id.rl_center)
        val ivClose = inflate.findViewById<ImageView>(R.id.iv_close)
        val ivX2 = inflate.findViewById<ImageView>(R.id.iv_x2)
        MyAnimationUtils.scaleAnimation(tvButton)
        if (goldBean.accessDoublePoint == 1) {
            // With double reward offered, the amount shown is the base reward in yuan at 10000
            // points per yuan, formatted to two decimals. For example, receivePoint 5000 shows
            // "0.50", and the button offers the same amount again.
            val money = "%.2f".format(goldBean.receivePoint / 10000.0)
            tvMoney.text = money
            ivX2.visibility = View.VISIBLE
            tvButton.text = "观看视频 再领${money}元现金"
        } else {
            // Without double reward offered, the shown amount is twice the points in yuan. For
            // example, receivePoint 5000 shows "1.00". The doubling happens in floating point
            // before the division, so large point counts do not overflow Int.
            tvMoney.text = "%.2f".format(goldBean.receivePoint.toDouble() * 2 / 10000)
            ivX2.visibility = View.GONE
            tvButton.text = "开启天气赚钱之旅"
        }
        ivClose.setOnClickListener {
            dialog.disMiss()
            onCancel()
        }
        // The main button starts the double-reward flow only when accessDoublePoint is 1.
        // Otherwise it behaves like the close icon. onDouble gets the dialog and is left to
        // dismiss it itself.
        tvButton.setOnClickListener {
            if (goldBean.accessDoublePoint == 1) {
                onDouble(dialog)
            } else {
                dialog.disMiss()
                onCancel()
            }
        }
        // Tapping the centre area is a second way into the double-reward flow. When doubling is
        // not offered, the tap does nothing.
        rlCenter.setOnClickListener {
            if (goldBean.accessDoublePoint == 1) {
                onDouble(dialog)
            }
        }
        dialog.setContentView(inflate)
        // The width is set once the dialog is shown, because the window attributes are applied
        // then. It takes three quarters of the display width; a 1080 px display gives 810 px.
        dialog.setOnShowListener { di: DialogInterface ->
            val layoutParams = dialog.window!!.attributes
            val defaultDisplay = dialog.window!!.windowManager.defaultDisplay
            layoutParams.width =  defaultDisplay.width*3 /4
            dialog.window!!.attributes = layoutParams
        }
        // The dialog cannot be dismissed by the back key or by tapping outside, so it only closes
        // through its own buttons.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        return dialog
    }

    /**
     * 退出页面时，弹出的dialog
     */
    fun showExitDialog(activity: AdBaseActivity<*,*>): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_exit, null)
        val tvCancel = inflate.findViewById<TextView>(R.id.tv_cancel)
        val tvExit = inflate.findViewById<TextView>(R.id.tv_exit)
        val flAd = inflate.findViewById<FrameLayout>(R.id.fl_ad)

        // The feed ad is loaded into the dialog's container before the dialog is shown.
        activity.adStartFeed(flAd)

        tvCancel.setOnClickListener { dialog.dismiss() }
        tvExit.setOnClickListener {
            dialog.dismiss()
            // Confirming exit dismisses the dialog first and then finishes the host activity.
            activity.finish()
        }

        // The task runs at once and then every second, and the first run already decrements. With
        // a start of 4, the buttons are enabled on the fourth run, about 3 seconds after showing.
        var countdown = 4
        val dialogTimer = Timer()
        val dialogTimerTask = object : TimerTask() {
            override fun run() {
                // The Timer thread cannot touch views, so every tick is posted to the UI thread.
                activity.runOnUiThread {
                    countdown--
                    if (countdown <= 0) {
                        tvExit.isEnabled = true
                        tvCancel.isEnabled = true
                        dialogTimer.cancel()
                    }
                }
            }
        }

        //销毁时取消定时器
        dialog.setOnDismissListener {
            dialogTimerTask.cancel()
            dialogTimer.cancel()
            dialogTimer.purge()
        }
        //定义 定时器
        dialogTimer.schedule(dialogTimerTask, 0, 1000)


        dialog.setContentView(inflate)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 引导提现
     */
    fun showGuidedWithdrawalDialog(
        activity: Activity?,
        videoCount: Int,
        withdrawal: () -> Unit,
    ): Dialog? {
        // A null or destroyed activity cannot host a dialog, so no dialog is created and null is
        // returned.
        if (activity == null || activity.isDestroyed) {
            return null
        }
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val inflate = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_guide_withdrawal, null)
        val clGuideWithdrawal =
            inflate.findViewById<ConstraintLayout>(R.id.cl_guide_withdrawal)
        val tvVideoCount =
            inflate.findViewById<TextView>(R.id.tv_video_count)
        val clWithdrawal =
            inflate.findViewById<ConstraintLayout>(R.id.cl_withdrawal)

        // The text always shows the count out of a fixed total of 3. The value is not clamped, so
        // a count above 3 is shown as given.
        tvVideoCount.text = "今日已看视频${videoCount}/3"

        // Tapping the outer layout dismisses the dialog without calling the withdrawal callback.
        clGuideWithdrawal.setOnClickListener { dialog.dismiss() }
        clWithdrawal.setOnClickListener {
            dialog.dismiss()
            withdrawal()
        }

        dialog.setContentView(inflate)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        return dialog
    }

    /**
     * 收益提现
     */
    fun showIncomeWithdrawalDialog(
        money: String,
        activity: AdBaseActivity<*, *>,
        onLoginClick: () -> Unit,
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val inflate = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_income_withdrawal, null)
        val tvCancel = inflate.findViewById<TextView>(R.id.tv_cancel)
        val ivClose = inflate.findViewById<ImageView>(R.id.iv_close)
        val tvLogin = inflate.findViewById<LinearLayout>(R.id.tv_login)
        val tvMoney = inflate.findViewById<TextView>(R.id.tv_money)

        tvMoney.text = money

        tvCancel.setOnClickListener { dialog.dismiss() }
        ivClose.setOnClickListener { dialog.dismiss() }
        // The login area does not dismiss the dialog. Closing it is left to onLoginClick or to the
        // cancel and close controls.
        tvLogin.setOnClickListener {
            onLoginClick()
        }

        dialog.setContentView(inflate)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     *  登录弹窗
     */
    fun showLoginDialog(
        activity: Activity,
        onConfirm: () -> Unit,
    ) {
        val dialog = Dialog(activity, R.style.VipDialogStyle)
        val binding = DialogLoginAgreementBinding.inflate(activity.layoutInflater)
        // onConfirm runs before dismiss, so the callback still sees the dialog as showing.
        binding.mustConfirmAny.clickDelay {
            onConfirm()
            dialog.dismiss()
        }

        // must_cancle is looked up by id and null-checked because not every layout variant
        // contains it.
        binding.root.findViewById<View>(R.id.must_cancle)?.setOnClickListener { dialog.dismiss() }

        binding.tvRule.clickDelay {
            WebViewActivity.startUserRegulation(
                activity,
                URLConstants.envOf(URLConstants.user_regulation_two_weather)
            )
        }

        binding.tvRule2.clickDelay {
            WebViewActivity.startUserRegulation(
                activity,
                URLConstants.envOf(URLConstants.user_agreement)
            )
        }

        // Only this app variant replaces the agreement text with clickable spans.
        // LinkMovementMethod is what lets the span clicks fire, and a highlight colour of 0 keeps
        // a tapped link from showing a coloured background.
        if (isWeatherforecastking()) {
            val tvAgreement: TextView = binding.root.findViewById(R.id.tv_agreement)
            tvAgreement.run {
                highlightColor = 0
                movementMethod = LinkMovementMethod.getInstance()
                text = RichTextBuilder.build {
                    span("登录即同意") {
                        color(Color.BLACK)
                    }
                    span("《服务协议》") {
                        color(Color.BLUE)
                        onClick {
                            WebViewActivity.startUserRegulation(
                                activity,
                                URLConstants.envOf(URLConstants.user_agreement)
                            )
                        }
                    }
                    span("和") {
                        color(Color.BLACK)
                    }
                    span("《隐私政策》") {
                        color(Color.BLUE)
                        onClick {
                            WebViewActivity.startUserRegulation(
                                activity,
                                URLConstants.envOf(URLConstants.privacy_policy)
                            )
                        }
                    }
                    span("和") {
                        color(Color.BLACK)
                    }
                    span("《个人信息收集与使用授权书》") {
                        color(Color.BLUE)
                        onClick {
                            WebViewActivity.startUserRegulation(
                                activity,
                                URLConstants.envOf(URLConstants.user_innformed_consent)
                            )
                        }
                    }
                }
            }
        }
        // btn_cancel is optional in the layout, so it is wired only when present.
        val btnCancel: View? = binding.root.findViewById(R.id.btn_cancel)
        if (btnCancel != null) {
            btnCancel.clickDelay {
                dialog.dismiss()
            }
        }
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        // The window is made full width with wrapped height and centred. The attributes are
        // assigned back to the window so the changes take effect.
        val window: Window? = dialog.window
        if (window != null) {
            val lp: WindowManager.LayoutParams = window.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.windowAnimations = android.R.style.Animation_Dialog
            lp.gravity = Gravity.CENTER
            window.attributes = lp
        }
        // Showing a dialog on a finishing activity can fail, so the dialog is shown only while the
        // activity is alive.
        if (!activity.isFinishing()) {
            dialog.show()
        }
    }

    /**
     * 登录退出的提示弹窗
     *
     * @param activity  上下文
     * @param onConfirm 确认回调
     */
    fun showLoginExitDialog(
        activity: Activity,
        onConfirm: () -> Unit,
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogLoginExitBinding.inflate(activity.layoutInflater)
        binding.cancel.clickDelay {
            dialog.dismiss()
        }
        // onConfirm runs before the dialog is dismissed.
        binding.confirm.clickDelay {
            onConfirm()
            dialog.dismiss()
        }
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    /**
     * 登录失败弹窗
     *
     * @param context 上下文
     * @param onLogin 登录回调
     */
    fun showLoginFailDialog(
        context: Context,
        onLogin: () -> Unit,
    ): Dialog {
        val dialog = Dialog(context, R.style.NewADDialogStyle)
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_splash_login_fail, null)
        val tvVisitLogin = view.findViewById<TextView>(R.id.tv_visit_login)
        val tvNotNowLogin = view.findViewById<TextView>(R.id.tv_not_now_login)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        tvVisitLogin.clickDelay {
            onLogin()
            dialog.dismiss()
        }
        tvNotNowLogin.clickDelay {
            onLogin()
            dialog.dismiss()
        }
        ivClose.clickDelay {
            onLogin()
            dialog.dismiss()
        }
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 退出登录弹窗
     *
     * @param activity  上下文
     * @param onConfirm 确认回调
     */
    fun showLoginOutDialog(
        activity: Activity,
        onConfirm: () -> Unit,
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogLoginOutBinding.inflate(activity.layoutInflater)
        binding.cancel.clickDelay {
            dialog.dismiss()
        }
        binding.confirm.clickDelay {
            onConfirm()
            dialog.dismiss()
        }
        // 禁用确认按钮，等待计时倒数后启动
        binding.confirm.isEnabled = false

        var countdown = 10
        val dialogTimer = Timer()
        val dialogTimerTask = object : TimerTask() {
            override fun run() {
                activity.runOnUiThread {
                    countdown--
                    if (countdown <= 0) {
                        binding.confirm.isEnabled = true
                        dialogTimer.cancel()
                    }
                }
            }
        }
        // This dialog sets no dismiss listener, so the countdown keeps ticking after an early
        // dismiss until it reaches zero.
        dialogTimer.schedule(dialogTimerTask, 0, 1000)

        dialog.setContentView(binding.root)
        // Unlike confirm, cancel and back work at once during the countdown.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    fun showLotteryDialog(
        activity: Activity?,
        showDouble: Boolean,
        data: ReceiveGoldData,
        onClose: () -> Unit,
        onDouble: (Dialog) -> Unit,
    ) {
        // A null or destroyed activity cannot host a dialog, so nothing is shown and neither
        // callback runs.
        if (activity == null || activity.isDestroyed) {
            return
        }

        // The listeners capture this variable, which is why they reach the dialog through safe
        // calls.
        var dialog: Dialog? = null

        dialog = Dialog(activity, R.style.NewADDialogStyle)
        val inflate = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_welfare_success, null)

        val tvLotteryNum = inflate.findViewById<TextView>(R.id.tv_lottery_num)
        val tvGoldNum = inflate.findViewById<TextView>(R.id.tv_gold_num)
        val tvKnow = inflate.findViewById<TextView>(R.id.tv_know)
        val rlDouble = inflate.findViewById<RelativeLayout>(R.id.rl_double)
        val ivClose = inflate.findViewById<ImageView>(R.id.iv_close)

        // Exactly one of the two actions is visible. Doubling replaces the plain acknowledge
        // button.
        if (showDouble) {
            tvKnow.visibility = View.GONE
            rlDouble.visibility = View.VISIBLE
        } else {
            tvKnow.visibility = View.VISIBLE
            rlDouble.visibility = View.GONE
        }

        // The raw point count is shown here with no conversion to yuan.
        tvGoldNum.text = data.receivePoint.toString()


        tvKnow.setOnClickListener {
            dialog?.dismiss()
            onClose()
        }
        rlDouble.setOnClickListener {
            // onDouble receives the dialog and is left to decide whether to dismiss it.
            dialog?.let { onDouble(it) }
        }
        ivClose.setOnClickListener {
            dialog?.dismiss()
            onClose.invoke()
        }

        dialog.setContentView(inflate)
        dialog.setOnShowListener { di: DialogInterface ->
            val layoutParams = dialog.window!!.attributes
            val defaultDisplay = dialog.window!!.windowManager.defaultDisplay
            layoutParams.width =  defaultDisplay.width*3 / 4
            dialog.window!!.attributes = layoutParams
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    fun showLuckySuccessDialog(
        activity: Activity,
        barrierBean: GetLuckBean,
        onDialogClose: () -> Unit,
    ): Dialog {
        val dialog = Dialog(activity, R.style.ADDialogStyle)
        val inflate = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_lucky_success, null)
        val rlStartDouble = inflate.findViewById<RelativeLayout>(R.id.rl_start_double)
        val tvGoldNum = inflate.findViewById<TextView>(R.id.tv_gold_num)
        val ivClose = inflate.findViewById<ImageView>(R.id.iv_close)
        val tvNormalButton = inflate.findViewById<TextView>(R.id.tv_normal_button)
        val llAdContent = inflate.findViewById<LinearLayout>(R.id.ll_ad_content)
        val ivGift = inflate.findViewById<ImageView>(R.id.iv_gift)
        val tvDes = inflate.findViewById<TextView>(R.id.tv_des)
        val tvMyGold = inflate.findViewById<TextView>(R.id.tv_my_gold)
        val tvCountdownNum = inflate.findViewById<TextView>(R.id.tv_countdownNum)
        val ivLight = inflate.findViewById<View>(R.id.iv_light)
        MyAnimationUtils.rotate(ivLight)
        tvMyGold.text = barrierBean.point.toString() + "≈" + barrierBean.money + "元"
        // Indexes 1, 3, 5 and 7 reward phone fragments, and every other index rewards gold. The
        // image and the description follow that choice.
        if (arrayOf(1, 3, 5, 7).contains(barrierBean.index)) {
            ivGift.setImageResource(R.drawable.icon_luck_huawei)
            tvDes.text =
                Html.fromHtml("恭喜获得<font color='#FFED54'>" + barrierBean.receiveMobileFragment + "</font>手机碎片")
        } else {
            ivGift.setImageResource(R.drawable.icon_luck_gold)
            tvDes.text =
                Html.fromHtml("恭喜获得<font color='#FFED54'>" + barrierBean.receivePoint + "</font>金币")
        }

        ivClose.setOnClickListener {
            dialog.disMiss()
            onDialogClose.invoke()
        }


        tvNormalButton.setOnClickListener {
            dialog.disMiss()
            onDialogClose.invoke()
        }


        // The countdown shows 4, 3, 2, 1 at one-second ticks starting immediately. On the fifth
        // tick, about 4 seconds in, it hides the number and reveals the close controls.
        var countdown = 4
        val dialogTimer = Timer()
        val dialogTimerTask = object : TimerTask() {
            override fun run() {
                activity.runOnUiThread {
                    if (countdown > 0) {
                        tvCountdownNum.text = countdown.toString()
                        countdown--
                    } else {
                        tvCountdownNum.visibility = View.GONE
                        tvNormalButton.visibility = View.VISIBLE
                        ivClose.visibility = View.VISIBLE
                        dialogTimer.cancel()
                    }
                }
            }
        }

        //销毁时取消定时器
        dialog.setOnDismissListener {
            dialogTimerTask.cancel()
            dialogTimer.cancel()
            dialogTimer.purge()
        }
        //定义 定时器
        dialogTimer.schedule(dialogTimerTask, 0, 1000)


        // receivePoint is asserted non-null here, so a null value throws before the dialog is
        // shown. The value is shown in yuan at 10000 points per yuan; for example, 2500 gives
        // "+0.25".
        tvGoldNum.text = "+" + "%.2f".format(barrierBean.receivePoint!!.toDouble() / 10000)
        //加载广告
        AdContainerLoader.load(activity, llAdContent)

        dialog.setContentView(inflate)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }
}
