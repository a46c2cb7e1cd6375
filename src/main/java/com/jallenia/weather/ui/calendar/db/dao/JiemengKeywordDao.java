/*
 * Declares the dream-keyword lookups by id, class, group and keyword text, each completing through
 * a continuation. The keyword queries wrap the argument in % on both sides, so they match it
 * anywhere inside the keyword column.
 */
package com.jallenia.weather.ui.calendar.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.jallenia.base.data.model.JiemengKeyword;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style DAO for the dream keywords (table jiemeng_keywords). The overloads with a limit
 * return at most that many rows.
 */
@Dao
public interface JiemengKeywordDao {
    @Query("SELECT * FROM jiemeng_keywords WHERE id = :id")
    Object findById(int id, Continuation<? super JiemengKeyword> continuation);

    @Query("SELECT * FROM jiemeng_keywords WHERE class_id = :classId")
    Object getListByClassId(int classId, Continuation<? super List<JiemengKeyword>> continuation);

    /**
     * Bound as an integer into LIMIT; SQLite treats a negative limit as no upper bound, and 0
     * yields an empty list.
     */
    @Query("SELECT * FROM jiemeng_keywords WHERE class_id = :classId LIMIT :limit")
    Object getListByClassId(int classId, int limit, Continuation<? super List<JiemengKeyword>> continuation);

    @Query("SELECT * FROM jiemeng_keywords WHERE group_id = :groupId LIMIT :limit")
    Object getListByGroupId(int groupId, int limit, Continuation<? super List<JiemengKeyword>> continuation);

    /**
     * Substring match: a % or _ inside the argument acts as a LIKE wildcard, and SQLite's LIKE
     * ignores case only for ASCII letters.
     */
    @Query("SELECT * FROM jiemeng_keywords WHERE keyword LIKE '%' || :keyword || '%'")
    Object getListByKeyword(String keyword, Continuation<? super List<JiemengKeyword>> continuation);

    @Query("SELECT * FROM jiemeng_keywords WHERE keyword LIKE '%' || :keyword || '%' LIMIT :limit")
    Object getListByKeyword(String keyword, int limit, Continuation<? super List<JiemengKeyword>> continuation);
}
