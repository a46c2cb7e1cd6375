/*
 * Runs one lookup by id against the huangdaxian table and turns each matching row into a Sign.
 * querySignById hands a Callable to CoroutinesRoom.execute, which runs it as a suspending call
 * tied to the given continuation. The Callable reads the cursor inside a transaction. It then
 * releases the cursor and the pooled statement before the transaction ends. The database given to
 * the constructor is the only shared state.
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

import com.jallenia.base.data.model.Sign;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class SignDao_Impl implements SignDao {
    /**
     * Every query and transaction in this class runs against this database.
     */
    private final RoomDatabase __db;

    public SignDao_Impl(@NonNull RoomDatabase __db) {
        this.__db = __db;
    }

    /**
     * Returns no converters because every column maps directly to an int, Integer or String;
     * SignDataBase_Impl reports this list for SignDao.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object querySignById(final int id, Continuation<? super List<Sign>> continuation) {
        // The statement is taken from Room's shared pool with room for one bind argument, so it
        // must be released exactly once; both the success path and the failure path below do so.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM huangdaxian WHERE id = ?", 1);
        // Bind positions start at 1, and the int id is widened to long.
        statement.bindLong(1, id);
        // Cancelling the calling coroutine triggers this signal, which can abort the work started
        // by execute.
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // Passing true makes Room run the Callable inside a transaction on its transaction
        // executor.
        return CoroutinesRoom.execute(this.__db, true, cancellationSignal, new Callable<List<Sign>>() {
            @Override
            @NonNull
            public List<Sign> call() throws Exception {
                List<Sign> list;
                SignDao_Impl.this.__db.beginTransaction();
                try {
                    // The cursor is not copied into memory and gets no cancellation signal of its
                    // own.
                    Cursor cursor = DBUtil.query(SignDao_Impl.this.__db, statement, false, null);
                    try {
                        // Indexes are looked up once by name, so a column missing from the table
                        // throws before any row is read, and column order in the table does not
                        // matter.
                        int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int indexOfNum = CursorUtil.getColumnIndexOrThrow(cursor, "num");
                        int indexOfBiaoti = CursorUtil.getColumnIndexOrThrow(cursor, "biaoti");
                        int indexOfJixiong = CursorUtil.getColumnIndexOrThrow(cursor, "jixiong");
                        int indexOfQianshi = CursorUtil.getColumnIndexOrThrow(cursor, "qianshi");
                        int indexOfQianshiZhu = CursorUtil.getColumnIndexOrThrow(cursor, "qianshi_zhu");
                        int indexOfJieqianshi = CursorUtil.getColumnIndexOrThrow(cursor, "jieqianshi");
                        int indexOfXianji = CursorUtil.getColumnIndexOrThrow(cursor, "xianji");
                        int indexOfShiyi = CursorUtil.getColumnIndexOrThrow(cursor, "shiyi");
                        int indexOfJieshuoBiaoti = CursorUtil.getColumnIndexOrThrow(cursor, "jieshuo_biaoti");
                        int indexOfJieshuo = CursorUtil.getColumnIndexOrThrow(cursor, "jieshuo");
                        // The list is sized to the row count, and a missing id yields an empty
                        // list rather than null; because id is the primary key, at most one row
                        // can match.
                        ArrayList arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // id is NOT NULL and is read as a primitive; the other columns map SQL
                            // NULL to null, so a NULL num stays null instead of becoming 0.
                            int signId = cursor.getInt(indexOfId);
                            Integer num = cursor.isNull(indexOfNum) ? null : Integer.valueOf(cursor.getInt(indexOfNum));
                            String biaoti = cursor.isNull(indexOfBiaoti) ? null : cursor.getString(indexOfBiaoti);
                            String jixiong = cursor.isNull(indexOfJixiong) ? null : cursor.getString(indexOfJixiong);
                            String qianshi = cursor.isNull(indexOfQianshi) ? null : cursor.getString(indexOfQianshi);
                            String qianshiZhu = cursor.isNull(indexOfQianshiZhu) ? null : cursor.getString(indexOfQianshiZhu);
                            String jieqianshi = cursor.isNull(indexOfJieqianshi) ? null : cursor.getString(indexOfJieqianshi);
                            String xianji = cursor.isNull(indexOfXianji) ? null : cursor.getString(indexOfXianji);
                            String shiyi = cursor.isNull(indexOfShiyi) ? null : cursor.getString(indexOfShiyi);
                            String jieshuoBiaoti = cursor.isNull(indexOfJieshuoBiaoti) ? null : cursor.getString(indexOfJieshuoBiaoti);
                            String jieshuo = cursor.isNull(indexOfJieshuo) ? null : cursor.getString(indexOfJieshuo);
                            // The argument order must match the Sign constructor; swapping two
                            // String columns would compile and silently mix up the fields.
                            arrayList.add(new Sign(signId, num, biaoti, jixiong, qianshi, qianshiZhu, jieqianshi, xianji, shiyi, jieshuoBiaoti, jieshuo));
                        }
                        // The transaction is marked successful only after every row is mapped; if
                        // anything throws first, endTransaction rolls it back.
                        SignDao_Impl.this.__db.setTransactionSuccessful();
                        cursor.close();
                        statement.release();
                        list = arrayList;
                    } catch (Throwable th) {
                        cursor.close();
                        statement.release();
                        throw th;
                    }
                } finally {
                    // The transaction is ended even when opening the cursor itself threw.
                    SignDao_Impl.this.__db.endTransaction();
                }
                return list;
            }
        }, continuation);
    }
}
