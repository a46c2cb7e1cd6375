/*
 * Hosts one fragment whose class is named in the launching intent. go packs the class name, the
 * two interstitial ad flags and any caller extras into that intent. On first creation, onCreate
 * builds the fragment by reflection, gives it the whole extras bundle as its arguments and also
 * stores that bundle in StubViewModel. The ad overrides read the flags back from the same intent.
 * Any emission on the view model's closeFlow finishes the activity.
 */
package com.jallenia.weather.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityStubBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 承载单 Fragment 的中转 Activity。
 *
 * - 通过 [go] 启动，传入目标 Fragment 的类名
 * - 在 [onCreate] 中将 Intent 的 extras 作为参数传入目标 Fragment
 */
class StubActivity : AdBaseActivity<BaseViewModel<*>, ActivityStubBinding>() {

    // 将 ViewModel 声明为成员属性
    private val stubViewModel: StubViewModel by viewModels()
    // -------------------- 对外入口 --------------------

    companion object {

        // Extra holding the fully qualified fragment class name. It also serves as the fragment's
        // tag.
        private const val KEY_CLAZZ = "clazz"

        // 是否进入界面时加载插屏广告
        private const val ENTER_AD = "enterLoadInterstitialAd"

        // 是否离开界面时加载插屏广告
        private const val OUT_AD = "outLoadInterstitialAd"

        /**
         * @param context           上下文
         * @param clazzName         目标 Fragment 的全类名
         * @param enterLoadInterstitialAd     是否进入界面时加载插屏广告
         * @param outLoadInterstitialAd    是否离开界面时加载插屏广告
         * @param im                启动输入构造器；为 null 时不附加 Bundle
         */
        fun go(
            context: Context,
            clazzName: String,
            enterLoadInterstitialAd: Boolean = false,
            outLoadInterstitialAd: Boolean = false,
            im: ((Bundle) -> Unit)? = null,
        ) {
            // The fixed keys are written first and the caller's bundle is merged after them. A
            // caller using the same keys therefore overrides them.
            context.startActivity(Intent(context, StubActivity::class.java).apply {
                putExtra(KEY_CLAZZ, clazzName)
                putExtra(ENTER_AD, enterLoadInterstitialAd)
                putExtra(OUT_AD, outLoadInterstitialAd)
                if (im != null) {
                    Bundle().apply {
                        im.invoke(this)
                        putExtras(this)
                    }
                }
            })
        }
    }

    // -------------------- 生命周期 --------------------

    override fun initDataObserver() {
        lifecycleScope.launch {
            // closeFlow keeps no replay, so only close events emitted after collection starts
            // reach here. The emitted value is ignored.
            stubViewModel.closeFlow.collectLatest {
                finish()
            }
        }
    }
    override fun getLayoutId(): Int = R.layout.activity_stub

    override fun initView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a class name no fragment is added, and the container stays empty.
        val clazzName = intent.getStringExtra(KEY_CLAZZ).orEmpty()
        // On recreation the fragment manager restores the existing fragment, so skipping this step
        // avoids a duplicate.
        if (savedInstanceState == null && clazzName.isNotEmpty()) {
            // These extras also hold the class name and the ad flags, so the fragment receives
            // them in its arguments.
            val initArgs = intent.extras
            stubViewModel.saveInitArgs(initArgs)
            // If the class is bad, toFragment returns a plain empty Fragment instead of throwing.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    clazzName.toFragment().apply { if (initArgs != null) arguments = initArgs },
                    clazzName
                )
                .commitAllowingStateLoss()
        }
    }

    override fun enterLoadInterstitialAd(): Boolean {
        // Defaults to false when the extra is absent.
        return intent.getBooleanExtra(ENTER_AD, false)
    }

    override fun outLoadInterstitialAd(): Boolean {
        return intent.getBooleanExtra(OUT_AD, false)
    }
}
