/*
 * Declares the Room database that holds the three Jiemeng tables and hands out a single shared
 * instance of it. The first getInstance call builds it from the packaged asset
 * database/jiemeng.db, opened under the name database_jiemeng.db, and later calls reuse that
 * object. The DAO accessors are implemented by JiemengDataBase_Impl.
 */
package com.jallenia.weather.ui.city.dao;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.jallenia.base.data.model.JiemengClass;
import com.jallenia.base.data.model.JiemengGroup;
import com.jallenia.base.data.model.JiemengKeyword;
import com.jallenia.base.util.Utils;
import com.jallenia.weather.ui.calendar.db.dao.JiemengClassDao;
import com.jallenia.weather.ui.calendar.db.dao.JiemengGroupDao;
import com.jallenia.weather.ui.calendar.db.dao.JiemengKeywordDao;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Schema version 1 with no exported schema file. The tables in the asset must match these three
 * entities, or opening fails Room's validation.
 */
@Database(entities = {JiemengGroup.class, JiemengClass.class, JiemengKeyword.class}, exportSchema = false, version = 1)
public abstract class JiemengDataBase extends RoomDatabase {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    // The shared instance, assigned only inside the class lock in getInstance.
    private static JiemengDataBase INSTANCE;

    public abstract JiemengClassDao jiemengClassDao();

    public abstract JiemengGroupDao jiemengGroupDao();

    public abstract JiemengKeywordDao jiemengKeywordDao();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final JiemengDataBase getInstance() {
            // Double-checked: the outer test avoids locking once the database exists. The inner
            // test stops two threads that both passed the outer test from each building a
            // database.
            if (JiemengDataBase.INSTANCE == null) {
                Class<JiemengDataBase> cls = JiemengDataBase.class;
                synchronized (cls) {
                    if (JiemengDataBase.INSTANCE == null) {
                        // The application context from Utils is used, so the database is not tied
                        // to any single screen.
                        RoomDatabase.Builder<JiemengDataBase> databaseBuilder = Room.databaseBuilder(Utils.Companion.getApp(), cls, "database_jiemeng.db");
                        JiemengDataBase.INSTANCE = (JiemengDataBase) databaseBuilder.createFromAsset("database/jiemeng.db").build();
                    }
                    Unit unit = Unit.INSTANCE;
                }
            }
            JiemengDataBase instance = JiemengDataBase.INSTANCE;
            Intrinsics.checkNotNull(instance);
            return instance;
        }
    }
}
