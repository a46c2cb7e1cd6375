/*
 * Holds one process-wide boolean in a static field; the singleton's getter and setter both use
 * that same static, so every caller shares a single value.
 */
package com.jallenia.weather;

public final class ADBusConfig {

    public static boolean isBackShowInterstitialAD;
    public static final ADBusConfig INSTANCE = new ADBusConfig();

    private ADBusConfig() {
    }

    public final boolean isBackShowInterstitialAD() {
        return isBackShowInterstitialAD;
    }

    public final void setBackShowInterstitialAD(boolean isBackShowInterstitialAD) {
        ADBusConfig.isBackShowInterstitialAD = isBackShowInterstitialAD;
    }

}
