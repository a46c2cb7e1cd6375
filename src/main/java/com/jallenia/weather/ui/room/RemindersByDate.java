/*
 * Turns the DAO's reminder list into a day-keyed map for the grouped LiveData. It first does a
 * stable sort by date, with ties broken by time string. One pass then appends each reminder to its
 * calendar day's bucket.
 */
package com.jallenia.weather.ui.room;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Sorts reminders by date and time, then groups them by their calendar day. */
final class RemindersByDate extends Lambda implements Function1 {
   public static final RemindersByDate INSTANCE = new RemindersByDate();

   RemindersByDate() {
      super(1);
   }

   @Override
   public Object invoke(Object reminders) {
      return invoke((List) reminders);
   }

   public final Map<Date, List<Reminder>> invoke(List<Reminder> reminders) {
      Intrinsics.checkNotNullParameter(reminders, "reminders");
      ReminderDateComparator dateComparator = new ReminderDateComparator<>();
      Comparator comparator = new ReminderTimeComparator<>(dateComparator);
      Iterable sorted = CollectionsKt.sortedWith(reminders, comparator);
      // LinkedHashMap keeps keys in insertion order, so days come out in sorted order and each
      // bucket stays sorted. An empty list gives an empty map.
      Map grouped = new LinkedHashMap<>();

      for (Object element : sorted) {
         Date dateOnly = ((Reminder)element).getDateOnly();
         Object group = grouped.get(dateOnly);
         // The first reminder of a day creates that day's list. For example, sorted A(day 1),
         // B(day 1), C(day 2) gives {day 1: [A, B], day 2: [C]}.
         if (group == null) {
            group = new ArrayList<>();
            grouped.put(dateOnly, group);
         }

         ((List)group).add(element);
      }

      return grouped;
   }
}
