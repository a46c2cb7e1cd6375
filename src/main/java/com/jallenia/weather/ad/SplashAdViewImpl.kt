/*
 * Builds the splash screen from ActivitySplashBinding for the ad SDK's SplashAdView contract.
 * createContentView must run first, because every other method reads the lateinit binding. While
 * it builds the view, it shows a loading dialog when offline and polls connectivity until a
 * connection appears. For some build variants it also shows the business id, retrying until the id
 * is available. The progress bar loops from 0 to 100 until cancelled.
 */
package com.jallenia.weather.ad

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.NetworkUtil
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivitySplashBinding
import com.jallenia.weather.extension.isCloud
import com.jallenia.weather.extension.isCsctjyweather
import com.jallenia.weather.extension.isCsszdweather
import com.jallenia.weather.extension.isHnsszyWeather
import com.jallenia.weather.extension.isTheForecaster
import com.jallenia.weather.extension.isWeatherforecastking
import com.jallenia.weather.extension.isWhhmcWeather
import com.jallenia.weather.extension.isWhxmweather
import com.hncj.android.ad.repository.localcache.AdConfigCache
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.SplashAdView

class SplashAdViewImpl : SplashAdView {
    private lateinit var binding: ActivitySplashBinding
    private var animator: ObjectAnimator? = null

    /**
     * An empty id relaunches this method after 500 ms with a fresh read of
     * AdConfigCache.businessId, repeating with no limit until the id is non-empty. The "IP："
     * prefix is added for variants outside the listed checks; isWeatherforecastking passes the
     * check in createContentView but not this one, so it shows "IP：" plus the id.
     */
    private fun setId(tvId: String) {

        if (tvId.isNotEmpty()) {
            binding.root.findViewById<TextView>(R.id.tv_ip).text = if (isTheForecaster() || isWhxmweather() || isCloud() || isHnsszyWeather() || isCsszdweather() || isCsctjyweather() || isWhhmcWeather()) tvId else  "IP："+ tvId
        } else {
            // id 尚未获取到时，延迟后重试
            MainScope().launch {
                delay(500)
                val id = AdConfigCache.businessId
                setId(if (id.isEmpty()) "" else  id)
            }
        }
    }

    override fun createContentView(context: Context): View {
        binding = ActivitySplashBinding.inflate(LayoutInflater.from(context))
        startNext(context)
        if (isWeatherforecastking() || isTheForecaster() || isWhxmweather() || isHnsszyWeather() || isCloud() || isCsszdweather() || isCsctjyweather() || isWhhmcWeather()) {
            val id = AdConfigCache.businessId
            setId(if (id.isEmpty()) "" else  id)
        }
        return binding.root
    }

    private var dialogTimer: Timer? = null
    /**
     * The TimerTask runs on the Timer's own thread every 200 ms, starting at once. After a
     * connection is seen, it closes the dialog and cancels both the task and the timer. If no
     * connection ever appears, polling continues until removeAllViewsInContainer cancels the
     * timer.
     */
    private fun startNext(activityContext: Context) {
        var accessNetwork = NetworkUtil.isConnected()
        if (!accessNetwork) {
            LoadingUtils.showLoadingDialog(activityContext, "网络请求中")
            dialogTimer = Timer()
            val dialogTimerTask: TimerTask = object : TimerTask() {
                override fun run() {
                    accessNetwork = NetworkUtil.isConnected()
                    if (accessNetwork) {
                        LoadingUtils.closeDialog()
                        cancel()
                        dialogTimer?.cancel()
                    }
                }
            }
            dialogTimer?.schedule(dialogTimerTask, 0, 200)
        }

    }

    override fun findSplashContainer(): FrameLayout {
        return binding.splashAdContainer
    }

    /**
     * Here this only stops the connectivity polling timer.
     */
    override fun removeAllViewsInContainer() {
        dialogTimer?.cancel()
    }

    override fun cancelProgressAnimation() {
        animator?.cancel()
    }

    override fun startProgressAnimation() {
        // Animates the progress bar's "progress" property from 0 to 100 over 10 s, restarting
        // forever. The reference is kept so cancelProgressAnimation can stop it.
        val oa = ObjectAnimator.ofInt(binding.loading.pbLoading, "progress", 0, 100)
        oa.duration = 10000
        oa.repeatMode = ValueAnimator.RESTART
        oa.repeatCount = ValueAnimator.INFINITE
        oa.start()
        animator = oa
    }
}
