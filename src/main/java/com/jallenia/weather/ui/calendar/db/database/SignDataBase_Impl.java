/*
 * Gives Room the schema for the single huangdaxian table and a lazily created SignDao_Impl.
 * createOpenHelper builds a RoomOpenHelper delegate whose hooks create, drop, validate and open
 * the table. Those hooks pass each event on to any registered RoomDatabase.Callback. Room checks
 * the identity hash stored in the file against the one given to the helper. clearAllTables empties
 * the table, and signDao keeps one DAO per database object.
 */
package com.jallenia.weather.ui.calendar.db.database;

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

import com.jallenia.weather.ui.calendar.db.dao.SignDao;
import com.jallenia.weather.ui.calendar.db.dao.SignDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SignDataBase_Impl extends SignDataBase {
    /**
     * volatile, so a DAO published under the lock in signDao is seen fully built by threads that
     * read it without locking.
     */
    private volatile SignDao _signDao;

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since the delete, checkpoint and VACUUM below
        // block.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `huangdaxian`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint runs after the transaction ends so that the deletions in the
            // write-ahead log reach the main file; VACUUM is skipped while an outer transaction is
            // open, because SQLite rejects VACUUM inside a transaction.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // The tracker watches only this table, with no shadow tables or views, so observers are
        // told when huangdaxian changes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "huangdaxian");
    }

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration databaseConfiguration) {
        // Version 1 here must match the @Database version; a file at another version would need a
        // migration, and none are supplied.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                // The columns, types and nullability must agree with onValidateSchema below and
                // with the bundled asset, or validation fails on open.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `huangdaxian` (`id` INTEGER NOT NULL, `num` INTEGER, `biaoti` TEXT, `jixiong` TEXT, `qianshi` TEXT, `qianshi_zhu` TEXT, `jieqianshi` TEXT, `xianji` TEXT, `shiyi` TEXT, `jieshuo_biaoti` TEXT, `jieshuo` TEXT, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records the schema identity hash in Room's master table so that later opens can
                // compare it with the hash passed to RoomOpenHelper.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3d8f100bef3f455bbf0cc0fa06b92228')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                // Runs on a destructive migration, and callbacks are told only after the table has
                // been dropped.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `huangdaxian`");
                if (SignDataBase_Impl.this.mCallbacks != null) {
                    for (int i = 0; i < SignDataBase_Impl.this.mCallbacks.size(); i++) {
                        ((RoomDatabase.Callback) SignDataBase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                if (SignDataBase_Impl.this.mCallbacks != null) {
                    for (int i = 0; i < SignDataBase_Impl.this.mCallbacks.size(); i++) {
                        ((RoomDatabase.Callback) SignDataBase_Impl.this.mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                // The opened database is stored before the invalidation tracker is set up, because
                // the tracker works on it.
                SignDataBase_Impl.this.mDatabase = supportSQLiteDatabase;
                SignDataBase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (SignDataBase_Impl.this.mCallbacks != null) {
                    for (int i = 0; i < SignDataBase_Impl.this.mCallbacks.size(); i++) {
                        ((RoomDatabase.Callback) SignDataBase_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                // Drops any FTS sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                HashMap hashMap = new HashMap(11);
                // id is the only NOT NULL column and sits at primary-key position 1; every other
                // column has position 0, meaning it is not part of the key.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("num", new TableInfo.Column("num", "INTEGER", false, 0, null, 1));
                hashMap.put("biaoti", new TableInfo.Column("biaoti", "TEXT", false, 0, null, 1));
                hashMap.put("jixiong", new TableInfo.Column("jixiong", "TEXT", false, 0, null, 1));
                hashMap.put("qianshi", new TableInfo.Column("qianshi", "TEXT", false, 0, null, 1));
                hashMap.put("qianshi_zhu", new TableInfo.Column("qianshi_zhu", "TEXT", false, 0, null, 1));
                hashMap.put("jieqianshi", new TableInfo.Column("jieqianshi", "TEXT", false, 0, null, 1));
                hashMap.put("xianji", new TableInfo.Column("xianji", "TEXT", false, 0, null, 1));
                hashMap.put("shiyi", new TableInfo.Column("shiyi", "TEXT", false, 0, null, 1));
                hashMap.put("jieshuo_biaoti", new TableInfo.Column("jieshuo_biaoti", "TEXT", false, 0, null, 1));
                hashMap.put("jieshuo", new TableInfo.Column("jieshuo", "TEXT", false, 0, null, 1));
                // No foreign keys or indices are expected, so an index added to the asset file
                // would fail this comparison.
                TableInfo tableInfo = new TableInfo("huangdaxian", hashMap, new HashSet(0), new HashSet(0));
                TableInfo tableInfo2 = TableInfo.read(supportSQLiteDatabase, "huangdaxian");
                if (tableInfo.equals(tableInfo2)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "huangdaxian(com.jallenia.base.data.model.Sign).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfo2);
            }
        }, "3d8f100bef3f455bbf0cc0fa06b92228", "062b67371e4cd4c4c63e5e19b28c5914");
        // Uses the file name from the configuration and the RoomOpenHelper as callback, then the
        // configured factory creates the actual SQLite helper.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context);
        builder.name(databaseConfiguration.name).callback(roomOpenHelper);
        return databaseConfiguration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations are declared, so the list is empty.
        return new ArrayList();
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Keyed by DAO interface; the empty list from SignDao_Impl means Room supplies no
        // converter instances for it.
        hashMap.put(SignDao.class, SignDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override
    public SignDao signDao() {
        SignDao signDao;
        // Returns the DAO without locking once it exists; the synchronized block below ensures one
        // SignDao_Impl per database even when two threads race here.
        if (this._signDao != null) {
            return this._signDao;
        }
        synchronized (this) {
            if (this._signDao == null) {
                this._signDao = new SignDao_Impl(this);
            }
            signDao = this._signDao;
        }
        return signDao;
    }
}
