/*
 * Exposes stored reminders grouped by date and runs inserts, updates and deletes through
 * ReminderRepository on viewModelScope, so pending work is cancelled when the ViewModel is
 * cleared. Each write is followed in the same coroutine by refreshReminders, so the refresh starts
 * only after the write returns.
 */
package com.jallenia.weather.ui.weather.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.jallenia.weather.ui.room.Reminder
import com.jallenia.weather.ui.room.ReminderRepository
import kotlinx.coroutines.launch
import java.util.Date

class ReminderViewModel(
    private val repository: ReminderRepository,
) : ViewModel() {

    /**
     * Read once at construction, so the screen observes this same LiveData for the ViewModel's
     * whole life.
     */
    val groupedReminders: LiveData<Map<Date, List<Reminder>>> = repository.getGroupedReminders()

    fun insertReminder(title: String, message: String, date: Date, timeString: String) {
        viewModelScope.launch {
            val r = Reminder(title = title, message = message, date = date, timeString = timeString)
            repository.insertReminder(r)
            repository.refreshReminders()
        }
    }

    fun deleteReminder(id: Int) {
        viewModelScope.launch {
            repository.deleteReminderById(id)
            repository.refreshReminders()
        }
    }

    fun updateReminder(id: Int, title: String, message: String, date: Date, timeString: String) {
        viewModelScope.launch {
            val existingReminder = repository.getReminderById(id)
            // An id with no stored reminder leaves everything untouched, with no update and no
            // refresh.
            existingReminder?.let {
                val updatedReminder = it.copy(title = title, message = message, date = date, timeString = timeString)
                repository.updateReminder(updatedReminder)
                repository.refreshReminders()
            }
        }
    }

    /**
     * Emits a single lookup result, possibly null, when first observed.
     */
    fun getReminderById(id: Int): LiveData<Reminder?> = liveData {
        val reminder = repository.getReminderById(id)
        emit(reminder)
    }
}
