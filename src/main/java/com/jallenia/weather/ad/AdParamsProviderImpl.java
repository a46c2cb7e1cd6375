/*
 * Reads ad identifiers from Koin properties once, when the instance is built, and hands them to
 * the ad library through the AdParamsProvider getters. An unset property yields an empty string,
 * not null.
 */
package com.jallenia.weather.ad;

import unnamed.AdParamsProvider;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;

public final class AdParamsProviderImpl implements AdParamsProvider, KoinComponent {

    /**
     * These initializers call getKoin() during construction, so Koin properties must already be
     * loaded when this class is created; later changes are not seen.
     */
    private final String appId = (String) getKoin().getProperty("appId", "");
    private final String interstitialFullAd = (String) getKoin().getProperty("interstitialFullAd", "");
    private final String splashAd = (String) getKoin().getProperty("splashAd", "");
    private final String feedAd = (String) getKoin().getProperty("feedAd", "");
    private final String rewardAd = (String) getKoin().getProperty("rewardAd", "");

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public String getPangolinId() {
        return appId;
    }

    @Override
    public String getInterstitialAdId() {
        return interstitialFullAd;
    }

    @Override
    public String getRewardAdId() {
        return rewardAd;
    }

    /**
     * Same value as getInterstitialAdId, since both return interstitialFullAd.
     */
    @Override
    public String getFullAdId(){
        return interstitialFullAd;
    }

    @Override
    public String getSplashAdId() {
        return splashAd;
    }

    @Override
    public String getFeedAdId() {
        return feedAd;
    }

    @Override
    public long getReSplashTimeLimit() {
        return 0L;
    }
}
