/*
 * Deferred Koin lookup of a RewardCustomFloatView. Construction captures the component, the
 * qualifier and the parameter supplier. Every invoke then resolves the class from the container's
 * root scope with those same values and returns whatever that definition yields.
 */
package com.jallenia.weather;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;
import org.koin.core.qualifier.Qualifier;
import unnamed.RewardCustomFloatView;

public final class AdInitialInjectRewardCustomFloatView
extends Lambda implements Function0 {
    final /* synthetic */ KoinComponent $this_inject;
    final /* synthetic */ Qualifier $qualifier;
    final /* synthetic */ Function0 $parameters;

    public AdInitialInjectRewardCustomFloatView(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = koinComponent;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        KoinComponent indexKoinComponent = this.$this_inject;
        Qualifier qualifier = this.$qualifier;
        Function0 action = this.$parameters;
        // The result is returned as Object, so callers cast it to RewardCustomFloatView
        // themselves.
        return indexKoinComponent.getKoin().getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(RewardCustomFloatView.class), qualifier, action);
    }
}
