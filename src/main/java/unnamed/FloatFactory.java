package unnamed;

/**
 * One-argument factory for float properties that read 0.0F when nothing is stored.
 */
final class FloatFactory extends Vt implements Im {
    public static final FloatFactory INSTANCE = new FloatFactory();

    FloatFactory() {
        super(1);
    }

    public final vK create(Gm cacheProvider) {
        Jr.f(cacheProvider, "cacheProvider");
        // The returned provider makes a new delegate each time it is applied.
        return (thisRef, property) -> {
            Jr.f(cacheProvider, "$cacheProvider");
            Jr.f(property, "<anonymous parameter 1>");
            return new FloatPropertyDelegate(cacheProvider);
        };
    }

    @Override
    public Object invoke(Object cacheProvider) {
        return create((Gm) cacheProvider);
    }

}
