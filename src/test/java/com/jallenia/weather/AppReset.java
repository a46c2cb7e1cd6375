package com.jallenia.weather;

import java.lang.reflect.Field;

import org.koin.core.context.GlobalContext;

/**
 * Call in @After of a test that runs App from the manifest: Robolectric creates a new App for every
 * test in the same class loader, while App keeps its single instance and Koin for the process.
 */
public final class AppReset {
    private AppReset() {}

    public static void after() throws ReflectiveOperationException {
        GlobalContext.INSTANCE.stopKoin();
        Field f = App.class.getDeclaredField("instance$delegate");
        f.setAccessible(true);
        Field value = f.getType().getDeclaredField("value");
        value.setAccessible(true);
        value.set(f.get(null), null);
    }
}
