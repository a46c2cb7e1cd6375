// Stand-in for the ad loader of the app maker's ad SDK (package unnamed in this tree), written from its
// callers only. It behaves as an ad network with no ad to show: every request ends in the caller's
// "finished / failed / closed" callback (posted to the main thread), so each flow goes on. A reward is
// granted only when a test sets [testRewardGranted] itself.
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity

object AdContainerLoader {
    /** Error code passed to loadFailed when there is no ad to show. */
    const val NO_AD = -100

    /** Test hook: while true, a reward video "plays" and grants its reward. Never set by the app. */
    @JvmStatic
    @Volatile
    var testRewardGranted = false

    private val main = Handler(Looper.getMainLooper())

    private fun post(block: () -> Unit) {
        main.post(block)
    }

    /** Splash ad (cold or hot launch): none to show, so the splash finishes. */
    fun startSplash(
        activity: FragmentActivity,
        container: ViewGroup,
        isColdLaunch: Boolean,
        from: Any?,
        onShow: () -> Unit,
        onFinish: () -> Unit
    ) {
        post { onFinish() }
    }

    /** The form the Java callers use (default argument mask 8: [from] left at its default). */
    @JvmStatic
    fun `startSplash$default`(
        loader: AdContainerLoader,
        activity: FragmentActivity,
        container: ViewGroup,
        isColdLaunch: Boolean,
        from: Any?,
        onShow: () -> Unit,
        onFinish: () -> Unit,
        mask: Int,
        marker: Any?
    ) {
        loader.startSplash(activity, container, isColdLaunch, if (mask and 8 != 0) null else from, onShow, onFinish)
    }

    fun startRewardVideo(activity: Activity, onShow: () -> Unit, onReward: () -> Unit, onInvalid: (Int) -> Unit) {
        post {
            if (testRewardGranted) {
                onShow()
                onReward()
            } else {
                onInvalid(NO_AD)
            }
        }
    }

    fun preloadRewardVideo(activity: FragmentActivity) {
    }

    /** Feed ad into [container]: none, so only [onFinished] runs. */
    @JvmStatic
    fun loadFeed(
        activity: Activity,
        container: ViewGroup,
        onLoaded: (FeedAd) -> Unit,
        onShown: (FeedAd, Int, Int) -> Unit,
        onFinished: () -> Unit
    ) {
        post { onFinished() }
    }

    fun startInterstitial(activity: Activity, onLoaded: (FeedAd) -> Unit, onShow: () -> Unit, onClose: () -> Unit) {
        post { onClose() }
    }

    /** Ad into [container]: none to show, so [loadFailed] gets [NO_AD]. */
    fun loadAd(
        activity: Activity,
        container: ViewGroup? = null,
        loadSuccess: () -> Unit = {},
        loadFailed: (Int) -> Unit = {},
        onLoaded: (FeedAd, Int, Int) -> Unit = { _, _, _ -> }
    ) {
        post { loadFailed(NO_AD) }
    }

    /** Interstitial ad: none to show, so it counts as closed. */
    fun load(context: Context, container: ViewGroup? = null, onAdClosed: () -> Unit = {}) {
        post { onAdClosed() }
    }

    /** Shows a feed ad loaded earlier in [adContainerView]. */
    fun showFeedAd(activity: Context, adContainerView: ViewGroup, ad: FeedAd, onAdClicked: () -> Unit = {}) {
        val view = ad.adView ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        adContainerView.addView(view)
    }

    fun loadFeedAd(
        activity: Context,
        adContainerView: ViewGroup,
        adListener: () -> Unit = {},
        onAdLoaded: (FeedAd, Int, Int) -> Unit = { _, _, _ -> },
        onAdFailed: () -> Unit = {}
    ) {
        post { onAdFailed() }
    }
}
