package unnamed;

/**
 * Three-argument factory: default, then change callback, then cache provider, in that order.
 */
final class ObservableBooleanFactory extends Vt implements Xm {
    public static final ObservableBooleanFactory INSTANCE = new ObservableBooleanFactory();

    ObservableBooleanFactory() {
        // Arity 3 matches the three parameters invoke takes.
        super(3);
    }

    public final vK create(boolean defaultValue, Im onValueChanged, Gm cacheProvider) {
        // The callback and the provider are checked both now and again when the provider is
        // applied, so a null fails early.
        Jr.f(onValueChanged, "onValueChanged");
        Jr.f(cacheProvider, "cacheProvider");
        return (thisRef, property) -> {
            Jr.f(onValueChanged, "$onValueChanged");
            Jr.f(cacheProvider, "$cacheProvider");
            Jr.f(property, "<anonymous parameter 1>");
            return new BooleanObservableDelegate(defaultValue, onValueChanged, cacheProvider);
        };
    }

    @Override
    public Object invoke(Object defaultValue, Object onValueChanged, Object cacheProvider) {
        // The argument order in invoke must match the Xm call sites: default, callback, provider.
        return create((Boolean) defaultValue, (Im) onValueChanged, (Gm) cacheProvider);
    }
}
