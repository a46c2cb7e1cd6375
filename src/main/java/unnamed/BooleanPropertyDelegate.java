/*
 * Kotlin read-write delegate that keeps a boolean in the PreferenceStore returned by
 * cacheProvider, using the delegated property's name as the key. The supplier is invoked again on
 * every get and set, so each access works on whatever store it returns at that moment. Reads pass
 * the stored default to getBoolean as its fallback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class BooleanPropertyDelegate implements ReadWriteProperty {
    final Function0 cacheProvider;
    final boolean defaultValue;

    BooleanPropertyDelegate(Function0 cacheProvider, boolean defaultValue) {
        this.cacheProvider = cacheProvider;
        this.defaultValue = defaultValue;
    }

    @Override
    public Boolean getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        // The key is taken from property.getName() on each call, so one delegate instance serves
        // exactly the property it was provided for.
        return ((PreferenceStore) this.cacheProvider.invoke()).getBoolean(property.getName(), this.defaultValue);
    }

    public void setBoolean(Object thisRef, KProperty property, boolean value) {
        Intrinsics.checkNotNullParameter(property, "property");
        ((PreferenceStore) this.cacheProvider.invoke()).putBoolean(property.getName(), value);
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Object value) {
        // This is the generic ReadWriteProperty entry point; a null value passes the cast but
        // fails when it is unboxed for setBoolean.
        setBoolean(thisRef, property, (Boolean) value);
    }

}
