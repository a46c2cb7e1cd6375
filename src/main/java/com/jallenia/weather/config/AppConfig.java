package com.jallenia.weather.config;

import android.app.Application;

import com.tencent.mmkv.MMKV;

/**
 * Base set-up of the process, run by App.onCreate: the key-value store every manager reads; and,
 * once the user has accepted the agreement, the content SDK.
 */
public final class AppConfig {
    public static final AppConfig INSTANCE = new AppConfig();

    private AppConfig() {
    }

    public final void initConfig(Application application) {
        // MMKV must be initialized before any MMKV instance is opened, so this has to run before
        // settings are read.
        MMKV.initialize(application);
    }

    public final void initDPSdk(Application application) {
        DPSdkHelper.INSTANCE.init(application);
    }
}
