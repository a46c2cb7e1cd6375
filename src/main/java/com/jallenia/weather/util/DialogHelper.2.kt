package com.jallenia.weather.util

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.ViewUtil
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.config.AppConfig
import com.jallenia.weather.databinding.DialogAgreementStrictModeBinding
import com.jallenia.weather.extension.isCloud
import com.jallenia.weather.extension.isCsctjyweather
import com.jallenia.weather.extension.isCsszdweather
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

object DialogHelper {

    private fun onStrictModeShow(
        dialog: Dialog,
        dialogInterface: DialogInterface
    ) {
        // The dialog window is stretched to full screen when shown, so the layout fills the
        // display instead of using the default dialog size.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private fun onStrictModeOpenClick(
        activity: FragmentActivity,
        isShowNewAgreement: Boolean,
        dialog: Dialog,
        onAllowClick: Action,
        view: View
    ) {
        // For these app flavours, rejecting the strict-mode agreement closes the activity at once,
        // with no second confirmation dialog.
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
                if (isShowNewAgreement) {
                    dialog.dismiss()
                    DialogHelper.showAgreementConfirmDialog(activity, onAllowClick)
                } else {
                    activity.finish()
                }
            }
        }
        // Runs on every branch, so the dialog is closed even after the activity has been finished.
        dialog.dismiss()
    }

    private fun onStrictModeAllowClick(
        view: DialogAgreementStrictModeBinding,
        activity: FragmentActivity,
        onAllowClick: Action,
        dialog: Dialog,
        viewClick: View
    ) {
        // The SDK is initialised and the allow callback invoked only once the agreement box is
        // ticked; otherwise the dialog stays open and a toast asks for consent.
        if (view.checkBox.isChecked) {
            AppConfig.INSTANCE.initDPSdk(activity.application)
            onAllowClick.invoke()
            dialog.dismiss()
        } else {
            ToastUtil.showShort("请先阅读并同意协议")
        }
    }

    private fun onNewAgreementShow(
        dialog: Dialog,
        dialogInterface: DialogInterface
    ) {
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private fun onNewAgreementAllowClick(
        activity: FragmentActivity,
        isShowNewAgreement: Boolean,
        dialog: Dialog,
        onAllowClick: Action,
        view: View
    ) {
        // This flavour list differs from the strict-mode one: it also includes the isCsctjyweather
        // flavour and has no strict-mode check.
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
        // Runs on every branch, so the dialog is closed even after the activity has been finished.
        dialog.dismiss()
    }

    private fun onReminderCloseClick(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    private fun onReminderCompleteClick(
        dialog: Dialog,
        onCompleteClick: Action,
        view: View
    ) {
        // Dismisses before the callback, so the callback runs with this dialog already closed and
        // may open another one.
        dialog.dismiss()
        onCompleteClick.invoke()
    }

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

    private fun onOpenVipShow(dialog: Dialog, dialogInterface: DialogInterface) {
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private fun onOpenVipCloseClick(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    private fun onOpenVipClick(
        onOpenVip: Action,
        dialog: Dialog,
        view: View
    ) {
        // The callback runs while this dialog is still showing, and the dialog is dismissed only
        // afterwards.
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

    private fun onOpenNotificationDismissClick(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    private fun onOpenNotificationCancelClick(dialog: Dialog, view: View) {
        dialog?.dismiss()
    }

    private fun onOpenNotificationAllowClick(
        onAllowClick: Action,
        dialog: Dialog,
        view: View
    ) {
        onAllowClick.invoke()
        dialog.dismiss()
    }

    private fun onPermissionSettingShow(dialog: Dialog, dialogInterface: DialogInterface) {
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private fun onPermissionSettingLeftClick(
        listener: PermissionDialogListener,
        dialog: Dialog,
        viewClick: View
    ) {
        listener.onLeftClick()
        dialog.dismiss()
    }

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
        listener.onLeftClick()
        dialog.dismiss()
    }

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
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private fun onPermissionLeftClick(
        listener: PermissionDialogListener,
        dialog: Dialog,
        viewClick: View
    ) {
        listener.onLeftClick()
        dialog.dismiss()
    }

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
        dialog.dismiss()
    }

    private fun onQQNewSafeSaveClick(
        activity: AdBaseActivity<*, *>,
        dialog: Dialog,
        viewClick: View
    ) {
        // The tip dialog is stored in shared object state so the permission callback can close it;
        // a second request before the first returns replaces the reference, and only the newer tip
        // gets dismissed.
        permissionTipDialog = showPermissionTipDialog("存储权限使用说明：", "为您提供客服功能服务", activity)
        PermissionRequester.init(activity)
            .permissions("android.permission.WRITE_EXTERNAL_STORAGE")
            .request { allGranted: Boolean, grantedList: List<String?>?, deniedList: List<String?>? ->
                onQQNewSafePermissionResult(
                    activity, dialog, allGranted, grantedList, deniedList
                )
            }
    }

    private fun onQQNewSafePermissionResult(
        activity: AdBaseActivity<*, *>,
        dialog: Dialog,
        allGranted: Boolean,
        grantedList: List<String?>?,
        deniedList: List<String?>?
    ) {
        // Runs before the grant check so the explanatory tip is removed whether the request was
        // granted or denied.
        if (permissionTipDialog != null) permissionTipDialog!!.dismiss()
        if (allGranted) {
            ImageSaver(activity)
                .saveDrawable(R.drawable.iv_qw_qr)
            dialog.dismiss()
        }
        // When denied and the system will no longer show a rationale, the user has chosen not to
        // be asked again, so only a toast explains why nothing was saved; this dialog stays open
        // either way on denial.
        if (!allGranted
            && !ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
        ) {
            ToastUtil.showShort("未开启该应用存储权限，无法保存图片")
        }
    }

    private fun onQQNewCloseClick(dialog: Dialog, viewClick: View) {
        dialog.dismiss()
    }

    // 新版客服页的存储权限询问
    private fun onQQNewSaveClick(
        activity: AdBaseActivity<*, *>,
        dialog: Dialog,
        viewClick: View
    ) {
        // The tip dialog is stored in shared object state so the permission callback can close it;
        // a second request before the first returns replaces the reference, and only the newer tip
        // gets dismissed.
        permissionTipDialog = showPermissionTipDialog("存储权限：", "用于图片下载到本地", activity)
        PermissionRequester.init(activity)
            .permissions("android.permission.WRITE_EXTERNAL_STORAGE")
            .request { allGranted: Boolean, grantedList: List<String?>?, deniedList: List<String?>? ->
                onQQNewPermissionResult(
                    activity, dialog, allGranted, grantedList, deniedList
                )
            }
    }

    private fun onQQNewPermissionResult(
        activity: AdBaseActivity<*, *>,
        dialog: Dialog,
        allGranted: Boolean,
        grantedList: List<String?>?,
        deniedList: List<String?>?
    ) {
        // Runs before the grant check so the explanatory tip is removed whether the request was
        // granted or denied.
        if (permissionTipDialog != null) permissionTipDialog!!.dismiss()
        if (allGranted) {
            ImageSaver(activity)
                .saveDrawable(R.drawable.icon_qq_ma)
            dialog.dismiss()
        }
        // When denied and the system will no longer show a rationale, the user has chosen not to
        // be asked again, so only a toast explains why nothing was saved; this dialog stays open
        // either way on denial.
        if (!allGranted
            && !ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
        ) {
            ToastUtil.showShort("未开启该应用存储权限，无法保存图片")
        }
    }

    private fun onRegisterRestartOkClick(
        onOK: Action,
        dialogInterface: DialogInterface,
        i: Int
    ) {
        // The callback runs before the dialog is dismissed.
        onOK.invoke()
        dialogInterface.dismiss()
    }

    /**
     * QQ 复制
     */
    private fun onQQCloseClick(dialog: Dialog, viewClick: View) {
        dialog.dismiss()
    }

    private fun onQQCopyClick(dialog: Dialog, viewClick: View) {
        // Copies a fixed string to the clipboard and always reports success.
        ClipboardUtils.copyText("123456789")
        ToastUtil.showShort("复制成功")
        dialog.dismiss()
    }

    /**
     * 新用户专享
     */
    private fun onNewUserShow(dialog: Dialog, dialogInterface: DialogInterface) {
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private fun onNewUserCancelClick(
        dialog: Dialog,
        onCancel: Action,
        viewClick: View
    ) {
        // Dismisses before the callback, so the callback runs with this dialog already closed.
        dialog.dismiss()
        onCancel.invoke()
    }

    private fun onNewUserOkClick(dialog: Dialog, onOK: Action, viewClick: View) {
        dialog.dismiss()
        onOK.invoke()
    }

    private fun onNewUserImageShow(view: ImageView?) {
        // Throws if the view is null; the caller must pass an existing view.
        ViewUtil.show(view!!)
    }

    private fun onNoticeTaskShow(dialog: Dialog, dialogInterface: DialogInterface) {
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private fun onNoticeTaskCloseClick(
        onClose: Action,
        dialog: Dialog,
        viewClick: View
    ) {
        onClose.invoke()
        dialog.dismiss()
    }

    private fun onPrivateCommonShow(dialog: Dialog, dialogInterface: DialogInterface) {
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private fun onPrivateCommonOkClick(
        onOK: DialogAction,
        dialog: Dialog,
        viewClick: View
    ) {
        // Only passes the dialog to the callback; closing it is left to the callback, unlike the
        // cancel path which dismisses it.
        onOK.invoke(dialog)
    }

    private fun onPrivateCommonCancelClick(
        dialog: Dialog,
        onCancel: Action,
        viewClick: View
    ) {
        // Dismisses before the callback, so the callback runs with this dialog already closed.
        dialog.dismiss()
        onCancel.invoke()
    }

    /**
     * 权限弹窗接口
     */
    interface PermissionDialogListener {
        fun onLeftClick() {}
        fun onRightClick() {}
    }
}
