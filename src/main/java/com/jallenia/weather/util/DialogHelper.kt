/*
 * Builds and shows the app's modal dialogs from one singleton object: privacy agreement screens,
 * reward and red-packet popups, login, VIP, permission and customer-service prompts. Each public
 * show method inflates a layout or view binding into a Dialog with an R.style theme, wires its
 * buttons to lambdas or private handlers that dismiss and call the caller's Action or
 * DialogAction, sizes the window in an OnShowListener, and mostly blocks back and outside-touch
 * cancelling. Most DialogAction callbacks receive the still-open dialog and must close it
 * themselves. Several dialogs run a java.util.Timer whose ticks hop to the UI thread to reveal or
 * enable buttons. The agreement dialogs call one another, and the only mutable field is the
 * permission-tip dialog kept while a storage request is pending.
 */
package com.jallenia.weather.util

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieAnimationView
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.weather.R
import com.jallenia.weather.config.AppConfig
import com.jallenia.weather.databinding.DialogYinsiNewBinding
import com.jallenia.weather.extension.isCsctjyweather
import com.jallenia.weather.extension.isCsszdweather
import com.jallenia.weather.ui.earn.activity.RemoveRedActivity
import com.jallenia.weather.ui.web.WebViewActivity
import android.content.DialogInterface
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.ViewUtil
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.databinding.DialogAgreementStrictModeBinding
import com.jallenia.weather.extension.isCloud
import com.jallenia.weather.extension.isHnszmWeather
import com.jallenia.weather.extension.isMelancholicWeather
import com.jallenia.weather.extension.isTheForecaster
import com.jallenia.weather.extension.isWeatherforecastking
import com.jallenia.weather.extension.isWhhmcWeather
import com.didichuxing.doraemonkit.util.ClipboardUtils
import unnamed.Action
import unnamed.DialogAction
import unnamed.ImageSaver
import com.permissionx.guolindev.PermissionX as PermissionRequester
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.jallenia.weather.databinding.DialogBuyVipAgreementBinding
import com.jallenia.weather.extension.isPrecisionWeather
import unnamed.AdContainerLoader
import unnamed.RichTextBuilder
import android.graphics.Color
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.jallenia.base.data.bean.GetLuckBean
import com.jallenia.weather.databinding.DialogLoginAgreementBinding
import com.jallenia.weather.databinding.DialogLoginExitBinding
import com.jallenia.weather.databinding.DialogLoginOutBinding
import java.util.Timer
import java.util.TimerTask
import android.graphics.Typeface
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.base.util.getPolicyUrl
import com.jallenia.base.util.getServiceUrl
import com.jallenia.weather.extension.getDp
import com.jallenia.weather.extension.isSafe
import com.jallenia.weather.extension.makeSpan
import com.jallenia.weather.util.adapter.AgreementAdapter
import com.jallenia.weather.util.adapter.AgreementModel
import com.jallenia.weather.view.decoration.GridDividerItemDecoration
import com.hncj.android.ad.repository.localcache.AdConfigCache
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.AdAction
import java.util.ArrayList
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import com.allen.library.shape.ShapeTextView
import com.jallenia.weather.extension.isHnsszyWeather
import com.jallenia.weather.manager.AppConfigManager
import androidx.core.text.buildSpannedString
import com.jallenia.base.util.policyUrl
import com.jallenia.base.util.serviceUrl
import com.jallenia.weather.databinding.DialogSupportBinding
import com.jallenia.weather.extension.Extension_ViewKt

/**
 * @description DialogHelper 用于显示自定义对话框
 */
/**
 * 弹窗辅助类
 */
object DialogHelper {


    /**
     * 隐私协议二次确认弹窗
     */
    fun showAgreementConfirmDialog(activity: FragmentActivity, isCloseBtnVisibili: Boolean, onAllowClick: Action) {
        // Full-screen privacy confirmation. The layout is inflated with a null parent, so its root
        // layout_* params are dropped and the window size is set in the show listener below
        // instead.
        val contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_yinsi_weather, null)
        val dialog = Dialog(activity, R.style.AppCustomDialog)
        dialog.setContentView(contentView)

        // Agreeing initialises the SDK through AppConfig before the caller's action runs, so the
        // callback already finds it set up; the dialog closes last.
        contentView.findViewById<View>(R.id.btn_right).setOnClickListener {
            AppConfig.INSTANCE.initDPSdk(activity.application)
            onAllowClick.invoke()
            dialog.dismiss()
        }
        // 返回隐私弹窗重新阅读
        contentView.findViewById<View>(R.id.btn_left).setOnClickListener {
            // Reopens the full agreement with showExitButton false, so its refuse button reads
            // "退出" and refusing there finishes the activity instead of coming back to this dialog.
            showNewAgreementDialog(activity, false, onAllowClick)
            dialog.dismiss()
        }
        // Sizing happens once the dialog is showing; -1 is ViewGroup.LayoutParams.MATCH_PARENT, so
        // the window fills the screen in both directions.
        dialog.setOnShowListener {
            dialog.window?.setLayout(-1, -1)
        }
        dialog.show()
    }

    /**
     * Red-packet popup built through showDialog, so it is full screen and not cancelable by back
     * or outside taps. Both buttons dismiss first; onDouble then receives the already dismissed
     * dialog, and onCancel runs only from the close view. The shown dialog is returned.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun showRedPacketDialog(
        activity: AppCompatActivity, onDouble: DialogAction,
        onCancel: Action): Dialog {
        // The inflated view is kept because the buttons are looked up on it after showDialog has
        // set it as content.
        val inflate = LayoutInflater.from(activity).run { inflate(R.layout.dialog_ad_red_packet, null) }
        return showDialog(activity, inflate).apply {
            inflate.findViewById<View>(R.id.close).onClick {
                this.dismiss()
                onCancel.invoke()
            }
            inflate.findViewById<View>(R.id.get_red_packet_btn).onClick {
                this.dismiss()
                onDouble.invoke(this)
            }
        }
    }


    /**
     * Show listener that stretches the strict-mode window to MATCH_PARENT in both width and
     * height.
     */
    private fun onStrictModeShow(
        dialog: Dialog,
        dialogInterface: DialogInterface
    ) {
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Refuse handling for a strict-mode agreement. The listed variant checks and
     * CommonUtil.isAgreementStrictMode both end by finishing the activity; only outside those,
     * with isShowNewAgreement true, is the confirmation dialog shown instead.
     */
    private fun onStrictModeOpenClick(
        activity: FragmentActivity,
        isShowNewAgreement: Boolean,
        dialog: Dialog,
        onAllowClick: Action,
        view: View
    ) {
        // Any one of these variant checks is enough to finish the activity without offering a
        // second confirmation.
        if (isMelancholicWeather()
            || isWeatherforecastking()
            || isTheForecaster()
            || isCloud()
            || isCsszdweather()
            || isHnszmWeather()
            || isWhhmcWeather()
        ) {
            activity.finish()
        } else {
            // 隐私协议二次弹窗
            if (CommonUtil.isAgreementStrictMode()) {
                activity.finish()
            } else {
                // isShowNewAgreement chooses between a second confirmation and leaving the
                // activity.
                if (isShowNewAgreement) {
                    dialog.dismiss()
                    // Calls the two-argument overload, which shows the confirmation and returns
                    // it; the returned dialog is not kept here.
                    DialogHelper.showAgreementConfirmDialog(activity, onAllowClick)
                } else {
                    activity.finish()
                }
            }
        }
        // Closes this dialog on every path, including after activity.finish() has been called.
        dialog.dismiss()
    }

    /**
     * Accept handler for the strict-mode dialog. With the box unticked only the toast appears, so
     * the dialog stays up and the user can tick the box and tap again.
     */
    private fun onStrictModeAllowClick(
        view: DialogAgreementStrictModeBinding,
        activity: FragmentActivity,
        onAllowClick: Action,
        dialog: Dialog,
        viewClick: View
    ) {
        if (view.checkBox.isChecked) {
            AppConfig.INSTANCE.initDPSdk(activity.application)
            onAllowClick.invoke()
            dialog.dismiss()
        } else {
            ToastUtil.showShort("请先阅读并同意协议")
        }
    }

    /**
     * Same full-screen sizing as the strict-mode show listener, used for the new agreement dialog.
     */
    private fun onNewAgreementShow(
        dialog: Dialog,
        dialogInterface: DialogInterface
    ) {
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Bound to tvNotAllow in showNewAgreementDialog with showExitButton as isShowNewAgreement. The
     * listed variants exit directly; for the rest, true swaps this dialog for
     * showAgreementConfirmDialog and false finishes the activity.
     */
    private fun onNewAgreementAllowClick(
        activity: FragmentActivity,
        isShowNewAgreement: Boolean,
        dialog: Dialog,
        onAllowClick: Action,
        view: View
    ) {
        // Unlike onStrictModeOpenClick this list also contains isCsctjyweather, and no strict-mode
        // flag is consulted.
        if (isMelancholicWeather()
            || isWeatherforecastking()
            || isTheForecaster()
            || isCloud()
            || isCsszdweather()
            || isHnszmWeather()
            || isCsctjyweather()
            || isWhhmcWeather()
        ) {
            activity.finish()
        } else {
            // 隐私协议二次弹窗
            if (isShowNewAgreement) {
                dialog.dismiss()
                DialogHelper.showAgreementConfirmDialog(activity, onAllowClick)
            } else {
                activity.finish()
            }
        }
        // Closes the agreement dialog on every path, whichever branch ran above.
        dialog.dismiss()
    }

    /**
     * The close button only dismisses; no callback is told.
     */
    private fun onReminderCloseClick(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    /**
     * The dialog is closed before onCompleteClick runs, so anything the callback shows appears
     * with this dialog already gone.
     */
    private fun onReminderCompleteClick(
        dialog: Dialog,
        onCompleteClick: Action,
        view: View
    ) {
        dialog.dismiss()
        onCompleteClick.invoke()
    }

    /**
     * Same order as the reminder handler: close first, then notify the caller through onClose.
     */
    private fun onSuccessCloseClick(
        dialog: Dialog,
        onClose: Action,
        view: View
    ) {
        dialog.dismiss()
        onClose.invoke()
    }

    /**
     * 查看权限说明
     */
    private fun onPermissionTipCloseClick(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Stretches the VIP offer window to MATCH_PARENT in both directions once shown.
     */
    private fun onOpenVipShow(dialog: Dialog, dialogInterface: DialogInterface) {
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private fun onOpenVipCloseClick(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Here the caller's action runs first and the dialog closes afterwards; the experience handler
     * below keeps that order.
     */
    private fun onOpenVipClick(
        onOpenVip: Action,
        dialog: Dialog,
        view: View
    ) {
        onOpenVip.invoke()
        dialog.dismiss()
    }

    private fun onOpenVipExperienceClick(
        onExperience: Action,
        dialog: Dialog,
        view: View
    ) {
        onExperience.invoke()
        dialog.dismiss()
    }

    /**
     * Dismissal only; the caller learns nothing of this choice.
     */
    private fun onOpenNotificationDismissClick(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Refusing notifications only closes the dialog; no callback is made.
     */
    private fun onOpenNotificationCancelClick(dialog: Dialog, view: View) {
        dialog?.dismiss()
    }

    /**
     * Runs onAllowClick before dismissing, the reverse of showOpenNotificationDialog's inline
     * allow handler.
     */
    private fun onOpenNotificationAllowClick(
        onAllowClick: Action,
        dialog: Dialog,
        view: View
    ) {
        onAllowClick.invoke()
        dialog.dismiss()
    }

    /**
     * Full-screen sizing for the permission-setting dialog.
     */
    private fun onPermissionSettingShow(dialog: Dialog, dialogInterface: DialogInterface) {
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Left button maps to PermissionDialogListener.onLeftClick, called before the dialog is
     * dismissed.
     */
    private fun onPermissionSettingLeftClick(
        listener: PermissionDialogListener,
        dialog: Dialog,
        viewClick: View
    ) {
        listener.onLeftClick()
        dialog.dismiss()
    }

    /**
     * Right button maps to onRightClick, again before dismissing.
     */
    private fun onPermissionSettingRightClick(
        listener: PermissionDialogListener,
        dialog: Dialog,
        viewClick: View
    ) {
        listener.onRightClick()
        dialog.dismiss()
    }

    /**
     * 定位权限询问
     */
    private fun onPermissionLocationLeftClick(
        listener: PermissionDialogListener,
        dialog: Dialog,
        viewClick: View
    ) {
        // Same left/right mapping for the location prompt: listener first, dismissal second.
        listener.onLeftClick()
        dialog.dismiss()
    }

    /**
     * Second right-side location handler; its effect is identical to
     * onPermissionLocationRightClickFirst below.
     */
    private fun onPermissionLocationRightClickSecond(
        listener: PermissionDialogListener,
        dialog: Dialog,
        viewClick: View
    ) {
        listener.onRightClick()
        dialog.dismiss()
    }

    private fun onPermissionLocationRightClickFirst(
        listener: PermissionDialogListener,
        dialog: Dialog,
        viewClick: View
    ) {
        listener.onRightClick()
        dialog.dismiss()
    }

    /**
     * Reveals the allow text and its icon together; showPermissionLocationDialog calls this 1500
     * ms after building its dialog.
     */
    private fun onPermissionLocationVisible(
        tvEdit: TextView, ivEdit: ImageView
    ) {
        tvEdit.setVisibility(View.VISIBLE)
        ivEdit.setVisibility(View.VISIBLE)
    }

    /**
     * 授权说明
     */
    private fun onPermissionShow(dialog: Dialog, dialogInterface: DialogInterface) {
        // Full-screen sizing for the authorisation notice dialog.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Refuse side of the authorisation notice: listener's onLeftClick, then dismissal.
     */
    private fun onPermissionLeftClick(
        listener: PermissionDialogListener,
        dialog: Dialog,
        viewClick: View
    ) {
        listener.onLeftClick()
        dialog.dismiss()
    }

    /**
     * Allow side: listener's onRightClick, then dismissal.
     */
    private fun onPermissionRightClick(
        listener: PermissionDialogListener,
        dialog: Dialog,
        viewClick: View
    ) {
        listener.onRightClick()
        dialog.dismiss()
    }

    // 存储权限申请期间展示的权限说明弹窗
    private var permissionTipDialog: Dialog? = null

    // 新版客服页的存储权限询问
    private fun onQQNewSafeCloseClick(dialog: Dialog, viewClick: View) {
        // Closes the customer-service dialog without saving the QR image.
        dialog.dismiss()
    }

    /**
     * Save button flow: the explanatory tip dialog is shown first, then storage permission is
     * requested through PermissionX; the result handler closes the tip whatever the outcome.
     */
    private fun onQQNewSafeSaveClick(
        activity: AdBaseActivity<*, *>,
        dialog: Dialog,
        viewClick: View
    ) {
        // Kept in the object-level field so the asynchronous result callback can reach and dismiss
        // the tip shown for this request.
        permissionTipDialog = showPermissionTipDialog("存储权限使用说明：", "为您提供客服功能服务", activity)
        // request delivers allGranted plus the granted and denied lists to the lambda; the result
        // handler decides only from allGranted and the rationale check.
        PermissionRequester.init(activity)
            .permissions("android.permission.WRITE_EXTERNAL_STORAGE")
            .request { allGranted: Boolean, grantedList: List<String?>?, deniedList: List<String?>? ->
                onQQNewSafePermissionResult(
                    activity, dialog, allGranted, grantedList, deniedList
                )
            }
    }

    /**
     * Result path: the tip closes first; on full grant the iv_qw_qr drawable is written through
     * ImageSaver and the dialog closes, while on refusal the dialog stays open.
     */
    private fun onQQNewSafePermissionResult(
        activity: AdBaseActivity<*, *>,
        dialog: Dialog,
        allGranted: Boolean,
        grantedList: List<String?>?,
        deniedList: List<String?>?
    ) {
        // The field is nullable because it is only set once a request has started; the check skips
        // dismissal when nothing was stored.
        if (permissionTipDialog != null) permissionTipDialog!!.dismiss()
        if (allGranted) {
            ImageSaver(activity)
                .saveDrawable(R.drawable.iv_qw_qr)
            dialog.dismiss()
        }
        // After a denial, shouldShowRequestPermissionRationale returning false usually means
        // Android will no longer show its own prompt, so the toast is the only feedback; when it
        // returns true the user stays on the dialog and can tap save again.
        if (!allGranted
            && !ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
        ) {
            ToastUtil.showShort("未开启该应用存储权限，无法保存图片")
        }
    }

    /**
     * Closes the QQ dialog without saving anything.
     */
    private fun onQQNewCloseClick(dialog: Dialog, viewClick: View) {
        dialog.dismiss()
    }

    // 新版客服页的存储权限询问
    private fun onQQNewSaveClick(
        activity: AdBaseActivity<*, *>,
        dialog: Dialog,
        viewClick: View
    ) {
        // Same flow as the save handler above with different tip text; its result handler saves
        // icon_qq_ma instead of iv_qw_qr.
        permissionTipDialog = showPermissionTipDialog("存储权限：", "用于图片下载到本地", activity)
        PermissionRequester.init(activity)
            .permissions("android.permission.WRITE_EXTERNAL_STORAGE")
            .request { allGranted: Boolean, grantedList: List<String?>?, deniedList: List<String?>? ->
                onQQNewPermissionResult(
                    activity, dialog, allGranted, grantedList, deniedList
                )
            }
    }

    /**
     * Mirrors onQQNewSafePermissionResult, differing only in which drawable is written.
     */
    private fun onQQNewPermissionResult(
        activity: AdBaseActivity<*, *>,
        dialog: Dialog,
        allGranted: Boolean,
        grantedList: List<String?>?,
        deniedList: List<String?>?
    ) {
        if (permissionTipDialog != null) permissionTipDialog!!.dismiss()
        if (allGranted) {
            ImageSaver(activity)
                .saveDrawable(R.drawable.icon_qq_ma)
            dialog.dismiss()
        }
        if (!allGranted
            && !ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
        ) {
            ToastUtil.showShort("未开启该应用存储权限，无法保存图片")
        }
    }

    /**
     * Click handler in the DialogInterface.OnClickListener shape; the callback runs before the
     * dialog is dismissed.
     */
    private fun onRegisterRestartOkClick(
        onOK: Action,
        dialogInterface: DialogInterface,
        i: Int
    ) {
        onOK.invoke()
        dialogInterface.dismiss()
    }

    /**
     * QQ 复制
     */
    private fun onQQCloseClick(dialog: Dialog, viewClick: View) {
        // Close without copying.
        dialog.dismiss()
    }

    /**
     * Puts the fixed digit string on the clipboard through ClipboardUtils, confirms with a toast,
     * then closes the dialog.
     */
    private fun onQQCopyClick(dialog: Dialog, viewClick: View) {
        ClipboardUtils.copyText("123456789")
        ToastUtil.showShort("复制成功")
        dialog.dismiss()
    }

    /**
     * 新用户专享
     */
    private fun onNewUserShow(dialog: Dialog, dialogInterface: DialogInterface) {
        // Full-screen sizing for the new-user dialog.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Cancel closes the dialog before onCancel runs.
     */
    private fun onNewUserCancelClick(
        dialog: Dialog,
        onCancel: Action,
        viewClick: View
    ) {
        dialog.dismiss()
        onCancel.invoke()
    }

    /**
     * OK follows the same order as cancel; only the callback differs.
     */
    private fun onNewUserOkClick(dialog: Dialog, onOK: Action, viewClick: View) {
        dialog.dismiss()
        onOK.invoke()
    }

    /**
     * The parameter is nullable but !! makes a null view throw NullPointerException, so callers
     * must pass a view that was found; the view then goes to ViewUtil.show.
     */
    private fun onNewUserImageShow(view: ImageView?) {
        ViewUtil.show(view!!)
    }

    /**
     * Full-screen sizing for the task notice dialog.
     */
    private fun onNoticeTaskShow(dialog: Dialog, dialogInterface: DialogInterface) {
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Callback first, then dismissal, the reverse of the new-user handlers.
     */
    private fun onNoticeTaskCloseClick(
        onClose: Action,
        dialog: Dialog,
        viewClick: View
    ) {
        onClose.invoke()
        dialog.dismiss()
    }

    /**
     * Full-screen sizing for the common privacy dialog.
     */
    private fun onPrivateCommonShow(dialog: Dialog, dialogInterface: DialogInterface) {
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * OK hands the open dialog to onOK and does not close it; the callback owns dismissal.
     */
    private fun onPrivateCommonOkClick(
        onOK: DialogAction,
        dialog: Dialog,
        viewClick: View
    ) {
        onOK.invoke(dialog)
    }

    /**
     * Cancel closes before onCancel runs.
     */
    private fun onPrivateCommonCancelClick(
        dialog: Dialog,
        onCancel: Action,
        viewClick: View
    ) {
        dialog.dismiss()
        onCancel.invoke()
    }

    /**
     * 权限弹窗接口
     */
    interface PermissionDialogListener {
        /**
         * Both methods have empty default bodies, so an implementation overrides only the side it
         * needs. In every dialog here left is the refuse button and right is allow.
         */
        fun onLeftClick() {}
        fun onRightClick() {}
    }

    /**
     * Close handler for the success dialog: dismiss, then onClose.
     */
    private fun `showSuccessDialogInternal$lambda$48$lambda$46`(dialog: Dialog, onClose: Action, view: View) {
        dialog.dismiss()
        onClose.invoke()
    }

    /**
     * Double request: the dialog stays open and is handed to the callback.
     */
    private fun `showSuccessDialogInternal$lambda$48$lambda$47`(onRequestDouble: DialogAction, dialog: Dialog, view: View) {
        onRequestDouble.invoke(dialog)
    }

    /**
     * Dismisses the given dialog; it takes no view, so it fits a delayed or plain callback rather
     * than a click listener.
     */
    private fun `showSupportDialog$lambda$122$lambda$121`(dialog: Dialog) {
        dialog.dismiss()
    }

    /**
     * Task dialog close: dismiss, then onDialogClose.
     */
    private fun `showTaskDialogInternal$lambda$55$lambda$53`(dialog: Dialog, onDialogClose: Action, view: View) {
        dialog.dismiss()
        onDialogClose.invoke()
    }

    /**
     * Task submit hands the open dialog to onSubmit, which decides when to close it.
     */
    private fun `showTaskDialogInternal$lambda$55$lambda$54`(onSubmit: DialogAction, dialog: Dialog, view: View) {
        onSubmit.invoke(dialog)
    }

    /**
     * Fills the screen once the task dialog shows.
     */
    private fun `showTaskDialogInternal$lambda$56`(dialog: Dialog, di: DialogInterface) {
        dialog.window?.setLayout(-1, -1)
    }

    // Bits 2 and 4 of the mask select the default no-op callbacks.
    @JvmStatic
    fun `showVipDialog$default`(helper: DialogHelper, activity: Activity, onConfirm: ((Action) -> Unit)?, onCancel: Action?,
                                mask: Int, marker: Any?) {
        // With a mask bit clear the passed argument is used and must be non-null, since !! throws
        // otherwise. Example: mask 6 (binary 110) takes VipDialogAction for onConfirm and an empty
        // Action for onCancel, so both arguments may be null; mask 4 needs a non-null onConfirm.
        helper.showVipDialog(activity, if ((mask and 2) != 0) VipDialogAction else onConfirm!!,
            if ((mask and 4) != 0) Action { } else onCancel!!)
    }

    /**
     * Same mask scheme for showVipFailDialog: bit 2 replaces onCancel and bit 4 replaces onOK with
     * empty lambdas; for example mask 2 keeps the caller's onOK, which must then be non-null.
     */
    @JvmStatic
    fun `showVipFailDialog$default`(helper: DialogHelper, activity: Activity, onCancel: Action?, onOK: DialogAction?,
                                    mask: Int, marker: Any?) {
        helper.showVipFailDialog(activity, if ((mask and 2) != 0) Action { } else onCancel!!,
            if ((mask and 4) != 0) DialogAction { } else onOK!!)
    }

    /**
     * Retry handler variant: the dialog is dismissed first, so onOK receives an already closed
     * dialog.
     */
    private fun `showVipFailDialog$lambda$82`(dialog: Dialog, onOK: DialogAction, view: View) {
        dialog.dismiss()
        onOK.invoke(dialog)
    }

    /**
     * Close handler variant: dismiss, then onCancel.
     */
    private fun `showVipFailDialog$lambda$83`(dialog: Dialog, onCancel: Action, view: View) {
        dialog.dismiss()
        onCancel.invoke()
    }

    /**
     * Fills the screen once the fail dialog shows.
     */
    private fun `showVipFailDialog$lambda$84`(dialog: Dialog, di: DialogInterface) {
        dialog.window?.setLayout(-1, -1)
    }

    @JvmStatic
    fun `showVipSuccessDialog$default`(helper: DialogHelper, activity: Activity, typeDesc: String?, onCancel: Action?,
                                       onOK: DialogAction?, mask: Int, marker: Any?) {
        // Three default bits: 2 swaps typeDesc for a fixed escaped string, 4 gives an empty
        // onCancel and 8 an empty onOK. Example: mask 14 (2 + 4 + 8) lets all three arguments be
        // null, while mask 8 still requires typeDesc and onCancel.
        helper.showVipSuccessDialog(activity, if ((mask and 2) != 0) "\u7ec8\u8eab" else typeDesc!!,
            if ((mask and 4) != 0) Action { } else onCancel!!,
            if ((mask and 8) != 0) DialogAction { } else onOK!!)
    }

    /**
     * Close variant for the success dialog: dismiss, then onCancel.
     */
    private fun `showVipSuccessDialog$lambda$80`(dialog: Dialog, onCancel: Action, view: View) {
        dialog.dismiss()
        onCancel.invoke()
    }

    /**
     * Fills the screen once the VIP success dialog shows.
     */
    private fun `showVipSuccessDialog$lambda$81`(dialog: Dialog, di: DialogInterface) {
        dialog.window?.setLayout(-1, -1)
    }

    /**
     * Confirmation shown after refusing the agreement. Unlike the three-argument overload it
     * returns the dialog, uses dialog_yinsi_confirm and blocks back and outside-touch cancelling,
     * so one of its two buttons must be used.
     */
    fun showAgreementConfirmDialog(activity: FragmentActivity, onAllowClick: Action): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_yinsi_confirm, null)
        val tvAllow = view.findViewById<TextView>(R.id.tv_allow)
        val tvClose = view.findViewById<TextView>(R.id.tv_close)
        // Allow initialises the SDK and runs the callback; close reopens the agreement in exit
        // mode. Both handlers sit near the end of this object.
        tvAllow.setOnClickListener { `showAgreementConfirmDialog$lambda$18`(activity, onAllowClick, dialog, it) }
        tvClose.setOnClickListener { `showAgreementConfirmDialog$lambda$19`(activity, onAllowClick, dialog, it) }
        // Only this variant overrides the title, joining a fixed escaped prefix with the app name
        // and "APP".
        if (isPrecisionWeather()) {
            view.findViewById<TextView>(R.id.tv_yinsi_title).text =
                "\u60a8\u9700\u8981\u540c\u610f\u672c\u9690\u79c1\u653f\u7b56\u624d\u80fd\u7ee7\u7eed\u4f7f\u7528" +
                    activity.getString(R.string.app_name) + "APP"
        }
        dialog.setContentView(view)
        dialog.setOnShowListener { `showAgreementConfirmDialog$lambda$21`(dialog, it) }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * VIP purchase agreement: confirm dismisses then runs onConfirm, cancel only dismisses, and
     * tapping the rule text runs BuyVipMemberAgreementAction for this activity. Back cancels it,
     * outside touches do not.
     */
    fun showBuyVipAgreementDialog(activity: Activity, agreementFlag: Boolean = false, onConfirm: Action) {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogBuyVipAgreementBinding.inflate(activity.layoutInflater)
        binding.apply {
            mustConfirmAny.clickDelay {
                dialog.dismiss()
                onConfirm.invoke()
            }
            mustCancelAny.clickDelay {
                dialog.dismiss()
            }
            tvRule.clickDelay {
                BuyVipMemberAgreementAction(activity).invoke()
            }
            // For these two variants the rule view becomes rich text built from agreementFlag;
            // highlightColor 0 removes the tap highlight and LinkMovementMethod is what lets its
            // ClickableSpans receive taps. The clickDelay listener above stays attached as well.
            if (isPrecisionWeather() || isWeatherforecastking()) {
                tvRule.text = RichTextBuilder.build(BuyVipAgreementSpan(agreementFlag, activity)).create()
                tvRule.highlightColor = 0
                tvRule.movementMethod = LinkMovementMethod.getInstance()
            }
        }
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(binding.root)
        // The dialog is shown only while the activity is not finishing; otherwise it is built and
        // then left unshown.
        if (!activity.isFinishing) {
            dialog.show()
        }
    }

    /**
     * Offer to remove ads: close, watch video and VIP each dismiss first and then run their own
     * callback. onDismiss defaults to CloseAdNoop.
     */
    fun showCloseAdDialog(activity: AdBaseActivity<*, *>, onWatchVideoClick: Action, onVipClick: Action,
                          onDismiss: Action = CloseAdNoop): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_close_ad_dialog, null)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val watchVideo = view.findViewById<LinearLayout>(R.id.tv_watch_video)
        val tvVip = view.findViewById<TextView>(R.id.tv_vip)
        val adContent = view.findViewById<LinearLayout>(R.id.ll_ad_content)
        ivClose.setOnClickListener { `showCloseAdDialog$lambda$96`(dialog, onDismiss, it) }
        watchVideo.setOnClickListener { `showCloseAdDialog$lambda$97`(dialog, onWatchVideoClick, it) }
        tvVip.setOnClickListener { `showCloseAdDialog$lambda$98`(dialog, onVipClick, it) }
        // The ad container is made visible only by the lambda handed to AdContainerLoader.loadAd;
        // !! throws if the layout has no ll_ad_content.
        AdContainerLoader.loadAd(activity, adContent!!, { adContent.visibility = View.VISIBLE })
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * Retention dialog for red-packet removal: reward runs onRewardClick then closes, continue
     * starts RemoveRedActivity then closes, and the close icon only dismisses.
     */
    fun showCloseRemoveRedDialog(activity: Activity, onRewardClick: Action): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_close_remove_dialog, null)
        val flReward = view.findViewById<FrameLayout>(R.id.fl_reward)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val tvContinue = view.findViewById<TextView>(R.id.tv_continue)
        // The string resource is parsed as HTML by Html.fromHtml, so its markup becomes spans in
        // tv_content.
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

    /**
     * Generic two-button dialog. type 0 uses dialog_common; any other value inflates
     * dialog_common_new instead, where the right label is left as the layout has it and an
     * optional ll_allow container also triggers onOK. For example type 1 keeps the layout's own
     * right label text.
     */
    fun showCommonDialog(activity: Activity, title: String?, des: String, leftString: String?,
                         rightString: String, onCancel: Action?, onOK: DialogAction, type: Int): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        // The first inflation is replaced when type is non-zero, so only one view is set as
        // content.
        var view = LayoutInflater.from(activity).inflate(R.layout.dialog_common, null)
        if (type != 0) {
            view = LayoutInflater.from(activity).inflate(R.layout.dialog_common_new, null)
        }
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvDes = view.findViewById<TextView>(R.id.tv_des)
        val tvNotAllow = view.findViewById<TextView>(R.id.tv_not_allow)
        val tvAllow = view.findViewById<TextView>(R.id.tv_allow)
        // Nullable because not every layout contains ll_allow; the ?. call below skips wiring when
        // it is absent.
        val llAllow: View? = view.findViewById(R.id.ll_allow)
        dialog.setContentView(view)
        // title and leftString may be null; TextView shows an empty text for null.
        tvTitle.text = title
        tvDes.text = des
        tvNotAllow.text = leftString
        if (type == 0) {
            tvAllow.text = rightString
        }
        // onCancel is nullable: the refuse button always closes the dialog but calls back only
        // when a callback was given. Both allow targets hand the still-open dialog to onOK.
        tvNotAllow.setOnClickListener { `showCommonDialog$lambda$70`(dialog, onCancel, it) }
        tvAllow.setOnClickListener { `showCommonDialog$lambda$71`(onOK, dialog, it) }
        llAllow?.setOnClickListener { `showCommonDialog$lambda$72`(onOK, dialog, it) }
        dialog.setOnShowListener { `showCommonDialog$lambda$73`(dialog, it) }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        return dialog
    }

    /**
     * Fixed-text variant of showCommonDialog using dialog_common2: refuse dismisses then calls
     * onCancel, allow passes the open dialog to onOK, and the window fills the screen once shown.
     */
    fun showCommonDialog2(activity: Activity, onCancel: Action = CommonDialog2Noop, onOK: DialogAction = CommonDialog2NoopListener): Dialog {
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

    /**
     * Delete confirmation: a null or empty title or des leaves the layout's own text. tv_cancel
     * only closes; tv_exit closes and then runs onRewardClick.
     */
    fun showDeleteDialog(activity: Activity, title: String? = null, des: String? = null, onRewardClick: Action): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_delete, null)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tvExit = view.findViewById<TextView>(R.id.tv_exit)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvDes = view.findViewById<TextView>(R.id.tv_des)
        if (!title.isNullOrEmpty()) {
            tvTitle.text = title
        }
        if (!des.isNullOrEmpty()) {
            tvDes.text = des
        }
        tvCancel.setOnClickListener { `showDeleteDialog$lambda$28`(dialog, it) }
        tvExit.setOnClickListener { `showDeleteDialog$lambda$29`(onRewardClick, dialog, it) }
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * Coupon-success dialog built at once but shown 150 ms later, and only if the activity was not
     * destroyed in between. Both tv_know and the close icon dismiss and then call onDialogClose.
     */
    fun showDoubleCompleteDialog(activity: Activity, code1: String, code2: String, onDialogClose: Action,
                                 onRequestDouble: DialogAction) {
        // Exceptions while building are caught and dropped, so on failure no dialog appears and
        // the caller is not told.
        try {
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
            // Posting to a Handler on the main looper both delays the show and runs it on the UI
            // thread.
            Handler(Looper.getMainLooper())
                .postDelayed({ `showDoubleCompleteDialog$lambda$61`(activity, dialog) }, 150L)
        } catch (e: Exception) {
        }
    }
    /**
     * 显示双倍红包弹框
     */
    fun showDoubleRedPacketDialog(
        context: Context,
        goldBean: ReceiveGoldData,
        onCancel: () -> Unit,
        onDouble: (Dialog) -> Unit
    ): Dialog {
        // accessDoublePoint == 1 means a doubling offer: the amount is shown as is with the x2
        // badge and the button offers the same amount again. Otherwise the shown amount is already
        // doubled and the badge is hidden.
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
            // Points are divided by 10000 and printed with two decimals: receivePoint 12345 gives
            // "1.23" here, and in the else branch 12345 * 2 / 10000 = 2.469 gives "2.47".
            val money = "%.2f".format(goldBean.receivePoint / 10000.0)
            tvMoney.text = money
            ivX2.visibility = View.VISIBLE
            tvButton.text = "观看视频 再领${money}元现金"
        } else {
            tvMoney.text = "%.2f".format(goldBean.receivePoint.toDouble() * 2 / 10000)
            ivX2.visibility = View.GONE
            tvButton.text = "开启天气赚钱之旅"
        }
        ivClose.setOnClickListener {
            dialog.disMiss()
            onCancel()
        }
        // With a doubling offer both the button and rl_center hand the open dialog to onDouble,
        // which must close it; without one the button closes and cancels, and rl_center does
        // nothing.
        tvButton.setOnClickListener {
            if (goldBean.accessDoublePoint == 1) {
                onDouble(dialog)
            } else {
                dialog.disMiss()
                onCancel()
            }
        }
        rlCenter.setOnClickListener {
            if (goldBean.accessDoublePoint == 1) {
                onDouble(dialog)
            }
        }
        dialog.setContentView(inflate)
        // Width is three quarters of the default display width in pixels, e.g. 1080 * 3 / 4 = 810;
        // window!! expects the showing dialog to have a window.
        dialog.setOnShowListener { di: DialogInterface ->
            val layoutParams = dialog.window!!.attributes
            val defaultDisplay = dialog.window!!.windowManager.defaultDisplay
            layoutParams.width =  defaultDisplay.width*3 /4
            dialog.window!!.attributes = layoutParams
        }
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

        // adStartFeed on the AdBaseActivity fills fl_ad; how and when is up to that activity.
        activity.adStartFeed(flAd)

        // Cancel keeps the user on the page; exit closes the dialog and finishes the activity.
        tvCancel.setOnClickListener { dialog.dismiss() }
        tvExit.setOnClickListener {
            dialog.dismiss()
            activity.finish()
        }

        // java.util.Timer runs its task on its own background thread, so every tick posts to the
        // UI thread, where countdown is read and changed. Ticks come at 0, 1, 2 and 3 s; the
        // fourth takes countdown from 4 to 0, enables both buttons and stops the timer.
        var countdown = 4
        val dialogTimer = Timer()
        val dialogTimerTask = object : TimerTask() {
            override fun run() {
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
            // Dismissing early cancels the task and the timer so no later tick touches the views;
            // purge drops cancelled tasks from the timer's queue.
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
        // A null or destroyed activity returns null without building anything, so callers must
        // handle a null result.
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

        // Shows today's count against a fixed 3, e.g. videoCount 2 gives "今日已看视频2/3"; values above
        // 3 are printed as given.
        tvVideoCount.text = "今日已看视频${videoCount}/3"

        // Tapping the outer container only closes; the inner cl_withdrawal closes and then runs
        // withdrawal.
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
        // Earnings withdrawal prompt; money is shown exactly as passed.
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
        // Unlike cancel and close, the login button leaves the dialog open; closing it after
        // onLoginClick is up to the caller, which receives the dialog as the return value.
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
        // Uses VipDialogStyle rather than NewADDialogStyle; confirm runs onConfirm before
        // dismissing, and both rule views open user regulations in WebViewActivity with URLs from
        // URLConstants.envOf.
        val dialog = Dialog(activity, R.style.VipDialogStyle)
        val binding = DialogLoginAgreementBinding.inflate(activity.layoutInflater)
        binding.mustConfirmAny.clickDelay {
            onConfirm()
            dialog.dismiss()
        }

        // must_cancle is looked up by id and may be missing from the layout, so a listener is
        // attached only when the view exists.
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

        // For this variant tv_agreement gets three blue links between black connecting text.
        // LinkMovementMethod makes the onClick spans react to taps, and highlightColor 0 removes
        // the press highlight.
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
        // btn_cancel is optional in the layout and handled the same way as must_cancle.
        val btnCancel: View? = binding.root.findViewById(R.id.btn_cancel)
        if (btnCancel != null) {
            btnCancel.clickDelay {
                dialog.dismiss()
            }
        }
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        // Window attributes are changed after setContentView: full width, content height, the
        // platform dialog animation and centred; writing lp back to window.attributes applies
        // them.
        val window: Window? = dialog.window
        if (window != null) {
            val lp: WindowManager.LayoutParams = window.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.windowAnimations = android.R.style.Animation_Dialog
            lp.gravity = Gravity.CENTER
            window.attributes = lp
        }
        // Shown only while the activity is not finishing; otherwise the dialog is dropped unshown.
        if (!activity.isFinishing()) {
            dialog.show()
        }
    }

    /**
     * 登录退出的提示弹窗
     *
     * @param activity  上下文
     * @param sureClick 确认回调
     */
    fun showLoginExitDialog(
        activity: Activity,
        sureClick: () -> Unit,
    ): Dialog {
        // Exit-login confirmation, cancelable by back and outside touch; cancel only dismisses.
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogLoginExitBinding.inflate(activity.layoutInflater)
        binding.cancel.clickDelay {
            dialog.dismiss()
        }
        // sureClick runs before the dialog is dismissed.
        binding.confirm.clickDelay {
            sureClick()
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
        // Login failure prompt: all three controls, including "not now" and the close icon, call
        // onLogin and then dismiss, so every way out leads into onLogin.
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
     * @param sureClick 确认回调
     */
    fun showLoginOutDialog(
        activity: Activity,
        sureClick: () -> Unit,
    ): Dialog {
        // Log-out confirmation whose confirm button is disabled a few lines below and re-enabled
        // by the countdown.
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogLoginOutBinding.inflate(activity.layoutInflater)
        binding.cancel.clickDelay {
            dialog.dismiss()
        }
        binding.confirm.clickDelay {
            sureClick()
            dialog.dismiss()
        }
        // 禁用确认按钮，等待计时倒数后启动
        binding.confirm.isEnabled = false

        // Ticks at 0 s through 9 s each lower countdown by one on the UI thread; the tenth tick,
        // about 9 s after show, reaches 0, enables confirm and cancels the timer. Cancel, back or
        // an outside tap can close the dialog at any time.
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
        dialogTimer.schedule(dialogTimerTask, 0, 1000)

        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    fun showLotteryDialog(
        activity: Activity?,
        showDouble: Boolean,
        data: ReceiveGoldData,
        doShare: () -> Unit,
        doDouble: (Dialog) -> Unit,
    ) {
        // Returns without showing anything for a null or destroyed activity.
        if (activity == null || activity.isDestroyed) {
            return
        }

        // Declared nullable and assigned on the next line, so the click lambdas use ?. on it.
        var dialog: Dialog? = null

        dialog = Dialog(activity, R.style.NewADDialogStyle)
        val inflate = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_welfare_success, null)

        val tvLotteryNum = inflate.findViewById<TextView>(R.id.tv_lottery_num)
        val tvGoldNum = inflate.findViewById<TextView>(R.id.tv_gold_num)
        val tvKnow = inflate.findViewById<TextView>(R.id.tv_know)
        val rlDouble = inflate.findViewById<RelativeLayout>(R.id.rl_double)
        val ivClose = inflate.findViewById<ImageView>(R.id.iv_close)

        // showDouble picks the button: either tv_know (share path) or rl_double (double path) is
        // visible, never both.
        if (showDouble) {
            tvKnow.visibility = View.GONE
            rlDouble.visibility = View.VISIBLE
        } else {
            tvKnow.visibility = View.VISIBLE
            rlDouble.visibility = View.GONE
        }

        // The raw receivePoint is printed here, without the division by 10000 used in the other
        // reward dialogs.
        tvGoldNum.text = data.receivePoint.toString()


        // tv_know and the close icon behave the same way: dismiss, then doShare.
        tvKnow.setOnClickListener {
            dialog?.dismiss()
            doShare()
        }
        // Reaching doDouble requires showDouble to have made rl_double visible.
        rlDouble.setOnClickListener {
            // doDouble receives the dialog and is left to decide whether to dismiss it.
            dialog?.let { doDouble(it) }
        }
        ivClose.setOnClickListener {
            dialog?.dismiss()
            doShare.invoke()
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

    /**
     * Lucky-draw reward dialog with an ad, a rotating light and a countdown that reveals the close
     * controls after about four seconds.
     */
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
        // Shows the user's total as points ≈ money, e.g. point 5000 and money "0.50" give
        // "5000≈0.50元".
        tvMyGold.text = barrierBean.point.toString() + "≈" + barrierBean.money + "元"
        // index 1, 3, 5 or 7 selects the phone-fragment reward with its image; any other index
        // falls to the gold branch.
        if (arrayOf(1, 3, 5, 7).contains(barrierBean.index)) {
            ivGift.setImageResource(R.drawable.icon_luck_huawei)
            tvDes.text =
                Html.fromHtml("恭喜获得<font color='#FFED54'>" + barrierBean.receiveMobileFragment + "</font>手机碎片")
        } else {
            ivGift.setImageResource(R.drawable.icon_luck_gold)
            tvDes.text =
                Html.fromHtml("恭喜获得<font color='#FFED54'>" + barrierBean.receivePoint + "</font>金币")
        }

        // Close icon and normal button both dismiss and then run onDialogClose; the countdown
        // makes both visible when it ends.
        ivClose.setOnClickListener {
            dialog.disMiss()
            onDialogClose.invoke()
        }


        tvNormalButton.setOnClickListener {
            dialog.disMiss()
            onDialogClose.invoke()
        }


        // The tick at 0 s shows "4", then 3, 2 and 1 at 1–3 s; the tick at 4 s finds countdown 0,
        // hides the number, shows the normal button and the close icon and cancels the timer.
        // Views are touched only inside runOnUiThread because Timer ticks run on a background
        // thread.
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
            // Stops the ticks if the dialog closes before the countdown ends.
            dialogTimerTask.cancel()
            dialogTimer.cancel()
            dialogTimer.purge()
        }
        //定义 定时器
        dialogTimer.schedule(dialogTimerTask, 0, 1000)


        // receivePoint must be non-null here, as !! throws otherwise; e.g. 2500 / 10000 = 0.25 is
        // shown as "+0.25".
        tvGoldNum.text = "+" + "%.2f".format(barrierBean.receivePoint!!.toDouble() / 10000)
        //加载广告
        AdContainerLoader.load(activity, llAdContent)

        dialog.setContentView(inflate)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * @description 显示新版本的隐私协议 Dialog
     * @param activity Activity
     * @param showExitButton 为 false 时拒绝按钮文字显示为“退出”
     * @param onAllowClick 同意按钮点击回调
     * @return 创建并显示的 Dialog
     */
    @SuppressLint("SetTextI18n")
    fun showNewAgreementDialog(
        activity: FragmentActivity,
        showExitButton: Boolean,
        onAllowClick: AdAction
    ): Dialog {
        // 1. 创建自定义的 Dialog 对象
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        // Layout comes from the DialogYinsiNewBinding view binding; the steps below fill the
        // heading texts, the permission list, the agreement links and the buttons, then show the
        // dialog.
        val binding = DialogYinsiNewBinding.inflate(activity.layoutInflater)

        // 读取业务 ID，若为空则置为空字符串
        var baseTitles = AdConfigCache.businessId

        // Heading and description texts are written only when the business id is non-empty;
        // otherwise the layout's own texts remain.
        if (baseTitles.isEmpty()) {
            baseTitles = ""
        }

        // Variant checks are tried in order and the first that holds wins, so a build where isSafe
        // is true never reaches the later branches.
        if (baseTitles.isNotEmpty()) {
            // 根据不同的应用类型，显示不同的标题和内容
            if (isSafe()) {
                // The business id is put in parentheses after the app name, e.g. app name "X" and
                // id "42" give "感谢您信任并使用X!(42)：".
                var title = "感谢您信任并使用" + activity.getString(R.string.app_name) + "!(" + baseTitles + ")："
                binding.tvDear.setText(title)
                var reason =
                    "我们依据相关法律制定了“用户服务协议”和“隐私政策”，请您在点击“同意”前仔细阅读并充分理解相关条款。为方便帮助您了解我们收集、使用、存储和共享个人信息的情况，以及您所享有的相关权利，我们提供了隐私政策供您查阅。"
                binding.tvDesc1.setText(reason)
            } else if (isMelancholicWeather()) {
                // 可点击的用户协议和隐私政策，需要设置下方 setMovementMethod
                binding.tvDear.setMovementMethod(LinkMovementMethod.getInstance())
                binding.tvDear.setHighlightColor(Color.TRANSPARENT)
                // The heading is built span by span: a bold 12sp black greeting, then plain text
                // with two UrlClickableSpan links over getServiceUrl and getPolicyUrl. Wrapping it
                // in a SpannedString gives the view an immutable copy of the builder's text.
                val textSpan = SpannableStringBuilder()
                textSpan.append(
                    makeSpan(
                        "欢迎您使用" + activity.getString(R.string.app_name) + "!(" + baseTitles + ")：",
                        ForegroundColorSpan(Color.parseColor("#000000")),
                        AbsoluteSizeSpan(12, true),
                        StyleSpan(Typeface.BOLD)
                    )
                )
                textSpan.append("\n")
                textSpan.append("我们将通过")
                // 插入用户协议
                textSpan.append(
                    makeSpan(
                        "《用户协议》",
                        UrlClickableSpan(getServiceUrl(), Color.parseColor("#0080FF"), "用户协议")
                    )
                )
                textSpan.append("和")
                // 插入隐私政策
                textSpan.append(
                    makeSpan(
                        "《隐私政策》",
                        UrlClickableSpan(getPolicyUrl(), Color.parseColor("#0080FF"), "隐私政策")
                    )
                )
                textSpan.append("帮助您了解我们为您提供的服务，以及收集、处理个人信息的方式。")
                binding.tvDear.setText(SpannedString(textSpan))


                // 可点击的用户协议和隐私政策，需要设置下方 setMovementMethod
                binding.tvDesc1.setMovementMethod(LinkMovementMethod.getInstance())
                binding.tvDesc1.setHighlightColor(Color.TRANSPARENT)
                // Same technique for the description: bold headings at 12sp and 14sp, with bullet
                // paragraphs separated by blank lines.
                val textDetail = SpannableStringBuilder()
                textDetail.append(makeSpan("现向您做如下说明:", ForegroundColorSpan(Color.parseColor("#333333")), AbsoluteSizeSpan(12, true), StyleSpan(Typeface.BOLD)))
                textDetail.append("\n")
                textDetail.append("\n")
                textDetail.append("* 我们会申请系统收集设备信息、日志信息:其中包括: 安卓ID 、应用列表、移动设备型号、移动设备系统版本、APP版本号、互联网服务提供商、网络状态、IP地址、MAC地址、IMEI、IMSI信息、地理位置。用于统计APP的使用情况、定位错误问题和不断提供APP稳定性、安全性;")
                textDetail.append("\n")
                textDetail.append("\n")
                textDetail.append("* 我们会尽力采取各种安全技术保护您的个人信息，未经您的同意，我们不会从第三方获取、共享或对外提供您的信息；")
                textDetail.append("\n")
                textDetail.append("\n")
                textDetail.append("* 您可以访问、更正、删除您的个人信息，我们提供意见反馈功能入口。如您已阅读并同意政策，请点击“同意”，开始使用我们的产品和服务。")
                textDetail.append("\n")
                textDetail.append("\n")
                textDetail.append(makeSpan("${activity.getString(R.string.app_name)}稍后会向您申请获取相关权限，在此，我们会对一些重要权限做说明，请您仔细审阅并理解。", ForegroundColorSpan(Color.parseColor("#333333")), AbsoluteSizeSpan(14, true), StyleSpan(Typeface.BOLD)))
                textDetail.append("\n")
                textDetail.append("\n")
                textDetail.append("* 我们会申请设备信息：我们会收集您的设备信息，包括设备型号、唯一设备标识符如IMEI/IMSI信息、设备MAC地址、软件安装列表、软件安装版本、日志信息，并根据不同使用场景所获取；")
                textDetail.append("\n")
                textDetail.append("\n")
                textDetail.append("* 我们会申请读取存储空间是为了获取缓存信息，实现android软件功能；")
                textDetail.append("\n")
                textDetail.append("\n")
                textDetail.append("* 我们会申请读取设备信息是为了对用户进行标识区分；")
                textDetail.append("\n")
                textDetail.append("\n")
                textDetail.append("* 我们会申请读取位置是为了定位当地天气信息，提供区域化的服务。")
                binding.tvDesc1.setText(SpannedString(textDetail))
            } else if (isPrecisionWeather()) {
                // The description comes from NewAgreementText through RichTextBuilder and needs
                // LinkMovementMethod for its links; tv_desc2 carries the permission notice.
                binding.tvDear.setText("欢迎您使用" + activity.getString(R.string.app_name) + "!(" + baseTitles + ")")
                binding.tvDesc1.setText(RichTextBuilder.build(NewAgreementText(activity)))
                binding.tvDesc1.setMovementMethod(LinkMovementMethod.getInstance())
                binding.tvDesc1.setHighlightColor(Color.TRANSPARENT)
                binding.tvDesc2.setText(activity.getString(R.string.app_name) + "软件稍后将向您申请获取相关权限，在此，我们对一些重要权限的使用作出解释说明，请您仔细阅读并充分理解。")
            } else if (isWeatherforecastking() || isHnszmWeather()) {
                // Only the heading changes for these two variants; the descriptions keep the
                // layout text.
                binding.tvDear.setText("欢迎来到" + activity.getString(R.string.app_name) + "(" + baseTitles + ")")
            } else if (isTheForecaster()) {
                // Three branches share this description sentence with the app name in two places;
                // they differ only in the heading wording.
                val appname = activity.getString(R.string.app_name)
                binding.tvDear.setText("尊敬的用户伙伴（" + baseTitles + "）！")
                binding.tvDesc1.setText(
                    "感谢您信任并使用" + appname + "客户端产品和服务。为了更好地维护用户的利益，请仔细阅读并充分理解相关条款，特别是“隐私政策”条款。您点击“同意”，即表示您已阅读并同意更新后的隐私政策，"
                            + appname + "将尽全力保障您的合法权益"
                )
            } else if (isCsszdweather()) {
                val appname = activity.getString(R.string.app_name)
                binding.tvDear.setText("尊敬的用户伙伴（" + baseTitles + "）！")
                binding.tvDesc1.setText(
                    "感谢您信任并使用" + appname + "客户端产品和服务。为了更好地维护用户的利益，请仔细阅读并充分理解相关条款，特别是“隐私政策”条款。您点击“同意”，即表示您已阅读并同意更新后的隐私政策，"
                            + appname + "将尽全力保障您的合法权益"
                )
            } else if (isCsctjyweather()) {
                val appname = activity.getString(R.string.app_name)
                binding.tvDear.setText("尊敬的用户（" + baseTitles + "）！")
                binding.tvDesc1.setText(
                    "感谢您信任并使用" + appname + "客户端产品和服务。为了更好地维护用户的利益，请仔细阅读并充分理解相关条款，特别是“隐私政策”条款。您点击“同意”，即表示您已阅读并同意更新后的隐私政策，"
                            + appname + "将尽全力保障您的合法权益"
                )
            } else if (isWhhmcWeather()) {
                val appname = activity.getString(R.string.app_name)
                binding.tvDear.setText("欢迎进入" + appname + "应用！（" + baseTitles + "）")
                binding.tvDesc1.setText(
                    ("为了" + appname
                            + "APP的正常运行，APP需要联网并产生数据流量，流量费用具体请资讯当地运营商"
                            + "\n"
                            + "在提供基本业务功能的基础上，为了给用户提供更好的用户体验" + appname
                            + "APP需要申请获取各个扩展业务功能所必要的个人信息。关于使用个人信息规则，详细请查看隐私政策。"
                            + "\n" + appname
                            + "APP在使用过程中主要业务场景及改场景下会弹出权限的设备信息，您选择可以点击拒绝，但是会影响该权限相关业务场景下功能的使用！")
                )
            } else {
                // 通用结构
                binding.tvDear.setText("感谢你选择使用" + activity.getString(R.string.app_name) + "!(" + baseTitles + ")")
                binding.tvDesc2.setText(activity.getString(R.string.app_name) + "软件稍后将向您申请获取相关权限，在此，我们对一些重要权限的使用作出解释说明，请您仔细阅读并充分理解。")
            }
        }


        // 2. 获取 RecyclerView 对象，并设置相关参数
        val recyclerView = binding.recycleView
        // Disables nested scrolling for the list, so it does not take part in nested scrolling
        // with an enclosing scrolling parent.
        recyclerView.isNestedScrollingEnabled = false
        // isSafe shows the four items in a two-column grid with 10dp gaps; other builds use a
        // vertical list with transparent 8dp dividers.
        if (isSafe()) {
            recyclerView.layoutManager = GridLayoutManager(activity, 2)
            recyclerView.addItemDecoration(
                GridDividerItemDecoration(
                    2,
                    getDp(10),
                    getDp(10)
                )
            )
        } else {
            recyclerView.layoutManager =
                LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(activity)
                    .size(getDp(8))
                    .color(Color.TRANSPARENT)
                    .build()
            )
        }
        // 初始化 RecyclerView 适配器
        val adapter = AgreementAdapter()
        recyclerView.adapter = adapter
        // Four items in either case; some icon resources repeat across the two sets but every text
        // differs.
        val list: ArrayList<AgreementModel> = ArrayList()
        if (isSafe()) {
            list.add(
                AgreementModel(
                    R.drawable.icon_permission_phone_state,
                    "1.我们会根据您使用服务的具体功能需要，收集必要的用户个人信息。"
                )
            )
            list.add(
                AgreementModel(
                    R.drawable.icon_permission_strorage,
                    "2.基于您对系统权限的授权同意，您有权拒绝或取消授权;您可以通过协议查看我们调用具体应用权限的情况。"
                )
            )
            list.add(
                AgreementModel(
                    R.drawable.icon_agreement_1,
                    "3.我们会采取业界先进的安全措施保护您的信息安全。"
                )
            )
            list.add(
                AgreementModel(
                    R.drawable.icon_permission_phone_location,
                    "4.未经您同意，我们不会主动与第三方共享或对外提供您的个人信息。"
                )
            )
        } else {
            list.add(
                AgreementModel(
                    R.drawable.icon_permission_phone,
                    "设备信息：我们会收集您的设备信息，包括设备型号、唯一设备标识符如IMEI/IMSI信息、设备MAC地址、软件安装列表、软件安装版本、日志信息，并根据不同使用场景所获取"
                )
            )
            list.add(
                AgreementModel(
                    R.drawable.icon_permission_strorage,
                    "读取存储空间是为了获取缓存信息，实现android软件功能。"
                )
            )
            list.add(
                AgreementModel(
                    R.drawable.icon_permission_phone_state,
                    "读取设备信息是为了对用户进行标识区分。"
                )
            )
            list.add(
                AgreementModel(
                    R.drawable.icon_permission_phone_location,
                    "读取位置是为了定位当地天气信息，提供区域化的服务。"
                )
            )
        }
        // setList hands the whole list to AgreementAdapter once it is attached, so the items are
        // there when the dialog shows.
        adapter.setList(list)

        // 3. 设置协议相关文字

        val splitText = if (isPrecisionWeather()) "阅读并同意" else "查看完整版"
        val mainAgreement = if (isTheForecaster()) "《用户协议》" else "《服务协议》"
        val splitAdd =
            if (isPrecisionWeather() || isWeatherforecastking() || isHnszmWeather()) "及" else "和"
        val privacyAgreement = if (isTheForecaster()) "《隐私政策》" else "《隐私协议》"
        // 设置协议字体颜色和链接颜色
        var color = Color.parseColor("#197EFF")
        // Link colour is #197EFF for isWhhmcWeather and the colorPrimary resource for every other
        // build.
        if (!isWhhmcWeather()) {
            color = activity.resources.getColor(R.color.colorPrimary)
        }
        // 设置协议文本
        binding.tvAgreement.text =
            RichTextBuilder.build(AgreementText(splitText, mainAgreement, splitAdd, privacyAgreement,color,activity))
        // LinkMovementMethod lets the clickable parts of tv_agreement receive taps; the
        // transparent highlight hides the press background.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.highlightColor = Color.TRANSPARENT

        // 4. 设置各个按钮点击事件
        // 同意按钮点击后的操作
        binding.llAllow.setOnClickListener {
            // Accept goes through the checkbox gate in onAllowClicked, which leaves the dialog
            // open while the box is unticked.
            onAllowClicked(binding, binding, activity, onAllowClick, dialog, it)
        }
        // checkBox 点击后的操作
        binding.checkBox.setOnClickListener {
            // The listener toggles the box itself through onCheckBoxClick.
            onCheckBoxClick(binding,it)
        }

        // 不同意按钮点击后的操作
        binding.tvNotAllow.setOnClickListener {
            // Refusal is routed to onNewAgreementAllowClick, where showExitButton decides between
            // the confirmation dialog and finishing the activity.
            onNewAgreementAllowClick(activity, showExitButton, dialog, onAllowClick, it)
        }

        // 为 false 时拒绝按钮文字改为“退出”
        if (!showExitButton) {
            binding.tvNotAllow.text = "退出"
        }

        // 5. 设置Dialog相关参数
        dialog.setContentView(binding.root)
        // di!! expects the platform to pass a non-null interface; the handler sizes the window
        // through dialog.
        dialog.setOnShowListener { di: DialogInterface? -> onNewAgreementShow(dialog, di!!) }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()

        return dialog
    }




    /**
     * 显示新人弹窗
     */
    fun showNewUserDialog(activity: Activity, onCancel: Action, onOK: Action): Dialog {
        // New-user gift dialog: tapping the centre closes and runs onOK, the close icon closes and
        // runs onCancel, and both money texts come from AppConfigManager.getNewGiftMoney.
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val root = LayoutInflater.from(activity).inflate(R.layout.dialog_new_user, null)
        val iv_open = root.findViewById<ImageView>(R.id.iv_open)
        val rl_center = root.findViewById<RelativeLayout>(R.id.rl_center)
        val ivClose = root.findViewById<ImageView>(R.id.iv_close)
        val tv_88 = root.findViewById<TextView>(R.id.tv_88)
        val tv_text = root.findViewById<TextView>(R.id.tv_text)
        tv_88.text =
            AppConfigManager.getNewGiftMoney()
        tv_text.text =
            "完整观看视频 领取${AppConfigManager.getNewGiftMoney()}元现金"
        MyAnimationUtils.scaleAnimation(iv_open)
        // 3秒后再显示关闭按钮
        root.postDelayed({
            // Makes the close icon visible 3000 ms later through View.visible; back and outside
            // taps are blocked, so the centre area and this icon are the only ways out.
            ivClose.visible()
        }, 3 * 1000)
        rl_center.setOnClickListener {
            dialog.dismiss()
            onOK()
        }
        ivClose.setOnClickListener {
            dialog.dismiss()
            onCancel()
        }
        dialog.setContentView(root)
        dialog.setOnShowListener {
            dialog.apply {
                window?.let {
                    val attr = it.attributes
                    // 80 % of the screen width in pixels, e.g. 1080 gives 864; the height stays as
                    // it was and the style's background is replaced by an empty ColorDrawable.
                    attr.width = (context.screenWidth * 0.8).toInt()
                    attr.height = attr.height
                    it.attributes = attr
                    it.setBackgroundDrawable(ColorDrawable())
                }
            }
        }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        return dialog
    }

    /**
     * 显示任务通知弹窗
     */
    fun showNoticeTaskDialog(activity: Activity, notice: String, onClose: Action = NoticeTaskDialogAction): Dialog {
        // Notice dialog with a single close control; onClose defaults to NoticeTaskDialogAction.
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val root = LayoutInflater.from(activity).inflate(R.layout.dialog_notice_task, null)
        val rl_close = root.findViewById<RelativeLayout>(R.id.rl_close)
        val tv_title = root.findViewById<TextView>(R.id.tv_title)
        tv_title.text = notice
        rl_close.setOnClickListener {
            dialog.dismiss()
            onClose()
        }

        dialog.setContentView(root)
        dialog.setOnShowListener {
            dialog.apply {
                window?.let {
                    val attr = it.attributes
                    attr.width = (context.screenWidth * 0.8).toInt()
                    attr.height = attr.height
                    it.attributes = attr
                    it.setBackgroundDrawable(ColorDrawable())
                }
            }
        }

        // Cancelable by back and outside touch, and those paths dismiss without calling onClose;
        // only rl_close runs it.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }


    /**
     * 是否允许开启通知dialog
     */
    fun showOpenNotificationDialog(activity: Activity, onAllowClick: Action): Dialog {
        // Notification prompt: only the allow button reaches onAllowClick, after dismissal;
        // refusing and closing just dismiss.
        val building = Dialog(activity,R.style.NewADDialogStyle)
        val v = LayoutInflater.from(activity).inflate(R.layout.dialog_open_notification, null)
        val allow = v.findViewById<TextView>(R.id.tv_allow)
        val notAllow = v.findViewById<TextView>(R.id.tv_not_allow)
        val iv_close = v.findViewById<ImageView>(R.id.iv_close)
        allow.setOnClickListener {
            building.dismiss()
            onAllowClick.invoke()
        }
        notAllow.setOnClickListener { building.dismiss() }
        iv_close.setOnClickListener { building.dismiss() }
        building.setContentView(v)
        building.setCanceledOnTouchOutside(false)
        building.setCancelable(false)
        building.show()
        return building
    }


    /**
     * 开通VIP或者试用
     */
    fun showOpenVipDialog(activity: Activity?, onExperience: Action, onOpenVip: Action): Dialog? {
        // Returns null for a null or destroyed activity, so callers must check the result.
        if (activity == null || activity.isDestroyed) {
            return null
        }
        val building = Dialog(activity, R.style.NewADDialogStyle)
        val v = LayoutInflater.from(activity).inflate(R.layout.dialog_open_vip, null)
        val btn_experience = v.findViewById<Button>(R.id.btn_experience)
        val btn_open_vip = v.findViewById<Button>(R.id.btn_open_vip)
        val iv_close = v.findViewById<ImageView>(R.id.iv_close)
        building.setContentView(v)
        btn_experience.setOnClickListener {
            building.dismiss()
            onExperience.invoke()
        }
        btn_open_vip.setOnClickListener {
            building.dismiss()
            onOpenVip.invoke()
        }
        iv_close.setOnClickListener {
            building.dismiss()
        }

        // On show, centres the window at 75 % of the screen width; the attributes are written back
        // to the window for the change to take effect.
        building.setOnShowListener {
            building.window?.let {
                it.attributes.run {
                    gravity = Gravity.CENTER
                    this.width = (building.context.screenWidth * 0.75).toInt()
                    it.attributes = this
                    it.setBackgroundDrawable(ColorDrawable())
                }
            }
        }

        building.setCancelable(false)
        building.setCanceledOnTouchOutside(false)
        building.show()
        return building
    }



    /**
     * 显示强提醒权限弹窗（存储权限）
     * type = 0 手机信息权限
     * type = 1 本地存储权限
     * type = 3 定位权限
     */
    fun showPermissionDialog(activity: Activity, type: Int, listener: PermissionDialogListener) {
        // A destroyed activity gets no dialog and the listener is never called.
        if (activity.isDestroyed) {
            return
        }

        val building = Dialog(activity, R.style.NewADDialogStyle)
        val v = LayoutInflater.from(activity).inflate(R.layout.dialog_notice_auth, null)
        val notAllow = v.findViewById<TextView>(R.id.tv_not_allow)
        val allow = v.findViewById<TextView>(R.id.tv_allow)
        val tvdes = v.findViewById<TextView>(R.id.tv_des)
        // type 0, 1 and 3 replace tv_des; any other value, such as 2, keeps the layout text while
        // the buttons still work.
        when (type) {
            0 -> tvdes.text = "手机信息权限(用于获取当前设备标识)"
            1 -> tvdes.text = "本地存储权限(用于缓存天气信息等数据)"
            3 -> tvdes.text = "定位权限(用于获取当前位置的天气信息)"
        }
        // Every button dismisses before calling the listener: allow goes to onRightClick, refuse
        // to onLeftClick.
        allow.setOnClickListener {
            building.dismiss()
            listener.onRightClick()
        }
        notAllow.setOnClickListener {
            building.dismiss()
            listener.onLeftClick()
        }
        building.setContentView(v)
        building.setOnShowListener {
            building.window?.let {
                it.attributes.run {
                    gravity = Gravity.CENTER
                    this.width = (building.context.screenWidth * 0.75).toInt()
                    it.attributes = this
                    it.setBackgroundDrawable(ColorDrawable())
                }
            }
        }

        building.setCanceledOnTouchOutside(false)
        building.setCancelable(false)
        building.show()

    }

    /**
     * 定位权限弹框
     */
    fun showPermissionLocationDialog(activity: Activity, listener: PermissionDialogListener): Dialog {
        val building = Dialog(activity, R.style.NewADDialogStyle)
        val v = LayoutInflater.from(activity).inflate(R.layout.dialog_permission_location, null)
        val notAllow = v.findViewById<TextView>(R.id.tv_not_allow)
        val ivPermissionLocation = v.findViewById<ImageView>(R.id.ivPermissionLocation)
        val allow = v.findViewById<TextView>(R.id.tv_allow)
        val adContainer = v.findViewById<LinearLayout>(R.id.ll_ad_content)
        // Ad loading is skipped for these two variants; the container is left as the layout
        // defines it.
        if (!isHnsszyWeather() && !isCsctjyweather()) {
            AdContainerLoader.loadAd(activity, adContainer)
        }

        // After 1500 ms the allow text and its icon are made visible by
        // onPermissionLocationVisible.
        Handler(Looper.getMainLooper()).postDelayed({
            onPermissionLocationVisible(allow, ivPermissionLocation)
        }, 1500L)
        // The icon and the allow text both count as allowing.
        ivPermissionLocation.setOnClickListener {
            building.dismiss()
            listener.onRightClick()
        }
        allow.setOnClickListener {
            building.dismiss()
            listener.onRightClick()
        }
        notAllow.setOnClickListener {
            building.dismiss()
            listener.onLeftClick()
        }
        building.setContentView(v)
        building.setCanceledOnTouchOutside(false)
        building.setCancelable(false)
        building.show()

        return building
    }

    /**
     *  权限设置弹窗
     */
    fun showPermissionSettingDialog(activity: Activity, listener: PermissionDialogListener) {
        // A destroyed activity gets no dialog and no listener call.
        if (activity.isDestroyed) {
            return
        }

        val building = Dialog(activity, R.style.NewADDialogStyle)
        val v = LayoutInflater.from(activity).inflate(R.layout.dialog_permission_setting, null)
        val notAllow = v.findViewById<TextView>(R.id.tv_not_allow)
        val allow = v.findViewById<TextView>(R.id.tv_allow)

        allow.setOnClickListener {
            building.dismiss()
            listener.onRightClick()
        }
        notAllow.setOnClickListener {
            building.dismiss()
            listener.onLeftClick()
        }

        building.setContentView(v)
        building.setOnShowListener {
            building.window?.let {
                it.attributes.run {
                    gravity = Gravity.CENTER
                    this.width = (building.context.screenWidth * 0.75).toInt()
                    it.attributes = this
                    // Unlike the other 75 % dialogs this sets a null background drawable rather
                    // than an empty ColorDrawable.
                    it.setBackgroundDrawable(null)
                }
            }
        }

        building.setCanceledOnTouchOutside(false)
        building.setCancelable(false)
        building.show()

    }

    /**
     * Tip dialog shown while a permission request runs; a tap on its root, a tap outside or back
     * closes it, and the QQ save handlers also close it when the result arrives.
     */
    fun showPermissionTipDialog(title:String, message:String, activity: Context):Dialog{

        val dialog = Dialog(activity,R.style.NewADDialogStyle)
        val root = LayoutInflater.from(activity).inflate(R.layout.dialog_permissioni_tip, null)
        val tvTitle=root.findViewById<TextView>(R.id.tv_title)
        val tvContent=root.findViewById<TextView>(R.id.tv_content)
        tvTitle.text=title
        tvContent.text=message
        root.setOnClickListener{ dialog.dismiss() }
        dialog.setContentView(root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }


    /**
     * 隐私协议弹窗
     */
    fun showPrivateCommonDialog(activity: Activity, onCancel: Action = PrivateCommonDialogCancel, onOK: DialogAction = PrivateCommonDialogDismiss): Dialog {
        // Privacy dialog whose title is rich text from PrivateCommonAgreementSpan; refuse
        // dismisses then runs onCancel, and allow dismisses then passes the already closed dialog
        // to onOK.
        val building = Dialog(activity,R.style.NewADDialogStyle)
        val v = LayoutInflater.from(activity).inflate(R.layout.dialog_private, null)
        val title = v.findViewById<TextView>(R.id.tv_title)
        val notAllow = v.findViewById<TextView>(R.id.tv_not_allow)
        val allow = v.findViewById<TextView>(R.id.tv_allow)
        building.setContentView(v)
        title.text = RichTextBuilder.build(PrivateCommonAgreementSpan(activity))
        title.movementMethod = LinkMovementMethod.getInstance()
        title.highlightColor = Color.TRANSPARENT
        notAllow.setOnClickListener {
            building.dismiss()
            onCancel()
        }
        allow.setOnClickListener {
            building.dismiss()
            onOK(building)
        }
        building.setOnShowListener {
            building.window?.let {
                it.attributes.run {
                    gravity = Gravity.CENTER
                    this.width = (building.context.screenWidth * 0.8).toInt()
                    it.attributes = this
                    it.setBackgroundDrawable(ColorDrawable())
                }
            }
        }
        building.setCancelable(false)
        building.setCanceledOnTouchOutside(false)
        building.show()
        return building
    }



    /**
     * Customer-service dialog: copy runs onQQCopyClick (clipboard, toast, dismiss) and the close
     * icon dismisses.
     */
    fun showQQDialog(activity: AdBaseActivity<*, *>):Dialog{
        val building = Dialog(activity,R.style.NewADDialogStyle)

        val v = LayoutInflater.from(activity).inflate(R.layout.dialog_customer_qq, null)
        val dialogWhiteCloseIcon = v.findViewById<ImageView>(R.id.dialog_white_close_icon)
        val tvCopy = v.findViewById<ShapeTextView>(R.id.tv_copy_qq)
        tvCopy.setOnClickListener {
            onQQCopyClick(building, it)
            building.dismiss()
        }

        dialogWhiteCloseIcon.setOnClickListener {
            building.dismiss()
        }


        building.setContentView(v)
        building.setCanceledOnTouchOutside(false)
        building.setCancelable(false)
        building.show()

    return building
    }



    fun showQQNewDialog(activity: AdBaseActivity<*, *>): Dialog {
        val building = Dialog(activity,R.style.NewADDialogStyle)
        val v = LayoutInflater.from(activity).inflate(R.layout.dialog_customer_qq_new, null)
        val ivCloseIcon = v.findViewById<ImageView>(R.id.iv_close_icon)
        val tvCopy = v.findViewById<ShapeTextView>(R.id.tv_copy)
        val ivCode = v.findViewById<ImageView>(R.id.iv_code)

        // The copy button opens the fixed deep link. The intent carries only the data URI and
        // FLAG_ACTIVITY_NEW_TASK; startActivity throws when no app handles the link, and the catch
        // keeps that from reaching the caller.
        tvCopy.setOnClickListener {
            val link =
                "mqqopensdkapi://bizAgent/qm/qr?url=https%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3DYOUR_GROUP_KEY"
            val intent = Intent().apply {
                data=Uri.parse(link)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            try {
                activity.startActivity(intent)
            } catch (e: Exception) {
                // 未安装手Q或安装的版本不支持
            }
            // The dialog closes whether or not the link could be opened.
            building.dismiss()
        }

        ivCloseIcon.setOnClickListener {
            building.dismiss()
        }


        building.setContentView(v)
        building.setCanceledOnTouchOutside(false)
        building.setCancelable(false)
        building.show()

        return building
    }

    fun showQQNewSafeDialog(activity: AdBaseActivity<*, *>): Dialog {
        val building = Dialog(activity,R.style.NewADDialogStyle)
        val v = LayoutInflater.from(activity).inflate(R.layout.dialog_customer_qq_safe, null)
        val tvCopy = v.findViewById<ShapeTextView>(R.id.tv_copy)
        // Tapping anywhere on the content closes it, as do back and outside taps; the copy button
        // opens the same link as showQQNewDialog.
        v.setOnClickListener {
            building.dismiss()
        }
        tvCopy.setOnClickListener {
            val link =
                "mqqopensdkapi://bizAgent/qm/qr?url=https%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3DYOUR_GROUP_KEY"
            val intent = Intent().apply {
                data=Uri.parse(link)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            try {
                activity.startActivity(intent)
            } catch (e: Exception) {
                // 未安装手Q或安装的版本不支持
            }
            building.dismiss()
        }
        building.setContentView(v)
        building.setCanceledOnTouchOutside(true)
        building.setCancelable(true)
        building.show()
        return building
    }


    /**
     * AlertDialog with a single neutral button and no cancelling, so the button is the only way
     * out; AlertDialog closes itself after the click, once onOK has run.
     */
    fun showRegisterRestartAppDialgo(context: Context, onOK: Action) {
        AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle("系统查询当前网络差，重新启动即可使用")
            .setNeutralButton("确定") { _, _ ->
                onOK()
            }.show()
    }




    /**
     * Progress dialog for a three-step task: process 1 maps to 33, 2 to 66, 3 to 100, and 0 or any
     * other value to 0, while the label always shows "process/3", e.g. 2 gives "2/3" with the bar
     * at 66.
     */
    fun showReminderDialog(process:Int, activity:AdBaseActivity<*,*>,onCompleteClick:Action):Dialog{
        val building = Dialog(activity,R.style.NewADDialogStyle)
        val v = LayoutInflater.from(activity).inflate(R.layout.dialog_reminder, null)
        val iv_white_close_icon = v.findViewById<ImageView>(R.id.dialog_white_close_icon)
        val pb = v.findViewById<ProgressBar>(R.id.pb)
        val tvProgress = v.findViewById<TextView>(R.id.tv_progress)
        val tvComplete = v.findViewById<TextView>(R.id.tv_complete)
        tvProgress.text= "$process/3"
        when(process) {
            0->pb.progress=0
            1->pb.progress=33
            2->pb.progress=66
            3->pb.progress=100
            else->pb.progress=0
        }
        iv_white_close_icon.setOnClickListener { building.dismiss() }
        // Complete runs the callback before closing; the close icon only closes.
        tvComplete.setOnClickListener {
            onCompleteClick()
            building.dismiss()
        }
        building.setContentView(v)
        building.setCanceledOnTouchOutside(false)
        building.setCancelable(false)
        building.show()
        return building
    }



    /**
     * 显示严格模式协议弹窗
     * @param activity Activity上下文
     * @param isAllow 为false时拒绝按钮显示为“退出”
     * @param onAllowClick 回调函数
     * @return 弹窗实例
     */
    fun showStrictModeAgreementDialog(
        activity: FragmentActivity,
        isAllow: Boolean,
        onAllowClick: Action
    ): Dialog {
        // Same text layout as showNewAgreementDialog but from DialogAgreementStrictModeBinding;
        // each branch reads the business id again and writes nothing when it is empty.
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogAgreementStrictModeBinding.inflate(activity.layoutInflater)
        
        binding.apply {
            when {
                // Branches are checked top to bottom and only the first match applies.
                isSafe() -> {
                    val businessId = AdConfigCache.businessId.takeIf { it.isNotEmpty() } ?: ""
                    if (businessId.isNotEmpty()) {
                        tvDear.text = "感谢您信任并使用${activity.getString(R.string.app_name)}!($businessId)："
                        tvDesc1.text = "我们依据相关法律制定了“用户服务协议”和“隐私政策”，请您在点击“同意”前仔细阅读并充分理解相关条款。为方便帮助您了解我们收集、使用、存储和共享个人信息的情况，以及您所享有的相关权利，我们提供了隐私政策供您查阅。"

                    }
                }
                isMelancholicWeather() -> {
                    val businessId = AdConfigCache.businessId.takeIf { it.isNotEmpty() } ?: ""
                    if (businessId.isNotEmpty()) {
                        this.tvDear.movementMethod = LinkMovementMethod.getInstance()
                        this.tvDear.highlightColor = Color.TRANSPARENT
                        // buildSpannedString collects the parts and returns an immutable
                        // SpannedString; appendLine adds one newline, so each pair of appendLine
                        // calls leaves a blank line between paragraphs.
                        this.tvDear.text = buildSpannedString {
                            append(
                                makeSpan(
                                    "欢迎您使用${activity.getString(R.string.app_name)}!($businessId)：",
                                    ForegroundColorSpan(Color.parseColor("#000000")),
                                    AbsoluteSizeSpan(12, true),
                                    StyleSpan(Typeface.BOLD)
                                )
                            )
                            appendLine()
                            append("我们将通过")
                            append(makeSpan("《用户协议》", UrlClickableSpan(serviceUrl, Color.parseColor("#0080FF"), "用户协议")))
                            append("和")
                            append(makeSpan("《隐私政策》", UrlClickableSpan(policyUrl, Color.parseColor("#0080FF"), "隐私政策")))
                            append("帮助您了解我们为您提供的服务，以及收集、处理个人信息的方式。")
                        }
                        binding.tvDesc1.movementMethod = LinkMovementMethod.getInstance()
                        this.tvDesc1.highlightColor = Color.TRANSPARENT
                        this.tvDesc1.text = buildSpannedString {
                            append(
                                makeSpan(
                                    "现向您做如下说明:",
                                    ForegroundColorSpan(Color.parseColor("#333333")),
                                    AbsoluteSizeSpan(12, true),
                                    StyleSpan(Typeface.BOLD)
                                )
                            )
                            appendLine()
                            appendLine()
                            append("* ")
                            append("我们会申请系统收集设备信息、日志信息:其中包括: 安卓ID 、应用列表、移动设备型号、移动设备系统版本、APP版本号、互联网服务提供商、网络状态、IP地址、MAC地址、IMEI、IMSI信息、地理位置。用于统计APP的使用情况、定位错误问题和不断提供APP稳定性、安全性;")
                            appendLine()
                            appendLine()
                            append("* ")
                            append("我们会尽力采取各种安全技术保护您的个人信息，未经您的同意，我们不会从第三方获取、共享或对外提供您的信息；")
                            appendLine()
                            appendLine()
                            append("* ")
                            append("您可以访问、更正、删除您的个人信息，我们提供意见反馈功能入口。如您已阅读并同意政策，请点击“同意”，开始使用我们的产品和服务。")
                            appendLine()
                            appendLine()
                            append(
                                makeSpan(
                                    "${activity.getString(R.string.app_name)}稍后会向您申请获取相关权限，在此，我们会对一些重要权限做说明，请您仔细审阅并理解。",
                                    ForegroundColorSpan(Color.parseColor("#333333")),
                                    AbsoluteSizeSpan(14, true),
                                    StyleSpan(Typeface.BOLD)
                                )
                            )
                            appendLine()
                            appendLine()
                            append("* ")
                            append("我们会申请设备信息：我们会收集您的设备信息，包括设备型号、唯一设备标识符如IMEI/IMSI信息、设备MAC地址、软件安装列表、软件安装版本、日志信息，并根据不同使用场景所获取；")
                            appendLine()
                            appendLine()
                            append("* ")
                            append("我们会申请读取存储空间是为了获取缓存信息，实现android软件功能；")
                            appendLine()
                            appendLine()
                            append("* ")
                            append("我们会申请读取设备信息是为了对用户进行标识区分；")
                            appendLine()
                            appendLine()
                            append("* ")
                            append("我们会申请读取位置是为了定位当地天气信息，提供区域化的服务。")
                        }
                    }
                }
                // Only the heading is set for these two variants, as in the non-strict dialog.
                isWeatherforecastking() || isHnszmWeather() -> {
                    val businessId = AdConfigCache.businessId.takeIf { it.isNotEmpty() } ?: ""
                    if (businessId.isNotEmpty()) {
                        binding.tvDear.text = "欢迎来到${activity.getString(R.string.app_name)}($businessId)"
                    }
                }
                isTheForecaster() -> {
                    val appName = activity.getString(R.string.app_name)
                    val businessId = AdConfigCache.businessId.takeIf { it.isNotEmpty() } ?: ""
                    if (businessId.isNotEmpty()) {
                        binding.tvDear.text = "尊敬的用户伙伴（$businessId）！"
                        binding.tvDesc1.text = "感谢您信任并使用${appName}客户端产品和服务。为了更好地维护用户的利益，请仔细阅读并充分理解相关条款，特别是“隐私政策”条款。您点击“同意”，即表示您已阅读并同意更新后的隐私政策，${appName}将尽全力保障您的合法权益"
                    }
                }
                isCsszdweather() -> {
                    val appName = activity.getString(R.string.app_name)
                    val businessId = AdConfigCache.businessId.takeIf { it.isNotEmpty() } ?: ""
                    if (businessId.isNotEmpty()) {
                        binding.tvDear.text = "尊敬的用户伙伴（$businessId）！"
                        binding.tvDesc1.text = "感谢您信任并使用${appName}客户端产品和服务。为了更好地维护用户的利益，请仔细阅读并充分理解相关条款，特别是“隐私政策”条款。您点击“同意”，即表示您已阅读并同意更新后的隐私政策，${appName}将尽全力保障您的合法权益"
                    }
                }
                isCsctjyweather() -> {
                    val appName = activity.getString(R.string.app_name)
                    val businessId = AdConfigCache.businessId.takeIf { it.isNotEmpty() } ?: ""
                    if (businessId.isNotEmpty()) {
                        binding.tvDear.text = "尊敬的用户（$businessId）！"
                        binding.tvDesc1.text = "感谢您信任并使用${appName}客户端产品和服务。为了更好地维护用户的利益，请仔细阅读并充分理解相关条款，特别是“隐私政策”条款。您点击“同意”，即表示您已阅读并同意更新后的隐私政策，${appName}将尽全力保障您的合法权益"
                    }
                }
                isWhhmcWeather() -> {
                    val appName = activity.getString(R.string.app_name)
                    val businessId = AdConfigCache.businessId.takeIf { it.isNotEmpty() } ?: ""
                    if (businessId.isNotEmpty()) {
                        binding.tvDear.text = "欢迎进入${appName}应用！（$businessId）"
                        binding.tvDesc1.text =
                            "为了${appName}APP的正常运行，APP需要联网并产生数据流量，流量费用具体请资讯当地运营商\n在提供基本业务功能的基础上，为了给用户提供更好的用户体验${appName}APP需要申请获取各个扩展业务功能所必要的个人信息。关于使用个人信息规则，详细请查看隐私政策。\n${appName}APP在使用过程中主要业务场景及改场景下会弹出权限的设备信息，您选择可以点击拒绝，但是会影响该权限相关业务场景下功能的使用！"
                    }
                }
                else -> {
                    // The fallback heading here is "亲爱的用户(id)：", different from the one in
                    // showNewAgreementDialog.
                    val businessId = AdConfigCache.businessId.takeIf { it.isNotEmpty() } ?: ""
                    if (businessId.isNotEmpty()) {
                        tvDear.text = "亲爱的用户($businessId)："
                        tvDesc2.text = "${activity.getString(R.string.app_name)}软件稍后将向您申请获取相关权限，在此，我们对一些重要权限的使用作出解释说明，请您仔细阅读并充分理解。"
                    }
                }
            }

        }
        binding.recycleView.isNestedScrollingEnabled = false
        // Same grid-or-list choice as the non-strict dialog, sizes taken through the getDp
        // extension on Int.
        if (isSafe()){
            binding.recycleView.layoutManager = GridLayoutManager(activity,2)
            binding.recycleView.addItemDecoration(GridDividerItemDecoration(2,10.getDp(),10.getDp()))
        }else{
            binding.recycleView.layoutManager = LinearLayoutManager(activity)
            binding.recycleView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(activity)
                    .size(8.getDp())
                    .color(Color.TRANSPARENT)
                    .build()
            )
        }

        val adapter = AgreementAdapter()
        binding.recycleView.adapter = adapter
        val dataList = mutableListOf<AgreementModel>()
        // The four items per branch match those of showNewAgreementDialog word for word.
        if (isSafe()){
            dataList.add(AgreementModel(R.drawable.icon_permission_phone_state,"1.我们会根据您使用服务的具体功能需要，收集必要的用户个人信息。"))
            dataList.add(AgreementModel(R.drawable.icon_permission_strorage,"2.基于您对系统权限的授权同意，您有权拒绝或取消授权;您可以通过协议查看我们调用具体应用权限的情况。"))
            dataList.add(AgreementModel(R.drawable.icon_agreement_1,"3.我们会采取业界先进的安全措施保护您的信息安全。"))
            dataList.add(AgreementModel(R.drawable.icon_permission_phone_location,"4.未经您同意，我们不会主动与第三方共享或对外提供您的个人信息。"))
        }else{
            dataList.add(AgreementModel(R.drawable.icon_permission_phone,"设备信息：我们会收集您的设备信息，包括设备型号、唯一设备标识符如IMEI/IMSI信息、设备MAC地址、软件安装列表、软件安装版本、日志信息，并根据不同使用场景所获取"))
            dataList.add(AgreementModel(R.drawable.icon_permission_strorage,"读取存储空间是为了获取缓存信息，实现android软件功能。"))
            dataList.add(AgreementModel(R.drawable.icon_permission_phone_state,"读取设备信息是为了对用户进行标识区分。"))
            dataList.add(AgreementModel(R.drawable.icon_permission_phone_location,"读取位置是为了定位当地天气信息，提供区域化的服务。"))
        }
        adapter.setList(dataList)

        // Pieces differ from the non-strict dialog: isTheForecaster yields "我已阅读并同意《用户协议》和《隐私政策》",
        // isMelancholicWeather yields "查看完整版《服务协议》及《隐私协议》".
        val str = if (isTheForecaster()){
            "我已阅读并同意"
        } else if (isMelancholicWeather() || isHnszmWeather()){
            "查看完整版"
        }else{
            "阅读并同意"
        }
        val str1 = if (isTheForecaster()){
            "《用户协议》"
        } else{
            "《服务协议》"
        }
        val str2 = if (isMelancholicWeather() || isWeatherforecastking() || isHnszmWeather()){
            "及"
        } else{
            "和"
        }
        val str3 = if (isTheForecaster()){
            "《隐私政策》"
        } else{
            "《隐私协议》"
        }
        val color: Int = if (isWhhmcWeather()){
            Color.parseColor("#197EFF")
        } else{
            activity.resources.getColor(R.color.colorPrimary)
        }
        // Text and links are appended in the order shown, the two links carrying the chosen colour
        // with the serviceUrl and policyUrl properties.
        binding.tvAgreement.text = RichTextBuilder.build {
            append(str)
            append(makeSpan(str1, UrlClickableSpan(serviceUrl, color, "用户协议")))
            append(str2)
            append(makeSpan(str3, UrlClickableSpan(policyUrl, color, "隐私政策")))
        }
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.highlightColor = Color.TRANSPARENT
        // Accepting requires the agreement box to be ticked; the handler initialises the SDK,
        // runs onAllowClick and then dismisses the dialog.
        binding.tvAllow.setOnClickListener {
            onStrictModeAllowClick(binding, activity, onAllowClick, dialog, it)
        }

        // isAllow true closes the dialog if still showing and finishes the activity; false closes
        // it and sends a back press to the activity, with the label changed to "退出" below.
        binding.tvNotAllow.setOnClickListener {
            if (isAllow) {
                if (dialog.isShowing) dialog.dismiss()
                activity.finish()
            } else {
                dialog.dismiss()
                activity.onBackPressed()
            }
        }
        if (!isAllow) binding.tvNotAllow.text = "退出"
        // No ad for isCloud or isHnszmWeather; every other build loads one into ad_content.
        if (!isCloud() && !isHnszmWeather()) {
            AdContainerLoader.load(activity, binding.adContent)
        }
        dialog.setContentView(binding.root)
        // Full width but content height, unlike the full-screen showNewAgreementDialog.
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 显示成功弹窗的内部实现
     */
    fun showSuccessDialogInternal(
        context: AdBaseActivity<*, *>,
        data: ReceiveGoldData,
        tips: String,
        onConfirmClick: DialogAction,
        onClose: Action = SuccessDialogAction
    ): Dialog {
        // Gold reward dialog with a feed ad, a rotating light, an optional double button and a
        // countdown before the close icon appears.
        val dialog = Dialog(context, R.style.ADDialogStyle)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_getgold, null)
        val rl_start_double = view.findViewById<RelativeLayout>(R.id.rl_start_double)
        val tv_gold_num = view.findViewById<TextView>(R.id.tv_gold_num)
        val iv_close = view.findViewById<ImageView>(R.id.iv_close)
        val tv_normal_button = view.findViewById<TextView>(R.id.tv_normal_button)
        val ll_ad_content = view.findViewById<LinearLayout>(R.id.ll_ad_content)
        val tv_des = view.findViewById<TextView>(R.id.tv_des)
        val tv_my_gold = view.findViewById<TextView>(R.id.tv_my_gold)
        val tv_countdownNum = view.findViewById<TextView>(R.id.tv_countdownNum)
        MyAnimationUtils.rotate(view.findViewById<View>(R.id.iv_light))
        tv_my_gold.text = "${data.point}≈${data.money}元"
        // Tips longer than 8 characters are shown as given, shorter ones are wrapped, e.g. "签到"
        // becomes "恭喜您，完成签到任务".
        if (tips.length > 8) {
            tv_des.text = tips
        } else {
            tv_des.text = "恭喜您，完成" + tips + "任务"
        }
        // adStartFeed on the AdBaseActivity fills ll_ad_content.
        context.adStartFeed(ll_ad_content)
        iv_close.setOnClickListener {
            dialog.dismiss()
            onClose()
        }
        tv_normal_button.setOnClickListener {
            dialog.dismiss()
            onClose()
        }
        // The double area hands the open dialog to onConfirmClick and does not close it.
        rl_start_double.setOnClickListener {
            onConfirmClick(dialog)
        }
        // 倒计时结束前关闭按钮不可用
        var countDown = 4
        // Same countdown as the lucky dialog: "4" to "1" at 0–3 s, then at 4 s the close icon
        // appears and the normal button is enabled; ticks reach the views through runOnUiThread.
        val timer = Timer()
        val dialogTimerTask = object : TimerTask() {
            override fun run() {
                context.runOnUiThread {
                    if (countDown > 0) {
                        tv_countdownNum.text = countDown.toString()
                        countDown--
                    } else {
                        tv_countdownNum.visibility = View.GONE
                        iv_close.visibility = View.VISIBLE
                        tv_normal_button.isEnabled = true
                        timer.cancel()
                    }
                }
            }
        }
        timer.schedule(dialogTimerTask, 0, 1000)
        // receivePoint / 10000f is a Float passed to DoubleFormatUtil.formatMoney, e.g. 8000 gives
        // 0.8 before formatting.
        tv_gold_num.text = "+" + DoubleFormatUtil.formatMoney(data.receivePoint / 10000f)
        // accessDoublePoint 1 shows the animated double area instead of the normal button; the
        // close icon is then the way to leave without doubling.
        if (data.accessDoublePoint == 1) {
            MyAnimationUtils.scaleAnimationMain(rl_start_double)
            rl_start_double.visibility = View.VISIBLE
            tv_normal_button.visibility = View.GONE
        } else {
            rl_start_double.visibility = View.GONE
            tv_normal_button.visibility = View.VISIBLE
        }
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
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
        // Closes itself 3000 ms after building; back and outside taps can close it sooner.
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
        context: Activity,
        currentCount: Int,
        totalCount: Int,
        doShare: Action,
        doDouble: DialogAction
    ) {
        // Bottom task dialog; exceptions anywhere in building or showing are caught and dropped.
        try {
            val dialog =Dialog(context, R.style.NewADDialogStyle)
            val view = LayoutInflater.from(context)
                .inflate(R.layout.dialog_bottom_task, null)
            val tv_min = view.findViewById<TextView>(R.id.tv_min)
            val tv_max = view.findViewById<TextView>(R.id.tv_max)
            val iv_close = view.findViewById<ImageView>(R.id.iv_close)
            val tv_go = view.findViewById<TextView>(R.id.tv_go)
            tv_min.text = currentCount.toString()
            tv_max.text = totalCount.toString()
            iv_close.setOnClickListener {
                dialog.dismiss()
                doShare()
            }
            tv_go.setOnClickListener {
               doDouble(dialog)
            }

            dialog.setContentView(view)
            // Gravity is set on show, anchoring the window to the bottom edge.
            dialog.setOnShowListener {
                dialog.window?.setGravity(Gravity.BOTTOM)
            }

            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)
            // Shown only when the activity is not destroyed.
            if(context.isDestroyed == false) {
                dialog.show()
            }
        }catch (e:Exception){

        }
    }
    /**
     * VIP dialog: confirm passes onComplete an action that closes the dialog and then closes it
     * itself; cancel runs onDismiss first. Shown only while the activity is not finishing.
     */
    fun showVipDialog(activity: Activity, onComplete: (Action) -> Unit, onDismiss: Action) {

        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        //如果需要可以自己去更改样式
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_vip, null)
        val btnConfirm = view.findViewById<View?>(R.id.must_confirm_any)
        val btnCancel = view.findViewById<View?>(R.id.must_cancel_any)
        // The callback runs before dismiss; it gets a completion action that dismisses the dialog.
        btnConfirm?.clickDelay(clickAction = {
            onComplete { dialog.dismiss() }
            dialog.dismiss()
        })
        // onAction is the local alias for invoke on Action.
        btnCancel?.clickDelay(clickAction = {
            onDismiss.onAction()
            dialog.dismiss()
        })
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(view)
        if (!activity.isFinishing) {
            dialog.show()
        }
    }

    /**
     * Null or destroyed activity: nothing is shown and no callback runs.
     */
    fun showVipFailDialog(activity: Activity?,onCancel: Action,onOK: DialogAction,) {
        if(activity == null ||activity.isDestroyed){
            return
        }
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_vip_fail, null)
        val rl_again = view.findViewById<RelativeLayout>(R.id.rl_again)
        val iv_close = view.findViewById<ImageView>(R.id.iv_close)
        dialog.setContentView(view)
        // Retry keeps the dialog open and passes it to onOK.
        rl_again.setOnClickListener {
            onOK(dialog)
        }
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


    /**
     * Shows "可享" + typeDesc + "试用权益", e.g. typeDesc "七天" gives "可享七天试用权益"; the close icon
     * dismisses and then runs onCancel.
     */
    fun showVipSuccessDialog(activity: Activity?,typeDesc:String,onCancel: Action,onOK: DialogAction) {

        if(activity == null ||activity.isDestroyed){
            return
        }
        val dialog =Dialog(activity, R.style.NewADDialogStyle)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_vip_success, null)
        val tv_desc = view.findViewById<TextView>(R.id.tv_desc)
        val iv_close = view.findViewById<ImageView>(R.id.iv_close)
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

    /**
     * Four constants whose ordinals follow declaration order, SIGN 0 through LOGINWECHAT 3.
     */
    enum class DialogDesType {
        SIGN,
        NORMAL,
        LOGINPHONE,
        LOGINWECHAT
    }

    // Helpers the members above call: click and show handlers of the dialogs built in this object,
    // and small view and window helpers.

    private fun `showAgreementConfirmDialog$lambda$18`(activity: FragmentActivity, onAllowClick: Action, dialog: Dialog, view: View) {
        // Agreeing here is the same as agreeing in the first dialog: SDK set up, then the callback.
        AppConfig.INSTANCE.initDPSdk(activity.application)
        onAllowClick.invoke()
        dialog.dismiss()
    }

    private fun `showAgreementConfirmDialog$lambda$19`(activity: FragmentActivity, onAllowClick: Action, dialog: Dialog, view: View) {
        // Back to the agreement for a second reading; refusing there again exits.
        showNewAgreementDialog(activity, false, onAllowClick)
        dialog.dismiss()
    }

    /**
     * Fills the screen once the confirmation dialog shows.
     */
    private fun `showAgreementConfirmDialog$lambda$21`(dialog: Dialog, di: DialogInterface) {
        dialog.window?.setLayout(-1, -1)
    }

    /**
     * Close: dismiss, then onDismiss, which is CloseAdNoop unless the caller gave one.
     */
    private fun `showCloseAdDialog$lambda$96`(dialog: Dialog, onDismiss: Action, view: View) {
        dialog.dismiss()
        onDismiss.invoke()
    }

    /**
     * Watch video: dismiss, then the caller's video action.
     */
    private fun `showCloseAdDialog$lambda$97`(dialog: Dialog, onWatchVideoClick: Action, view: View) {
        dialog.dismiss()
        onWatchVideoClick.invoke()
    }

    /**
     * VIP: dismiss, then the caller's VIP action.
     */
    private fun `showCloseAdDialog$lambda$98`(dialog: Dialog, onVipClick: Action, view: View) {
        dialog.dismiss()
        onVipClick.invoke()
    }

    /**
     * Reward runs the callback first and closes afterwards, the reverse of the close-ad handlers.
     */
    private fun `showCloseRemoveRedDialog$lambda$33`(onRewardClick: Action, dialog: Dialog, view: View) {
        onRewardClick.invoke()
        dialog.dismiss()
    }

    /**
     * Starts RemoveRedActivity from the given activity before closing.
     */
    private fun `showCloseRemoveRedDialog$lambda$34`(activity: Activity, dialog: Dialog, view: View) {
        activity.startActivity(Intent(activity, RemoveRedActivity::class.java))
        dialog.dismiss()
    }

    private fun `showCloseRemoveRedDialog$lambda$35`(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    /**
     * onCancel may be null; ?.invoke skips it then.
     */
    private fun `showCommonDialog$lambda$70`(dialog: Dialog, onCancel: Action?, view: View) {
        dialog.dismiss()
        onCancel?.invoke()
    }

    private fun `showCommonDialog$lambda$71`(onOK: DialogAction, dialog: Dialog, view: View) {
        // The dialog is handed over open; the callback closes it.
        onOK.invoke(dialog)
    }

    /**
     * ll_allow behaves exactly like tv_allow.
     */
    private fun `showCommonDialog$lambda$72`(onOK: DialogAction, dialog: Dialog, view: View) {
        onOK.invoke(dialog)
    }

    /**
     * Fills the screen once the common dialog shows.
     */
    private fun `showCommonDialog$lambda$73`(dialog: Dialog, di: DialogInterface) {
        dialog.window?.setLayout(-1, -1)
    }

    /**
     * Refuse in the second common dialog: dismiss, then onCancel.
     */
    private fun `showCommonDialog2$lambda$74`(dialog: Dialog, onCancel: Action, view: View) {
        dialog.dismiss()
        onCancel.invoke()
    }

    /**
     * Allow hands the open dialog to onOK.
     */
    private fun `showCommonDialog2$lambda$75`(onOK: DialogAction, dialog: Dialog, view: View) {
        onOK.invoke(dialog)
    }

    private fun `showCommonDialog2$lambda$76`(dialog: Dialog, di: DialogInterface) {
        dialog.window?.setLayout(-1, -1)
    }

    private fun `showDeleteDialog$lambda$28`(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Confirm closes before running onRewardClick.
     */
    private fun `showDeleteDialog$lambda$29`(onRewardClick: Action, dialog: Dialog, view: View) {
        dialog.dismiss()
        onRewardClick.invoke()
    }

    private fun `showDoubleCompleteDialog$lambda$59$lambda$57`(dialog: Dialog, onDialogClose: Action, view: View) {
        dialog.dismiss()
        onDialogClose.invoke()
    }

    private fun `showDoubleCompleteDialog$lambda$59$lambda$58`(dialog: Dialog, onDialogClose: Action, view: View) {
        dialog.dismiss()
        onDialogClose.invoke()
    }

    private fun `showDoubleCompleteDialog$lambda$60`(dialog: Dialog, di: DialogInterface) {
        dialog.window?.setLayout(-1, -1)
    }

    /**
     * Target of the delayed show; when the activity was destroyed in the 150 ms wait the dialog is
     * never shown.
     */
    private fun `showDoubleCompleteDialog$lambda$61`(activity: Activity, dialog: Dialog) {
        if (!activity.isDestroyed) {
            dialog.show()
        }
    }

    private fun onAllowClicked(
        binding: DialogYinsiNewBinding,
        view: DialogYinsiNewBinding,
        activity: FragmentActivity,
        onAllowClick: AdAction,
        dialog: Dialog,
        viewClick: View
    ) {
        // As in the strict-mode dialog: only with the box ticked are the SDK and the callback run.
        if (view.checkBox.isChecked) {
            AppConfig.INSTANCE.initDPSdk(activity.application)
            onAllowClick.invoke()
            dialog.dismiss()
        } else {
            ToastUtil.showShort("请先阅读并同意协议")
        }
    }

    private fun onCheckBoxClick(binding: DialogYinsiNewBinding, view: View) {
        // This listener replaces the box's own, so it toggles the box (animated), as the
        // strict-mode dialog does.
        binding.checkBox.setChecked(!binding.checkBox.isChecked, true)
    }

    /**
     * Shared builder for showRedPacketDialog: full screen on show, no back or outside-touch
     * cancel, shown immediately and returned.
     */
    private fun showDialog(activity: AppCompatActivity, view: View): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        dialog.setContentView(view)
        dialog.setOnShowListener { dialog.window?.setLayout(-1, -1) }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * Adapts an Action to a click listener, dropping the clicked view.
     */
    private fun View.onClick(action: Action) = setOnClickListener { action.invoke() }

    /**
     * Delegates to Extension_ViewKt.setVisibility with this view.
     */
    private fun View.visible() = Extension_ViewKt.setVisibility(this)

    /**
     * Alias for dismiss used by the double red-packet and lucky dialogs.
     */
    private fun Dialog.disMiss() = dismiss()

    /**
     * Current display width in pixels from the resources' display metrics, used for the percentage
     * widths above.
     */
    private val Context.screenWidth: Int
        get() = resources.displayMetrics.widthPixels

    // Callback forms used above: a no-op built as Action { } / DialogAction { }, and onAction for invoke.
    private fun Action(action: Action): Action = action

    private fun DialogAction(action: DialogAction): DialogAction = action

    private fun Action.onAction() = invoke()

    private fun DialogAction.onAction(dialog: Dialog) = invoke(dialog)
}
