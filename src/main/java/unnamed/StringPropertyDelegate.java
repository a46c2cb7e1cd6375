package unnamed;

/**
 * String property with no default supplied and no null check on writes.
 */
public final class StringPropertyDelegate implements oL {
    final Gm cacheProvider;

    StringPropertyDelegate(Gm cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    @Override
    public String getValue(Object thisRef, rt property) {
        Jr.f(property, "property");
        // Unlike EmptyStringPropertyDelegate, no fallback is passed, so the store alone decides
        // what a missing key yields.
        return ((PreferenceStore) this.cacheProvider.invoke()).getString(property.getName());
    }

    public void setString(Object thisRef, rt property, String value) {
        Jr.f(property, "property");
        ((PreferenceStore) this.cacheProvider.invoke()).putString(property.getName(), value);
    }

    @Override
    public void setValue(Object thisRef, rt property, Object value) {
        // Null is passed through as is.
        setString(thisRef, property, (String) value);
    }

}
