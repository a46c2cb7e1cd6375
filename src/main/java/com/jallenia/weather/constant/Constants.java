/*
 * Holds app-wide compile-time constants: an app key, an app secret and an id string, plus a
 * boolean flag fixed to true. The private constructor leaves INSTANCE as the only instance.
 */
package com.jallenia.weather.constant;

public final class Constants {
    public static final String TUIA_APPKEY = "YOUR_TUIA_APP_KEY"; //推啊key
    public static final String TUIA_APPSECRET = "YOUR_TUIA_APP_SECRET";
    public static final String TUIA_ID = "YOUR_TUIA_ID"; //推啊id
    public static final boolean SHOW_WX = true;
    public static final Constants INSTANCE = new Constants();

    private Constants() {
    }
}
