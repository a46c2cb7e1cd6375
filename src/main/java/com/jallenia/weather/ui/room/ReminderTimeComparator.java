package com.jallenia.weather.ui.room;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** Uses the given comparator first and breaks ties by the reminder's time string. */
public final class ReminderTimeComparator<T> implements Comparator {
   /**
    * Primary ordering; the time string is consulted only when this returns zero.
    */
   final Comparator dateComparator;

   public ReminderTimeComparator(Comparator dateComparator) {
      this.dateComparator = dateComparator;
   }

   @Override
   public final int compare(Object a, Object b) {
      int previousCompare = this.dateComparator.compare(a, b);
      // Time strings compare as text, so they only order correctly if they share one fixed-width
      // format.
      return previousCompare != 0 ? previousCompare : ComparisonsKt.compareValues(((Reminder)a).getTimeString(), ((Reminder)b).getTimeString());
   }
}
