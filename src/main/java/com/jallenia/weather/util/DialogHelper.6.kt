package com.jallenia.weather.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import com.allen.library.shape.ShapeTextView
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.extension.isCsctjyweather
import com.jallenia.weather.extension.isHnsszyWeather
import com.jallenia.weather.manager.AppConfigManager
import unnamed.Action
import unnamed.AdContainerLoader
import unnamed.DialogAction
import unnamed.RichTextBuilder

class DialogHelper {




    /**
     * 显示新人弹窗
     */
    fun showNewUserDialog(activity: Activity, onCancel: Action, onOK: Action): Dialog {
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
        // Width is applied in the show listener because the window attributes are in effect once
        // the dialog is shown. On a 1080 px wide screen this gives 864 px. The height is assigned
        // back to itself unchanged. The empty ColorDrawable replaces the themed window background
        // so only the inflated layout is visible.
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
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        return dialog
    }

    /**
     * 显示任务通知弹窗
     */
    fun showNoticeTaskDialog(activity: Activity, notice: String, onClose: Action): Dialog {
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

        // This notice can be dismissed by back or an outside tap, and those paths do not call
        // onClose.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }


    /**
     * 是否允许开启通知dialog
     */
    fun showOpenNotificationDialog(activity: Activity, onAllowClick: Action): Dialog {
        val building = Dialog(activity,R.style.NewADDialogStyle)
        val v = LayoutInflater.from(activity).inflate(R.layout.dialog_open_notification, null)
        val allow = v.findViewById<TextView>(R.id.tv_allow)
        val notAllow = v.findViewById<TextView>(R.id.tv_not_allow)
        val iv_close = v.findViewById<ImageView>(R.id.iv_close)
        allow.setOnClickListener {
            building.dismiss()
            onAllowClick.invoke()
        }
        // Declining and closing only dismiss the dialog and report nothing to the caller.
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
        // Returns null instead of showing a dialog when there is no activity or it is already
        // destroyed. A dialog attached to a destroyed activity's window would fail to show.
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
        // Closing only dismisses the dialog, and neither callback runs.
        iv_close.setOnClickListener {
            building.dismiss()
        }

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
     * 申请手机信息权限、存储权限弹框
     */
    interface PermissionDialogListener {
        fun onLeftClick() {}
        fun onRightClick() {}
    }

    /**
     * 显示强提醒权限弹窗（存储权限）
     * type = 0 手机信息权限
     * type = 1 本地存储权限
     * type = 3 定位权限
     */
    fun showPermissionDialog(activity: Activity, type: Int, listener: PermissionDialogListener) {
        // Returns without showing anything for a destroyed activity. Callers get no dialog
        // reference from this function either way.
        if (activity.isDestroyed) {
            return
        }

        val building = Dialog(activity, R.style.NewADDialogStyle)
        val v = LayoutInflater.from(activity).inflate(R.layout.dialog_notice_auth, null)
        val notAllow = v.findViewById<TextView>(R.id.tv_not_allow)
        val allow = v.findViewById<TextView>(R.id.tv_allow)
        val tvdes = v.findViewById<TextView>(R.id.tv_des)
        // Only types 0, 1 and 3 set a description. Any other type leaves whatever text the layout
        // defines.
        when (type) {
            0 -> tvdes.text = "手机信息权限(用于获取当前设备标识)"
            1 -> tvdes.text = "本地存储权限(用于缓存天气信息等数据)"
            3 -> tvdes.text = "定位权限(用于获取当前位置的天气信息)"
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
        // The ad container is filled only when neither of the two weather variants is active. In
        // those variants the container stays empty.
        if (!isHnsszyWeather() && !isCsctjyweather()) {
            AdContainerLoader.loadAd(activity, adContainer)
        }

        // After 1.5 seconds the allow view runs its delayed behaviour with the location image.
        // This is posted on the main looper rather than on the dialog's views, so it still runs if
        // the dialog was dismissed earlier.
        Handler(Looper.getMainLooper()).postDelayed({
            allow.postDelay(ivPermissionLocation)
        }, 1500L)
        // Tapping the location image counts as granting, the same as the allow button. Both call
        // onRightClick after dismissing.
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
                    // Unlike the other dialogs, this clears the window background with null rather
                    // than an empty ColorDrawable.
                    it.setBackgroundDrawable(null)
                }
            }
        }

        building.setCanceledOnTouchOutside(false)
        building.setCancelable(false)
        building.show()

    }

    fun showPermissionTipDialog(title:String, content:String, activity: Context):Dialog{

        val dialog = Dialog(activity,R.style.NewADDialogStyle)
        val root = LayoutInflater.from(activity).inflate(R.layout.dialog_permissioni_tip, null)
        val tvTitle=root.findViewById<TextView>(R.id.tv_title)
        val tvContent=root.findViewById<TextView>(R.id.tv_content)
        tvTitle.text=title
        tvContent.text=content
        // Any tap on the content closes the tip, in addition to back and outside taps. No callback
        // is reported.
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
    fun showPrivateCommonDialog(activity: Activity, onCancel: Action, onOK: DialogAction): Dialog {
        val building = Dialog(activity,R.style.NewADDialogStyle)
        val v = LayoutInflater.from(activity).inflate(R.layout.dialog_private, null)
        val title = v.findViewById<TextView>(R.id.tv_title)
        val notAllow = v.findViewById<TextView>(R.id.tv_not_allow)
        val allow = v.findViewById<TextView>(R.id.tv_allow)
        building.setContentView(v)
        // The rich text may contain clickable spans. LinkMovementMethod makes them respond to
        // taps, and the transparent highlight hides the selection flash on press.
        title.text = RichTextBuilder.build(privateCommonDialogContent(activity))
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
        // Neither back nor an outside tap closes this dialog, so the user must pick one of the two
        // buttons and exactly one callback runs.
        building.setCancelable(false)
        building.setCanceledOnTouchOutside(false)
        building.show()
        return building
    }



    fun showQQDialog(activity: AdBaseActivity<*, *>):Dialog{
        val building = Dialog(activity,R.style.NewADDialogStyle)

        val v = LayoutInflater.from(activity).inflate(R.layout.dialog_customer_qq, null)
        val dialogWhiteCloseIcon = v.findViewById<ImageView>(R.id.dialog_white_close_icon)
        val tvCopy = v.findViewById<ShapeTextView>(R.id.tv_copy_qq)
        tvCopy.setOnClickListener {
            // The copy runs with the dialog's context before dismissing, while the dialog is still
            // valid.
            ResUtil.copyQQ(building.context)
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

        tvCopy.setOnClickListener {
            val link =
                "mqqopensdkapi://bizAgent/qm/qr?url=https%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3DYOUR_GROUP_KEY"
            // NEW_TASK is set so the intent can start an activity in another app's task. The
            // activity context does not strictly require it.
            val intent = Intent().apply {
                data=Uri.parse(link)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // Any failure to resolve or launch the link is swallowed, and the dialog is still
            // dismissed below.
            try {
                activity.startActivity(intent)
            } catch (e: Exception) {
                // 未安装手Q或安装的版本不支持
            }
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
        // Tapping anywhere on the root view closes the dialog. The copy button's own listener
        // takes taps on that button first.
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
            // Any failure to resolve or launch the link is swallowed, and the dialog still closes
            // afterwards.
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


    fun showRegisterRestartAppDialgo(context: Context, onOK: Action) {
        // Cannot be cancelled, so the neutral button is the only way out, and it always runs onOK.
        AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle("系统查询当前网络差，重新启动即可使用")
            .setNeutralButton("确定") { _, _ ->
                onOK()
            }.show()
    }




    fun showReminderDialog(process:Int, activity:AdBaseActivity<*,*>,onCompleteClick:Action):Dialog{
        val building = Dialog(activity,R.style.NewADDialogStyle)
        val v = LayoutInflater.from(activity).inflate(R.layout.dialog_reminder, null)
        val iv_white_close_icon = v.findViewById<ImageView>(R.id.dialog_white_close_icon)
        val pb = v.findViewById<ProgressBar>(R.id.pb)
        val tvProgress = v.findViewById<TextView>(R.id.tv_progress)
        val tvComplete = v.findViewById<TextView>(R.id.tv_complete)
        tvProgress.text= "$process/3"
        // Maps the three-step count to a bar percentage: 1 gives 33 and 2 gives 66, so the bar
        // shows 99 only as 100 at step 3. Any value outside 0..3, including negatives, falls back
        // to an empty bar, while the text above still shows the raw value, such as "5/3".
        when(process) {
            0->pb.progress=0
            1->pb.progress=33
            2->pb.progress=66
            3->pb.progress=100
            else->pb.progress=0
        }
        iv_white_close_icon.setOnClickListener { building.dismiss() }
        // The callback runs before the dialog is dismissed, the reverse of the other dialogs here.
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


}
