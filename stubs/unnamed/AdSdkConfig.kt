// Stand-in for the configuration class of the app maker's ad SDK (package unnamed in this tree), written
// from its one caller (AdInitial). Only the providers and the strict-privacy flag are used by the
// stand-in; the meaning of the other values is not known from the callers, so they are only kept.
package unnamed

class AdSdkConfig(
    val appInfoProvider: AppInfoProvider,
    val adParamsProvider: AdParamsProvider,
    val extraProvider: Any?,
    val channelProvider: ChannelProvider,
    val splashAdView: SplashAdView,
    val rewardCustomFloatView: RewardCustomFloatView,
    val certFileName: String,
    val umengKey: String,
    /** The agreement is asked for in its strict form (AdInitial sets it for channel "005"). */
    val strictPrivacyMode: Boolean,
    val flag2: Boolean,
    val flag3: Boolean,
    val time1: Long,
    val time2: Long,
    val time3: Long,
    val time4: Long,
    val number: Int,
    val extra: Any?
)
