/*
 * Declares the Room database that holds the Reminder table at schema version 1, with a converter
 * that stores Date values as Long. Callers get the shared instance from getDatabase and reach the
 * table through reminderDao.
 */
package com.jallenia.weather.ui.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import java.util.Date

/** The reminders database (reminders.db), opened once per process. */
@Database(entities = [Reminder::class], version = 1, exportSchema = false)
@TypeConverters(DatabaseHelper.DateConverter::class)
abstract class DatabaseHelper : RoomDatabase() {

    abstract fun reminderDao(): ReminderDao

    /** Dates are stored as epoch milliseconds. */
    class DateConverter {
        @TypeConverter
        fun fromMillis(value: Long?): Date? = value?.let { Date(it) }

        @TypeConverter
        fun toMillis(date: Date?): Long? = date?.time
    }

    companion object {
        @Volatile
        private var instance: DatabaseHelper? = null

        /**
         * The first null check avoids locking once the instance exists; the second, inside
         * synchronized, makes sure only one of two racing threads builds the database.
         */
        fun getDatabase(context: Context): DatabaseHelper =
            instance ?: synchronized(this) {
                // The application context is used so the shared database does not keep an Activity
                // alive.
                instance ?: Room.databaseBuilder(context.applicationContext, DatabaseHelper::class.java, "reminders.db")
                    .build().also { instance = it }
            }
    }
}
