/*
 * String property delegate over the PreferenceStore returned by cacheProvider, keyed by the
 * delegated property's name and re-resolving the store on every access. Reads call getString with
 * no fallback value, unlike EmptyStringPropertyDelegate, which passes an empty string.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class StringPropertyDelegate implements ReadWriteProperty {
    final Function0 cacheProvider;

    StringPropertyDelegate(Function0 cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    @Override
    public String getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return ((PreferenceStore) this.cacheProvider.invoke()).getString(property.getName());
    }

    /**
     * Only the property is checked here. The value is not, so a null string is handed straight to
     * putString.
     */
    public void setString(Object thisRef, KProperty property, String value) {
        Intrinsics.checkNotNullParameter(property, "property");
        ((PreferenceStore) this.cacheProvider.invoke()).putString(property.getName(), value);
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Object value) {
        // A null value passes the cast unchanged.
        setString(thisRef, property, (String) value);
    }

}
