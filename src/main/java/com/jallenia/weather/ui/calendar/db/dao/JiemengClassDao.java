package com.jallenia.weather.ui.calendar.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.jallenia.base.data.model.JiemengClass;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style DAO for the classes inside a dream group (table jiemeng_class).
 */
@Dao
public interface JiemengClassDao {
    /**
     * Matches by group_id only; an unknown group resumes with an empty list, not null.
     */
    @Query("SELECT * FROM jiemeng_class WHERE group_id = :groupId")
    Object getListByGroupId(int groupId, Continuation<? super List<JiemengClass>> continuation);
}
