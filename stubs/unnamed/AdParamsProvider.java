// Stand-in for an interface of the app maker's ad SDK (package unnamed in this tree), written from its
// implementer AdParamsProviderImpl: the ad slot ids the SDK asks the app for.
package unnamed;

public interface AdParamsProvider {
    String getPangolinId();

    String getInterstitialAdId();

    String getRewardAdId();

    String getFullAdId();

    String getSplashAdId();

    String getFeedAdId();

    /** Minimum time between two splash ads when the app comes back to the foreground. */
    long getReSplashTimeLimit();
}
