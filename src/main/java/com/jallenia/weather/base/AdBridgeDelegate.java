/*
 * Routes an activity's ad requests to the AdContainerLoader singleton: cold and hot splash, reward
 * video, feed, square feed and interstitial, with the caller's callbacks wrapped in adapter
 * lambdas. bindAdBridgeDelegate must be called first, because the reward, feed and interstitial
 * paths read the stored activity and throw UninitializedPropertyAccessException when it is unset.
 * Reward and interstitial callbacks are posted to that activity's UI thread. Splash and feed
 * callbacks are forwarded on whatever thread the loader uses. When ProjectConfig reports a member,
 * feed, square feed and interstitial requests return early.
 */
package com.jallenia.weather.base;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.jallenia.weather.AdBaseActivity;
import com.jallenia.weather.ProjectConfig;

import kotlin.jvm.functions.Function0;
import unnamed.AdContainerLoader;
import kotlin.jvm.functions.Function1;
import unnamed.FeedAd;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AdBridgeDelegate implements AdBridgeInterface {
    /**
     * Set by bindAdBridgeDelegate and read when a request starts, and read again inside each
     * reward and interstitial callback when it fires. Rebinding before a callback arrives
     * therefore changes which activity that callback posts to.
     */
    private AdBaseActivity<?, ?> activity;

    @Override
    public void bindAdBridgeDelegate(AdBaseActivity<?, ?> activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    /**
     * 冷启动开屏广告
     */
    @Override
    public void startColdLaunchSplash(FragmentActivity activity, ViewGroup adContainer, Function0 onShow, Function0 onSplashAdFinished) {
        // Only activity, adContainer and onShow are checked. onSplashAdFinished may be null, and
        // ColdLaunchFinishedCallback then skips it. The loader gets true as its third argument,
        // which is what sets this path apart from startHotLaunchSplash.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adContainer, "adContainer");
        Intrinsics.checkNotNullParameter(onShow, "onShow");
        // mask 8 leaves the fourth argument at its default value
        AdContainerLoader.startSplash$default(AdContainerLoader.INSTANCE, activity, adContainer, true, null, new ColdLaunchShowCallback(onShow), new ColdLaunchFinishedCallback(onSplashAdFinished), 8, null);
    }

    /**
     * 热启动开屏广告
     */
    @Override
    public void startHotLaunchSplash(FragmentActivity activity, ViewGroup adContainer, Function0 onShow, Function0 onSplashAdFinished) {
        // Matches the cold path except that false is passed as the third argument and the Hot
        // wrappers are used; a null onSplashAdFinished is allowed here too.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adContainer, "adContainer");
        Intrinsics.checkNotNullParameter(onShow, "onShow");
        // mask 8 leaves the fourth argument at its default value
        AdContainerLoader.startSplash$default(AdContainerLoader.INSTANCE, activity, adContainer, false, null, new HotLaunchShowCallback(onShow), new HotLaunchFinishedCallback(onSplashAdFinished), 8, null);
    }

    /**
     * onShow is posted when the video shows. After that either onReward or inValid is posted,
     * whichever the loader invokes, and always runs right after it in the same UI task.
     */
    @Override
    public void startRewardVideoAD(boolean forceReload, Function0 onShow,
                                   Function0 onReward, Function0 inValid, Function0 always) {
        Intrinsics.checkNotNullParameter(onShow, "onShow");
        Intrinsics.checkNotNullParameter(onReward, "onReward");
        Intrinsics.checkNotNullParameter(inValid, "inValid");
        Intrinsics.checkNotNullParameter(always, "always");
        AdContainerLoader loader = AdContainerLoader.INSTANCE;
        AdBaseActivity<?, ?> activity = this.activity;
        // Throws UninitializedPropertyAccessException when bindAdBridgeDelegate has not been
        // called, so the assignment below it is never reached.
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            activity = null;
        }
        // Adapter for the loader's no-argument show event; it posts onShow to the UI thread of the
        // activity bound at the moment it fires.
        final class RewardShowAction extends Lambda implements Function0 {
            final Function0 onShow;

            RewardShowAction(Function0 onShow) {
                super(0);
                this.onShow = onShow;
            }

            @Override
            public Object invoke() {
                invokeVoid();
                return Unit.INSTANCE;
            }

            public final void invokeVoid() {
                // Reads the field, not the local captured when the request started, so a rebind in
                // between is picked up.
                Activity uiActivity = AdBridgeDelegate.this.activity;
                if (uiActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    uiActivity = null;
                }
                Function0 action = onShow;
                uiActivity.runOnUiThread(() -> action.invoke());
            }
        }
        // onReward and always run inside one UI-thread task, so always runs strictly after the
        // reward action.
        final class RewardGrantedAction extends Lambda implements Function0 {
            final Function0 onReward;
            final Function0 always;

            RewardGrantedAction(Function0 onReward, Function0 always) {
                super(0);
                this.onReward = onReward;
                this.always = always;
            }

            @Override
            public Object invoke() {
                invokeVoid();
                return Unit.INSTANCE;
            }

            public final void invokeVoid() {
                Activity uiActivity = AdBridgeDelegate.this.activity;
                if (uiActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    uiActivity = null;
                }
                Function0 rewardAction = onReward;
                Function0 alwaysAction = always;
                uiActivity.runOnUiThread(() -> {
                    rewardAction.invoke();
                    alwaysAction.invoke();
                });
            }
        }
        // The loader reports failure with an int code. The code is unboxed but not passed on, and
        // only inValid followed by always is posted to the UI thread.
        final class RewardInvalidAction extends Lambda implements Function1 {
            final Function0 inValid;
            final Function0 always;

            RewardInvalidAction(Function0 inValid, Function0 always) {
                super(1);
                this.inValid = inValid;
                this.always = always;
            }

            @Override
            public Object invoke(Object o) {
                // Unboxing through Number accepts any numeric box; an argument that is not a
                // Number throws ClassCastException.
                invoke(((Number) o).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(int code) {
                Activity uiActivity = AdBridgeDelegate.this.activity;
                if (uiActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    uiActivity = null;
                }
                Function0 invalidAction = inValid;
                Function0 alwaysAction = always;
                uiActivity.runOnUiThread(() -> {
                    invalidAction.invoke();
                    alwaysAction.invoke();
                });
            }
        }
        // The three adapters go in order show, reward, invalid; only the invalid one takes an
        // argument.
        loader.startRewardVideo(activity,
                new RewardShowAction(onShow),
                new RewardGrantedAction(onReward, always),
                new RewardInvalidAction(inValid, always));
    }

    /**
     * Uses its own activity parameter rather than the bound field, so preloading works even before
     * bindAdBridgeDelegate.
     */
    @Override
    public void prepareVideo(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AdContainerLoader.INSTANCE.preloadRewardVideo(activity);
    }

    @Override
    public void adStartFeed(
            ViewGroup adContainer,
            String from,
            Function1 onLoaded,
            Function3 onShown,
            Function0 onFinished) {
        Intrinsics.checkNotNullParameter(adContainer, "adContainer");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(onLoaded, "onLoaded");
        Intrinsics.checkNotNullParameter(onShown, "onShown");
        Intrinsics.checkNotNullParameter(onFinished, "onFinished");
        // For members it returns without calling any callback, whereas adStartSQFeed calls
        // onFinished in the same case.
        if (ProjectConfig.INSTANCE.getConfig().isMember()) {
            return;
        }
        AdBaseActivity<?, ?> activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            activity = null;
        }
        // The feed wrappers do not switch threads, so onLoaded, onShown and onFinished run on
        // whatever thread the loader calls them from.
        AdContainerLoader.loadFeed(
                activity,
                adContainer,
                new FeedLoadedCallback(onLoaded),
                new FeedShownCallback(onShown),
                new FeedFinishedCallback(onFinished)
        );
    }

    @Override
    public void adStartInterstitial(Function0 onShow, Function0 onClose, Function0 onLoaded) {
        Intrinsics.checkNotNullParameter(onShow, "onShow");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(onLoaded, "onLoaded");
        // For members onClose runs at once on the caller's thread, so the caller carries on as if
        // the ad had closed; onShow and onLoaded are never called.
        if (ProjectConfig.INSTANCE.getConfig().isMember()) {
            onClose.invoke();
            return;
        }
        AdBaseActivity<?, ?> activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            activity = null;
        }
        // Receives the loaded ad as a FeedAd, rejects null, and then drops it; only the
        // argument-less onLoaded is posted to the UI thread.
        final class InterstitialLoadedAction extends Lambda implements Function1 {
            final Function0 onLoaded;

            InterstitialLoadedAction(Function0 onLoaded) {
                super(1);
                this.onLoaded = onLoaded;
            }

            public final void invoke(FeedAd ad) {
                Intrinsics.checkNotNullParameter(ad, "it");
                Activity uiActivity = AdBridgeDelegate.this.activity;
                if (uiActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    uiActivity = null;
                }
                Function0 action = onLoaded;
                uiActivity.runOnUiThread(() -> action.invoke());
            }

            @Override
            public Object invoke(Object o) {
                // Bridges the generic Function1 entry point to the typed overload; an argument
                // that is not a FeedAd throws ClassCastException.
                invoke((FeedAd) o);
                return Unit.INSTANCE;
            }
        }
        final class InterstitialShowAction extends Lambda implements Function0 {
            final Function0 onShow;

            InterstitialShowAction(Function0 onShow) {
                super(0);
                this.onShow = onShow;
            }

            @Override
            public Object invoke() {
                invokeVoid();
                return Unit.INSTANCE;
            }

            public final void invokeVoid() {
                Activity uiActivity = AdBridgeDelegate.this.activity;
                if (uiActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    uiActivity = null;
                }
                Function0 action = onShow;
                uiActivity.runOnUiThread(() -> action.invoke());
            }
        }
        // onClose is posted with runOnUiThread, so off the UI thread it runs later as a queued
        // task rather than inside the loader's call.
        final class InterstitialCloseAction extends Lambda implements Function0 {
            final Function0 onClose;

            InterstitialCloseAction(Function0 onClose) {
                super(0);
                this.onClose = onClose;
            }

            @Override
            public Object invoke() {
                invokeVoid();
                return Unit.INSTANCE;
            }

            public final void invokeVoid() {
                Activity uiActivity = AdBridgeDelegate.this.activity;
                if (uiActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    uiActivity = null;
                }
                Function0 action = onClose;
                uiActivity.runOnUiThread(() -> action.invoke());
            }
        }
        AdContainerLoader.INSTANCE.startInterstitial(
                activity,
                new InterstitialLoadedAction(onLoaded),
                new InterstitialShowAction(onShow),
                new InterstitialCloseAction(onClose)
        );

    }

    @Override
    public void adStartSQFeed(
            ViewGroup adContainer,
            String from,
            Function1 onLoaded,
            Function3 onShown,
            Function0 onFinished
    ) {
        Intrinsics.checkNotNullParameter(adContainer, "adContainer");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(onLoaded, "onLoaded");
        Intrinsics.checkNotNullParameter(onShown, "onShown");
        Intrinsics.checkNotNullParameter(onFinished, "onFinished");

       // For members onFinished runs at once on the caller's thread, so the caller can treat the
       // ad slot as done.
       if (ProjectConfig.INSTANCE.getConfig().isMember()) {
           onFinished.invoke();
           return;
       }
        AdBaseActivity<?, ?> activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            activity = null;
        }
        // Uses the same loadFeed as adStartFeed; only the Sq wrapper classes differ, and they also
        // forward unchanged on the loader's thread.
        AdContainerLoader.loadFeed(
                activity,
                adContainer,
                new SqFeedLoadedCallback(onLoaded),
                new SqFeedShownCallback(onShown),
                new SqFeedFinishedCallback(onFinished)
        );

    }
}
