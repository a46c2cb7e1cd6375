/*
 * Supplies the PlaceDao for PlaceHelper's lazy field by asking the shared database, itself lazily
 * obtained through PlaceHelper, for its DAO.
 */
package com.jallenia.weather.ui.city.dao;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PlaceHelper$placeDao$2 extends Lambda implements Function0 {
    public static final PlaceHelper$placeDao$2 INSTANCE = new PlaceHelper$placeDao$2();

    PlaceHelper$placeDao$2() {
        super(0);
    }

    @Override
    public final PlaceDao invoke() {
        return PlaceHelper.INSTANCE.getPlaceDataBase().placeDao();
    }
}
