package com.jallenia.weather.util

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.base.util.getPolicyUrl
import com.jallenia.base.util.getServiceUrl
import com.jallenia.weather.R
import com.jallenia.weather.databinding.DialogYinsiNewBinding
import com.jallenia.weather.extension.getDp
import com.jallenia.weather.extension.isCsctjyweather
import com.jallenia.weather.extension.isCsszdweather
import com.jallenia.weather.extension.isHnszmWeather
import com.jallenia.weather.extension.isMelancholicWeather
import com.jallenia.weather.extension.isPrecisionWeather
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
import unnamed.AdAction
import unnamed.RichTextBuilder

import java.util.ArrayList

/**
 * @description DialogHelper 用于显示自定义对话框
 */
class DialogHelper {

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
        val binding = DialogYinsiNewBinding.inflate(activity.layoutInflater)

        // 读取业务 ID，若为空则置为空字符串
        var baseTitles = AdConfigCache.businessId

        if (baseTitles.isEmpty()) {
            baseTitles = ""
        }

        // The whole title and description block runs only when a business ID is present; with an
        // empty ID the layout keeps whatever text it already holds, while the permission list and
        // agreement links below are still filled in.
        if (baseTitles.isNotEmpty()) {
            // 根据不同的应用类型，显示不同的标题和内容
            if (isSafe()) {
                var title = "感谢您信任并使用" + activity.getString(R.string.app_name) + "!(" + baseTitles + ")："
                binding.tvDear.setText(title)
                var reason =
                    "我们依据相关法律制定了“用户服务协议”和“隐私政策”，请您在点击“同意”前仔细阅读并充分理解相关条款。为方便帮助您了解我们收集、使用、存储和共享个人信息的情况，以及您所享有的相关权利，我们提供了隐私政策供您查阅。"
                binding.tvDesc1.setText(reason)
            } else if (isMelancholicWeather()) {
                // 可点击的用户协议和隐私政策，需要设置下方 setMovementMethod
                binding.tvDear.setMovementMethod(LinkMovementMethod.getInstance())
                // A transparent highlight stops the whole span flashing in the default highlight
                // color when a link is pressed.
                binding.tvDear.setHighlightColor(Color.TRANSPARENT)
                val textSpan = SpannableStringBuilder()
                // The greeting gets its own color, 12dp size and bold style so it stands out from
                // the plain body text that follows it.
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
                // Wrapping the builder in SpannedString makes an immutable copy, so later edits to
                // textSpan do not change what the view shows.
                binding.tvDear.setText(SpannedString(textSpan))


                // 可点击的用户协议和隐私政策，需要设置下方 setMovementMethod
                binding.tvDesc1.setMovementMethod(LinkMovementMethod.getInstance())
                binding.tvDesc1.setHighlightColor(Color.TRANSPARENT)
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
                // This heading is 14dp against 12dp for the first heading, so it reads as the main
                // section title.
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
                binding.tvDear.setText("欢迎您使用" + activity.getString(R.string.app_name) + "!(" + baseTitles + ")")
                // Only this branch fills tvDesc1 with rich text and then enables link handling on
                // it, so its agreement links can be tapped.
                binding.tvDesc1.setText(RichTextBuilder.build(AgreementTextBuilder(activity)))
                binding.tvDesc1.setMovementMethod(LinkMovementMethod.getInstance())
                binding.tvDesc1.setHighlightColor(Color.TRANSPARENT)
                // Apart from the general branch, this is the only branch that sets tvDesc2.
                binding.tvDesc2.setText(activity.getString(R.string.app_name) + "软件稍后将向您申请获取相关权限，在此，我们对一些重要权限的使用作出解释说明，请您仔细阅读并充分理解。")
            } else if (isWeatherforecastking() || isHnszmWeather()) {
                // These two app types set only the title; the description views keep their layout
                // text.
                binding.tvDear.setText("欢迎来到" + activity.getString(R.string.app_name) + "(" + baseTitles + ")")
            } else if (isTheForecaster()) {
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
        // Turning off nested scrolling lets the list scroll together with its parent instead of
        // taking the gesture itself.
        recyclerView.isNestedScrollingEnabled = false
        if (isSafe()) {
            // The two-column count here must match the span count given to
            // GridDividerItemDecoration, or the dividers will be placed in the wrong columns.
            recyclerView.layoutManager = GridLayoutManager(activity, 2)
            recyclerView.addItemDecoration(
                GridDividerItemDecoration(
                    2,
                    getDp(10),
                    getDp(10)
                )
            )
        } else {
            // Every app type other than the isSafe one gets a vertical single-column list.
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
        // The adapter is attached before any data is set; setList below supplies the four items.
        recyclerView.adapter = adapter
        val list: ArrayList<AgreementModel> = ArrayList()
        // The list is always four entries. The isSafe type gets numbered general promises, and the
        // others get per-permission explanations with matching icons.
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
        adapter.setList(list)

        // 3. 设置协议相关文字

        val splitText = if (isPrecisionWeather()) "阅读并同意" else "查看完整版"
        // The link labels and the joining word depend on the app type. For example,
        // isPrecisionWeather gives "阅读并同意《服务协议》及《隐私协议》".
        val mainAgreement = if (isTheForecaster()) "《用户协议》" else "《服务协议》"
        val splitAdd =
            if (isPrecisionWeather() || isWeatherforecastking() || isHnszmWeather()) "及" else "和"
        val privacyAgreement = if (isTheForecaster()) "《隐私政策》" else "《隐私协议》"
        // 设置协议字体颜色和链接颜色
        var color = Color.parseColor("#197EFF")
        // isWhhmcWeather keeps the fixed blue link color; every other app type uses the theme's
        // colorPrimary.
        if (!isWhhmcWeather()) {
            color = activity.resources.getColor(R.color.colorPrimary)
        }
        // 设置协议文本
        binding.tvAgreement.text =
            RichTextBuilder.build(AgreementLinkBuilder(splitText, mainAgreement, splitAdd, privacyAgreement,color,activity))
        // As with the description views, the agreement links need LinkMovementMethod to respond to
        // taps.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.highlightColor = Color.TRANSPARENT

        // 4. 设置各个按钮点击事件
        // 同意按钮点击后的操作
        binding.llAllow.setOnClickListener {
            // The binding is passed twice, in the two binding positions the handler takes.
            onAllowClicked(binding, binding, activity, onAllowClick, dialog, it)
        }
        // checkBox 点击后的操作
        binding.checkBox.setOnClickListener {
            onCheckBoxClick(binding,it)
        }

        // 不同意按钮点击后的操作
        binding.tvNotAllow.setOnClickListener {
            // showExitButton is passed through so the refuse handler can act on it together with
            // the relabelled button.
            onNotAllowClick(activity, showExitButton, dialog, onAllowClick, it)
        }

        // 为 false 时拒绝按钮文字改为“退出”
        if (!showExitButton) {
            binding.tvNotAllow.text = "退出"
        }

        // 5. 设置Dialog相关参数
        dialog.setContentView(binding.root)
        // The show listener is registered before show(), so it fires for the first display.
        dialog.setOnShowListener { di: DialogInterface? -> onDialogShow(dialog, di) }
        // Outside taps and the back key are both disabled, so the dialog can only close through
        // its own buttons.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()

        // The dialog is returned already showing, so callers can dismiss it or keep a reference to
        // it.
        return dialog
    }
}
