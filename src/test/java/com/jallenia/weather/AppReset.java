package com.jallenia.weather;

import java.lang.reflect.Field;

import org.koin.core.context.GlobalContext;

/**
 * Call in @After of a test that runs App from the manifest: Robolectric creates a new App for every
 * test in the same class loader, while App keeps its single instance and Koin for the process
 * (and the MMKV stand-in its stores).
 */
public final class AppReset {
    private AppReset() {}

    public static void after() throws ReflectiveOperationException {
        // Without this, the next App's startKoin finds Koin already started and fails.
        GlobalContext.INSTANCE.stopKoin();
        Field f = App.class.getDeclaredField("instance$delegate");
        f.setAccessible(true);
        // The delegate's "value" still holds the last test's App. Setting it to null lets the new
        // App take its place.
        Field value = f.getType().getDeclaredField("value");
        value.setAccessible(true);
        value.set(f.get(null), null);
        // the MMKV stand-in keeps its stores (and the old App's preferences) in statics
        Field stores = com.tencent.mmkv.MMKV.class.getDeclaredField("instances");
        stores.setAccessible(true);
        ((java.util.Map<?, ?>) stores.get(null)).clear();
        Field context = com.tencent.mmkv.MMKV.class.getDeclaredField("appContext");
        context.setAccessible(true);
        context.set(null, null);
    }
}
