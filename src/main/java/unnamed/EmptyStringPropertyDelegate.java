/*
 * String property delegate over the PreferenceStore from cacheProvider, keyed by the delegated
 * property's name. It resolves the store on every access. Reads go through getStringOrDefault with
 * an empty string as the fallback, and writes go through putString.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class EmptyStringPropertyDelegate implements ReadWriteProperty {
    final Function0 cacheProvider;

    EmptyStringPropertyDelegate(Function0 cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    @Override
    public String getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return ((PreferenceStore) this.cacheProvider.invoke()).getStringOrDefault(property.getName(), "");
    }

    public void setString(Object thisRef, KProperty property, String value) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Unlike StringPropertyDelegate, this delegate rejects a null value before writing, so the
        // property can never be set to null through it.
        Intrinsics.checkNotNullParameter(value, "value");
        ((PreferenceStore) this.cacheProvider.invoke()).putString(property.getName(), value);
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Object value) {
        // A null value passes the String cast and is then rejected by the check in setString.
        setString(thisRef, property, (String) value);
    }

}
