package unnamed;

/**
 * Float property keyed by the property's name, with no configurable default.
 */
public final class FloatPropertyDelegate implements oL {
    final Gm cacheProvider;

    FloatPropertyDelegate(Gm cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Float getValue(Object thisRef, rt property) {
        Jr.f(property, "property");
        // Reads 0.0F when the key is absent.
        return ((PreferenceStore) this.cacheProvider.invoke()).getFloat(property.getName(), 0.0F);
    }

    public void setFloat(Object thisRef, rt property, float value) {
        Jr.f(property, "property");
        ((PreferenceStore) this.cacheProvider.invoke()).putFloat(property.getName(), value);
    }

    @Override
    public void setValue(Object thisRef, rt property, Object value) {
        // Accepts any Number; a double is narrowed to float, so precision can be lost.
        setFloat(thisRef, property, ((Number) value).floatValue());
    }

}
