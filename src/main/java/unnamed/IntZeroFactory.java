/*
 * Factory that fixes the default at 0. It takes only a cache supplier, forwards to
 * CacheProperties.intProperty, and is the object returned by getIntZeroFactory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.properties.PropertyDelegateProvider;

final class IntZeroFactory extends Lambda implements Function1 {
    public static final IntZeroFactory INSTANCE = new IntZeroFactory();

    IntZeroFactory() {
        super(1);
    }

    public final PropertyDelegateProvider create(Function0 cacheProvider) {
        Intrinsics.checkNotNullParameter(cacheProvider, "cacheProvider");
        return CacheProperties.intProperty(0, cacheProvider);
    }

    @Override
    public Object invoke(Object cacheProvider) {
        // A non-Function0 argument fails here with a ClassCastException.
        return create((Function0) cacheProvider);
    }

}
