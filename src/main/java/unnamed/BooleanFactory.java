/*
 * Kotlin function object that turns a boolean default and a cache supplier into a property
 * delegate provider by forwarding to CacheProperties.booleanProperty. Its singleton INSTANCE is
 * the value CacheProperties hands out from getBooleanFactory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.properties.PropertyDelegateProvider;

final class BooleanFactory extends Lambda implements Function2 {
    public static final BooleanFactory INSTANCE = new BooleanFactory();

    BooleanFactory() {
        super(2);
    }

    public final PropertyDelegateProvider create(boolean defaultValue, Function0 cacheProvider) {
        Intrinsics.checkNotNullParameter(cacheProvider, "cacheProvider");
        return CacheProperties.booleanProperty(defaultValue, cacheProvider);
    }

    @Override
    public Object invoke(Object defaultValue, Object cacheProvider) {
        // Casting to Boolean and unboxing it for create means a null default throws a
        // NullPointerException, and a non-Boolean default throws a ClassCastException.
        return create((Boolean) defaultValue, (Function0) cacheProvider);
    }

}
