/*
 * Single entry point for suspending lookups of Place rows. Each query method forwards its
 * arguments and continuation unchanged to the PlaceDao and returns what the DAO returns. Both the
 * database and the DAO sit behind Kotlin Lazy delegates, so nothing is opened until the first
 * query. The DAO delegate pulls in the database delegate on its first use.
 */
package com.jallenia.weather.ui.city.dao;

import com.jallenia.base.data.model.Place;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class PlaceHelper {
    public static final PlaceHelper INSTANCE = new PlaceHelper();
    /**
     * LazyKt.lazy uses synchronized initialisation by default, so each supplier runs at most once
     * even when first calls happen concurrently.
     */
    private static final Lazy placeDataBaseDelegate = LazyKt.lazy(PlaceHelper$placeDataBase$2.INSTANCE);
    private static final Lazy placeDaoDelegate = LazyKt.lazy(PlaceHelper$placeDao$2.INSTANCE);

    private PlaceHelper() {
    }

    private final PlaceDao getPlaceDao() {
        return (PlaceDao) placeDaoDelegate.getValue();
    }

    final PlaceDataBase getPlaceDataBase() {
        return (PlaceDataBase) placeDataBaseDelegate.getValue();
    }

    /**
     * Seen from Java, a suspending call returns Object: either the list of matching places or the
     * coroutine suspension marker.
     */
    public final Object queryPlaceById(int id, Continuation<? super List<Place>> continuation) {
        return getPlaceDao().queryPlaceById(id, continuation);
    }

    public final Object queryPlaceByName(String name, Continuation<? super List<Place>> continuation) {
        return getPlaceDao().queryPlaceByName(name, continuation);
    }

    public final Object queryPlaceByLevel(String level, Continuation<? super List<Place>> continuation) {
        return getPlaceDao().queryPlaceByLevel(level, continuation);
    }

    /**
     * Arguments keep the DAO's lon, lat, radius order, so swapping lon and lat here would search
     * around the wrong point.
     */
    public final Object queryPlaceByLocation(double lon, double lat, double radius, Continuation<? super List<Place>> continuation) {
        return getPlaceDao().queryPlaceByLocation(lon, lat, radius, continuation);
    }

    public final Object queryPlaceByParentId(String parentId, Continuation<? super List<Place>> continuation) {
        return getPlaceDao().queryPlaceByParentId(parentId, continuation);
    }
}
