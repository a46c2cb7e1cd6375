/*
 * Int property delegate keyed by the delegated property's name and created by
 * CacheProperties.intProvider, one per delegated property. It resolves the store through
 * cacheProvider on every get and set. Reads pass defaultValue to getInt as the fallback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class IntPropertyDelegate implements ReadWriteProperty {
    final Function0 cacheProvider;
    final int defaultValue;

    IntPropertyDelegate(Function0 cacheProvider, int defaultValue) {
        this.cacheProvider = cacheProvider;
        this.defaultValue = defaultValue;
    }

    @Override
    public Integer getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return ((PreferenceStore) this.cacheProvider.invoke()).getInt(property.getName(), this.defaultValue);
    }

    public void setInt(Object thisRef, KProperty property, int value) {
        Intrinsics.checkNotNullParameter(property, "property");
        ((PreferenceStore) this.cacheProvider.invoke()).putInt(property.getName(), value);
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Object value) {
        // Any Number is narrowed with intValue. For example, a Long 3000000000 is stored as
        // -1294967296, and a Double 2.7 is stored as 2. A null value throws.
        setInt(thisRef, property, ((Number) value).intValue());
    }

}
