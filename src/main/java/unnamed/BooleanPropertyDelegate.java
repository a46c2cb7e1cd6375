package unnamed;

/**
 * Boolean property backed by the store, keyed by the property's name.
 */
public final class BooleanPropertyDelegate implements oL {
    final Gm cacheProvider;
    final boolean defaultValue;

    BooleanPropertyDelegate(Gm cacheProvider, boolean defaultValue) {
        this.cacheProvider = cacheProvider;
        this.defaultValue = defaultValue;
    }

    @Override
    public Boolean getValue(Object thisRef, rt property) {
        Jr.f(property, "property");
        // Calls cacheProvider on every access, so a replaced store is picked up without rebuilding
        // the delegate.
        return ((PreferenceStore) this.cacheProvider.invoke()).getBoolean(property.getName(), this.defaultValue);
    }

    public void setBoolean(Object thisRef, rt property, boolean value) {
        Jr.f(property, "property");
        ((PreferenceStore) this.cacheProvider.invoke()).putBoolean(property.getName(), value);
    }

    @Override
    public void setValue(Object thisRef, rt property, Object value) {
        // A null value fails while unboxing, before anything is written.
        setBoolean(thisRef, property, (Boolean) value);
    }

}
