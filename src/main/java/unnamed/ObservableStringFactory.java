package unnamed;

/**
 * Like ObservableBooleanFactory but for strings; the default must not be null.
 */
final class ObservableStringFactory extends Vt implements Xm {
    public static final ObservableStringFactory INSTANCE = new ObservableStringFactory();

    ObservableStringFactory() {
        super(3);
    }

    public final vK create(String defaultValue, Im onValueChanged, Gm cacheProvider) {
        // A null default is rejected here, before any delegate is built.
        Jr.f(defaultValue, "defaultValue");
        Jr.f(onValueChanged, "onValueChanged");
        Jr.f(cacheProvider, "cacheProvider");
        return (thisRef, property) -> {
            Jr.f(defaultValue, "$defaultValue");
            Jr.f(onValueChanged, "$onValueChanged");
            Jr.f(cacheProvider, "$cacheProvider");
            Jr.f(property, "<anonymous parameter 1>");
            // Each property gets its own delegate, sharing the same callback and provider.
            return new StringObservableDelegate(defaultValue, onValueChanged, cacheProvider);
        };
    }

    @Override
    public Object invoke(Object defaultValue, Object onValueChanged, Object cacheProvider) {
        // Casts follow the fixed argument order: default, callback, provider.
        return create((String) defaultValue, (Im) onValueChanged, (Gm) cacheProvider);
    }
}
