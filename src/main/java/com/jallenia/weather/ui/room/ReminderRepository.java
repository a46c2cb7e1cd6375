/*
 * Sits between the reminder DAO and the view model. Insert, delete, update and lookup pass the
 * caller's continuation straight to the DAO. A grouped view of all reminders is exposed as
 * LiveData and driven by a Unit-valued trigger. Each time refreshReminders posts to the trigger,
 * switchMap drops the previous DAO query and subscribes to a fresh one, whose list RemindersByDate
 * sorts and buckets by day.
 */
package com.jallenia.weather.ui.room;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReminderRepository {
   private final ReminderDao reminderDao;
   private final MutableLiveData<Unit> _refreshTrigger;

   public ReminderRepository(ReminderDao reminderDao) {
      Intrinsics.checkNotNullParameter(reminderDao, "reminderDao");
      this.reminderDao = reminderDao;
      // Seeding the trigger with a value makes switchMap run as soon as the grouped LiveData gains
      // an active observer, so data loads without a manual refresh.
      this._refreshTrigger = new MutableLiveData(Unit.INSTANCE);
   }

   public final LiveData<Map<Date, List<Reminder>>> getGroupedReminders() {
      // Reloads and regroups all reminders each time the refresh trigger fires.
      final class GroupedRemindersSource extends Lambda implements Function1 {
         GroupedRemindersSource() {
            super(1);
         }

         @Override
         public Object invoke(Object trigger) {
            return invoke((Unit) trigger);
         }

         public final LiveData<Map<Date, List<Reminder>>> invoke(Unit it) {
            return Transformations.map(ReminderRepository.this.reminderDao.getAllReminders(), RemindersByDate.INSTANCE);
         }
      }
      // Every call builds a new switchMap chain, so callers should observe one returned LiveData
      // rather than calling this repeatedly.
      return Transformations.switchMap(this._refreshTrigger, new GroupedRemindersSource());
   }

   public final Object insertReminder(Reminder reminder, Continuation<? super Long> completion) {
      // Returns the DAO's result unchanged: either the suspension marker or the completed Long.
      return this.reminderDao.insert(reminder, completion);
   }

   public final Object deleteReminder(Reminder reminder, Continuation<? super Unit> completion) {
      Object result = this.reminderDao.delete(reminder, completion);
      // The DAO's own value is dropped. A suspension marker goes back to the coroutine machinery;
      // otherwise Unit is the completed result.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   public final Object deleteReminderById(int id, Continuation<? super Unit> completion) {
      Object result = this.reminderDao.deleteById(id, completion);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   public final Object updateReminder(Reminder updatedReminder, Continuation<? super Unit> completion) {
      Object result = this.reminderDao.update(updatedReminder, completion);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   public final Object getReminderById(int id, Continuation<? super Reminder> completion) {
      return this.reminderDao.getReminderById(id, completion);
   }

   /**
    * postValue may be called from any thread. Several posts before the main thread dispatches
    * collapse into one re-query.
    */
   public final void refreshReminders() {
      this._refreshTrigger.postValue(Unit.INSTANCE);
   }
}
