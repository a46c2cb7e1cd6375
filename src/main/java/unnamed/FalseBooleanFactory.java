package unnamed;

/**
 * One-argument factory producing boolean properties that read false when no value is stored.
 */
final class FalseBooleanFactory extends Vt implements Im {
    public static final FalseBooleanFactory INSTANCE = new FalseBooleanFactory();

    FalseBooleanFactory() {
        // Arity 1: invoke takes only the cache provider.
        super(1);
    }

    public final vK create(Gm cacheProvider) {
        Jr.f(cacheProvider, "cacheProvider");
        return CacheProperties.booleanProperty(false, cacheProvider);
    }

    @Override
    public Object invoke(Object cacheProvider) {
        return create((Gm) cacheProvider);
    }
}
