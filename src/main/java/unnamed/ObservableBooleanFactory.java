/*
 * Three-argument factory for boolean properties that also carry a change callback. create checks
 * the callback and the supplier, then returns a provider that builds a BooleanObservableDelegate
 * from the default, the callback and the supplier on every delegation. CacheProperties registers
 * it as observableBooleanFactory and exposes it through getObservableBooleanFactory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.properties.PropertyDelegateProvider;

final class ObservableBooleanFactory extends Lambda implements Function3 {
    public static final ObservableBooleanFactory INSTANCE = new ObservableBooleanFactory();

    ObservableBooleanFactory() {
        super(3);
    }

    /**
     * defaultValue is a primitive here, so only the callback and the supplier need null checks.
     * Both are checked eagerly, so a null fails at create time rather than at delegation time.
     */
    public final PropertyDelegateProvider create(boolean defaultValue, Function1 onValueChanged, Function0 cacheProvider) {
        Intrinsics.checkNotNullParameter(onValueChanged, "onValueChanged");
        Intrinsics.checkNotNullParameter(cacheProvider, "cacheProvider");
        return (thisRef, property) -> {
            // The checks run again inside the provider. A provider therefore fails as soon as it
            // is used if its captured values are null.
            Intrinsics.checkNotNullParameter(onValueChanged, "$onValueChanged");
            Intrinsics.checkNotNullParameter(cacheProvider, "$cacheProvider");
            Intrinsics.checkNotNullParameter(property, "<anonymous parameter 1>");
            // The values are passed to the delegate in the same order create receives them:
            // default, callback, supplier. Each delegated property gets its own delegate instance.
            return new BooleanObservableDelegate(defaultValue, onValueChanged, cacheProvider);
        };
    }

    @Override
    public Object invoke(Object defaultValue, Object onValueChanged, Object cacheProvider) {
        // The argument order in invoke must match the Function3 call sites: default, callback, provider.
        return create((Boolean) defaultValue, (Function1) onValueChanged, (Function0) cacheProvider);
    }
}
