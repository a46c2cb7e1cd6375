/*
 * Three-argument factory for string properties with a default and a change callback. create
 * null-checks all three inputs, then returns a provider that builds a new StringObservableDelegate
 * from them on every delegation. CacheProperties registers it as observableStringFactory and
 * exposes it through getObservableStringFactory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.properties.PropertyDelegateProvider;

final class ObservableStringFactory extends Lambda implements Function3 {
    public static final ObservableStringFactory INSTANCE = new ObservableStringFactory();

    ObservableStringFactory() {
        super(3);
    }

    public final PropertyDelegateProvider create(String defaultValue, Function1 onValueChanged, Function0 cacheProvider) {
        // Unlike the boolean variant, the default is an object here, so a null default string is
        // rejected right away instead of reaching the delegate.
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        Intrinsics.checkNotNullParameter(onValueChanged, "onValueChanged");
        Intrinsics.checkNotNullParameter(cacheProvider, "cacheProvider");
        return (thisRef, property) -> {
            // The captured values and the property are checked again each time the provider runs.
            Intrinsics.checkNotNullParameter(defaultValue, "$defaultValue");
            Intrinsics.checkNotNullParameter(onValueChanged, "$onValueChanged");
            Intrinsics.checkNotNullParameter(cacheProvider, "$cacheProvider");
            Intrinsics.checkNotNullParameter(property, "<anonymous parameter 1>");
            return new StringObservableDelegate(defaultValue, onValueChanged, cacheProvider);
        };
    }

    @Override
    public Object invoke(Object defaultValue, Object onValueChanged, Object cacheProvider) {
        // The argument order is default, callback, supplier, matching create. A null default
        // passes the String cast and is then rejected by create's check.
        return create((String) defaultValue, (Function1) onValueChanged, (Function0) cacheProvider);
    }
}
