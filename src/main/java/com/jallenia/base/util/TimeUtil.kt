package com.jallenia.base.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtil {
    private const val DAY_PATTERN = "yyyy-MM-dd"
    private const val FULL_PATTERN = "yyyy-MM-dd HH:mm:ss"

    /** Today as "yyyy-MM-dd". */
    val currDayString: String
        /**
         * The JVM name is changed so the getter does not clash with getCurrDayString().
         */
        @JvmName("currDayStringValue") get() = getCurrDayString()

    fun getCurrDayString(): String = date2String(Date(), DAY_PATTERN)

    /** Whether the millisecond timestamp falls on the current calendar day (local time). */
    fun isToday(millis: Long): Boolean {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = millis }
        // Year and day of year must both match; day of year alone would match dates a year apart.
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR) &&
                now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)
    }

    /** Whether a "yyyy-MM-dd HH:mm:ss" time falls on the current day; text that does not parse is not today. */
    fun isToday(time: String): Boolean {
        val millis = string2Millis(time, FULL_PATTERN)
        return millis >= 0 && isToday(millis)
    }

    /**
     * A new formatter is made on each call because SimpleDateFormat instances must not be shared
     * across threads.
     */
    fun date2String(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /** Milliseconds of [time] read with [pattern], or -1 when it does not parse. */
    fun string2Millis(time: String, pattern: String): Long =
        try {
            // parse reads from the start and may stop early, so trailing text after a valid time
            // is ignored.
            SimpleDateFormat(pattern, Locale.getDefault()).parse(time)?.time ?: -1L
        } catch (e: Exception) {
            -1L
        }

    /** A millisecond timestamp as "yyyy-MM-dd". */
    fun timeToStringDate(millis: Long): String = date2String(Date(millis), DAY_PATTERN)

    /** The year of a millisecond timestamp. */
    fun timeToYyyyDate(millis: Long): Int = Calendar.getInstance().apply { timeInMillis = millis }.get(Calendar.YEAR)
}
