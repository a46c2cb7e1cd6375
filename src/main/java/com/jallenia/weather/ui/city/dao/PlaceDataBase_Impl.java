/*
 * Concrete Room database for PlaceDataBase. It defines the single `area` table that stores Place
 * rows, checks on open that an existing file matches that layout, tracks changes to `area`, and
 * lazily creates one PlaceDao_Impl per database instance. createOpenHelper wires a RoomOpenHelper
 * delegate whose callbacks create, drop, validate and open the schema. These callbacks also
 * forward create, open and destructive-migration events to any registered RoomDatabase.Callback
 * list. clearAllTables empties `area` in a transaction, then checkpoints and compacts the file.
 */
package com.jallenia.weather.ui.city.dao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PlaceDataBase_Impl extends PlaceDataBase {
    /**
     * Volatile so that the unlocked read in placeDao sees a fully published instance written under
     * the lock.
     */
    private volatile PlaceDao _placeDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // The delegate version 1 must equal the @Database version. RoomOpenHelper compares the two
        // hash strings passed after the delegate with the hash stored in room_master_table to
        // detect a file whose schema differs.
        SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
                // The column types and nullability here must agree with onValidateSchema below, or
                // a freshly created table would fail its own validation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `area` (`id` INTEGER NOT NULL, `parent_id` TEXT, `name` TEXT NOT NULL, `lon` TEXT, `lat` TEXT, `level` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // A single fixed-id row holds the schema hash that later opens compare against.
                // INSERT OR REPLACE keeps exactly one such row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a1e4c404e7889733191f93a78238720a')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
                // Only `area` is dropped; room_master_table is left in place. Registered callbacks
                // learn of the destructive migration only after the drop has run.
                _db.execSQL("DROP TABLE IF EXISTS `area`");
                List<? extends RoomDatabase.Callback> callbacks = PlaceDataBase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback onDestructiveMigration : callbacks) {
                        onDestructiveMigration.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase _db) {
                List<? extends RoomDatabase.Callback> callbacks = PlaceDataBase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback onCreate : callbacks) {
                        onCreate.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase _db) {
                SupportSQLiteDatabase supportSQLiteDatabase = _db;
                // The connection is stored on the database first, so later queries use it. The
                // invalidation tracker is then set up on it before any user callback runs.
                PlaceDataBase_Impl.this.mDatabase = supportSQLiteDatabase;
                PlaceDataBase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                List<? extends RoomDatabase.Callback> callbacks = PlaceDataBase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback onOpen : callbacks) {
                        onOpen.onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
                // Removes full-text-search sync triggers before any migration step runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
                // Builds the expected `area` layout. id is the only primary-key column (position
                // 1) and, like name, is NOT NULL. The other four columns are nullable TEXT, and
                // there are no foreign keys or indices.
                HashMap<String, TableInfo.Column> _columnsarea = new HashMap<>(6);
                _columnsarea.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsarea.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, 1));
                _columnsarea.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsarea.put("lon", new TableInfo.Column("lon", "TEXT", false, 0, null, 1));
                _columnsarea.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, 1));
                _columnsarea.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysarea = new HashSet<>(0);
                TableInfo _infoarea = new TableInfo("area", _columnsarea, _foreignKeysarea, new HashSet<TableInfo.Index>(0));
                TableInfo _existingarea = TableInfo.read(_db, "area");
                // Any difference in the asset or existing file, such as an extra column, another
                // type or changed nullability, gives a failed result. Its message prints both
                // layouts, and Room rejects the database.
                if (_infoarea.equals(_existingarea)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "area(com.jallenia.base.data.model.Place).\n Expected:\n" + _infoarea + "\n Found:\n" + _existingarea);
            }
        }, "a1e4c404e7889733191f93a78238720a", "6891f624bf7fc2c199a0a5a3a7e24b02")).build());
        return _helper;
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // Only the `area` table is observed, with no shadow tables or views, so observers of Place
        // queries are notified when it changes.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "area");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, because the delete, checkpoint and VACUUM all block.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `area`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint flushes the deletions into the
            // main file. VACUUM is skipped while an outer transaction is still open, since SQLite
            // cannot vacuum inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Reports the converters PlaceDao_Impl needs, so Room can check that each one was supplied
        // to the builder.
        _typeConvertersMap.put(PlaceDao.class, PlaceDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // There are no auto-migrations at version 1, so both this set and the list below are
        // empty.
        return new HashSet<>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public PlaceDao placeDao() {
        PlaceDao placeDao;
        // Fast path without locking once the DAO exists. The synchronized block repeats the check
        // so that concurrent first calls share one PlaceDao_Impl.
        if (this._placeDao != null) {
            return this._placeDao;
        }
        synchronized (this) {
            if (this._placeDao == null) {
                this._placeDao = new PlaceDao_Impl(this);
            }
            placeDao = this._placeDao;
        }
        return placeDao;
    }
}
