package unnamed;

/**
 * Int property backed by the store, keyed by the property's name.
 */
public final class IntPropertyDelegate implements oL {
    final Gm cacheProvider;
    final int defaultValue;

    IntPropertyDelegate(Gm cacheProvider, int defaultValue) {
        this.cacheProvider = cacheProvider;
        this.defaultValue = defaultValue;
    }

    @Override
    public Integer getValue(Object thisRef, rt property) {
        Jr.f(property, "property");
        // The store is fetched on each read; a missing key returns the default captured at
        // construction.
        return ((PreferenceStore) this.cacheProvider.invoke()).getInt(property.getName(), this.defaultValue);
    }

    public void setInt(Object thisRef, rt property, int value) {
        Jr.f(property, "property");
        ((PreferenceStore) this.cacheProvider.invoke()).putInt(property.getName(), value);
    }

    @Override
    public void setValue(Object thisRef, rt property, Object value) {
        // Narrowing through intValue means a long above Integer.MAX_VALUE wraps around.
        setInt(thisRef, property, ((Number) value).intValue());
    }

}
