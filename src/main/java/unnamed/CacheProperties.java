package unnamed;

public abstract class CacheProperties {
    private static final Im intZeroFactory = IntZeroFactory.INSTANCE;
    private static final Wm intFactory = IntFactory.INSTANCE;

    private static final Im floatFactory = FloatFactory.INSTANCE;

    private static final Im stringFactory = StringFactory.INSTANCE;


    private static final Im emptyStringFactory = EmptyStringFactory.INSTANCE;

    private static final Im longFactory = LongFactory.INSTANCE;

    private static final Im falseBooleanFactory = FalseBooleanFactory.INSTANCE;

    private static final Wm booleanFactory = BooleanFactory.INSTANCE;


    private static final Xm observableBooleanFactory = ObservableBooleanFactory.INSTANCE;

    private static final Xm observableStringFactory = ObservableStringFactory.INSTANCE;

    /**
     * Returns a provider that builds a fresh BooleanPropertyDelegate for each property it is
     * applied to; the default is captured once here.
     */
    public static final vK booleanProperty(boolean defaultValue, Gm cacheProvider) {
        return booleanProvider(defaultValue, cacheProvider);
    }

    public static final vK intProperty(int defaultValue, Gm cacheProvider) {
        return intProvider(defaultValue, cacheProvider);
    }

    private static final vK booleanProvider(
            boolean defaultValue,
            Gm cacheProvider
    ) {

        // The store is not fetched here: cacheProvider is only invoked later, on each read or
        // write of the delegate.
        return (thisRef, prop) -> {
            Jr.f(cacheProvider, "$cacheProvider");
            Jr.f(prop, "<anonymous parameter 1>");
            return new BooleanPropertyDelegate(
                    cacheProvider, defaultValue);
        };
    }


    /**
     * Factory for boolean properties whose default is fixed at false.
     */
    public static final Im getFalseBooleanFactory() {
        return falseBooleanFactory;
    }


    /**
     * Two-argument factory: takes the boolean default first, then the cache provider.
     */
    public static final Wm getBooleanFactory() {
        return booleanFactory;
    }


    /**
     * Factory for int properties defaulting to 0.
     */
    public static final Im getIntZeroFactory() {
        return intZeroFactory;
    }


    public static final Im getLongFactory() {
        return longFactory;
    }


    public static final Xm getObservableBooleanFactory() {
        return observableBooleanFactory;
    }


    public static final Xm getObservableStringFactory() {
        return observableStringFactory;
    }

    public static final Im getEmptyStringFactory() {
        return emptyStringFactory;
    }


    /**
     * Same shape as booleanProvider; each delegate keeps its own copy of defaultValue.
     */
    private static final vK intProvider(int defaultValue, Gm cacheProvider) {

        return (thisRef, prop) -> {
            Jr.f(cacheProvider, "$cacheProvider");
            Jr.f(prop, "<anonymous parameter 1>");
            return new IntPropertyDelegate(cacheProvider, defaultValue);
        };
    }

}
