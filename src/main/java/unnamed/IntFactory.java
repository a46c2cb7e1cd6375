/*
 * Two-argument factory for int-backed properties with a caller-chosen default. It narrows the
 * default to int and forwards it with the supplier to CacheProperties.intProperty. Its INSTANCE is
 * held in CacheProperties' intFactory field.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.properties.PropertyDelegateProvider;

final class IntFactory extends Lambda implements Function2 {
    public static final IntFactory INSTANCE = new IntFactory();

    IntFactory() {
        super(2);
    }

    public final PropertyDelegateProvider create(int defaultValue, Function0 cacheProvider) {
        Intrinsics.checkNotNullParameter(cacheProvider, "cacheProvider");
        return CacheProperties.intProperty(defaultValue, cacheProvider);
    }

    @Override
    public Object invoke(Object defaultValue, Object cacheProvider) {
        // intValue keeps only the low 32 bits. For example, a Long of 4294967297 becomes a default
        // of 1. A null default throws.
        return create(((Number) defaultValue).intValue(), (Function0) cacheProvider);
    }

}
