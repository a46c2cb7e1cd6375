package com.jallenia.weather.ui.room

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.util.Calendar
import java.util.Date

/** A user's reminder: a title and message for a day ([date]) at a time of day ("HH:mm"). */
@Entity(tableName = "reminders")
data class Reminder(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val title: String,
    val message: String,
    val date: Date,
    val timeString: String
) {
    /** [date] at midnight, the key the reminder list groups by. */
    @get:Ignore
    val dateOnly: Date
        get() = Calendar.getInstance().apply {
            // Uses the device's default time zone, so the same stored instant can fall on another
            // day after a zone change.
            time = date
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time
}
