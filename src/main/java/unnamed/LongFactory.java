package unnamed;

/**
 * One-argument factory for long properties that read 0L when nothing is stored.
 */
final class LongFactory extends Vt implements Im {
    public static final LongFactory INSTANCE = new LongFactory();

    LongFactory() {
        super(1);
    }

    public final vK create(Gm cacheProvider) {
        Jr.f(cacheProvider, "cacheProvider");
        // A new LongPropertyDelegate is built for each property the provider is applied to.
        return (thisRef, property) -> {
            Jr.f(cacheProvider, "$cacheProvider");
            Jr.f(property, "<anonymous parameter 1>");
            return new LongPropertyDelegate(cacheProvider);
        };
    }

    @Override
    public Object invoke(Object cacheProvider) {
        return create((Gm) cacheProvider);
    }

}
