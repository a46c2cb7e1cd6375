/*
 * Guides the user toward usable location: first turning on the device's location service, then
 * granting fine and coarse location through PermissionX, running the callback only when both
 * already hold or the grant succeeds. Each failure leads to a DialogHelper dialog whose flag picks
 * the next step: location settings, this app's settings page, or asking again. The dialogs are
 * kept in the object's fields so they can be dismissed or replaced later.
 */
package com.jallenia.weather.manager

import android.Manifest
import android.app.Dialog
import androidx.core.app.ActivityCompat
import com.jallenia.base.util.AppUtil
import com.jallenia.base.util.LocationUtil
import com.jallenia.base.util.Utils
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.util.DialogHelper
import com.jallenia.weather.util.NotificationUtil
import com.permissionx.guolindev.PermissionX

/**
 * @description 定位权限相关的逻辑管理
 */
object LocationPermissionManager {
    private var permissionLocationDialog: Dialog? = null
    private var permissionTipDialog: Dialog? = null
    private var openNotificationDialog: Dialog? = null


    /**
     * 请求定位权限
     */

    fun requestLocationPermission(
        isNewUser: Boolean = false,
        activity: AdBaseActivity<*, *>,
        callback: () -> Unit = {}
    ) {
        // With location off, the flag 1 dialog is shown and the method stops; the callback is not
        // run here, even after the user turns location on.
        if (!LocationUtil.isLocationEnabled()) {
            showPermissionLocationDialog(
                1,
                isNewUser,
                activity,
                callback
            )
            return
        }
        if (!PermissionX.isGranted(
                Utils.getApp(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            // The explanation dialog stays up during the system prompt and is dismissed whichever
            // way the user answers.
            permissionTipDialog = DialogHelper.showPermissionTipDialog(
                "定位权限使用说明：",
                "用于提供精准的天气信息",
                activity
            )
            PermissionX.init(activity)
                .permissions(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .request { granted, _, deniedForever ->
                    if (granted) {
                        callback()
                        permissionTipDialog?.dismiss()
                    } else {
                        permissionTipDialog?.dismiss()
                        // Right after a denial, a false result means the user chose not to be
                        // asked again, so only the settings page can grant it; if the rationale
                        // would still be shown, nothing more happens and the callback is skipped.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                activity,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            )
                        ) {
                            // 没有再次弹出选项，打开设置界面
                            showPermissionLocationDialog(
                                2,
                                isNewUser,
                                activity,
                                callback
                            )
                        }
                    }
                }
        } else {
            callback()
        }
    }

    /**
     * Acts only when notifications are off, and first dismisses any notification dialog still
     * showing so two are not stacked; its action opens this app's settings.
     */
    private fun showOpenNotificationDialog(
        activity: AdBaseActivity<*, *>?
    ) {
        activity?.let {
            if (!NotificationUtil.isNotifyEnabled(it)) {
                if (openNotificationDialog?.isShowing == true) {
                    openNotificationDialog?.dismiss()
                }
                openNotificationDialog = DialogHelper.showOpenNotificationDialog(it) {
                    AppUtil.toSelfSettingActivity(it)
                }
            }
        }
    }


    /**
     * Flag 1 opens location settings, 2 opens this app's settings page and 3 calls
     * requestLocationPermission again with the same arguments; any other flag leaves the left
     * button without effect.
     */
    fun showPermissionLocationDialog(
        flag: Int,
        isNewUser: Boolean = false,
        activity: AdBaseActivity<*, *>,
        callback: () -> Unit
    ) {
        permissionLocationDialog = DialogHelper.showPermissionLocationDialog(
            activity,
            object : DialogHelper.PermissionDialogListener {
                override fun onLeftClick() {
                    when (flag) {
                        1 -> {
                            LocationUtil.openGpsSettings(activity)
                        }

                        2 -> {
                            AppUtil.toSelfSettingActivity(activity)
                        }

                        3 -> {
                            requestLocationPermission(isNewUser, activity, callback)
                        }
                    }
                }

                override fun onRightClick() {

                }
            })
    }

}
