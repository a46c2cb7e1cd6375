/*
 * Holds the shared singleton delegate factories and the two builders they reuse. booleanProperty
 * and intProperty wrap a default and a cache supplier into a PropertyDelegateProvider. Each time a
 * property is delegated, that provider's lambda creates a fresh typed delegate.
 * FalseBooleanFactory and BooleanFactory call back into booleanProperty, and IntZeroFactory and
 * IntFactory call back into intProperty. The remaining factories build their providers themselves.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.PropertyDelegateProvider;

public abstract class CacheProperties {
    /**
     * The declared arity shows what each factory needs. A Function1 takes only the cache supplier,
     * a Function2 takes a default and the supplier, and a Function3 takes a default, a change
     * callback and the supplier.
     */
    private static final Function1 intZeroFactory = IntZeroFactory.INSTANCE;
    private static final Function2 intFactory = IntFactory.INSTANCE;

    private static final Function1 floatFactory = FloatFactory.INSTANCE;

    private static final Function1 stringFactory = StringFactory.INSTANCE;


    private static final Function1 emptyStringFactory = EmptyStringFactory.INSTANCE;

    private static final Function1 longFactory = LongFactory.INSTANCE;

    private static final Function1 falseBooleanFactory = FalseBooleanFactory.INSTANCE;

    private static final Function2 booleanFactory = BooleanFactory.INSTANCE;


    private static final Function3 observableBooleanFactory = ObservableBooleanFactory.INSTANCE;

    private static final Function3 observableStringFactory = ObservableStringFactory.INSTANCE;

    /**
     * Public entry point used by BooleanFactory and FalseBooleanFactory. It performs no null check
     * of its own on cacheProvider.
     */
    public static final PropertyDelegateProvider booleanProperty(boolean defaultValue, Function0 cacheProvider) {
        return booleanProvider(defaultValue, cacheProvider);
    }

    public static final PropertyDelegateProvider intProperty(int defaultValue, Function0 cacheProvider) {
        return intProvider(defaultValue, cacheProvider);
    }

    private static final PropertyDelegateProvider booleanProvider(
            boolean defaultValue,
            Function0 cacheProvider
    ) {

        // The lambda ignores thisRef and creates a new BooleanPropertyDelegate on each delegation,
        // all sharing this supplier and default. The property name isn't captured here, because
        // the delegate reads it on every access.
        return (thisRef, prop) -> {
            // A null cacheProvider passed straight into booleanProperty is only detected here,
            // when the provider is first used. The factories check it earlier, in their create
            // methods.
            Intrinsics.checkNotNullParameter(cacheProvider, "$cacheProvider");
            Intrinsics.checkNotNullParameter(prop, "<anonymous parameter 1>");
            return new BooleanPropertyDelegate(
                    cacheProvider, defaultValue);
        };
    }


    public static final Function1 getFalseBooleanFactory() {
        return falseBooleanFactory;
    }


    public static final Function2 getBooleanFactory() {
        return booleanFactory;
    }


    public static final Function1 getIntZeroFactory() {
        return intZeroFactory;
    }


    public static final Function1 getLongFactory() {
        return longFactory;
    }


    public static final Function3 getObservableBooleanFactory() {
        return observableBooleanFactory;
    }


    public static final Function3 getObservableStringFactory() {
        return observableStringFactory;
    }

    public static final Function1 getEmptyStringFactory() {
        return emptyStringFactory;
    }


    /**
     * Same pattern as booleanProvider, but the lambda produces an IntPropertyDelegate carrying the
     * int default.
     */
    private static final PropertyDelegateProvider intProvider(int defaultValue, Function0 cacheProvider) {

        return (thisRef, prop) -> {
            Intrinsics.checkNotNullParameter(cacheProvider, "$cacheProvider");
            Intrinsics.checkNotNullParameter(prop, "<anonymous parameter 1>");
            return new IntPropertyDelegate(cacheProvider, defaultValue);
        };
    }

}
