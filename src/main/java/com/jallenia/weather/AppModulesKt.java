/*
 * Builds the app's Koin dependency modules and exposes one entry module through getAppModule. Each
 * definition lambda is wrapped in a BeanDefinition keyed by its return type in the root scope, put
 * in an instance factory and indexed in its module. Singletons are built once, on first lookup;
 * the two view models are rebuilt on every lookup. The three feature modules are static fields
 * built during class initialisation, and appModule includes them, so loading it registers every
 * definition. Some singletons read Context and the wechatAppId property from the container when
 * first resolved.
 */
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
import org.koin.core.definition.BeanDefinition;
import unnamed.ChannelProvider;
import com.jallenia.weather.util.ChannelImpl;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.instance.FactoryInstanceFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import org.koin.core.definition.Kind;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import unnamed.RewardCustomFloatView;
import org.koin.core.scope.Scope;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.instance.SingleInstanceFactory;
import unnamed.SplashAdView;
import kotlin.Unit;

public final class AppModulesKt {
    /**
     * Registers a single CoroutineScope so any component can ask the container for an
     * application-wide scope by type alone.
     */
    static final Module coroutineScopeModule = ModuleDSLKt.module(false, (Object value) -> {
        final Module module = (Module) value;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // The lambda runs only when the singleton is first resolved, not when the module is built;
        // the two null checks throw NullPointerException if Koin passes a null scope or parameter
        // holder.
        Function2 definition = (Object scopeValue, Object paramsValue) -> {
            final Scope scope = (Scope) scopeValue;
            final ParametersHolder params = (ParametersHolder) paramsValue;
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            QualifierKt.named("app");
            // The process-wide lifecycle owner's scope follows the whole app process rather than
            // any one activity, so coroutines launched through it are not cancelled when a screen
            // closes.
            return LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.Companion.get());
        };
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind dt = Kind.Singleton;
        // Arguments are the scope qualifier, primary type, qualifier, definition, kind and
        // secondary types; with a null qualifier and an empty secondary list, this bean is found
        // only by asking for CoroutineScope with no name.
        BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, JvmClassMappingKt.getKotlinClass(CoroutineScope.class), null, definition, dt, CollectionsKt.emptyList());
        SingleInstanceFactory<CoroutineScope> factory = new SingleInstanceFactory<>(beanDefinition);
        // Indexing stores the factory under a key built from the type, qualifier and scope
        // qualifier, which is what a later get() looks up.
        module.indexPrimaryType(factory);
        // Eager creation only happens when the module itself is flagged created-at-start;
        // module is called with false here, so the singleton is built on first lookup.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory);
        }
        // The returned handle is what chained DSL calls such as binding extra types would use;
        // nothing is chained, so the primary type stays the only lookup key.
        new KoinDefinition(module, factory);
        return Unit.INSTANCE;
    });
    /**
     * Registers five ad- and channel-related singletons, each under its interface type rather than
     * its implementation class.
     */
    static final Module adModule = ModuleDSLKt.module(false, (Object value) -> {
        final Module module = (Module) value;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        Function2 definition = (Object scopeValue, Object paramsValue) -> {
            final Scope scope = (Scope) scopeValue;
            final ParametersHolder params = (ParametersHolder) paramsValue;
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            // Context is fetched from the same scope at first resolution, so a Context definition
            // must be loaded into the container before anything asks for AppInfoProvider, or
            // resolution fails.
            return new AppInfoProviderImpl((Context) scope.get(JvmClassMappingKt.getKotlinClass(Context.class), null, null));
        };
        // One companion reference and one kind are reused for all five definitions below, so each
        // lands in the root scope as a singleton.
        ScopeRegistry.Companion companion4 = ScopeRegistry.Companion;
        Qualifier rootQualifier = companion4.getRootScopeQualifier();
        Kind dt = Kind.Singleton;
        // Because only AppInfoProvider is indexed, a lookup for AppInfoProviderImpl by its
        // concrete class would not find this bean.
        SingleInstanceFactory<AppInfoProvider> factory = new SingleInstanceFactory<>(new BeanDefinition(rootQualifier, JvmClassMappingKt.getKotlinClass(AppInfoProvider.class), null, definition, dt, CollectionsKt.emptyList()));
        module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory);
        }
        new KoinDefinition(module, factory);

        Function2 definition1 = (Object scopeValue, Object paramsValue) -> {
            final Scope scope = (Scope) scopeValue;
            final ParametersHolder params = (ParametersHolder) paramsValue;
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            return new AdParamsProviderImpl();
        };
        // For example, two lookups of AdParamsProvider return the same AdParamsProviderImpl
        // instance, because SingleInstanceFactory caches the first result.
        SingleInstanceFactory<AdParamsProvider> factory1 = new SingleInstanceFactory<>(new BeanDefinition(companion4.getRootScopeQualifier(), JvmClassMappingKt.getKotlinClass(AdParamsProvider.class), null, definition1, dt, CollectionsKt.emptyList()));
        module.indexPrimaryType(factory1);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory1);
        }
        new KoinDefinition(module, factory1);

        Function2 definition2 = (Object scopeValue, Object paramsValue) -> {
            final Scope scope = (Scope) scopeValue;
            final ParametersHolder params = (ParametersHolder) paramsValue;
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            return new SplashAdViewImpl();
        };
        SingleInstanceFactory<SplashAdView> factory2 = new SingleInstanceFactory<>(new BeanDefinition(companion4.getRootScopeQualifier(), JvmClassMappingKt.getKotlinClass(SplashAdView.class), null, definition2, dt, CollectionsKt.emptyList()));
        module.indexPrimaryType(factory2);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory2);
        }
        new KoinDefinition(module, factory2);

        Function2 definition3 = (Object scopeValue, Object paramsValue) -> {
            final Scope scope = (Scope) scopeValue;
            final ParametersHolder params = (ParametersHolder) paramsValue;
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            return new RewardCustomFloatViewImpl();
        };
        SingleInstanceFactory<RewardCustomFloatView> factory3 = new SingleInstanceFactory<>(new BeanDefinition(companion4.getRootScopeQualifier(), JvmClassMappingKt.getKotlinClass(RewardCustomFloatView.class), null, definition3, dt, CollectionsKt.emptyList()));
        module.indexPrimaryType(factory3);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory3);
        }
        new KoinDefinition(module, factory3);

        Function2 definition4 = (Object scopeValue, Object paramsValue) -> {
            final Scope scope = (Scope) scopeValue;
            final ParametersHolder params = (ParametersHolder) paramsValue;
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            return new ChannelImpl();
        };
        // ChannelImpl is exposed only as ChannelProvider, so callers depend on the interface and
        // this line is the single place that picks the implementation.
        SingleInstanceFactory<ChannelProvider> factory4 = new SingleInstanceFactory<>(new BeanDefinition(companion4.getRootScopeQualifier(), JvmClassMappingKt.getKotlinClass(ChannelProvider.class), null, definition4, dt, CollectionsKt.emptyList()));
        module.indexPrimaryType(factory4);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory4);
        }
        new KoinDefinition(module, factory4);
        return Unit.INSTANCE;
    });
    /**
     * Declares the two view models as factories rather than singletons.
     */
    static final Module viewModelModule = ModuleDSLKt.module(false, (Object value) -> {
        final Module module = (Module) value;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // The receiver label is $this$viewModel, matching the viewModel DSL entry, but the
        // definition still takes no dependencies from the scope.
        Function2 definition = (Object scopeValue, Object paramsValue) -> {
            final Scope scope = (Scope) scopeValue;
            final ParametersHolder params = (ParametersHolder) paramsValue;
            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
            Intrinsics.checkNotNullParameter(params, "it");
            return new TabSwitchInsertAdViewModel();
        };
        ScopeRegistry.Companion companion = ScopeRegistry.Companion;
        Qualifier rootQualifier = companion.getRootScopeQualifier();
        // With Kind.Factory each resolution runs the lambda again, so two lookups of
        // SplashViewModel give two distinct objects, unlike the singletons above.
        Kind dt = Kind.Factory;
        FactoryInstanceFactory<TabSwitchInsertAdViewModel> factory = new FactoryInstanceFactory<>(new BeanDefinition(rootQualifier, JvmClassMappingKt.getKotlinClass(TabSwitchInsertAdViewModel.class), null, definition, dt, CollectionsKt.emptyList()));
        module.indexPrimaryType(factory);
        // No created-at-start check follows, since a factory has no single instance to build
        // eagerly.
        new KoinDefinition(module, factory);

        Function2 definition1 = (Object scopeValue, Object paramsValue) -> {
            final Scope scope = (Scope) scopeValue;
            final ParametersHolder params = (ParametersHolder) paramsValue;
            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
            Intrinsics.checkNotNullParameter(params, "it");
            return new SplashViewModel();
        };
        FactoryInstanceFactory<SplashViewModel> factory1 = new FactoryInstanceFactory<>(new BeanDefinition(companion.getRootScopeQualifier(), JvmClassMappingKt.getKotlinClass(SplashViewModel.class), null, definition1, dt, CollectionsKt.emptyList()));
        module.indexPrimaryType(factory1);
        new KoinDefinition(module, factory1);
        return Unit.INSTANCE;
    });
    // Declared last: it includes the modules above, which must already be initialised.
    private static final Module appModule = ModuleDSLKt.module(false, (Object value) -> {
        final Module module = (Module) value;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // AppInitial and AdInitial take no dependencies, so their first resolution cannot fail on
        // a missing bean.
        Function2 definition = (Object scopeValue, Object paramsValue) -> {
            final Scope scope = (Scope) scopeValue;
            final ParametersHolder params = (ParametersHolder) paramsValue;
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            return new AppInitial();
        };
        ScopeRegistry.Companion companion = ScopeRegistry.Companion;
        Qualifier rootQualifier = companion.getRootScopeQualifier();
        Kind dt = Kind.Singleton;
        SingleInstanceFactory<AppInitial> factory = new SingleInstanceFactory<>(new BeanDefinition(rootQualifier, JvmClassMappingKt.getKotlinClass(AppInitial.class), null, definition, dt, CollectionsKt.emptyList()));
        module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory);
        }
        new KoinDefinition(module, factory);

        Function2 definition1 = (Object scopeValue, Object paramsValue) -> {
            final Scope scope = (Scope) scopeValue;
            final ParametersHolder params = (ParametersHolder) paramsValue;
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            return new AdInitial();
        };
        SingleInstanceFactory<AdInitial> factory1 = new SingleInstanceFactory<>(new BeanDefinition(companion.getRootScopeQualifier(), JvmClassMappingKt.getKotlinClass(AdInitial.class), null, definition1, dt, CollectionsKt.emptyList()));
        module.indexPrimaryType(factory1);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory1);
        }
        new KoinDefinition(module, factory1);

        Function2 definition2 = (Object scopeValue, Object paramsValue) -> {
            final Scope scope = (Scope) scopeValue;
            final ParametersHolder params = (ParametersHolder) paramsValue;
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            // The property is read when IWXAPI is first resolved, not when the module loads, so
            // wechatAppId only needs to be set in the container before that first lookup.
            String appId = (String) scope.getProperty("wechatAppId");

            // The Context comes from the container, and the resulting handle is cached as a
            // singleton, so every caller shares one API object bound to this app id.
            IWXAPI createWXAPI = WXAPIFactory.createWXAPI((Context) scope.get(JvmClassMappingKt.getKotlinClass(Context.class), null, null), appId, true);
            // Throws NullPointerException if the factory returns null, so the singleton never
            // stores a null handle.
            Intrinsics.checkNotNullExpressionValue(createWXAPI, "createWXAPI(...)");
            return createWXAPI;
        };
        SingleInstanceFactory<IWXAPI> factory2 = new SingleInstanceFactory<>(new BeanDefinition(companion.getRootScopeQualifier(), JvmClassMappingKt.getKotlinClass(IWXAPI.class), null, definition2, dt, CollectionsKt.emptyList()));
        module.indexPrimaryType(factory2);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory2);
        }
        new KoinDefinition(module, factory2);
        // Including the three modules means a caller that loads only appModule also gets the
        // coroutine scope, ad and view-model definitions.
        module.includes(AppModulesKt.coroutineScopeModule, AppModulesKt.adModule, AppModulesKt.viewModelModule);
        return Unit.INSTANCE;
    });

    /**
     * The only public accessor; the feature modules are package-private and reach the container
     * through the includes call above.
     */
    public static final Module getAppModule() {
        return appModule;
    }
}
