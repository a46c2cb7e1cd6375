// Replacement for Umeng APM's crash reporter (com.umeng.umcrash.UMCrash, from com.umeng.umsdk:apm),
// whose real class needs its Android-only native library (libcrashsdk.so). A custom log is written to
// the local log only; nothing is recorded outward.
package com.umeng.umcrash;

import android.util.Log;

public final class UMCrash {
    private static final String TAG = "UMCrash";

    private UMCrash() {
    }

    public static void generateCustomLog(Throwable e, String type) {
        Log.w(TAG, type, e);
    }

    public static void generateCustomLog(String e, String type) {
        Log.w(TAG, type + ": " + e);
    }
}
