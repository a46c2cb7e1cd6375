package com.jallenia.weather.util

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.DialogBuyVipAgreementBinding
import com.jallenia.weather.extension.isPrecisionWeather
import com.jallenia.weather.extension.isWeatherforecastking
import unnamed.Action
import unnamed.AdContainerLoader
import unnamed.DialogAction
import unnamed.RichTextBuilder

object DialogHelper {

    private fun `showSuccessDialogInternal$lambda$48$lambda$46`(dialog: Dialog, onClose: Action, view: View) {
        // The dialog is dismissed before the callback runs, so the callback never sees it still on
        // screen.
        dialog.dismiss()
        onClose.invoke()
    }

    /**
     * The dialog is handed over still open, so the callback decides whether and when it is
     * dismissed.
     */
    private fun `showSuccessDialogInternal$lambda$48$lambda$47`(onRequestDouble: DialogAction, dialog: Dialog, view: View) {
        onRequestDouble.invoke(dialog)
    }

    private fun `showSupportDialog$lambda$122$lambda$121`(dialog: Dialog) {
        dialog.dismiss()
    }

    private fun `showTaskDialogInternal$lambda$55$lambda$53`(dialog: Dialog, onDialogClose: Action, view: View) {
        dialog.dismiss()
        onDialogClose.invoke()
    }

    private fun `showTaskDialogInternal$lambda$55$lambda$54`(onSubmit: DialogAction, dialog: Dialog, view: View) {
        // This does not dismiss. The receiver of the dialog owns closing it.
        onSubmit.invoke(dialog)
    }

    private fun `showTaskDialogInternal$lambda$56`(dialog: Dialog, di: DialogInterface) {
        // -1 is MATCH_PARENT, so the window fills the screen both ways. It runs in the show
        // listener because the window layout is only final once the dialog is showing.
        dialog.window?.setLayout(-1, -1)
    }

    // Bits 2 and 4 of the mask select the default no-op callbacks.
    @JvmStatic
    fun `showVipDialog$default`(helper: DialogHelper, activity: Activity, onConfirm: DialogAction?, onCancel: Action?,
                                mask: Int, marker: Any?) {
        // When a bit is clear, the matching argument must be non-null, or the !! throws a
        // NullPointerException. The marker argument is never read.
        helper.showVipDialog(activity, if ((mask and 2) != 0) { } else onConfirm!!,
            if ((mask and 4) != 0) { } else onCancel!!)
    }

    @JvmStatic
    fun `showVipFailDialog$default`(helper: DialogHelper, activity: Activity, onCancel: Action?, onOK: DialogAction?,
                                    mask: Int, marker: Any?) {
        helper.showVipFailDialog(activity, if ((mask and 2) != 0) { } else onCancel!!,
            if ((mask and 4) != 0) { } else onOK!!)
    }

    private fun `showVipFailDialog$lambda$82`(dialog: Dialog, onOK: DialogAction, view: View) {
        // Unlike the success variant, this dismisses first and then still passes the now-closed
        // dialog to the callback.
        dialog.dismiss()
        onOK.invoke(dialog)
    }

    private fun `showVipFailDialog$lambda$83`(dialog: Dialog, onCancel: Action, view: View) {
        dialog.dismiss()
        onCancel.invoke()
    }

    private fun `showVipFailDialog$lambda$84`(dialog: Dialog, di: DialogInterface) {
        dialog.window?.setLayout(-1, -1)
    }

    @JvmStatic
    fun `showVipSuccessDialog$default`(helper: DialogHelper, activity: Activity, typeDesc: String?, onCancel: Action?,
                                       onOK: DialogAction?, mask: Int, marker: Any?) {
        // Bit 2 swaps typeDesc for a fixed default label, and bits 4 and 8 swap the two callbacks
        // for no-ops. A clear bit with a null argument throws at the !!.
        helper.showVipSuccessDialog(activity, if ((mask and 2) != 0) "\u7ec8\u8eab" else typeDesc!!,
            if ((mask and 4) != 0) { } else onCancel!!,
            if ((mask and 8) != 0) { } else onOK!!)
    }

    private fun `showVipSuccessDialog$lambda$80`(dialog: Dialog, onCancel: Action, view: View) {
        dialog.dismiss()
        onCancel.invoke()
    }

    private fun `showVipSuccessDialog$lambda$81`(dialog: Dialog, di: DialogInterface) {
        dialog.window?.setLayout(-1, -1)
    }

    fun showAgreementConfirmDialog(activity: FragmentActivity, onAllowClick: Action): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_yinsi_confirm, null)
        val tvAllow = view.findViewById<TextView>(R.id.tv_allow)
        val tvClose = view.findViewById<TextView>(R.id.tv_close)
        // Both buttons get the same arguments. How they differ is decided inside their handlers.
        tvAllow.setOnClickListener { `showAgreementConfirmDialog$lambda$18`(activity, onAllowClick, dialog, it) }
        tvClose.setOnClickListener { `showAgreementConfirmDialog$lambda$19`(activity, onAllowClick, dialog, it) }
        // Only this app flavor replaces the layout's title. It appends the app name to a fixed
        // prefix.
        if (isPrecisionWeather()) {
            view.findViewById<TextView>(R.id.tv_yinsi_title).text =
                "\u60a8\u9700\u8981\u540c\u610f\u672c\u9690\u79c1\u653f\u7b56\u624d\u80fd\u7ee7\u7eed\u4f7f\u7528" +
                    activity.getString(R.string.app_name) + "APP"
        }
        dialog.setContentView(view)
        dialog.setOnShowListener { `showAgreementConfirmDialog$lambda$21`(dialog, it) }
        // With both flags off, neither back nor an outside touch closes the dialog. Only the
        // buttons can.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    fun showBuyVipAgreementDialog(activity: Activity, agreementFlag: Boolean, onConfirm: Action) {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogBuyVipAgreementBinding.inflate(activity.layoutInflater)
        binding.apply {
            // clickDelay is used instead of a plain listener, so the buttons go through the same
            // click handling as the rest of the app.
            mustConfirmAny.clickDelay {
                dialog.dismiss()
                onConfirm.invoke()
            }
            mustCancelAny.clickDelay {
                dialog.dismiss()
            }
            tvRule.clickDelay {
                activity.openVipAgreement()
            }
            if (isPrecisionWeather() || isWeatherforecastking()) {
                tvRule.text = RichTextBuilder.build { appendVipAgreement(activity, agreementFlag) }.create()
                // A zero highlight color is fully transparent, so tapping a link leaves no colored
                // flash behind.
                tvRule.highlightColor = 0
                // Without LinkMovementMethod, the clickable spans in the built text would not
                // react to taps.
                tvRule.movementMethod = LinkMovementMethod.getInstance()
            }
        }
        // Back closes this dialog, but touching outside does not.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(binding.root)
        // The dialog is built either way, but it is shown only while the activity is alive.
        // Showing on a finishing activity can fail with a window token error.
        if (!activity.isFinishing) {
            dialog.show()
        }
    }

    fun showCloseAdDialog(activity: AdBaseActivity<*, *>, onWatchVideoClick: Action, onVipClick: Action,
                          onDismiss: Action): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_close_ad_dialog, null)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val watchVideo = view.findViewById<LinearLayout>(R.id.tv_watch_video)
        val tvVip = view.findViewById<TextView>(R.id.tv_vip)
        val adContent = view.findViewById<LinearLayout>(R.id.ll_ad_content)
        ivClose.setOnClickListener { `showCloseAdDialog$lambda$96`(dialog, onDismiss, it) }
        watchVideo.setOnClickListener { `showCloseAdDialog$lambda$97`(dialog, onWatchVideoClick, it) }
        tvVip.setOnClickListener { `showCloseAdDialog$lambda$98`(dialog, onVipClick, it) }
        // The ad container becomes visible only from the load callback, so a failed load leaves it
        // as the layout defines it.
        AdContainerLoader.loadAd(activity, adContent!!, { adContent.visibility = View.VISIBLE })
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    fun showCloseRemoveRedDialog(activity: Activity, onRewardClick: Action): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_close_remove_dialog, null)
        val flReward = view.findViewById<FrameLayout>(R.id.fl_reward)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val tvContinue = view.findViewById<TextView>(R.id.tv_continue)
        // The string resource holds HTML markup, which is rendered as styled text here.
        view.findViewById<TextView>(R.id.tv_content).text =
            Html.fromHtml(activity.getString(R.string.home_text_close_remove_red))
        flReward.setOnClickListener { `showCloseRemoveRedDialog$lambda$33`(onRewardClick, dialog, it) }
        tvContinue.setOnClickListener { `showCloseRemoveRedDialog$lambda$34`(activity, dialog, it) }
        ivClose.setOnClickListener { `showCloseRemoveRedDialog$lambda$35`(dialog, it) }
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    fun showCommonDialog(activity: Activity, title: String, des: String, leftString: String,
                         rightString: String, onCancel: Action, onOK: DialogAction, type: Int): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        var view = LayoutInflater.from(activity).inflate(R.layout.dialog_common, null)
        // Any non-zero type inflates the alternate layout in place of the default one.
        if (type != 0) {
            view = LayoutInflater.from(activity).inflate(R.layout.dialog_common_new, null)
        }
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvDes = view.findViewById<TextView>(R.id.tv_des)
        val tvNotAllow = view.findViewById<TextView>(R.id.tv_not_allow)
        val tvAllow = view.findViewById<TextView>(R.id.tv_allow)
        // This is nullable because the view exists in only one of the two layouts. The listener
        // below is skipped when it is absent.
        val llAllow: View? = view.findViewById(R.id.ll_allow)
        dialog.setContentView(view)
        tvTitle.text = title
        tvDes.text = des
        tvNotAllow.text = leftString
        // rightString is applied only to the default layout. The alternate layout keeps its own
        // label text.
        if (type == 0) {
            tvAllow.text = rightString
        }
        tvNotAllow.setOnClickListener { `showCommonDialog$lambda$70`(dialog, onCancel, it) }
        // In the alternate layout, both the text and its container forward to onOK, so a tap
        // anywhere on the area confirms.
        tvAllow.setOnClickListener { `showCommonDialog$lambda$71`(onOK, dialog, it) }
        llAllow?.setOnClickListener { `showCommonDialog$lambda$72`(onOK, dialog, it) }
        dialog.setOnShowListener { `showCommonDialog$lambda$73`(dialog, it) }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        return dialog
    }

    fun showCommonDialog2(activity: Activity, onCancel: Action, onOK: DialogAction): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_common2, null)
        val tvNotAllow = view.findViewById<TextView>(R.id.tv_not_allow)
        val tvAllow = view.findViewById<TextView>(R.id.tv_allow)
        dialog.setContentView(view)
        tvNotAllow.setOnClickListener { `showCommonDialog2$lambda$74`(dialog, onCancel, it) }
        tvAllow.setOnClickListener { `showCommonDialog2$lambda$75`(onOK, dialog, it) }
        dialog.setOnShowListener { `showCommonDialog2$lambda$76`(dialog, it) }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        return dialog
    }

    fun showDeleteDialog(activity: Activity, title: String?, des: String?, onRewardClick: Action): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_delete, null)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tvExit = view.findViewById<TextView>(R.id.tv_exit)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvDes = view.findViewById<TextView>(R.id.tv_des)
        // A null or empty title or description keeps the layout's default text instead of blanking
        // it.
        if (!title.isNullOrEmpty()) {
            tvTitle.text = title
        }
        if (!des.isNullOrEmpty()) {
            tvDes.text = des
        }
        tvCancel.setOnClickListener { `showDeleteDialog$lambda$28`(dialog, it) }
        // Only the exit button invokes the callback. Cancel just closes the dialog.
        tvExit.setOnClickListener { `showDeleteDialog$lambda$29`(onRewardClick, dialog, it) }
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    fun showDoubleCompleteDialog(activity: Activity, code1: String, code2: String, onDialogClose: Action,
                                 onRequestDouble: DialogAction) {
        try {
            // This dialog uses ADDialogStyle, not the NewADDialogStyle used by the other dialogs.
            val dialog = Dialog(activity, R.style.ADDialogStyle)
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_coupon_success, null)
            val tvKnow = view.findViewById<TextView>(R.id.tv_know)
            val ivClose = view.findViewById<ImageView>(R.id.iv_close)
            tvKnow.setOnClickListener { `showDoubleCompleteDialog$lambda$59$lambda$57`(dialog, onDialogClose, it) }
            ivClose.setOnClickListener { `showDoubleCompleteDialog$lambda$59$lambda$58`(dialog, onDialogClose, it) }
            dialog.setContentView(view)
            dialog.setOnShowListener { `showDoubleCompleteDialog$lambda$60`(dialog, it) }
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            // Showing is deferred by 150 ms on the main looper. The try block covers only building
            // the dialog and posting the task. Anything thrown later, inside the posted task, is
            // outside this catch.
            Handler(Looper.getMainLooper())
                .postDelayed({ `showDoubleCompleteDialog$lambda$61`(activity, dialog) }, 150L)
        } catch (e: Exception) {
        }
    }
}
