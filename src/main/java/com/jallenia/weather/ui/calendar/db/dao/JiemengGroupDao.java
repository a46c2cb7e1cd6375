package com.jallenia.weather.ui.calendar.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.jallenia.base.data.model.JiemengGroup;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style DAO for the dream groups (table jiemeng_group of the asset database/jiemeng.db).
 */
@Dao
public interface JiemengGroupDao {
    /**
     * Resumes with null when no group has this id.
     */
    @Query("SELECT * FROM jiemeng_group WHERE id = :id")
    Object findById(int id, Continuation<? super JiemengGroup> continuation);

    /**
     * Has no ORDER BY, so rows come in whatever order SQLite returns them.
     */
    @Query("SELECT * FROM jiemeng_group")
    Object getAll(Continuation<? super List<JiemengGroup>> continuation);
}
