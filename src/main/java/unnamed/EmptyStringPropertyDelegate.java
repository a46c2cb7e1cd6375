package unnamed;

/**
 * String property that falls back to "" instead of null when no value is stored.
 */
public final class EmptyStringPropertyDelegate implements oL {
    final Gm cacheProvider;

    EmptyStringPropertyDelegate(Gm cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    @Override
    public String getValue(Object thisRef, rt property) {
        Jr.f(property, "property");
        // Reads always pass "" as the fallback, so a missing key gives "".
        return ((PreferenceStore) this.cacheProvider.invoke()).getStringOrDefault(property.getName(), "");
    }

    public void setString(Object thisRef, rt property, String value) {
        Jr.f(property, "property");
        // Nulls are rejected on write, so the stored value stays non-null.
        Jr.f(value, "value");
        ((PreferenceStore) this.cacheProvider.invoke()).putString(property.getName(), value);
    }

    @Override
    public void setValue(Object thisRef, rt property, Object value) {
        setString(thisRef, property, (String) value);
    }

}
