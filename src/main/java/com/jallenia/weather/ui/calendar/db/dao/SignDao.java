package com.jallenia.weather.ui.calendar.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.jallenia.base.data.model.Sign;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style DAO for the fortune-stick table huangdaxian (asset database/huangdaxian.db).
 */
@Dao
public interface SignDao {
    /**
     * The query runs inside a transaction. It resumes with a list, which is empty when no row has
     * this id.
     */
    @Transaction
    @Query("SELECT * FROM huangdaxian WHERE id = :id")
    Object querySignById(int id, Continuation<? super List<Sign>> continuation);
}
