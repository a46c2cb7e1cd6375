// Stand-in for the app maker's ad SDK launcher com.hncj.android.ad.core.splash.SplashAdLauncherActivity,
// written from its callers only. The splash shows the app's SplashAdView; when the privacy agreement is
// not yet accepted it asks the subclass to show it (showPrivacyDialog) and goes on once the chain
// proceeds; there is no splash ad to show, so the splash then ends and the launcher starts
// getMainIntent() and finishes.
package com.hncj.android.ad.core.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import androidx.appcompat.app.AppCompatActivity
import com.hncj.android.ad.core.AdManager
import com.hncj.android.ad.repository.localcache.AdLocalCache
import unnamed.PrivacyChain
import unnamed.SplashAdView

abstract class SplashAdLauncherActivity : AppCompatActivity() {
    private var splashAdView: SplashAdView? = null
    private var ended = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the subclass's hook
        onCreate(savedInstanceState, null)
        splashAdView = AdManager.config?.splashAdView
        splashAdView?.let {
            setContentView(it.createContentView(this))
            it.startProgressAnimation()
        }
        if (AdLocalCache.isPrivacyAccepted(this)) {
            endSplash()
        } else {
            showPrivacyDialog(PrivacyChain {
                AdLocalCache.setPrivacyAccepted(this, true)
                endSplash()
            }, AdManager.config?.strictPrivacyMode ?: false)
        }
    }

    /** Called from onCreate(Bundle); Activity's own version would call onCreate(Bundle) again. */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
    }

    /** How many splash ads to show in a row. */
    protected open fun getSplashAdCount(): Int = 1

    /** The screen that follows the splash. */
    abstract fun getMainIntent(): Intent

    /** Shows the privacy agreement; the flow goes on when [chain] proceeds. */
    open fun showPrivacyDialog(chain: PrivacyChain, isStrictStateMode: Boolean) {
        chain.proceed { }
    }

    /** No splash ad to show: the splash ends at once (on the main thread's next turn). */
    private fun endSplash() {
        Handler(Looper.getMainLooper()).post {
            if (ended || isFinishing || isDestroyed) return@post
            ended = true
            splashAdView?.cancelProgressAnimation()
            splashAdView?.removeAllViewsInContainer()
            startActivity(getMainIntent())
            finish()
        }
    }
}
