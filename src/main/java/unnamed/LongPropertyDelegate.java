package unnamed;

/**
 * Long property keyed by the property's name, with a fixed default of 0.
 */
public final class LongPropertyDelegate implements oL {
    final Gm cacheProvider;

    LongPropertyDelegate(Gm cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Long getValue(Object thisRef, rt property) {
        Jr.f(property, "property");
        // Returns 0L when the key is absent.
        return ((PreferenceStore) this.cacheProvider.invoke()).getLong(property.getName(), 0L);
    }

    public void setLong(Object thisRef, rt property, long value) {
        Jr.f(property, "property");
        ((PreferenceStore) this.cacheProvider.invoke()).putLong(property.getName(), value);
    }

    @Override
    public void setValue(Object thisRef, rt property, Object value) {
        // Accepts any Number; fractional values are truncated by longValue.
        setLong(thisRef, property, ((Number) value).longValue());
    }

}
