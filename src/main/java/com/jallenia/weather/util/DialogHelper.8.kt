package com.jallenia.weather.util

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.DialogSupportBinding
import java.util.Timer
import java.util.TimerTask
import unnamed.Action
import unnamed.DialogAction

object DialogHelper {
    /**
     * 显示成功弹窗的内部实现
     */
    fun showSuccessDialogInternal(
        activity: AdBaseActivity<*, *>,
        barrierBean: ReceiveGoldData,
        name: String,
        onRequestDouble: DialogAction,
        onClose: Action
    ): Dialog {
        val dialog = Dialog(activity, R.style.ADDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_getgold, null)
        val rl_start_double = view.findViewById<RelativeLayout>(R.id.rl_start_double)
        val tv_gold_num = view.findViewById<TextView>(R.id.tv_gold_num)
        val iv_close = view.findViewById<ImageView>(R.id.iv_close)
        val tv_normal_button = view.findViewById<TextView>(R.id.tv_normal_button)
        val ll_ad_content = view.findViewById<LinearLayout>(R.id.ll_ad_content)
        val tv_des = view.findViewById<TextView>(R.id.tv_des)
        val tv_my_gold = view.findViewById<TextView>(R.id.tv_my_gold)
        val tv_countdownNum = view.findViewById<TextView>(R.id.tv_countdownNum)
        MyAnimationUtils.rotate(view.findViewById<View>(R.id.iv_light))
        tv_my_gold.text = "${barrierBean.point}≈${barrierBean.money}元"
        // Names longer than 8 characters are shown as is; shorter ones are wrapped into the
        // congratulation sentence.
        if (name.length > 8) {
            tv_des.text = name
        } else {
            tv_des.text = "恭喜您，完成" + name + "任务"
        }
        activity.adStartFeed(ll_ad_content)
        iv_close.setOnClickListener {
            dialog.dismiss()
            onClose()
        }
        tv_normal_button.setOnClickListener {
            dialog.dismiss()
            onClose()
        }
        rl_start_double.setOnClickListener {
            // The dialog is handed to the callback and not dismissed here, so the callback decides
            // when it closes.
            onRequestDouble(dialog)
        }
        // 倒计时结束前关闭按钮不可用
        var countDown = 4
        val timer = Timer()
        val dialogTimerTask = object : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's own thread, so every view change is posted to the
                // UI thread.
                activity.runOnUiThread {
                    if (countDown > 0) {
                        tv_countdownNum.text = countDown.toString()
                        countDown--
                    } else {
                        tv_countdownNum.visibility = View.GONE
                        iv_close.visibility = View.VISIBLE
                        tv_normal_button.isEnabled = true
                        // Cancelling from inside the task stops further ticks; the timer is not
                        // cancelled when the dialog is dismissed early, so ticks keep going until
                        // the countdown ends.
                        timer.cancel()
                    }
                }
            }
        }
        // Period 1000 ms with no initial delay: the first tick shows 4 at once, then 3, 2, 1, and
        // the fifth tick (about 4 s in) reveals the close button, enables the normal button and
        // cancels the timer.
        timer.schedule(dialogTimerTask, 0, 1000)
        // receivePoint is divided by 10000 as a Float before formatting, e.g. 2500 gives 0.25
        // passed to formatMoney.
        tv_gold_num.text = "+" + DoubleFormatUtil.formatMoney(barrierBean.receivePoint / 10000f)
        // Only a value of exactly 1 offers the double reward; then the normal button is hidden, so
        // the close icon is the only way out after the countdown.
        if (barrierBean.accessDoublePoint == 1) {
            MyAnimationUtils.scaleAnimationMain(rl_start_double)
            rl_start_double.visibility = View.VISIBLE
            tv_normal_button.visibility = View.GONE
        } else {
            rl_start_double.visibility = View.GONE
            tv_normal_button.visibility = View.VISIBLE
        }
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        // Back press and outside taps are blocked, so the dialog only closes through the close
        // icon, the normal button or the double callback.
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 补签补卡弹窗
     */
    fun showSupportDialog(activity: Activity): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogSupportBinding.inflate(activity.layoutInflater)
        val root = binding.root
        // Auto-dismisses after 3 seconds; the user can still close it sooner by tapping outside or
        // pressing back.
        binding.root.postDelayed({dialog.dismiss()},3000)
        dialog.setContentView(root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    /**
     * 显示综合弹窗
     */
    fun showTaskDialogInternal(
        activity: Activity,
        min: Int,
        max: Int,
        onDialogClose: Action,
        onSubmit: DialogAction
    ) {
        try {
            val dialog =Dialog(activity, R.style.NewADDialogStyle)
            val view = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_bottom_task, null)
            val tv_min = view.findViewById<TextView>(R.id.tv_min)
            val tv_max = view.findViewById<TextView>(R.id.tv_max)
            val iv_close = view.findViewById<ImageView>(R.id.iv_close)
            val tv_go = view.findViewById<TextView>(R.id.tv_go)
            tv_min.text = min.toString()
            tv_max.text = max.toString()
            iv_close.setOnClickListener {
                dialog.dismiss()
                onDialogClose()
            }
            tv_go.setOnClickListener {
               onSubmit(dialog)
            }

            dialog.setContentView(view)
            // Gravity is applied once the window is shown, pinning the dialog to the bottom of the
            // screen.
            dialog.setOnShowListener {
                dialog.window?.setGravity(Gravity.BOTTOM)
            }

            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)
            // Showing a dialog on a destroyed activity throws, so show is skipped; any other
            // exception in building the dialog is swallowed and nothing is shown.
            if(activity.isDestroyed == false) {
                dialog.show()
            }
        }catch (e:Exception){

        }
    }
    fun showVipDialog(activity: Activity, onConfirm: DialogAction, onCancel: Action) {

        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        //如果需要可以自己去更改样式
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_vip, null)
        // Both buttons are looked up as nullable, so a layout without either id still builds the
        // dialog, just without that button's handler.
        val btnConfirm = view.findViewById<View?>(R.id.must_confirm_any)
        val btnCancel = view.findViewById<View?>(R.id.must_cancel_any)
        // The callback runs before dismiss, so it still receives a dialog that is showing.
        btnConfirm?.clickDelay(clickDelay = {
            onConfirm(dialog)
            dialog.dismiss()
        })
        btnCancel?.clickDelay(clickDelay = {
            onCancel()
            dialog.dismiss()
        })
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(view)
        // Only isFinishing is checked here, unlike the other dialogs, which check isDestroyed.
        if (!activity.isFinishing) {
            dialog.show()
        }
    }

    fun showVipFailDialog(activity: Activity?,onCancel: Action,onOK: DialogAction,) {
        // A null or destroyed activity returns without creating a dialog, so callbacks are never
        // invoked.
        if(activity == null ||activity.isDestroyed){
            return
        }
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_vip_fail, null)
        val rl_again = view.findViewById<RelativeLayout>(R.id.rl_again)
        val iv_close = view.findViewById<ImageView>(R.id.iv_close)
        dialog.setContentView(view)
        rl_again.setOnClickListener {
            // As with the double button, retry leaves dismissing the dialog to the callback.
            onOK(dialog)
        }
        iv_close.setOnClickListener {
            dialog.dismiss()
            onCancel()
        }
        // Layout is set on show so the window spans the full screen width with height fitting its
        // content.
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }


    fun showVipSuccessDialog(activity: Activity?,typeDesc:String,onCancel: Action,onOK: DialogAction) {

        if(activity == null ||activity.isDestroyed){
            return
        }
        val dialog =Dialog(activity, R.style.NewADDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_vip_success, null)
        val tv_desc = view.findViewById<TextView>(R.id.tv_desc)
        val iv_close = view.findViewById<ImageView>(R.id.iv_close)
        // typeDesc is inserted between fixed text; an empty value still yields the surrounding
        // sentence.
        tv_desc.text = "可享"+typeDesc+"试用权益"
        dialog.setContentView(view)
        iv_close.setOnClickListener {
            dialog.dismiss()
            onCancel()
        }
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    enum class DialogDesType {
        SIGN,
        NORMAL,
        LOGINPHONE,
        LOGINWECHAT
    }

    interface PermissionDialogListener {
        fun onLeftClick() {
        }

        fun onRightClick() {
        }
    }


}
