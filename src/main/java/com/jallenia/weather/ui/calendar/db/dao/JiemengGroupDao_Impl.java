/*
 * Serves the dream groups of table jiemeng_group as suspend calls: one lookup by id and one full
 * listing. Each public method acquires a pooled query and runs it through CoroutinesRoom.execute
 * outside a transaction. Both share read, which turns every cursor row into a JiemengGroup and
 * then frees the cursor and statement. findById reuses that list-building path and keeps only its
 * head.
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

import com.jallenia.base.data.model.JiemengGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Room implementation of {@link JiemengGroupDao} (what Room's annotation processor would generate).
 */
public final class JiemengGroupDao_Impl implements JiemengGroupDao {
    private final RoomDatabase __db;

    public JiemengGroupDao_Impl(@NonNull RoomDatabase __db) {
        this.__db = __db;
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object findById(final int id, Continuation<? super JiemengGroup> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM jiemeng_group WHERE id = ?", 1);
        // The id fills the single ? slot declared in acquire.
        statement.bindLong(1, id);
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, cancellationSignal, () -> {
            List<JiemengGroup> rows = read(statement);
            // Returns null when no group has that id; if several rows matched, only the first in
            // cursor order is kept.
            return rows.isEmpty() ? null : rows.get(0);
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<JiemengGroup>> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM jiemeng_group", 0);
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // The statement has no bind arguments, so it is handed to read exactly as acquired.
        return CoroutinesRoom.execute(__db, false, cancellationSignal, () -> read(statement), continuation);
    }

    /**
     * Maps columns id, name and icon to one JiemengGroup per row, in cursor order; the statement
     * is released in finally, so it must not be used again after this returns.
     */
    private List<JiemengGroup> read(RoomSQLiteQuery statement) {
        Cursor cursor = DBUtil.query(__db, statement, false, null);
        try {
            int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int indexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int indexOfIcon = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            List<JiemengGroup> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                JiemengGroup item = new JiemengGroup();
                item.setId(cursor.getInt(indexOfId));
                // A NULL name or icon becomes null on the item; id is read with getInt and no null
                // check.
                item.setName(cursor.isNull(indexOfName) ? null : cursor.getString(indexOfName));
                item.setIcon(cursor.isNull(indexOfIcon) ? null : cursor.getString(indexOfIcon));
                list.add(item);
            }
            return list;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
