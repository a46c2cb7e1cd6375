/*
 * Implements the area-table DAO for Place entities: insert, delete one, delete all, and lookups by
 * id, name, parent, level and location. Writes go through prepared Room helpers built once in the
 * constructor, with each Callable opening, marking and ending its own transaction. Every lookup
 * acquires a pooled statement, binds it and hands it to queryList or queryFirstPlace, and both end
 * in readPlaces. readPlaces owns the cursor and releases the statement, so no statement may be
 * used after a query returns. All calls pass true to CoroutinesRoom.execute.
 */
package com.jallenia.weather.ui.city.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jallenia.base.data.model.Place;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO over the table area (entity Place); every call runs on the database passed in, inside a
 * transaction, and hands its result to the continuation.
 */
public final class PlaceDao_Impl implements PlaceDao {
    private final RoomDatabase __db;
    /**
     * Prepared INSERT for one Place; it compiles the SQL from createQuery and calls bind for each
     * insert.
     */
    private final EntityInsertionAdapter<Place> __insertionAdapterOfPlace;
    /**
     * Prepared DELETE keyed only on id, so the other fields of the Place passed in do not affect
     * which row goes.
     */
    private final EntityDeletionOrUpdateAdapter<Place> __deletionAdapterOfPlace;
    /**
     * Reusable compiled statement for clearing the table; deleteAll acquires it and must release
     * it again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public PlaceDao_Impl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPlace = new EntityInsertionAdapter<Place>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // OR ABORT: inserting a Place whose id already exists fails with a constraint
                // error and rolls back the statement instead of replacing the row.
                return "INSERT OR ABORT INTO `area` (`id`,`parent_id`,`name`,`lon`,`lat`,`level`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, Place entity) {
                statement.bindLong(1, entity.getId());
                // Slots 2 to 6 hold text columns; null values are bound as SQL NULL through
                // bindText, and the numbered slots follow the column list in createQuery.
                bindText(statement, 2, entity.getParentId());
                bindText(statement, 3, entity.getName());
                bindText(statement, 4, entity.getLon());
                bindText(statement, 5, entity.getLat());
                bindText(statement, 6, entity.getLevel());
            }
        };
        this.__deletionAdapterOfPlace = new EntityDeletionOrUpdateAdapter<Place>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "DELETE FROM `area` WHERE `id` = ?";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, Place entity) {
                // Only the id is bound, because the WHERE clause compares on id alone.
                statement.bindLong(1, entity.getId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM area";
            }
        };
    }

    /**
     * Writes NULL for a null value and text otherwise.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Empty because no type converters are needed for the columns of this table.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object deletePlace(final Place place, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override
            @NonNull
            public Integer call() throws Exception {
                // The transaction is opened inside the Callable; setTransactionSuccessful must
                // come before endTransaction, or the delete is rolled back.
                __db.beginTransaction();
                try {
                    // Number of rows removed: 0 when no row has that id, 1 when it existed.
                    int count = __deletionAdapterOfPlace.handle(place);
                    __db.setTransactionSuccessful();
                    return count;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertPlace(final Place place, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override
            @NonNull
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    // The rowid SQLite assigned to the new row; a constraint failure throws
                    // instead and the transaction is ended without being marked successful.
                    long rowId = __insertionAdapterOfPlace.insertAndReturnId(place);
                    __db.setTransactionSuccessful();
                    return rowId;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // Acquired before the transaction starts and released in finally after it ends, so
                // the shared statement is returned even when the delete throws.
                SupportSQLiteStatement statement = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    // The returned count of deleted rows is ignored; callers receive only Unit.
                    statement.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object queryPlaceById(int id, Continuation<? super List<Place>> continuation) {
        // Matches at most one id, but the result is still a list, empty when no area has that id.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM area WHERE id = ?", 1);
        statement.bindLong(1, id);
        return queryList(statement, continuation);
    }

    @Override
    public Object queryPlaceByName(String name, Continuation<? super List<Place>> continuation) {
        // The name is matched as a substring; rows must also satisfy level > 1 and lon > 0 and lat
        // > 0 under SQLite's comparison rules to be returned.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM area WHERE name LIKE '%' || ? || '%' AND level > 1 AND lon > 0 AND lat > 0", 1);
        bindArg(statement, 1, name);
        return queryList(statement, continuation);
    }

    @Override
    public Object queryPlaceByParentId(String parentId, Continuation<? super List<Place>> continuation) {
        // Children of one parent, limited to rows that pass the lon > 0 and lat > 0 test; a null
        // parentId binds NULL and matches nothing.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM area WHERE parent_id = ? AND lon > 0 AND lat > 0", 1);
        bindArg(statement, 1, parentId);
        return queryList(statement, continuation);
    }

    @Override
    public Object queryPlaceByLevel(String level, Continuation<? super List<Place>> continuation) {
        // Exact match on the level column; a null level binds NULL and returns an empty list.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM area WHERE level = ?", 1);
        bindArg(statement, 1, level);
        return queryList(statement, continuation);
    }

    @Override
    public Object queryAllPlace(Continuation<? super List<Place>> continuation) {
        // Highest id first; the statement has no arguments to bind.
        return queryList(RoomSQLiteQuery.acquire("SELECT * FROM area ORDER BY id desc", 0), continuation);
    }

    @Override
    public Object queryPlaceByLocation(double lon, double lat, double round, Continuation<? super List<Place>> continuation) {
        // Each named parameter is bound once per use, in order of appearance.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM area WHERE lon < (? + ?) AND lon > (? - ?) AND lat < (? + ?) AND lat > (? - ?) AND level > 1 AND lon > 0 AND lat > 0", 8);
        // The eight slots form an open box around the point. For lon 116.4, lat 39.9 and round 0.5
        // a row must have lon strictly between 115.9 and 116.9 and lat strictly between 39.4 and
        // 40.4, besides level > 1 and positive coordinates.
        statement.bindDouble(1, lon);
        statement.bindDouble(2, round);
        statement.bindDouble(3, lon);
        statement.bindDouble(4, round);
        statement.bindDouble(5, lat);
        statement.bindDouble(6, round);
        statement.bindDouble(7, lat);
        statement.bindDouble(8, round);
        return queryList(statement, continuation);
    }

    @Override
    public Object queryFirstPlace(Continuation<? super Place> continuation) {
        // Same ordering as queryAllPlace, so the row kept is the one with the highest id.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM area order by id desc", 0);
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, true, cancellationSignal, new Callable<Place>() {
            @Override
            public Place call() throws Exception {
                List<Place> list = readPlaces(statement);
                // Null when the table is empty; the rest of the rows are read and then dropped.
                return list.isEmpty() ? null : list.get(0);
            }
        }, continuation);
    }

    /**
     * Binds a nullable String argument of a query: NULL when null, text otherwise.
     */
    private static void bindArg(RoomSQLiteQuery statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Hands the bound statement to readPlaces on the database's executor and returns the list
     * through the continuation; the statement must not be touched by the caller afterwards.
     */
    private Object queryList(final RoomSQLiteQuery statement, Continuation<? super List<Place>> continuation) {
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, true, cancellationSignal, new Callable<List<Place>>() {
            @Override
            @NonNull
            public List<Place> call() throws Exception {
                return readPlaces(statement);
            }
        }, continuation);
    }

    /** Runs the query in a read transaction and maps every row to a Place; releases the statement. */
    private List<Place> readPlaces(RoomSQLiteQuery statement) {
        // The read runs inside its own transaction so the query sees one consistent state of the
        // table.
        __db.beginTransaction();
        try {
            // Opened inside the transaction and closed in the inner finally, before endTransaction
            // runs in the outer one.
            Cursor cursor = DBUtil.query(__db, statement, false, null);
            try {
                int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int indexOfParentId = CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
                int indexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int indexOfLon = CursorUtil.getColumnIndexOrThrow(cursor, "lon");
                int indexOfLat = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
                int indexOfLevel = CursorUtil.getColumnIndexOrThrow(cursor, "level");
                List<Place> list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    Place place = new Place();
                    place.setId(cursor.getInt(indexOfId));
                    place.setParentId(cursor.isNull(indexOfParentId) ? null : cursor.getString(indexOfParentId));
                    // Unlike the other text columns, a NULL name becomes an empty string, so a
                    // Place read here never has a null name.
                    place.setName(cursor.isNull(indexOfName) ? "" : cursor.getString(indexOfName));
                    place.setLon(cursor.isNull(indexOfLon) ? null : cursor.getString(indexOfLon));
                    place.setLat(cursor.isNull(indexOfLat) ? null : cursor.getString(indexOfLat));
                    place.setLevel(cursor.isNull(indexOfLevel) ? null : cursor.getString(indexOfLevel));
                    list.add(place);
                }
                // Marked successful only after every row is read; if mapping throws,
                // endTransaction runs without it and the transaction is rolled back.
                __db.setTransactionSuccessful();
                return list;
            } finally {
                cursor.close();
                // The statement goes back to Room's pool here, whatever the outcome of the read.
                statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }
}
