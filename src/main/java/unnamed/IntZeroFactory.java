package unnamed;

/**
 * One-argument factory for int properties that fall back to 0.
 */
final class IntZeroFactory extends Vt implements Im {
    public static final IntZeroFactory INSTANCE = new IntZeroFactory();

    IntZeroFactory() {
        super(1);
    }

    public final vK create(Gm cacheProvider) {
        Jr.f(cacheProvider, "cacheProvider");
        // Same path as IntFactory with the default fixed at 0.
        return CacheProperties.intProperty(0, cacheProvider);
    }

    @Override
    public Object invoke(Object cacheProvider) {
        return create((Gm) cacheProvider);
    }

}
