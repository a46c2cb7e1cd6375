/*
 * Float property delegate over the PreferenceStore returned by cacheProvider, keyed by the
 * delegated property's name. It re-resolves the store on every get and set. Reads pass 0.0F to
 * getFloat as the fallback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class FloatPropertyDelegate implements ReadWriteProperty {
    final Function0 cacheProvider;

    FloatPropertyDelegate(Function0 cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Float getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return ((PreferenceStore) this.cacheProvider.invoke()).getFloat(property.getName(), 0.0F);
    }

    public void setFloat(Object thisRef, KProperty property, float value) {
        Intrinsics.checkNotNullParameter(property, "property");
        ((PreferenceStore) this.cacheProvider.invoke()).putFloat(property.getName(), value);
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Object value) {
        // Any Number is accepted and narrowed with floatValue. For example, a Double 0.1 becomes
        // the nearest float, and a large Long can lose precision. A null value throws.
        setFloat(thisRef, property, ((Number) value).floatValue());
    }

}
