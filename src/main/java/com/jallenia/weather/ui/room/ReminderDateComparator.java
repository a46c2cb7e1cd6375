/*
 * Compares two reminders by date using Kotlin's compareValues, where null counts as smaller;
 * RemindersByDate sorts on this key first.
 */
package com.jallenia.weather.ui.room;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** Orders reminders by their date. */
public final class ReminderDateComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((Reminder)first).getDate(), ((Reminder)second).getDate());
   }
}
