package com.jallenia.weather.util

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.WindowManager
import androidx.core.text.buildSpannedString
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.util.policyUrl
import com.jallenia.base.util.serviceUrl
import com.jallenia.weather.R
import com.jallenia.weather.databinding.DialogAgreementStrictModeBinding
import com.jallenia.weather.extension.getDp
import com.jallenia.weather.extension.isCloud
import com.jallenia.weather.extension.isCsctjyweather
import com.jallenia.weather.extension.isCsszdweather
import com.jallenia.weather.extension.isHnszmWeather
import com.jallenia.weather.extension.isMelancholicWeather
import com.jallenia.weather.extension.isSafe
import com.jallenia.weather.extension.isTheForecaster
import com.jallenia.weather.extension.isWeatherforecastking
import com.jallenia.weather.extension.isWhhmcWeather
import com.jallenia.weather.extension.makeSpan
import com.jallenia.weather.util.adapter.AgreementAdapter
import com.jallenia.weather.util.adapter.AgreementModel
import com.jallenia.weather.view.decoration.GridDividerItemDecoration
import com.hncj.android.ad.repository.localcache.AdConfigCache
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.Action
import unnamed.AdContainerLoader
import unnamed.RichTextBuilder

/**
 * 弹窗辅助类
 */
object DialogHelper {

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
        // Built directly on the activity; the dialog is not retained across configuration changes
        // and the returned instance is the caller's handle to dismiss it.
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogAgreementStrictModeBinding.inflate(activity.layoutInflater)
        
        binding.apply {
            when {
                // The branches are tried in order and only the first matching flavour applies, so
                // a build that matches several checks gets only the earliest branch's texts.
                isSafe() -> {
                    // takeIf followed by ?: "" only turns an empty id back into an empty string,
                    // so the check below is what decides: with no business id, the layout's
                    // default texts stay in place.
                    val businessId = AdConfigCache.businessId.takeIf { it.isNotEmpty() } ?: ""
                    if (businessId.isNotEmpty()) {
                        tvDear.text = "感谢您信任并使用${activity.getString(R.string.app_name)}!($businessId)："
                        tvDesc1.text = "我们依据相关法律制定了“用户服务协议”和“隐私政策”，请您在点击“同意”前仔细阅读并充分理解相关条款。为方便帮助您了解我们收集、使用、存储和共享个人信息的情况，以及您所享有的相关权利，我们提供了隐私政策供您查阅。"

                    }
                }
                isMelancholicWeather() -> {
                    val businessId = AdConfigCache.businessId.takeIf { it.isNotEmpty() } ?: ""
                    if (businessId.isNotEmpty()) {
                        // LinkMovementMethod is needed for the UrlClickableSpan parts to receive
                        // taps; without it the links render but do nothing.
                        this.tvDear.movementMethod = LinkMovementMethod.getInstance()
                        // A transparent highlight stops the whole link from flashing in the
                        // selection colour when tapped.
                        this.tvDear.highlightColor = Color.TRANSPARENT
                        this.tvDear.text = buildSpannedString {
                            append(
                                makeSpan(
                                    "欢迎您使用${activity.getString(R.string.app_name)}!($businessId)：",
                                    ForegroundColorSpan(Color.parseColor("#000000")),
                                    AbsoluteSizeSpan(12, true),
                                    StyleSpan(Typeface.BOLD)
                                )
                            )
                            // appendLine after append ends the bold heading so the body starts on
                            // its own line.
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
                            // Two appendLine calls leave one blank line between bullet items.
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
                // Both flavours share this branch and only replace the greeting; tvDesc1 keeps its
                // layout text.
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
                    // Unlike the other branches, this one writes tvDesc2 and leaves tvDesc1
                    // untouched.
                    val businessId = AdConfigCache.businessId.takeIf { it.isNotEmpty() } ?: ""
                    if (businessId.isNotEmpty()) {
                        tvDear.text = "亲爱的用户($businessId)："
                        tvDesc2.text = "${activity.getString(R.string.app_name)}软件稍后将向您申请获取相关权限，在此，我们对一些重要权限的使用作出解释说明，请您仔细阅读并充分理解。"
                    }
                }
            }

        }
        // Nested scrolling is turned off so the list scrolls together with the surrounding dialog
        // content instead of by itself.
        binding.recycleView.isNestedScrollingEnabled = false
        // Two-column grid for isSafe, matching the four numbered items below; with four items it
        // shows two rows of two.
        if (isSafe()){
            binding.recycleView.layoutManager = GridLayoutManager(activity,2)
            binding.recycleView.addItemDecoration(GridDividerItemDecoration(2,10.getDp(),10.getDp()))
        }else{
            binding.recycleView.layoutManager = LinearLayoutManager(activity)
            // Builder methods are used as they stand; the Color.TRANSPARENT argument makes the
            // divider an invisible 8dp gap between rows.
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
        // The item list mirrors the layout choice above, so both checks must use the same
        // condition or a grid would get the single-column texts.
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
        // setList is called after the adapter is attached, so the list is filled on the first
        // layout pass.
        adapter.setList(dataList)

        // str, str1, str2 and str3 are joined in order into one sentence, for example
        // "阅读并同意《服务协议》和《隐私协议》" in the default case.
        val str = if (isTheForecaster()){
            "我已阅读并同意"
        } else if (isMelancholicWeather() || isHnszmWeather()){
            "查看完整版"
        }else{
            "阅读并同意"
        }
        // Only the first and third parts are clickable; whatever the label, str1 always opens
        // serviceUrl and str3 always opens policyUrl.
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
        // This colour is applied to the two links in tvAgreement only, not to the spans built
        // inside the flavour branches.
        val color: Int = if (isWhhmcWeather()){
            Color.parseColor("#197EFF")
        } else{
            activity.resources.getColor(R.color.colorPrimary)
        }
        binding.tvAgreement.text = RichTextBuilder.build {
            append(str)
            append(makeSpan(str1, UrlClickableSpan(serviceUrl, color, "用户协议")))
            append(str2)
            append(makeSpan(str3, UrlClickableSpan(policyUrl, color, "隐私政策")))
        }
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.highlightColor = Color.TRANSPARENT
        // The dialog is dismissed before the callback, so onAllowClick runs with the dialog
        // already closed; the isShowing check avoids dismissing twice.
        binding.tvAllow.setOnClickListener {
            if (dialog.isShowing) dialog.dismiss()
            onAllowClick()
        }

        // With isAllow true, refusing closes the activity; with isAllow false the button reads
        // "退出" and back navigation is triggered instead.
        binding.tvNotAllow.setOnClickListener {
            if (isAllow) {
                if (dialog.isShowing) dialog.dismiss()
                activity.finish()
            } else {
                dialog.dismiss()
                activity.onBackPressed()
            }
        }
        // This label is set after all flavour texts, so it overrides whatever text the layout
        // gives the refuse button.
        if (!isAllow) binding.tvNotAllow.text = "退出"
        // No ad is loaded into adContent for the isCloud and isHnszmWeather flavours.
        if (!isCloud() && !isHnszmWeather()) {
            AdContainerLoader.load(activity, binding.adContent)
        }
        // The content view must be set before show(), and the window size is set in the show
        // listener because the window's layout is applied only once it is showing.
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            // MATCH_PARENT width with WRAP_CONTENT height makes the dialog span the screen width
            // while growing to fit the text.
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
        // Both outside taps and the back key are disabled, so the only ways out are the two
        // buttons.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

}
