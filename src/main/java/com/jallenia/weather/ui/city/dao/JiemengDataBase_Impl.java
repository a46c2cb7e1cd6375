/*
 * Implements JiemengDataBase on Room's runtime. It lazily creates one DAO object per table,
 * describes the three tables so Room can create, drop and validate them, and empties them on
 * request. When the file is opened, RoomOpenHelper calls the delegate: tables are created for a
 * new file and the actual tables are checked against the expected columns. On each open the
 * delegate stores the database and starts invalidation tracking, then passes the event to the
 * registered callbacks. The identity hash written into room_master_table must match the one given
 * to RoomOpenHelper for an existing file to be accepted.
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

import com.jallenia.weather.ui.calendar.db.dao.JiemengClassDao;
import com.jallenia.weather.ui.calendar.db.dao.JiemengClassDao_Impl;
import com.jallenia.weather.ui.calendar.db.dao.JiemengGroupDao;
import com.jallenia.weather.ui.calendar.db.dao.JiemengGroupDao_Impl;
import com.jallenia.weather.ui.calendar.db.dao.JiemengKeywordDao;
import com.jallenia.weather.ui.calendar.db.dao.JiemengKeywordDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class JiemengDataBase_Impl extends JiemengDataBase {
    /**
     * Each DAO field is volatile, so the unlocked read in its getter sees an object that another
     * thread has fully built.
     */
    private volatile JiemengClassDao _jiemengClassDao;
    private volatile JiemengGroupDao _jiemengGroupDao;
    private volatile JiemengKeywordDao _jiemengKeywordDao;

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // These three tables are watched for change notifications. The two empty maps mean there
        // are no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "jiemeng_group", "jiemeng_class", "jiemeng_keywords");
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared, so this list and the spec set below are both empty.
        return new ArrayList();
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public JiemengClassDao jiemengClassDao() {
        JiemengClassDao jiemengClassDao;
        // This fast path takes no lock. The synchronized block creates the DAO at most once per
        // database object, and the other two getters follow the same pattern.
        if (this._jiemengClassDao != null) {
            return this._jiemengClassDao;
        }
        synchronized (this) {
            if (this._jiemengClassDao == null) {
                this._jiemengClassDao = new JiemengClassDao_Impl(this);
            }
            jiemengClassDao = this._jiemengClassDao;
        }
        return jiemengClassDao;
    }

    @Override
    public JiemengGroupDao jiemengGroupDao() {
        JiemengGroupDao jiemengGroupDao;
        if (this._jiemengGroupDao != null) {
            return this._jiemengGroupDao;
        }
        synchronized (this) {
            if (this._jiemengGroupDao == null) {
                this._jiemengGroupDao = new JiemengGroupDao_Impl(this);
            }
            jiemengGroupDao = this._jiemengGroupDao;
        }
        return jiemengGroupDao;
    }

    @Override
    public JiemengKeywordDao jiemengKeywordDao() {
        JiemengKeywordDao jiemengKeywordDao;
        if (this._jiemengKeywordDao != null) {
            return this._jiemengKeywordDao;
        }
        synchronized (this) {
            if (this._jiemengKeywordDao == null) {
                this._jiemengKeywordDao = new JiemengKeywordDao_Impl(this);
            }
            jiemengKeywordDao = this._jiemengKeywordDao;
        }
        return jiemengKeywordDao;
    }

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // Delegate(1) passes schema version 1, which has to agree with the version in the
        // @Database annotation.
        SupportSQLiteOpenHelper.Callback openHelperCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
                // The column types, nullability and keys here must equal the descriptions in
                // onValidateSchema, because validation compares the real tables against those
                // descriptions.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `jiemeng_group` (`id` INTEGER NOT NULL, `name` TEXT, `icon` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `jiemeng_class` (`id` INTEGER NOT NULL, `group_id` INTEGER, `name` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `jiemeng_keywords` (`id` INTEGER NOT NULL, `group_id` INTEGER, `class_id` INTEGER, `keyword` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash is stored in a fixed row of room_master_table, and RoomOpenHelper
                // compares it on later opens to detect a changed schema.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5f4bfe02d79b57262a4758ed41528d80')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `jiemeng_group`");
                _db.execSQL("DROP TABLE IF EXISTS `jiemeng_class`");
                _db.execSQL("DROP TABLE IF EXISTS `jiemeng_keywords`");
                // Reached on a destructive migration. After the tables are dropped, each
                // registered callback is told through onDestructiveMigration.
                if (JiemengDataBase_Impl.this.mCallbacks != null) {
                    for (int i = 0; i < JiemengDataBase_Impl.this.mCallbacks.size(); i++) {
                        ((RoomDatabase.Callback) JiemengDataBase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase _db) {
                if (JiemengDataBase_Impl.this.mCallbacks != null) {
                    for (int i = 0; i < JiemengDataBase_Impl.this.mCallbacks.size(); i++) {
                        ((RoomDatabase.Callback) JiemengDataBase_Impl.this.mCallbacks.get(i)).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase _db) {
                // The database reference and invalidation tracking are set up first; only after
                // that do the registered callbacks receive onOpen.
                JiemengDataBase_Impl.this.mDatabase = _db;
                JiemengDataBase_Impl.this.internalInitInvalidationTracker(_db);
                if (JiemengDataBase_Impl.this.mCallbacks != null) {
                    for (int i = 0; i < JiemengDataBase_Impl.this.mCallbacks.size(); i++) {
                        ((RoomDatabase.Callback) JiemengDataBase_Impl.this.mCallbacks.get(i)).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
                // Removes any FTS sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
                // The tables are checked in turn. The first mismatch returns a failure naming the
                // entity and showing the expected and found table info, and success is returned
                // only after all three match. For id the arguments mean: type INTEGER, not null,
                // primary-key position 1 and no default. The other columns use position 0, meaning
                // they are not part of the key.
                HashMap<String, TableInfo.Column> _columnsJiemengGroup = new HashMap<>(3);
                _columnsJiemengGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String) null, 1));
                _columnsJiemengGroup.put("name", new TableInfo.Column("name", "TEXT", false, 0, (String) null, 1));
                _columnsJiemengGroup.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, (String) null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysJiemengGroup = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesJiemengGroup = new HashSet<>(0);
                TableInfo _infoJiemengGroup = new TableInfo("jiemeng_group", _columnsJiemengGroup, _foreignKeysJiemengGroup, _indicesJiemengGroup);
                // TableInfo.read inspects the table actually present in the file, such as one
                // copied from the asset. A column that differs there in type, nullability or key
                // position fails here.
                TableInfo _existingJiemengGroup = TableInfo.read(_db, "jiemeng_group");
                if (!_infoJiemengGroup.equals(_existingJiemengGroup)) {
                    return new RoomOpenHelper.ValidationResult(false, "jiemeng_group(com.jallenia.base.data.model.JiemengGroup).\n Expected:\n" + _infoJiemengGroup + "\n Found:\n" + _existingJiemengGroup);
                }
                HashMap<String, TableInfo.Column> _columnsJiemengClass = new HashMap<>(3);
                _columnsJiemengClass.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String) null, 1));
                _columnsJiemengClass.put("group_id", new TableInfo.Column("group_id", "INTEGER", false, 0, (String) null, 1));
                _columnsJiemengClass.put("name", new TableInfo.Column("name", "TEXT", false, 0, (String) null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysJiemengClass = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesJiemengClass = new HashSet<>(0);
                TableInfo _infoJiemengClass = new TableInfo("jiemeng_class", _columnsJiemengClass, _foreignKeysJiemengClass, _indicesJiemengClass);
                TableInfo _existingJiemengClass = TableInfo.read(_db, "jiemeng_class");
                if (!_infoJiemengClass.equals(_existingJiemengClass)) {
                    return new RoomOpenHelper.ValidationResult(false, "jiemeng_class(com.jallenia.base.data.model.JiemengClass).\n Expected:\n" + _infoJiemengClass + "\n Found:\n" + _existingJiemengClass);
                }
                HashMap<String, TableInfo.Column> _columnsJiemengKeywords = new HashMap<>(4);
                _columnsJiemengKeywords.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String) null, 1));
                _columnsJiemengKeywords.put("group_id", new TableInfo.Column("group_id", "INTEGER", false, 0, (String) null, 1));
                _columnsJiemengKeywords.put("class_id", new TableInfo.Column("class_id", "INTEGER", false, 0, (String) null, 1));
                _columnsJiemengKeywords.put("keyword", new TableInfo.Column("keyword", "TEXT", false, 0, (String) null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysJiemengKeywords = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesJiemengKeywords = new HashSet<>(0);
                TableInfo _infoJiemengKeywords = new TableInfo("jiemeng_keywords", _columnsJiemengKeywords, _foreignKeysJiemengKeywords, _indicesJiemengKeywords);
                TableInfo _existingJiemengKeywords = TableInfo.read(_db, "jiemeng_keywords");
                // The test for the last table is inverted: a match returns success directly, and
                // the failure follows.
                if (_infoJiemengKeywords.equals(_existingJiemengKeywords)) {
                    return new RoomOpenHelper.ValidationResult(true, (String) null);
                }
                return new RoomOpenHelper.ValidationResult(false, "jiemeng_keywords(com.jallenia.base.data.model.JiemengKeyword).\n Expected:\n" + _infoJiemengKeywords + "\n Found:\n" + _existingJiemengKeywords);
            }
        }, "5f4bfe02d79b57262a4758ed41528d80", "16f2769a112ca08d778387875f4dfcdb");
        // The file name comes from the configuration; for this database it is database_jiemeng.db,
        // as set by the builder in getInstance.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelperCallback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public void clearAllTables() {
        // The assertion throws if this is called on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All three deletes share one transaction, so either every table is emptied or none
            // is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `jiemeng_group`");
            _db.execSQL("DELETE FROM `jiemeng_class`");
            _db.execSQL("DELETE FROM `jiemeng_keywords`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs in finally, so the transaction always ends. A full WAL checkpoint then
            // writes the deletes into the main file. VACUUM, which cannot run inside a
            // transaction, compacts the file only when no outer transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the type converters its implementation needs, so Room can
        // check them against the converters supplied when the database is built.
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(JiemengGroupDao.class, JiemengGroupDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(JiemengClassDao.class, JiemengClassDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(JiemengKeywordDao.class, JiemengKeywordDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
