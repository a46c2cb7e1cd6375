/*
 * Holds one process-wide Config in a static field set by init and read through the INSTANCE
 * singleton's getConfig.
 */
package com.jallenia.weather;

import kotlin.jvm.internal.Intrinsics;

public final class ProjectConfig {
    public static final ProjectConfig INSTANCE = new ProjectConfig();

    private static Config config;

    public final Config getConfig() {
        Config current = config;
        if (current != null) {
            return current;
        }
        // Reading before init throws UninitializedPropertyAccessException naming config.
        Intrinsics.throwUninitializedPropertyAccessException("config");
        return null;
    }

    public static final void init(Config config) {
        Intrinsics.checkNotNullParameter(config, "config");
        ProjectConfig.config = config;
    }

    private ProjectConfig() {
    }
}
