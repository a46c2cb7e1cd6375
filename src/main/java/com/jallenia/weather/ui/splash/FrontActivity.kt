/*
 * Shows a splash screen with a cycling progress bar and hands the ad container to
 * startHotLaunchSplash, whose callback finishes the activity. Back presses are ignored, and
 * interstitial ads are off on both entry and exit.
 */
package com.jallenia.weather.ui.splash

import android.view.View
import android.widget.FrameLayout
import com.jallenia.base.util.LoadingUtils
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityFrontSplashBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FrontActivity : AdBaseActivity<SplashViewModel, ActivityFrontSplashBinding>() {

    private var mSplashContainer: FrameLayout? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_front_splash
    }

    override fun initVar() {
        autoAdSkip = true
    }

    override fun initView() {
        showProgressLoading()
        mSplashContainer = findViewById<View>(R.id.splashAdContainer) as FrameLayout
        startHotLaunchSplash(this, mDataBinding.splashAdContainer) {
            finish()
        }
    }

    override fun initDataObserver() {

    }

    override fun onBackPressed() {
        //禁止返回键使用
    }

    private fun showProgressLoading() {
        //进度条每秒前进5，满100后从头开始
        launch {
            // The loop only stops when its coroutine is cancelled.
            while (true) {
                var progress = mDataBinding.loading.pbLoading.progress
                // From 95 the bar reaches 100, and the next tick resets it to 0 and adds 5, so it
                // cycles 5 to 100 every 20 seconds.
                if (progress >= 100) {
                    progress = 0
                }
                progress += 5
                mDataBinding.loading.pbLoading.progress = progress
                withContext(Dispatchers.Default) {
                    delay(1000L)
                }
            }
        }
    }



    override fun enterLoadInterstitialAd(): Boolean = false

    override fun outLoadInterstitialAd(): Boolean = false

    /**
     * Pending handler messages, the loading dialog and the ad views are cleared before
     * super.onDestroy runs.
     */
    override fun onDestroy() {
        mHandler.removeCallbacksAndMessages(null)
        //关闭进度条弹窗
        LoadingUtils.closeDialog()
        mDataBinding.splashAdContainer.removeAllViews()
        super.onDestroy()
    }
}
