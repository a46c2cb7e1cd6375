package com.jallenia.weather;

import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.jallenia.weather.ad.AdParamsProviderImpl;
import com.jallenia.weather.ad.AppInfoProviderImpl;
import com.jallenia.weather.ad.RewardCustomFloatViewImpl;
import com.jallenia.weather.ad.SplashAdViewImpl;
import com.jallenia.weather.ui.main.TabSwitchInsertAdViewModel;
import com.jallenia.weather.ui.splash.SplashViewModel;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.AdParamsProvider;
import unnamed.AppInfoProvider;
import unnamed.BeanDefinition;
import unnamed.ChannelProvider;
import unnamed.ChannelProviderImpl;
import unnamed.ClassRefs;
import unnamed.CollectionsKt;
import unnamed.CoroutineScope;
import unnamed.FactoryInstanceFactory;
import unnamed.Intrinsics;
import unnamed.ItemClickListener;
import unnamed.Kind;
import unnamed.KoinPlatform;
import unnamed.Module;
import unnamed.ModuleKt;
import unnamed.OptionDsl;
import unnamed.ParametersHolder;
import unnamed.Qualifier;
import unnamed.RewardCustomFloatView;
import unnamed.Scope;
import unnamed.ScopeNames;
import unnamed.SingleInstanceFactory;
import unnamed.SplashAdView;
import unnamed.Unit;

/**
 * Koin module definitions for the app, split into coroutine scope, ad, view model and top-level
 * modules; only appModule is exposed, and it pulls in the other three.
 */
public final class AppModulesKt {
    /**
     * Each module lambda registers every binding under the root qualifier with an empty list of
     * secondary types, so every binding is resolvable only by its primary class.
     */
    static final Module coroutineScopeModule = ModuleKt.module$default(false, (Object value) -> {
        final Module module = (Module) value;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ItemClickListener definition = (Object scopeValue, Object paramsValue) -> {
            final Scope scope = (Scope) scopeValue;
            final ParametersHolder params = (ParametersHolder) paramsValue;
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            // The result of named("app") is discarded, so this binding carries no "app" qualifier
            // and is looked up by CoroutineScope alone.
            ScopeNames.named("app");
            // Singleton bound to the process lifecycle scope, so coroutines launched from it live
            // as long as the whole app process rather than any one screen.
            return LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.Companion.get());
        };
        Qualifier rootQualifier = KoinPlatform.INSTANCE.rootQualifier();
        Kind dt = Kind.Singleton;
        BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, ClassRefs.kotlinClass(CoroutineScope.class), null, definition, dt, CollectionsKt.emptyList());
        SingleInstanceFactory<CoroutineScope> factory = new SingleInstanceFactory<>(beanDefinition);
        module.indexPrimaryType(factory);
        // Eager creation only happens when the module itself is flagged created-at-start;
        // module$default is called with false here, so the singleton is built on first lookup.
        if (module.isCreatedAtStart()) {
            module.addEagerInstance(factory);
        }
        new OptionDsl(module, factory);
        return Unit.INSTANCE;
    },
        1, null);
    static final Module adModule = ModuleKt.module$default(false, (Object value) -> {
        final Module module = (Module) value;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ItemClickListener definition = (Object scopeValue, Object paramsValue) -> {
            final Scope scope = (Scope) scopeValue;
            final ParametersHolder params = (ParametersHolder) paramsValue;
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            // Needs a Context binding registered elsewhere in the container; resolution fails at
            // first lookup if none is present.
            return new AppInfoProviderImpl((Context) scope.get(ClassRefs.kotlinClass(Context.class), null, null));
        };
        KoinPlatform.Companion companion4 = KoinPlatform.INSTANCE;
        Qualifier rootQualifier = companion4.rootQualifier();
        Kind dt = Kind.Singleton;
        SingleInstanceFactory<AppInfoProvider> factory = new SingleInstanceFactory<>(new BeanDefinition(rootQualifier, ClassRefs.kotlinClass(AppInfoProvider.class), null, definition, dt, CollectionsKt.emptyList()));
        module.indexPrimaryType(factory);
        if (module.isCreatedAtStart()) {
            module.addEagerInstance(factory);
        }
        new OptionDsl(module, factory);

        ItemClickListener definition1 = (Object scopeValue, Object paramsValue) -> {
            final Scope scope = (Scope) scopeValue;
            final ParametersHolder params = (ParametersHolder) paramsValue;
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            return new AdParamsProviderImpl();
        };
        SingleInstanceFactory<AdParamsProvider> factory1 = new SingleInstanceFactory<>(new BeanDefinition(companion4.rootQualifier(), ClassRefs.kotlinClass(AdParamsProvider.class), null, definition1, dt, CollectionsKt.emptyList()));
        module.indexPrimaryType(factory1);
        if (module.isCreatedAtStart()) {
            module.addEagerInstance(factory1);
        }
        new OptionDsl(module, factory1);

        ItemClickListener definition2 = (Object scopeValue, Object paramsValue) -> {
            final Scope scope = (Scope) scopeValue;
            final ParametersHolder params = (ParametersHolder) paramsValue;
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            return new SplashAdViewImpl();
        };
        SingleInstanceFactory<SplashAdView> factory2 = new SingleInstanceFactory<>(new BeanDefinition(companion4.rootQualifier(), ClassRefs.kotlinClass(SplashAdView.class), null, definition2, dt, CollectionsKt.emptyList()));
        module.indexPrimaryType(factory2);
        if (module.isCreatedAtStart()) {
            module.addEagerInstance(factory2);
        }
        new OptionDsl(module, factory2);

        ItemClickListener definition3 = (Object scopeValue, Object paramsValue) -> {
            final Scope scope = (Scope) scopeValue;
            final ParametersHolder params = (ParametersHolder) paramsValue;
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            return new RewardCustomFloatViewImpl();
        };
        SingleInstanceFactory<RewardCustomFloatView> factory3 = new SingleInstanceFactory<>(new BeanDefinition(companion4.rootQualifier(), ClassRefs.kotlinClass(RewardCustomFloatView.class), null, definition3, dt, CollectionsKt.emptyList()));
        module.indexPrimaryType(factory3);
        if (module.isCreatedAtStart()) {
            module.addEagerInstance(factory3);
        }
        new OptionDsl(module, factory3);

        ItemClickListener definition4 = (Object scopeValue, Object paramsValue) -> {
            final Scope scope = (Scope) scopeValue;
            final ParametersHolder params = (ParametersHolder) paramsValue;
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            // Reads the same Context binding as AppInfoProviderImpl, so both share whatever
            // Context the container was started with.
            return new ChannelProviderImpl((Context) scope.get(ClassRefs.kotlinClass(Context.class), null, null));
        };
        SingleInstanceFactory<ChannelProvider> factory4 = new SingleInstanceFactory<>(new BeanDefinition(companion4.rootQualifier(), ClassRefs.kotlinClass(ChannelProvider.class), null, definition4, dt, CollectionsKt.emptyList()));
        module.indexPrimaryType(factory4);
        if (module.isCreatedAtStart()) {
            module.addEagerInstance(factory4);
        }
        new OptionDsl(module, factory4);
        return Unit.INSTANCE;
    },
        1, null);
    static final Module viewModelModule = ModuleKt.module$default(false, (Object value) -> {
        final Module module = (Module) value;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ItemClickListener definition = (Object scopeValue, Object paramsValue) -> {
            final Scope scope = (Scope) scopeValue;
            final ParametersHolder params = (ParametersHolder) paramsValue;
            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
            Intrinsics.checkNotNullParameter(params, "it");
            return new TabSwitchInsertAdViewModel();
        };
        KoinPlatform.Companion companion = KoinPlatform.INSTANCE;
        Qualifier rootQualifier = companion.rootQualifier();
        // View models use Kind.Factory, so every lookup builds a new instance instead of sharing
        // one.
        Kind dt = Kind.Factory;
        FactoryInstanceFactory<TabSwitchInsertAdViewModel> factory = new FactoryInstanceFactory<>(new BeanDefinition(rootQualifier, ClassRefs.kotlinClass(TabSwitchInsertAdViewModel.class), null, definition, dt, CollectionsKt.emptyList()));
        // Factory bindings are never added as eager instances, so no created-at-start check is
        // needed.
        module.indexPrimaryType(factory);
        new OptionDsl(module, factory);

        ItemClickListener definition1 = (Object scopeValue, Object paramsValue) -> {
            final Scope scope = (Scope) scopeValue;
            final ParametersHolder params = (ParametersHolder) paramsValue;
            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
            Intrinsics.checkNotNullParameter(params, "it");
            return new SplashViewModel();
        };
        FactoryInstanceFactory<SplashViewModel> factory1 = new FactoryInstanceFactory<>(new BeanDefinition(companion.rootQualifier(), ClassRefs.kotlinClass(SplashViewModel.class), null, definition1, dt, CollectionsKt.emptyList()));
        module.indexPrimaryType(factory1);
        new OptionDsl(module, factory1);
        return Unit.INSTANCE;
    },
        1, null);
    // Declared last: it includes the modules above, which must already be initialised.
    private static final Module appModule = ModuleKt.module$default(false, (Object value) -> {
        final Module module = (Module) value;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ItemClickListener definition = (Object scopeValue, Object paramsValue) -> {
            final Scope scope = (Scope) scopeValue;
            final ParametersHolder params = (ParametersHolder) paramsValue;
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            return new AppInitial();
        };
        KoinPlatform.Companion companion = KoinPlatform.INSTANCE;
        Qualifier rootQualifier = companion.rootQualifier();
        Kind dt = Kind.Singleton;
        SingleInstanceFactory<AppInitial> factory = new SingleInstanceFactory<>(new BeanDefinition(rootQualifier, ClassRefs.kotlinClass(AppInitial.class), null, definition, dt, CollectionsKt.emptyList()));
        module.indexPrimaryType(factory);
        if (module.isCreatedAtStart()) {
            module.addEagerInstance(factory);
        }
        new OptionDsl(module, factory);

        ItemClickListener definition1 = (Object scopeValue, Object paramsValue) -> {
            final Scope scope = (Scope) scopeValue;
            final ParametersHolder params = (ParametersHolder) paramsValue;
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            return new AdInitial();
        };
        SingleInstanceFactory<AdInitial> factory1 = new SingleInstanceFactory<>(new BeanDefinition(companion.rootQualifier(), ClassRefs.kotlinClass(AdInitial.class), null, definition1, dt, CollectionsKt.emptyList()));
        module.indexPrimaryType(factory1);
        if (module.isCreatedAtStart()) {
            module.addEagerInstance(factory1);
        }
        new OptionDsl(module, factory1);

        ItemClickListener definition2 = (Object scopeValue, Object paramsValue) -> {
            final Scope scope = (Scope) scopeValue;
            final ParametersHolder params = (ParametersHolder) paramsValue;
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            // Reads the "wechatAppId" property from the container; it must be set before this
            // singleton is first resolved, and the cast assumes the property is a String.
            String appId = (String) scope.getProperty("wechatAppId");

            // The final true argument to createWXAPI turns on signature checking for the WeChat
            // SDK client.
            IWXAPI createWXAPI = WXAPIFactory.createWXAPI((Context) scope.get(ClassRefs.kotlinClass(Context.class), null, null), appId, true);
            // Guards against a null from the SDK factory, since the binding is declared non-null.
            Intrinsics.checkNotNullExpressionValue(createWXAPI, "createWXAPI(...)");
            return createWXAPI;
        };
        SingleInstanceFactory<IWXAPI> factory2 = new SingleInstanceFactory<>(new BeanDefinition(companion.rootQualifier(), ClassRefs.kotlinClass(IWXAPI.class), null, definition2, dt, CollectionsKt.emptyList()));
        module.indexPrimaryType(factory2);
        if (module.isCreatedAtStart()) {
            module.addEagerInstance(factory2);
        }
        new OptionDsl(module, factory2);
        // Included modules are read here while this lambda runs, so the three module fields must
        // already be assigned, which their declaration order ensures.
        module.includes(AppModulesKt.coroutineScopeModule, AppModulesKt.adModule, AppModulesKt.viewModelModule);
        return Unit.INSTANCE;
    },
        1, null);

    /**
     * Single entry point handed to the container at startup; it covers all four modules.
     */
    public static final Module getAppModule() {
        return appModule;
    }
}
