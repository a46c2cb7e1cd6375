/*
 * Declares Room operations on the area table, each a suspend function that takes a Continuation.
 * They insert and delete places and look them up by id, name, parent, level or a square around a
 * coordinate, and every method is marked @Transaction. The name, parent and location lookups also
 * skip rows whose lon or lat is not above zero.
 */
package com.jallenia.weather.ui.city.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import com.jallenia.base.data.model.Place;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

@Dao
public interface PlaceDao {
    @Transaction
    @Delete(entity = Place.class)
    Object deletePlace(Place place, Continuation<? super Integer> continuation);

    @Transaction
    @Insert(entity = Place.class)
    Object insertPlace(Place place, Continuation<? super Long> continuation);

    @Transaction
    @Query("SELECT * FROM area WHERE id = :id")
    Object queryPlaceById(int id, Continuation<? super List<Place>> continuation);

    /**
     * Substring match: the name "an" matches any name containing "an". Only rows with a level
     * above 1 are returned.
     */
    @Transaction
    @Query("SELECT * FROM area WHERE name LIKE '%' || :name || '%' AND level > 1 AND lon > 0 AND lat > 0")
    Object queryPlaceByName(String name, Continuation<? super List<Place>> continuation);

    @Transaction
    @Query("SELECT * FROM area WHERE parent_id = :parentId AND lon > 0 AND lat > 0")
    Object queryPlaceByParentId(String parentId, Continuation<? super List<Place>> continuation);

    @Query("DELETE FROM area")
    @Transaction
    Object deleteAll(Continuation<? super Unit> continuation);

    @Transaction
    @Query("SELECT * FROM area WHERE level = :level")
    Object queryPlaceByLevel(String level, Continuation<? super List<Place>> continuation);

    @Transaction
    @Query("SELECT * FROM area ORDER BY id desc")
    Object queryAllPlace(Continuation<? super List<Place>> continuation);

    /**
     * This is a square box, not a circle, and its bounds are strict. For example, lon 120.0, lat
     * 30.0 and round 0.5 accept lon strictly between 119.5 and 120.5 and lat strictly between 29.5
     * and 30.5.
     */
    @Query("SELECT * FROM area WHERE lon < (:lon + :round) AND lon > (:lon - :round) AND lat < (:lat + :round) AND lat > (:lat - :round) AND level > 1 AND lon > 0 AND lat > 0")
    @Transaction
    Object queryPlaceByLocation(double lon, double lat, double round, Continuation<? super List<Place>> continuation);

    /**
     * A single Place is returned from a query sorted by id descending, so it is the row with the
     * highest id. With an empty table the result is null.
     */
    @Query("SELECT * FROM area order by id desc")
    @Transaction
    Object queryFirstPlace(Continuation<? super Place> continuation);
}
