/*
 * Turns a cache supplier into a provider that creates a new FloatPropertyDelegate for each
 * delegated property. It builds the lambda itself instead of going through CacheProperties. It
 * takes no default because the delegate always reads with a 0.0F fallback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.properties.PropertyDelegateProvider;

final class FloatFactory extends Lambda implements Function1 {
    public static final FloatFactory INSTANCE = new FloatFactory();

    FloatFactory() {
        super(1);
    }

    public final PropertyDelegateProvider create(Function0 cacheProvider) {
        Intrinsics.checkNotNullParameter(cacheProvider, "cacheProvider");
        return (thisRef, property) -> {
            // Both the captured supplier and the property are checked again when the provider
            // actually runs.
            Intrinsics.checkNotNullParameter(cacheProvider, "$cacheProvider");
            Intrinsics.checkNotNullParameter(property, "<anonymous parameter 1>");
            return new FloatPropertyDelegate(cacheProvider);
        };
    }

    @Override
    public Object invoke(Object cacheProvider) {
        return create((Function0) cacheProvider);
    }

}
