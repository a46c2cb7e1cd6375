package unnamed;

/**
 * One-argument factory for string properties that default to the empty string.
 */
final class EmptyStringFactory extends Vt implements Im {
    public static final EmptyStringFactory INSTANCE = new EmptyStringFactory();

    EmptyStringFactory() {
        super(1);
    }

    public final vK create(Gm cacheProvider) {
        Jr.f(cacheProvider, "cacheProvider");
        // A new EmptyStringPropertyDelegate is built for each property the provider is applied to.
        return (thisRef, property) -> {
            Jr.f(cacheProvider, "$cacheProvider");
            Jr.f(property, "<anonymous parameter 1>");
            return new EmptyStringPropertyDelegate(cacheProvider);
        };
    }

    @Override
    public Object invoke(Object cacheProvider) {
        return create((Gm) cacheProvider);
    }

}
