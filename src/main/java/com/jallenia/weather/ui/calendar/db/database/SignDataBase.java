/*
 * Declares the Room database that holds Sign rows and hands out one process-wide instance of it.
 * The first call to getInstance builds the database from a bundled asset file, stored under the
 * name database_huangdaxian.db. Every later call returns that same object, and signDao on it gives
 * access to the queries.
 */
package com.jallenia.weather.ui.calendar.db.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.jallenia.base.data.model.Sign;
import com.jallenia.weather.ui.calendar.db.dao.SignDao;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

@Database(entities = {Sign.class}, exportSchema = false, version = 1)
public abstract class SignDataBase extends RoomDatabase {
    // Null until the first getInstance call; it is only ever assigned while the class lock is
    // held.
    private static SignDataBase INSTANCE;
    public static final Companion Companion = new Companion(null);

    public abstract SignDao signDao();

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final SignDataBase getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The outer check avoids locking once the instance exists; the inner check under the
            // lock stops two threads that both saw null from building two databases.
            if (SignDataBase.INSTANCE == null) {
                synchronized (SignDataBase.class) {
                    if (SignDataBase.INSTANCE == null) {
                        // createFromAsset copies the bundled file only when no database file of
                        // that name exists yet.
                        SignDataBase.INSTANCE = (SignDataBase) Room.databaseBuilder(context, SignDataBase.class, "database_huangdaxian.db").createFromAsset("database/huangdaxian.db").build();
                    }
                    Unit unit = Unit.INSTANCE;
                }
            }
            return SignDataBase.INSTANCE;
        }
    }
}
