package com.jallenia.weather.extension

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// Date texts from millisecond timestamps.

fun Long.format(pattern: String = "yyyy-MM-dd"): String =
    SimpleDateFormat(pattern, Locale.CHINA).format(this)

@JvmName("formatMillis")
fun format(millis: Long, pattern: String): String = millis.format(pattern)

/** The weekday of [millis] as 周日 … 周六. */
fun toWeek(millis: Long): String {
    val calendar = Calendar.getInstance().apply { timeInMillis = millis }
    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. Subtracting 1 indexes 日 through 六, in
    // the default time zone.
    return "周" + "日一二三四五六"[calendar.get(Calendar.DAY_OF_WEEK) - 1]
}
