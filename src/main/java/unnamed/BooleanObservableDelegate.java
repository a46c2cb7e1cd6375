/*
 * A Kotlin property delegate that stores a Boolean in a PreferenceStore under the property's name
 * and reports each write to onValueChanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Boolean property kept in the store under the property's name; after each write the new value is
 * handed to onValueChanged.
 */
final class BooleanObservableDelegate implements ReadWriteProperty {
    private final boolean defaultValue;
    private final Function1 onValueChanged;
    private final Function0 cacheProvider;

    BooleanObservableDelegate(boolean defaultValue, Function1 onValueChanged, Function0 cacheProvider) {
        this.defaultValue = defaultValue;
        this.onValueChanged = onValueChanged;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Boolean getValue(Object thisRef, KProperty property) {
        // The store is fetched through cacheProvider on each access, and defaultValue is passed as
        // the fallback for the key.
        return ((PreferenceStore) cacheProvider.invoke()).getBoolean(property.getName(), defaultValue);
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Object value) {
        ((PreferenceStore) cacheProvider.invoke()).putBoolean(property.getName(), (Boolean) value);
        // Called after the store write, with the value just written.
        onValueChanged.invoke(value);
    }
}
