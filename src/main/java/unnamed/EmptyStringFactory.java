/*
 * Single-argument factory that turns a cache supplier into a provider of
 * EmptyStringPropertyDelegate instances. It takes no default parameter because that delegate
 * supplies its own empty-string fallback. The supplier is null-checked when create is called and
 * again each time the provider runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.properties.PropertyDelegateProvider;

final class EmptyStringFactory extends Lambda implements Function1 {
    public static final EmptyStringFactory INSTANCE = new EmptyStringFactory();

    EmptyStringFactory() {
        super(1);
    }

    public final PropertyDelegateProvider create(Function0 cacheProvider) {
        Intrinsics.checkNotNullParameter(cacheProvider, "cacheProvider");
        // Each delegation yields a separate delegate instance that shares the captured supplier.
        return (thisRef, property) -> {
            Intrinsics.checkNotNullParameter(cacheProvider, "$cacheProvider");
            Intrinsics.checkNotNullParameter(property, "<anonymous parameter 1>");
            return new EmptyStringPropertyDelegate(cacheProvider);
        };
    }

    @Override
    public Object invoke(Object cacheProvider) {
        return create((Function0) cacheProvider);
    }

}
