package com.jallenia.weather;

import unnamed.Action;
import unnamed.AppInfoProvider;
import unnamed.ClassRefs;
import unnamed.KoinComponent;
import unnamed.Lambda;
import unnamed.Qualifier;

/**
 * Lazy initializer that resolves AppInfoProvider from the Koin root scope when first invoked.
 */
public final class AdInitialInject1 extends Lambda implements Action {
    final /* synthetic */ KoinComponent $this_inject;
    final /* synthetic */ Qualifier $qualifier;
    final /* synthetic */ Action $parameters;

    /**
     * Qualifier and parameters may be null; AdInitial always passes null for both, selecting the
     * default unqualified definition.
     */
    public AdInitialInject1(KoinComponent koinComponent, Qualifier qualifier, Action action) {
        super(0);
        this.$this_inject = koinComponent;
        this.$qualifier = qualifier;
        this.$parameters = action;
    }

    @Override
    public final Object invoke() {
        KoinComponent indexKoinComponent = this.$this_inject;
        Qualifier qualifier = this.$qualifier;
        Action parameters = this.$parameters;
        // Resolution happens on each invoke, so caching relies on the surrounding lazy value
        // invoking this only once.
        return indexKoinComponent.getKoin().getScopeRegistry().getRootScope().get(ClassRefs.getKotlinClass(AppInfoProvider.class), qualifier, parameters);
    }
}
