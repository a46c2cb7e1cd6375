/*
 * Supplies PlaceHelper's lazy database field by calling PlaceDataBase.Companion.getInstance, so
 * the first access opens or copies the database.
 */
package com.jallenia.weather.ui.city.dao;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PlaceHelper$placeDataBase$2 extends Lambda implements Function0 {
    public static final PlaceHelper$placeDataBase$2 INSTANCE = new PlaceHelper$placeDataBase$2();

    PlaceHelper$placeDataBase$2() {
        super(0);
    }

    @Override
    public final PlaceDataBase invoke() {
        return PlaceDataBase.Companion.getInstance();
    }
}
