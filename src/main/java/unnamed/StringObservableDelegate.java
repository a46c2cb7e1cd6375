/*
 * Resolves the PreferenceStore through cacheProvider on every read and write and keys the value by
 * the property's name. After storing, it calls onValueChanged with the written value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * String property kept in the store under the property's name; after each write the new value is
 * handed to onValueChanged.
 */
final class StringObservableDelegate implements ReadWriteProperty {
    private final String defaultValue;
    private final Function1 onValueChanged;
    private final Function0 cacheProvider;

    StringObservableDelegate(String defaultValue, Function1 onValueChanged, Function0 cacheProvider) {
        this.defaultValue = defaultValue;
        this.onValueChanged = onValueChanged;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public String getValue(Object thisRef, KProperty property) {
        // A key that was never written, or was removed by writing null, reads as defaultValue.
        return ((PreferenceStore) cacheProvider.invoke()).getStringOrDefault(property.getName(), defaultValue);
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Object value) {
        ((PreferenceStore) cacheProvider.invoke()).putString(property.getName(), (String) value);
        // Called after putString has applied the value in memory, so a callback that reads the
        // property sees the new value.
        onValueChanged.invoke(value);
    }
}
