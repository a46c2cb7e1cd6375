/*
 * Builds the ad SDK configuration from dependencies resolved through Koin and passes it to
 * AdManager together with the application. Each provider and view is resolved lazily on first
 * access through its delegate, so none of them is looked up until init runs. The key property, by
 * contrast, is read from Koin when the object is constructed. The channel provider's channel sets
 * one boolean flag, which is true only when the channel equals "005".
 */
package com.jallenia.weather;

import android.app.Application;

import com.hncj.android.ad.core.AdManager;

import unnamed.AdParamsProvider;
import unnamed.AdSdkConfig;
import unnamed.AppInfoProvider;
import unnamed.ChannelProvider;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import kotlin.LazyKt;
import org.koin.mp.KoinPlatformTools;
import kotlin.Lazy;
import unnamed.RewardCustomFloatView;
import unnamed.SplashAdView;

public final class AdInitial implements KoinComponent {

    /**
     * Each delegate uses Koin's default lazy mode, and its inject helper gets this component with
     * a null qualifier and null parameters.
     */
    private final Lazy appInfoProvider$delegate = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new AdInitialInjectAppInfoProvider(this, null, null));

    private final Lazy adParamsProvider$delegate = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new AdInitialInjectAdParamsProvider(this, null, null));

    private final Lazy splashAdView$delegate = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new AdInitialInjectSplashAdView(this, null, null));

    private final Lazy rewardCustomFloatView$delegate = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new AdInitialInjectRewardCustomFloatView(this, null, null));

    private final Lazy channelProvider$delegate = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new AdInitialInjectChannelProvider(this, null, null));

    /**
     * Read once at construction; it falls back to an empty string when the property is not set.
     */
    private final String umengKey = (String) getKoin().getProperty("umengKey", "");

    private final AdParamsProvider getAdParamsProvider() {
        return (AdParamsProvider) this.adParamsProvider$delegate.getValue();
    }

    private final AppInfoProvider getAppInfoProvider() {
        return (AppInfoProvider) this.appInfoProvider$delegate.getValue();
    }

    private final ChannelProvider getChannelProvider() {
        return (ChannelProvider) this.channelProvider$delegate.getValue();
    }

    private final RewardCustomFloatView getRewardCustomFloatView() {
        return (RewardCustomFloatView) this.rewardCustomFloatView$delegate.getValue();
    }

    private final SplashAdView getSplashAdView() {
        return (SplashAdView) this.splashAdView$delegate.getValue();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final void init(Application app) {
        Intrinsics.checkNotNullParameter(app, "app");
        // Calling getChannelProvider twice here gives the same instance, because the lazy delegate
        // caches the value it resolves on first access.
        AdManager.INSTANCE.init(app, new AdSdkConfig(getAppInfoProvider(), getAdParamsProvider(), null, getChannelProvider(), getSplashAdView(), getRewardCustomFloatView(), "com.hnsszy.weather.cert.pem", this.umengKey, Intrinsics.areEqual(getChannelProvider().getChannel(), "005"), false, false, 1677600000000L, 1677600000000L, 1677600000000L, 1677600000000L, 1540, null));
    }
}
