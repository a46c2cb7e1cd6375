/*
 * Provides one process-wide Room database over the Place entity, opened from a bundled asset copy
 * of a city database, and hands out its PlaceDao. Callers reach it through Companion.getInstance,
 * which builds the instance at most once using double-checked locking on the class object.
 */
package com.jallenia.weather.ui.city.dao;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.jallenia.base.data.model.Place;
import com.jallenia.base.util.Utils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

@Database(entities = {Place.class}, version = 1, exportSchema = false)
public abstract class PlaceDataBase extends RoomDatabase {

    public static final Companion Companion = new Companion(null);
    private static PlaceDataBase INSTANCE;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final PlaceDataBase getInstance() {
            // The check outside the lock lets later calls skip synchronization. The second check
            // inside the lock stops two threads that both saw null from each building a database.
            if (PlaceDataBase.INSTANCE == null) {
                synchronized (PlaceDataBase.class) {
                    if (PlaceDataBase.INSTANCE == null) {
                        // createFromAsset copies database/city.db into database_city.db when that
                        // file does not exist yet, so the shipped data must match the version 1
                        // `area` layout.
                        PlaceDataBase.INSTANCE = (PlaceDataBase) Room.databaseBuilder(Utils.Companion.getApp(), PlaceDataBase.class, "database_city.db").createFromAsset("database/city.db").build();
                    }
                    Unit unit = Unit.INSTANCE;
                }
            }
            PlaceDataBase base = PlaceDataBase.INSTANCE;
            // Throws if INSTANCE were still null, so callers always receive a non-null database.
            Intrinsics.checkNotNull(base);
            return base;
        }
    }

    public abstract PlaceDao placeDao();
}
