/*
 * Provides an abstract activity base that inflates a data-binding layout, creates a view model and
 * forwards its ad-bridge methods to one AdBridgeDelegate. onCreate binds the delegate, sets the
 * layout from getLayoutId, obtains the view model, restores or resets the daily interstitial
 * counter, then calls init (initVar, initView), may start an interstitial, and ends with
 * initDataObserver and loadData. Leaving through finish or a back press stores
 * outLoadInterstitialAd in the shared isBackShowInterstitialAD flag, which the next onResume of a
 * subclass reads, clears and turns into an interstitial request. onDestroy cancels the coroutine
 * scope, closes the loading dialog and drops posted handler work.
 */
package com.jallenia.weather

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.ext.getClazz
import com.jallenia.base.util.AppUtil
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.TimeUtil
import com.jallenia.base.util.ToastUtil
import unnamed.Action
import com.jallenia.weather.base.AdBridgeDelegate
import com.jallenia.weather.base.AdBridgeInterface
import unnamed.FeedAd
import com.jallenia.weather.manager.MemberManager
import com.jallenia.weather.ui.vip.activity.VipInfoActivity
import com.jallenia.weather.util.DialogHelper
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus as EventBusHolder
import com.permissionx.guolindev.PermissionX as PermissionRequester
import kotlin.coroutines.CoroutineContext

@SuppressLint("Registered")
abstract class AdBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AppCompatActivity(),
    CoroutineScope, AdBridgeInterface {

    /**
     * Backs coroutineContext, so coroutines launched from this activity run on the main dispatcher
     * and are cancelled together in onDestroy.
     */
    private val scope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException, and
     * the same holds for mDataBinding.
     */
    lateinit var mViewModel: VM
        protected set

    lateinit var mDataBinding: DB
        protected set

    private val adBridgeDelegate = AdBridgeDelegate()

    /**
     * The JvmName on the setter keeps it from clashing on the JVM with the explicit
     * setLastResumeDate(String) below, which would otherwise compile to the same signature.
     */
    var lastResumeDate = TimeUtil.currDayString
        @JvmName("lastResumeDateValue") set

    fun setLastResumeDate(date: String) {
        lastResumeDate = date
    }

    protected val mHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Last launch target and its uptime, kept by startActivitySelfCheck to reject a repeat within
     * 500 ms.
     */
    private var mStartActivityTime = 0L
    private var mStartActivityTag: String? = null

    protected var autoAdSkip = false

    /**
     * Mirrors the "InterstitialCount" preference for the current day: loaded in onCreate and
     * raised by showRechargeVipDialog.
     */
    var interstitialCount = 0
    override fun finish() {
        // The flag is written before super.finish so the activity that resumes next sees it in its
        // own onResume.
        ADBusConfig.INSTANCE.isBackShowInterstitialAD = outLoadInterstitialAd()
        super.finish()
    }

    protected fun <T : View> fv(id: Int): T {
        // Valid only after onCreate has set mDataBinding; the cast to T is left to the caller.
        return mDataBinding.root.findViewById(id)
    }

    /**
     * Pins fontScale to 1.0 so the system font size does not change layouts; for example a scale
     * of 1.3 is reset once, and later calls skip the update because the scale is already 1.0.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration: Configuration = resources.configuration
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources!!
    }

    protected open fun init() {
        initVar()
        initView()
    }

    fun isTodayVideoChecked(key: String): Boolean {
        // Reads a stored millisecond timestamp, defaulting to 0L, and reports whether it lies on
        // today.
        val get = MMKVUtil.get(key, 0L) as Long
        return TimeUtil.isToday(get)
    }

    override fun onBackPressed() {
        ADBusConfig.INSTANCE.isBackShowInterstitialAD = outLoadInterstitialAd()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (regEvent()) {
            // The isRegistered check avoids registering the same subscriber twice when regEvent
            // returns true.
            if (!EventBusHolder.getDefault().isRegistered(this)) {
                EventBusHolder.getDefault().register(this)
            }
        }
        // The delegate is bound before any ad call, including the interstitial requested later in
        // this method.
        bindAdBridgeDelegate(this)
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).transparentStatusBar().init()

        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Lets LiveData used in binding expressions update with this activity's lifecycle.
        mDataBinding.lifecycleOwner = this
        mViewModel = ViewModelProvider(this).get(getClazz(this))
        // Daily reset: if the stored time is not today, today's time is saved and the count goes
        // to 0, leaving the field at its initial 0; for example yesterday's count of 11 becomes 0
        // today.
        val sharedPreferencesLong = CacheUtil.getSharedPreferencesLong("InterstitialTime")
        if (!TimeUtil.isToday(sharedPreferencesLong)) {
            CacheUtil.updateSharedPreferencesLong("InterstitialTime", System.currentTimeMillis())
            CacheUtil.updateSharedPreferencesInt("InterstitialCount", 0)
        } else {
            interstitialCount = CacheUtil.getSharedPreferencesInt("InterstitialCount")
        }
        // Runs before the interstitial and observers so views exist when they are used.
        init()
        if (enterLoadInterstitialAd()) {
            LogUtil.d("kpd", "加载插屏")
            adStartInterstitial(
                {

                },
                {

                },
                {

                }
            )
        }
        initDataObserver()
        loadData()
    }

    override fun onDestroy() {
        // Must mirror onCreate, so regEvent should return the same value in both places.
        if (regEvent()) {
            if (EventBusHolder.getDefault().isRegistered(this)) {
                EventBusHolder.getDefault().unregister(this)
            }
        }
        scope.cancel()
        LoadingUtils.closeDialog()
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the request so one back navigation causes only one
        // interstitial.
        if (ADBusConfig.INSTANCE.isBackShowInterstitialAD) {
            ADBusConfig.INSTANCE.isBackShowInterstitialAD = false
            adStartInterstitial(
                {

                },
                {

                },
                {

                }
            )
        }
    }

    /**
     * Invoked only when ACCESS_FINE_LOCATION is granted.
     */
    interface RequestPermissionCallback {
        fun onAllGrant()
    }

    /**
     * On grant, calls the callback and then saves NEED_FRESH_WIFI_LIST_GRANTED as true; a denial
     * never reaches either.
     */
    fun requestLocPermission(
        isGoSetting: Boolean = false,
        callback: RequestPermissionCallback?
    ) {
        PermissionRequester.init(this)
            .permissions(Manifest.permission.ACCESS_FINE_LOCATION)
            .request { allGranted, _, _ ->
                if (!allGranted) {
                    // When rationale is not to be shown and isGoSetting is true, the settings
                    // screen opens instead. Otherwise the request repeats only while rationale may
                    // still be shown, so a permanent denial with isGoSetting false ends the request.
                    val showRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                        this@AdBaseActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                    if (!showRationale && isGoSetting) {
                        // 如果用户勾选了不在询问
                        AppUtil.toSelfSettingActivity(baseContext)
                    } else if (showRationale) {
                        // Recurses with the same arguments, starting a new request.
                        requestLocPermission(isGoSetting, callback)
                    }
                    return@request
                }
                callback?.onAllGrant()
                MMKVUtil.save("NEED_FRESH_WIFI_LIST_GRANTED", true)
            }
    }

    protected abstract fun getLayoutId(): Int

    protected open fun initVar() {

    }

    protected abstract fun initView()

    protected open fun loadData() {

    }

    protected abstract fun initDataObserver()

    open fun regEvent(): Boolean {
        return false
    }

    open fun enterLoadInterstitialAd(): Boolean {
        return true
    }

    open fun outLoadInterstitialAd(): Boolean {
        return true
    }

    open fun callFromBack(): Boolean {
        return true
    }

    open fun fromBack() {}

    fun showRechargeVipDialog() {
        // Counts on the UI thread and persists each increment, so the count survives restarts
        // within the same day.
        runOnUiThread {
            interstitialCount++
            CacheUtil.updateSharedPreferencesInt(
                "InterstitialCount",
                interstitialCount
            )
            LogUtil.d("tmw", "interstitialCount:$interstitialCount")
            // Only the 6th and 12th call of a day open the dialog; for example a count going from
            // 5 to 6 shows it, while 7 does not.
            if (interstitialCount == 6 || interstitialCount == 12) {
                DialogHelper.showCloseAdDialog(
                    this,
                    {
                        // The first dialog action plays a rewarded video and reports a finished
                        // reward to MemberManager; the second opens VipInfoActivity.
                        startRewardVideoAD(true, onReward = {
                            MemberManager.handleVipAdPlayed()
                        })
                    },
                    {
                        val intent = Intent(this, VipInfoActivity::class.java)
                        startActivity(intent)
                    })
            }
        }
    }

    fun showToast(text: String) {
        // Posting to the main handler lets this be called from any thread; pending toasts are
        // dropped in onDestroy.
        mHandler.post {
            ToastUtil.showShort(text)
        }
    }

    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        // A launch rejected by the check is dropped without any callback or error.
        if (startActivitySelfCheck(intent)) {
            super.startActivityForResult(intent, requestCode, options)
        }
    }

    protected fun startActivitySelfCheck(intent: Intent): Boolean {
        // The tag is the target class name, else the action; an intent with neither passes at once
        // and leaves the stored state unchanged.
        val tag: String = if (intent.component != null) {
            intent.component!!.className
        } else {
            intent.action ?: return true
        }
        // Rejects only the same tag within 500 ms of uptime; the time is recorded even on
        // rejection, so launches at 1000, 1300 and 1700 ms give true, false, false, and one at
        // 1900 ms passes again.
        val result = !(tag == mStartActivityTag &&
                mStartActivityTime >= SystemClock.uptimeMillis() - 500
                )
        mStartActivityTag = tag
        mStartActivityTime = SystemClock.uptimeMillis()
        return result
    }

    override fun bindAdBridgeDelegate(activity: AdBaseActivity<*, *>) {
        // Each bridge method below passes its arguments unchanged to adBridgeDelegate, which holds
        // the ad logic.
        adBridgeDelegate.bindAdBridgeDelegate(activity)
    }

    override fun prepareVideo(activity: FragmentActivity) {
        adBridgeDelegate.prepareVideo(activity)
    }

    override fun startColdLaunchSplash(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        onShow: Action,
        onClosed: Action?
    ) {
        adBridgeDelegate.startColdLaunchSplash(activity, adContainer, onShow, onClosed)
    }

    override fun startHotLaunchSplash(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        onShow: Action,
        onClosed: Action?
    ) {
        adBridgeDelegate.startHotLaunchSplash(activity, adContainer, onShow, onClosed)
    }

    override fun adStartInterstitial(onShow: Action, onClose: Action, onLoaded: Action) {
        adBridgeDelegate.adStartInterstitial(onShow, onClose, onLoaded)
    }

    override fun adStartFeed(
        adContainer: ViewGroup,
        from: String,
        onLoaded: (FeedAd) -> Unit,
        onShown: (FeedAd, Int, Int) -> Unit,
        onFinished: Action
    ) {
        adBridgeDelegate.adStartFeed(adContainer, from, onLoaded, onShown, onFinished)
    }

    override fun adStartSQFeed(
        adContainer: ViewGroup,
        from: String,
        onLoaded: (FeedAd) -> Unit,
        onShown: (FeedAd, Int, Int) -> Unit,
        onFinished: Action
    ) {
        adBridgeDelegate.adStartSQFeed(adContainer, from, onLoaded, onShown, onFinished)
    }

    override fun startRewardVideoAD(
        isShowLoading: Boolean,
        onShow: Action,
        onReward: Action,
        inValid: Action,
        always: Action
    ) {
        adBridgeDelegate.startRewardVideoAD(isShowLoading, onShow, onReward, inValid, always)
    }
}
