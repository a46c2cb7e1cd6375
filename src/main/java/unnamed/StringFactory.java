package unnamed;

/**
 * One-argument factory for string properties with no default.
 */
final class StringFactory extends Vt implements Im {
    public static final StringFactory INSTANCE = new StringFactory();

    StringFactory() {
        super(1);
    }

    public final vK create(Gm cacheProvider) {
        Jr.f(cacheProvider, "cacheProvider");
        // Each application of the provider yields a new StringPropertyDelegate.
        return (thisRef, property) -> {
            Jr.f(cacheProvider, "$cacheProvider");
            Jr.f(property, "<anonymous parameter 1>");
            return new StringPropertyDelegate(cacheProvider);
        };
    }

    @Override
    public Object invoke(Object cacheProvider) {
        return create((Gm) cacheProvider);
    }

}
