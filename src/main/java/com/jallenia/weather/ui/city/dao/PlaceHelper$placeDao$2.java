package com.jallenia.weather.ui.city.dao;

import unnamed.Action;
import unnamed.Lambda;

/**
 * Lazy initializer for the DAO. It goes through the lazy database, so both share one instance.
 */
final class PlaceHelper$placeDao$2 extends Lambda implements Action {
    public static final PlaceHelper$placeDao$2 INSTANCE = new PlaceHelper$placeDao$2();

    PlaceHelper$placeDao$2() {
        super(0);
    }

    @Override
    public final PlaceDao invoke() {
        return PlaceHelper.INSTANCE.getPlaceDataBase().placeDao();
    }
}
