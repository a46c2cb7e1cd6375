package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates. It merges the app's mapper
 * com.jallenia.weather.DataBinderMapperImpl, named here by its package and loaded on the first
 * lookup; the mappers that one lists in collectDependencies (the base adapters, BRVAH and the
 * base module) are merged with it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The app mapper is added by class-name prefix, so it is loaded only on the first lookup.
        addMapper("com.jallenia.weather");
    }
}
