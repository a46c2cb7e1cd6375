/*
 * Turns a cache supplier into a provider that creates a new StringPropertyDelegate for each
 * delegated property. It takes no default because that delegate reads with plain getString. The
 * supplier is null-checked in create and again whenever the provider runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.properties.PropertyDelegateProvider;

final class StringFactory extends Lambda implements Function1 {
    public static final StringFactory INSTANCE = new StringFactory();

    StringFactory() {
        super(1);
    }

    public final PropertyDelegateProvider create(Function0 cacheProvider) {
        Intrinsics.checkNotNullParameter(cacheProvider, "cacheProvider");
        return (thisRef, property) -> {
            Intrinsics.checkNotNullParameter(cacheProvider, "$cacheProvider");
            Intrinsics.checkNotNullParameter(property, "<anonymous parameter 1>");
            // Every delegation shares the captured supplier but gets its own delegate instance.
            return new StringPropertyDelegate(cacheProvider);
        };
    }

    @Override
    public Object invoke(Object cacheProvider) {
        return create((Function0) cacheProvider);
    }

}
