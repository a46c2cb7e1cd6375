/*
 * Declares the reads and writes of the reminders table: a live list of all reminders, plus suspend
 * calls for insert, update, delete and lookup by id.
 */
package com.jallenia.weather.ui.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

/** The reminders table, as ReminderRepository reads and writes it. */
@Dao
interface ReminderDao {
    /**
     * The LiveData delivers the list again whenever the table changes; rows sort by date, then by
     * timeString compared as text.
     */
    @Query("SELECT * FROM reminders ORDER BY date, timeString")
    fun getAllReminders(): LiveData<List<Reminder>>

    @Insert
    suspend fun insert(reminder: Reminder): Long

    @Delete
    suspend fun delete(reminder: Reminder)

    @Query("DELETE FROM reminders WHERE id = :id")
    suspend fun deleteById(id: Int)

    @Update
    suspend fun update(reminder: Reminder)

    @Query("SELECT * FROM reminders WHERE id = :id")
    suspend fun getReminderById(id: Int): Reminder?
}
