package unnamed;

/**
 * Two-argument factory: the int default first, then the cache provider.
 */
final class IntFactory extends Vt implements Wm {
    public static final IntFactory INSTANCE = new IntFactory();

    IntFactory() {
        super(2);
    }

    public final vK create(int defaultValue, Gm cacheProvider) {
        Jr.f(cacheProvider, "cacheProvider");
        return CacheProperties.intProperty(defaultValue, cacheProvider);
    }

    @Override
    public Object invoke(Object defaultValue, Object cacheProvider) {
        // Any Number works; a long or double default is truncated by intValue.
        return create(((Number) defaultValue).intValue(), (Gm) cacheProvider);
    }

}
