/*
 * Runs the keyword queries of table jiemeng_keywords as suspend calls. Each public method acquires
 * a pooled statement with as many slots as it has ? markers, binds its arguments in marker order
 * and passes it to list. list runs read through CoroutinesRoom.execute outside a transaction, and
 * read maps rows to JiemengKeyword and frees the cursor and statement. findById calls read in its
 * own Callable so it can return a single row or null instead of a list.
 */
package com.jallenia.weather.ui.calendar.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.jallenia.base.data.model.JiemengKeyword;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Room implementation of {@link JiemengKeywordDao} (what Room's annotation processor would
 * generate).
 */
public final class JiemengKeywordDao_Impl implements JiemengKeywordDao {
    /**
     * The database every statement in this class is run against.
     */
    private final RoomDatabase __db;

    public JiemengKeywordDao_Impl(@NonNull RoomDatabase __db) {
        this.__db = __db;
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object findById(final int id, Continuation<? super JiemengKeyword> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM jiemeng_keywords WHERE id = ?", 1);
        statement.bindLong(1, id);
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, cancellationSignal, () -> {
            List<JiemengKeyword> rows = read(statement);
            // Returns null when no keyword has that id; otherwise the first row in cursor order.
            return rows.isEmpty() ? null : rows.get(0);
        }, continuation);
    }

    @Override
    public Object getListByClassId(final int classId, Continuation<? super List<JiemengKeyword>> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM jiemeng_keywords WHERE class_id = ?", 1);
        statement.bindLong(1, classId);
        // Once handed to list, the statement belongs to the Callable, which releases it after
        // reading.
        return list(statement, continuation);
    }

    @Override
    public Object getListByClassId(final int classId, final int limit, Continuation<? super List<JiemengKeyword>> continuation) {
        // The second argument of acquire is the number of bind slots: class id fills slot 1 and
        // the limit slot 2, matching the order of the ? markers.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM jiemeng_keywords WHERE class_id = ? LIMIT ?", 2);
        statement.bindLong(1, classId);
        statement.bindLong(2, limit);
        return list(statement, continuation);
    }

    @Override
    public Object getListByGroupId(final int groupId, final int limit, Continuation<? super List<JiemengKeyword>> continuation) {
        // Same shape as the class-id overload: group id in slot 1, limit in slot 2.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM jiemeng_keywords WHERE group_id = ? LIMIT ?", 2);
        statement.bindLong(1, groupId);
        statement.bindLong(2, limit);
        return list(statement, continuation);
    }

    @Override
    public Object getListByKeyword(final String keyword, Continuation<? super List<JiemengKeyword>> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM jiemeng_keywords WHERE keyword LIKE '%' || ? || '%'", 1);
        // A null keyword is bound as SQL NULL; the concatenation '%' || NULL || '%' is then NULL,
        // so LIKE matches no rows and an empty list comes back.
        bindString(statement, 1, keyword);
        return list(statement, continuation);
    }

    @Override
    public Object getListByKeyword(final String keyword, final int limit, Continuation<? super List<JiemengKeyword>> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM jiemeng_keywords WHERE keyword LIKE '%' || ? || '%' LIMIT ?", 2);
        bindString(statement, 1, keyword);
        statement.bindLong(2, limit);
        return list(statement, continuation);
    }

    /**
     * Binds NULL for a null value and text otherwise, so a null argument never reaches bindString.
     */
    private static void bindString(RoomSQLiteQuery statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    private Object list(final RoomSQLiteQuery statement, Continuation<? super List<JiemengKeyword>> continuation) {
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // The cancellation signal is created per call and passed to CoroutinesRoom.execute
        // together with the continuation; the list comes back through the continuation.
        return CoroutinesRoom.execute(__db, false, cancellationSignal, () -> read(statement), continuation);
    }

    /**
     * Shared by every list query: reads id, group_id, class_id and keyword for each row, in cursor
     * order, into a list presized to the cursor's row count.
     */
    private List<JiemengKeyword> read(RoomSQLiteQuery statement) {
        Cursor cursor = DBUtil.query(__db, statement, false, null);
        try {
            int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int indexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "group_id");
            int indexOfClassId = CursorUtil.getColumnIndexOrThrow(cursor, "class_id");
            int indexOfKeyword = CursorUtil.getColumnIndexOrThrow(cursor, "keyword");
            List<JiemengKeyword> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                JiemengKeyword item = new JiemengKeyword();
                item.setId(cursor.getInt(indexOfId));
                // NULL group_id, class_id or keyword stay null on the item, while id is read with
                // getInt and no null check.
                item.setGroupId(cursor.isNull(indexOfGroupId) ? null : cursor.getInt(indexOfGroupId));
                item.setClassId(cursor.isNull(indexOfClassId) ? null : cursor.getInt(indexOfClassId));
                item.setKeyword(cursor.isNull(indexOfKeyword) ? null : cursor.getString(indexOfKeyword));
                list.add(item);
            }
            return list;
        } finally {
            cursor.close();
            // After this the statement is back in the pool, so a caller must acquire a new one for
            // each query.
            statement.release();
        }
    }
}
