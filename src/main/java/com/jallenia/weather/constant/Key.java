/*
 * Collects shared string key constants, so code that stores a value and code that reads it use the
 * same literal. A typo in a hand-written literal elsewhere would fail to find the value.
 */
package com.jallenia.weather.constant;

public final class Key {
    public static final Key INSTANCE = new Key();
    public static final String CITY = "city";
    public static final String CODE = "code";
    public static final String DATA = "data";
    public static final String ENTER_SHOW_AD = "enterShowAd";
    public static final String LAT = "lat";
    public static final String LOCATION = "location";
    public static final String LON = "lon";
    public static final String OUT_SHOW_AD = "outShowAd";
    public static final String TYPE = "type";

    private Key() {
    }
}
