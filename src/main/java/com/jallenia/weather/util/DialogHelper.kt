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

object DialogHelper {

    private var permissionTipDialog: Dialog? = null

    /**
     * 隐私协议二次确认弹窗
     */
    fun showAgreementConfirmDialog(activity: FragmentActivity, isCloseBtnVisibili: Boolean, onAllowClick: Action) {
        val contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_yinsi_weather, null)
        val dialog = Dialog(activity, R.style.AppCustomDialog)
        dialog.setContentView(contentView)

        contentView.findViewById<View>(R.id.btn_right).setOnClickListener {
            // SDK initialisation runs before the caller's callback, so that callback may rely on
            // the SDK being set up.
            AppConfig.INSTANCE.initDPSdk(activity.application)
            onAllowClick.invoke()
            dialog.dismiss()
        }
        // 返回隐私弹窗重新阅读
        contentView.findViewById<View>(R.id.btn_left).setOnClickListener {
            // The new agreement dialog opens without its close icon, so leaving it means accepting
            // or using the system back action.
            showNewAgreementDialog(activity, false, onAllowClick)
            dialog.dismiss()
        }
        dialog.setOnShowListener {
            // Full-screen size is applied in the show listener because the window only has its
            // final attributes once shown.
            dialog.window?.setLayout(-1, -1)
        }
        dialog.show()
    }

    /**
     * 新版隐私弹窗
     */
    fun showNewAgreementDialog(
        activity: FragmentActivity,
        isCloseBtnVisibili: Boolean = true,
        onAllowClick: Action = {}
    ): Dialog {
        val dataBinding = DialogYinsiNewBinding.inflate(LayoutInflater.from(activity))
        val dialog = Dialog(activity, R.style.CustomAgreementDialog).apply {
            setContentView(dataBinding.root)
            // The window is sized before show() here, unlike the other dialogs, which size in a
            // show listener.
            window?.setLayout(-1, -1)
        }
        dataBinding.also { b ->
            b.ivLeftClose.visibility = if (isCloseBtnVisibili) View.VISIBLE else View.GONE
            b.ivLeftClose.setOnClickListener {
                // The close icon finishes the hosting activity as well as dismissing the dialog.
                activity.finish()
                dialog.dismiss()
            }
            b.llAllow.setOnClickListener {
                // Only the non-flavour path shows the checkbox; it is ticked with animation and
                // the dialog closes 700 ms later so the tick is seen before the SDK is initialised
                // and the callback runs.
                if (!isCsszdweather() && !isCsctjyweather()) {
                    b.checkBox.setChecked(true, true)
                    b.checkBox.postDelayed({
                        AppConfig.INSTANCE.initDPSdk(activity.application)
                        onAllowClick.invoke()
                        dialog.dismiss()
                    }, 700)
                } else {
                    // The Lottie view is the accept control only for the Csszd flavour;
                    // initialisation and the callback wait for onAnimationEnd, so a cancelled
                    // animation never grants consent. A listener is added on every tap, so
                    // repeated taps stack listeners.
                    val lottie = dataBinding.root.findViewById<LottieAnimationView>(R.id.lottie)
                    lottie.addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}

                        override fun onAnimationEnd(animation: Animator) {
                            AppConfig.INSTANCE.initDPSdk(activity.application)
                            onAllowClick.invoke()
                            dialog.dismiss()
                        }

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                    lottie.playAnimation()
                }
            }
            b.contentTwo.text = when {
                isCsctjyweather() -> "步多多，是一款记录健康和资产的大多多应用\n感谢你信任并使用我们的产品"
                isCsszdweather() -> "我们依据最新的监管要求更 ${activity.resources.getString(R.string.app_name)}\n隐私政策，旨在向您说明将如何处理和保\n护您的个人信息，请您仔细阅读："
                else -> "${activity.resources.getString(R.string.app_name)}\n非常感谢您对我们的认可和信赖，在使用我们\n的产品和服务之前，请仔细阅读"
            }

            // Tapping the Lottie view goes through the same accept handler as the allow button.
            b.lottie.setOnClickListener {
                b.llAllow.performClick()
            }
            // The intro text, the clickable link and the closing text are joined into one
            // spannable, so the link spans only the bracketed title.
            val tvPolicyText = SpannableStringBuilder(
                if (isCsctjyweather()) {
                    "          我们非常重视保护用户的个人信息和隐私，在您使用本软件前，请仔细阅读"
                } else if (isCsszdweather()) {
                    "\n在开始使用我们的产品之前，请您仔细阅读并充分理解"
                } else {
                    "          在此特别提醒您，阅读${activity.resources.getString(R.string.app_name)}用户协议及隐私政策时请注意：${"\n"}1.请您仔细阅读本隐私政策，本政策中与您的权利、义务或速特别告知的字体标注内容。您通过阅读本隐私政策即表明您同意我们按照本隐私政策处理您的相关信息。"
                }
            )
            // The click span and the colour span both cover the whole title, from 0 to its length,
            // so any tap on it opens the agreement page.
            val tvPolicy = SpannableStringBuilder("《用户协议及隐私政策》").apply {
                setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            activity.startActivity(Intent(activity, WebViewActivity::class.java).apply {
                                putExtra("inner_flag", "reg")
                                putExtra("isRightTop", true)
                            })
                        }
                    },
                    0, this.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(0xFF3290FC.toInt()),
                    0, this.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            tvPolicyText.append(tvPolicy)
            tvPolicyText.append(
                if (isCsctjyweather()) {
                    "全部内容。"
                } else if (isCsszdweather()) {
                    "《隐私政策》的全部内容。"
                } else {
                    "。${"\n"}2.本隐私政策内容包括：我们如何处理信息与您的信息保护和国家法律法规规定的其他事项，您可以点击本政策滑动或查阅以下内容，了解我们收集、使用、存储、共享、转让您个人信息如如何保护您的个人信息。"
                }
            )
            b.tvPolicy.apply {
                // LinkMovementMethod is needed, or the ClickableSpan receives no taps.
                movementMethod = LinkMovementMethod.getInstance()
                text = tvPolicyText
                if (isCsszdweather()) {
                    visibility = View.GONE
                }
            }
            // The allow button's background follows the checkbox state; this listener only changes
            // the look and does not block accepting.
            b.checkBox.also { w ->
                w.setOnCheckedChangeListener { _, checked ->
                    b.llAllow.setBackgroundResource(
                        if (checked) {
                            R.drawable.shape_radius_22_gradient_card_start
                        } else {
                            R.drawable.shape_radius_22_999_50_bg
                        }
                    )
                }
                // The checkbox, the allow button, the collection list link and the Lottie view are
                // shown or hidden per flavour, so each flavour has exactly one accept control.
                w.visibility = if (isCsctjyweather() || isCsszdweather()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            b.llAllow.isVisible = !isCsctjyweather() && !isCsszdweather()
            b.lottie.isVisible = isCsszdweather()
            b.tvInfoCollectList.apply {
                val tvInfoText = SpannableStringBuilder("我们如何处理您的个人信息？")
                tvInfoText.setSpan(
                    ForegroundColorSpan(0xFF3290FC.toInt()),
                    0, tvInfoText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                text = tvInfoText
                setOnClickListener {
                    activity.startActivity(Intent(activity, WebViewActivity::class.java).apply {
                        putExtra("url", "file:///android_asset/infoList.html")
                        putExtra("desc", "信息收集清单")
                    })
                }
                visibility = if (isCsctjyweather() || isCsszdweather()) View.GONE else View.VISIBLE
            }
        }
        dialog.show()
        return dialog
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun showRedPacketDialog(
        activity: AppCompatActivity, onDouble: DialogAction,
        onCancel: Action): Dialog {
        val inflate = LayoutInflater.from(activity).run { inflate(R.layout.dialog_ad_red_packet, null) }
        // showDialog and onClick are helpers defined elsewhere; both buttons dismiss the dialog
        // before calling back, so callbacks may open new dialogs.
        return showDialog(activity, inflate).apply {
            inflate.findViewById<View>(R.id.close).onClick {
                this.dismiss()
                onCancel.invoke()
            }
            inflate.findViewById<View>(R.id.get_red_packet_btn).onClick {
                this.dismiss()
                // The dismissed dialog is passed on so the callback can refer to it.
                onDouble.invoke(this)
            }
        }
    }

    /**
     * 新人完成任务翻倍
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun showDoubleRedPacketDialog(
        context: Context, goldBean: ReceiveGoldData, onCancel: Action = {},
        onDouble: DialogAction = {}): Dialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_ad_double_success, null)
        val dialog = Dialog(context, R.style.AppCustomDialog)
        dialog.setContentView(view)
        view.findViewById<View>(R.id.close).setOnClickListener {
            dialog.dismiss()
            onCancel.invoke()
        }

        //双倍奖励
        view.findViewById<View>(R.id.reward_check).setOnClickListener {
            dialog.dismiss()
            // When accessDoublePoint is not 1, the reward button acts as cancel instead of
            // doubling.
            if (goldBean.accessDoublePoint == 1) {
                onDouble.invoke(dialog)
            } else {
                onCancel.invoke()
            }
        }
        // 仅在可翻倍时响应
        view.findViewById<View>(R.id.get_red_packet_btn).setOnClickListener {
            if (goldBean.accessDoublePoint == 1) {
                dialog.dismiss()
                onDouble.invoke(dialog)
            }
        }
        dialog.setOnShowListener {
            dialog.window?.setLayout(-1, -1)
        }
        dialog.show()
        return dialog
    }

    /**
     * 双倍奖励完成对话框
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun showDoubleCompleteDialog(
        activity: Activity,
        code1: String,
        code2: String,
        onDialogClose: Action,
        onRequestDouble: DialogAction = {}
    ) {
        val view = LayoutInflater.from(activity).run { inflate(R.layout.dialog_ad_double_complete, null) }
        view.findViewById<ImageView>(R.id.bg_shadow)?.run {
            // A 0-180 degree turn around the view's centre over 6000 ms, repeated forever with a
            // linear interpolator, so the speed stays constant through the turn.
            val anim = RotateAnimation(
                0f,
                180f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            ).apply {
                duration = 6000
                repeatCount = Animation.INFINITE
                interpolator = LinearInterpolator()
            }
            startAnimation(anim)
        }

        val dialog = Dialog(activity, R.style.AppCustomDialog)
        view.apply {
            findViewById<TextView>(R.id.get_red_packet_btn).text =
                "温馨提示"
            findViewById<TextView>(R.id.packet_gold).text =
                "进入微信步时记得勾选银行卡，\n并充值对应金额"
            // The close icon and the main button do the same thing: dismiss, then onDialogClose.
            // onRequestDouble is never called.
            findViewById<View>(R.id.close).setOnClickListener {
                dialog.dismiss()
                onDialogClose.invoke()
            }
            findViewById<View>(R.id.get_red_packet_btn).setOnClickListener {
                dialog.dismiss()
                onDialogClose.invoke()
            }
        }
        dialog.setContentView(view)

        dialog.setOnShowListener {
            dialog.window?.setLayout(-1, -1)
        }
        // The dialog is shown 500 ms later through the decor view, and the destroyed check stops
        // it showing on a dead window.
        activity.window.decorView.postDelayed({
            if (!activity.isDestroyed) {
                dialog.show()
            }
        }, 500)
    }

    /**
     * 关闭去除红包弹窗
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun showCloseRemoveRedDialog(
        activity: Activity,
        onRewardClick: Action) {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_remove_red, null)
        val dialog = Dialog(activity, R.style.AppCustomDialog).apply {
            setContentView(view)
        }
        view.findViewById<View>(R.id.btn_reward).setOnClickListener {
            onRewardClick.invoke()
            dialog.dismiss()
        }
        view.findViewById<View>(R.id.btn_detail).setOnClickListener {
            activity.startActivity(Intent(activity, RemoveRedActivity::class.java))
            dialog.dismiss()
        }
        view.findViewById<View>(R.id.btn_close).setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()

    }
}
