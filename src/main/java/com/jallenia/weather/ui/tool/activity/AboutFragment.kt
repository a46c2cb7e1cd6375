/*
 * Shows an about screen: version labels whose format depends on which flavour check returns true,
 * account actions shown or hidden by the logged-in user's valid flag, and rows that open web
 * pages, dialogs or the feedback activity. initView fills the labels and visibility, then calls
 * initListener to attach click handlers. The cancel and logout handlers call AboutViewModel, and
 * initDataObserver reacts to its mLoginSuccess LiveData by posting EventBus events, resetting the
 * ad login state and closing the host activity. loadData reads the title passed in through
 * newInstance arguments.
 */
package com.jallenia.weather.ui.tool.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.jallenia.base.config.AppInfo
import com.jallenia.base.manager.LoginManager
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.getAppClient
import com.jallenia.base.util.getCollectUserInfoUrl
import com.jallenia.base.util.getPolicyUrl
import com.jallenia.base.util.getProjectId
import com.jallenia.base.util.getServiceUrl
import com.jallenia.base.util.getThirdPartyInfoUrl
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.base.AdBaseFragment
import com.jallenia.weather.databinding.FragmentAboutBinding
import com.jallenia.weather.event.AdSwitchEvent
import com.jallenia.weather.event.LoginSuccessEvent
import com.jallenia.weather.extension.getChannelApiVersion
import com.jallenia.weather.extension.isCloud
import com.jallenia.weather.extension.isCsctjyweather
import com.jallenia.weather.extension.isCsszdEather
import com.jallenia.weather.extension.isCsszdweather
import com.jallenia.weather.extension.isHnszmWeather
import com.jallenia.weather.extension.isHnsszyWeather
import com.jallenia.weather.extension.isLucky
import com.jallenia.weather.extension.isMelancholicWeather
import com.jallenia.weather.extension.isPrecisionWeather
import com.jallenia.weather.extension.isSafe
import com.jallenia.weather.extension.isTheForecaster
import com.jallenia.weather.extension.isWeather
import com.jallenia.weather.extension.isWeatherforecastking
import com.jallenia.weather.extension.isWhhmcWeather
import com.jallenia.weather.extension.setGone
import com.jallenia.weather.extension.setVisibility
import com.jallenia.weather.ui.tool.viewmodel.AboutViewModel
import com.jallenia.weather.ui.web.WebViewActivity
import com.jallenia.weather.util.DialogHelper
import com.jallenia.weather.util.clickDelay
import com.didichuxing.doraemonkit.util.ClipboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.hncj.android.ad.core.AdManager
import com.hncj.android.extrainfo.ExtraInfoLayout
import com.hncj.android.extrainfo.ExtraInfoLoader
import org.greenrobot.eventbus.EventBus as EventBusHolder

class AboutFragment : AdBaseFragment<AboutViewModel, FragmentAboutBinding>() {

    /**
     * Filled in loadData from the arguments bundle and used only for the title text.
     */
    private var titleName: String? = null

    override fun getLayoutId(): Int = R.layout.fragment_about

    override fun initView() {
        // Six flavours skip this styling. All others get dark status bar icons, and the root view
        // is pushed below the status bar by titleBarMarginTop.
        if (!isWeatherforecastking() && !isCloud() && !isHnszmWeather() && !isCsszdEather() && !isWhhmcWeather() && !isHnsszyWeather()) {
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBarMarginTop(mDataBinding.root)
                .init()
        }

        // A missing user or missing code falls back to an empty string, so the default label ends
        // in a trailing space rather than the text "null".
        val inviteCode = LoginManager.userInfo?.inviteCode ?: ""
        // Branches are tried in order, so a flavour that matches several checks takes the first. A
        // precision flavour always gets "channel apiVersion", even if a later check would also
        // match.
        val versionText = when {
            isPrecisionWeather() -> "${AppInfo.channel} ${getChannelApiVersion()}"
            isWeatherforecastking() || isCsszdweather() || isHnszmWeather() || isCsctjyweather() || isCsszdEather() || isWhhmcWeather() || isHnsszyWeather() -> StringBuilder().apply {
                append(AppInfo.channel)
                append(" v")
                append(AppInfo.version)
                append(" ")
                append(AdManager.instance.getVersionInfo())
            }.toString()
            isTheForecaster() -> StringBuilder().apply {
                append("v")
                append(AppInfo.version)
                append(" ")
                append(AppInfo.channel)
                append(" ")
                append(AdManager.instance.getVersionInfo())
            }.toString()
            else -> StringBuilder().apply {
                append("版本号")
                append(AppInfo.version)
                append(" ")
                append(getChannelApiVersion())
                append(" ")
                append(inviteCode)
            }.toString()
        }
        mDataBinding.tvVersion.text = versionText

        // The second label differs only by its leading "V", which the melancholic flavour drops.
        val versionAgainText = if (isMelancholicWeather()) {
            StringBuilder().apply {
                append(AppInfo.version)
                append(" ")
                append(getChannelApiVersion())
            }.toString()
        } else {
            StringBuilder().apply {
                append("V")
                append(AppInfo.version)
                append(" ")
                append(getChannelApiVersion())
            }.toString()
        }
        mDataBinding.tvVersionAgain.text = versionAgainText

        initListener()

        // Only an explicit 0 hides the buttons. With no user, userInfo?.valid is null, null == 0
        // is false, and the else branch shows cancel and logout.
        if (LoginManager.userInfo?.valid == 0) {
            mDataBinding.run {
                tvCancel.visibility = View.GONE
                tvLogout.visibility = View.GONE

                // The account block is looked up by id and may be absent, so it is null-safe. The
                // cloud flavour leaves its visibility untouched in both branches.
                if (!isCloud()) {
                    fv<View>(R.id.ll_account)?.setGone()
                }
            }
        } else {
            mDataBinding.run {
                tvCancel.visibility = View.VISIBLE
                tvLogout.visibility = View.VISIBLE

                if (!isCloud()) {
                    fv<View>(R.id.ll_account)?.setVisibility()
                }
            }
        }
        // This runs after the valid check, so the precision flavour hides both buttons whatever
        // the login state.
        if (isPrecisionWeather()){
            mDataBinding.tvCancel.setGone()
            mDataBinding.tvLogout.setGone()
        }

        // 设置加载数据回调
        val extraLayout = mDataBinding.root.findViewById<ExtraInfoLayout?>(R.id.extraInfoLayout)
        // The lookup is nullable: when the layout has no such view, nothing is loaded. In the
        // callback, an item with a null link does nothing; otherwise WebViewActivity opens with
        // the link under "url".
        if (extraLayout != null) {
            ExtraInfoLoader(extraLayout).load(lifecycleScope, getProjectId(), getAppClient()
            ) { extraData ->
                // 在监听器内部处理跳转的业务逻辑
                extraData.link?.let { url ->
                    val intent = android.content.Intent(requireContext(), com.jallenia.weather.ui.web.WebViewActivity::class.java)
                    intent.putExtra("url", url)
                    requireContext().startActivity(intent)
                }
            }
        }

        // These two rows are optional in the layout. Each opens WebViewActivity with its URL under
        // the same "url" key that every web launch here uses.
        mDataBinding.root.findViewById<View>(R.id.tv_user_info)?.clickDelay {
            val webIntent =
                Intent(activity, WebViewActivity::class.java)
            webIntent.putExtra("url", getCollectUserInfoUrl())
            startActivity(webIntent)
        }

        // 跳转第三方SDK信息
        mDataBinding.root.findViewById<View>(R.id.tv_third_info)?.clickDelay {
            val webIntent =
                Intent(activity, WebViewActivity::class.java)
            webIntent.putExtra("url", getThirdPartyInfoUrl())
            startActivity(webIntent)
        }
    }

    /**
     * Wires fixed rows to navigation. Policy and service open WebViewActivity, the feedback row
     * opens NewFeedBackActivity, and back finishes the host activity.
     */
    private fun initListener() {
        mDataBinding.apply {
            ivBack.setOnClickListener { requireActivity().finish() }

            rlPolicy.setOnClickListener {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", getPolicyUrl())
                startActivity(intent)
            }
            rlService.setOnClickListener {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", getServiceUrl())
                startActivity(intent)
            }
            rlCallBack.setOnClickListener {
                startActivity(Intent(activity, NewFeedBackActivity::class.java))
            }
            // The checks are separate ifs, not else-if, so a flavour matching two of them runs
            // both and a flavour matching none does nothing. The dialog calls cast the host to
            // AdBaseActivity, which throws if the host is another type.
            rlQq.setOnClickListener {
                if (isCloud()) {
                    DialogHelper.showQQDialog(activity as AdBaseActivity<*, *>)
                }
                if (isLucky()) {
                    // The lucky flavour copies this fixed string to the clipboard and confirms
                    // with a toast instead of showing a dialog.
                    ClipboardUtils.copyText("100000001")
                    ToastUtil.showShort("复制成功")
                }

                if (isWeather() || isCsszdEather()) {
                    DialogHelper.showQQNewDialog(activity as AdBaseActivity<*, *>)
                }

                if (isSafe() || isMelancholicWeather()) {
                    DialogHelper.showQQNewSafeDialog(activity as AdBaseActivity<*, *>)
                }
            }
            // Both branches ask for confirmation before mViewModel.cancelLogin(). The forecaster
            // flavour uses its own dialog, and all others use the common dialog whose cancel side
            // does nothing.
            tvCancel.setOnClickListener {
                if (isTheForecaster()) {
                    DialogHelper.showLoginOutDialog(requireActivity()) {
                        mViewModel.cancelLogin()
                    }
                } else {
                    DialogHelper.showCommonDialog(requireActivity(), "提示",
                        "注销后账号下全部权益会被清除，是否继续注销？",
                        leftString = "取消", rightString = "确定",
                        onCancel = {
                            // 无需处理
                        },
                        onOK = {
                            mViewModel.cancelLogin()
                        }, type = 0)
                }
            }
            // Only the forecaster flavour confirms before logging out. All others call
            // mViewModel.logout() straight away.
            tvLogout.setOnClickListener {
                if (isTheForecaster()) {
                    DialogHelper.showLoginExitDialog(requireActivity()) {
                        mViewModel.logout()
                    }
                } else {
                    mViewModel.logout()
                }
            }
        }
    }

    /**
     * Only a true value acts. It posts LoginSuccessEvent(-1) and AdSwitchEvent(true) on the
     * default EventBus, sets the ad manager's login state to false, and finishes the host activity
     * last. The fragment is the lifecycle owner, so updates stop once it is destroyed.
     */
    override fun initDataObserver() {
        mViewModel.mLoginSuccess.observe(this) {
            if (it) {
                EventBusHolder.getDefault().post(LoginSuccessEvent(-1))
                AdManager.instance.setLoginState(false)
                EventBusHolder.getDefault().post(AdSwitchEvent(true))
                requireActivity().finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun loadData() {
        super.loadData()
        titleName = arguments?.getString("titleName")

        // The title text is replaced only for the forecaster flavour and only when the argument is
        // not the empty string. The view is looked up by id, so a missing tv_title is skipped.
        if (isTheForecaster() and (titleName != "")) {
            fv<TextView>(R.id.tv_title)?.text = titleName
        }
    }

    companion object {
        /**
         * The name is stored with putSerializable. A String is Serializable, so getString in
         * loadData reads it back under the same "titleName" key.
         */
        fun newInstance(
            name: String
        ): AboutFragment {
            val fragment = AboutFragment()
            val bundle = Bundle()
            bundle.putSerializable("titleName", name)
            fragment.arguments = bundle
            return fragment
        }
    }
}
