/*
 * Factory that fixes the default at false. It takes only a cache supplier and forwards to
 * CacheProperties.booleanProperty, so every property it builds passes false to getBoolean as the
 * fallback. CacheProperties exposes it through getFalseBooleanFactory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.properties.PropertyDelegateProvider;

final class FalseBooleanFactory extends Lambda implements Function1 {
    public static final FalseBooleanFactory INSTANCE = new FalseBooleanFactory();

    FalseBooleanFactory() {
        super(1);
    }

    public final PropertyDelegateProvider create(Function0 cacheProvider) {
        Intrinsics.checkNotNullParameter(cacheProvider, "cacheProvider");
        return CacheProperties.booleanProperty(false, cacheProvider);
    }

    @Override
    public Object invoke(Object cacheProvider) {
        // A non-Function0 argument fails here with a ClassCastException.
        return create((Function0) cacheProvider);
    }
}
