/*
 * Turns a cache supplier into a provider that creates a new LongPropertyDelegate for each
 * delegated property. It builds the lambda itself instead of using CacheProperties. It takes no
 * default because the delegate always reads with a 0L fallback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.properties.PropertyDelegateProvider;

final class LongFactory extends Lambda implements Function1 {
    public static final LongFactory INSTANCE = new LongFactory();

    LongFactory() {
        super(1);
    }

    public final PropertyDelegateProvider create(Function0 cacheProvider) {
        Intrinsics.checkNotNullParameter(cacheProvider, "cacheProvider");
        return (thisRef, property) -> {
            // Both the captured supplier and the property are checked again each time the provider
            // runs.
            Intrinsics.checkNotNullParameter(cacheProvider, "$cacheProvider");
            Intrinsics.checkNotNullParameter(property, "<anonymous parameter 1>");
            return new LongPropertyDelegate(cacheProvider);
        };
    }

    @Override
    public Object invoke(Object cacheProvider) {
        return create((Function0) cacheProvider);
    }

}
