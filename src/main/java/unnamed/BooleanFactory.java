package unnamed;

/**
 * Factory taking an explicit boolean default plus the cache provider.
 */
final class BooleanFactory extends Vt implements Wm {
    public static final BooleanFactory INSTANCE = new BooleanFactory();

    BooleanFactory() {
        super(2);
    }

    public final vK create(boolean defaultValue, Gm cacheProvider) {
        Jr.f(cacheProvider, "cacheProvider");
        return CacheProperties.booleanProperty(defaultValue, cacheProvider);
    }

    @Override
    public Object invoke(Object defaultValue, Object cacheProvider) {
        // The unboxing cast throws if defaultValue is null or not a Boolean.
        return create((Boolean) defaultValue, (Gm) cacheProvider);
    }

}
