/*
 * Exposes place lookups for the city screens by handing each query, with its Continuation, to
 * PlaceHelper, so every method is a coroutine call whose result is a list of Place. No state is
 * held here, and the base repository is typed to plain BaseDao.
 */
package com.jallenia.weather.ui.city;

import com.jallenia.base.base.BaseDao;
import com.jallenia.base.base.BaseRepository;
import com.jallenia.base.data.model.Place;
import com.jallenia.weather.ui.city.dao.PlaceHelper;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class CityRepository extends BaseRepository<BaseDao> {

    public final Object queryPlaceByName(String name, Continuation<? super List<Place>> continuation) {
        return PlaceHelper.INSTANCE.queryPlaceByName(name, continuation);
    }

    /**
     * Position queries map to PlaceHelper's location query, with latitude, longitude and precision
     * passed in the same order.
     */
    public final Object queryPlaceByPosition(double latitude, double longitude, double precision, Continuation<? super List<Place>> continuation) {
        return PlaceHelper.INSTANCE.queryPlaceByLocation(latitude, longitude, precision, continuation);
    }

    public final Object queryPlaceById(int id, Continuation<? super List<Place>> continuation) {
        return PlaceHelper.INSTANCE.queryPlaceById(id, continuation);
    }

    public final Object queryPlaceByParentId(String str, Continuation<? super List<Place>> continuation) {
        return PlaceHelper.INSTANCE.queryPlaceByParentId(str, continuation);
    }

    public final Object queryPlaceByLevel(String str, Continuation<? super List<Place>> continuation) {
        return PlaceHelper.INSTANCE.queryPlaceByLevel(str, continuation);
    }
}
