/*
 * Reads the classes of one dream group from table jiemeng_class as a suspend call.
 * getListByGroupId binds the group id into a pooled query and hands a Callable to
 * CoroutinesRoom.execute. The Callable walks the cursor and builds one JiemengClass per row. The
 * query runs outside a transaction, and the Callable's finally block frees both the cursor and the
 * statement.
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

import com.jallenia.base.data.model.JiemengClass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Room implementation of {@link JiemengClassDao} (what Room's annotation processor would generate).
 */
public final class JiemengClassDao_Impl implements JiemengClassDao {
    private final RoomDatabase __db;

    public JiemengClassDao_Impl(@NonNull RoomDatabase __db) {
        this.__db = __db;
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object getListByGroupId(final int groupId, Continuation<? super List<JiemengClass>> continuation) {
        // Taken from Room's shared statement pool with one bind slot; it must go back through
        // release once the cursor is finished.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM jiemeng_class WHERE group_id = ?", 1);
        statement.bindLong(1, groupId);
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, cancellationSignal, () -> {
            Cursor cursor = DBUtil.query(__db, statement, false, null);
            try {
                // Indexes are looked up by column name once, before the loop; a missing column
                // throws instead of filling the wrong field.
                int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int indexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "group_id");
                int indexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                List<JiemengClass> list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    JiemengClass item = new JiemengClass();
                    item.setId(cursor.getInt(indexOfId));
                    // group_id and name may be SQL NULL and then stay null on the item, while id
                    // is read with getInt and no null check.
                    item.setGroupId(cursor.isNull(indexOfGroupId) ? null : cursor.getInt(indexOfGroupId));
                    item.setName(cursor.isNull(indexOfName) ? null : cursor.getString(indexOfName));
                    list.add(item);
                }
                return list;
            } finally {
                cursor.close();
                // Released after the cursor is closed, so the pooled statement can be reused.
                statement.release();
            }
        }, continuation);
    }
}
