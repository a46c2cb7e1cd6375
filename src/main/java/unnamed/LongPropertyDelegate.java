/*
 * Long property delegate over the PreferenceStore returned by cacheProvider, keyed by the
 * delegated property's name. It resolves the store anew on each get and set. Reads pass 0L to
 * getLong as the fallback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class LongPropertyDelegate implements ReadWriteProperty {
    final Function0 cacheProvider;

    LongPropertyDelegate(Function0 cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Long getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return ((PreferenceStore) this.cacheProvider.invoke()).getLong(property.getName(), 0L);
    }

    public void setLong(Object thisRef, KProperty property, long value) {
        Intrinsics.checkNotNullParameter(property, "property");
        ((PreferenceStore) this.cacheProvider.invoke()).putLong(property.getName(), value);
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Object value) {
        // Any Number is narrowed with longValue, which truncates fractions toward zero. For
        // example, a Double 2.9 is stored as 2. A null value throws.
        setLong(thisRef, property, ((Number) value).longValue());
    }

}
