package com.jallenia.weather.ui.room;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import unnamed.Continuation;
import unnamed.Unit;

/**
 * Suspend-style DAO of the reminders table; each method takes a Continuation and returns its
 * result through it.
 */
@Dao
public interface ReminderDao {
    @Query("SELECT * FROM reminders ORDER BY date, timeString")
    LiveData<List<Reminder>> getAllReminders();

    @Insert
    Object insert(Reminder reminder, Continuation<? super Long> continuation);

    @Delete
    Object delete(Reminder reminder, Continuation<? super Unit> continuation);

    @Query("DELETE FROM reminders WHERE id = :id")
    Object deleteById(int id, Continuation<? super Unit> continuation);

    @Update
    Object update(Reminder reminder, Continuation<? super Unit> continuation);

    @Query("SELECT * FROM reminders WHERE id = :id")
    Object getReminderById(int id, Continuation<? super Reminder> continuation);
}
