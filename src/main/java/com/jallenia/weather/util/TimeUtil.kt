package com.jallenia.weather.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Dates and times of the device clock as the app shows and stores them: days as "yyyy-MM-dd",
 * list labels relative to today.
 */
object TimeUtil {

    private const val DAY = "yyyy-MM-dd"
    private const val DETAIL = "yyyy-MM-dd HH:mm:ss"
    /**
     * Indexed by DAY_OF_WEEK - 1. Sunday is 1, so the string starts with 日.
     */
    private const val WEEK_DAYS = "日一二三四五六"

    /**
     * A new formatter per call, since SimpleDateFormat instances must not be shared across
     * threads. All formatting uses the default time zone.
     */
    private fun format(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.CHINA).format(date)

    /** Today as "yyyy-MM-dd". */
    fun getCurrDayString(): String = format(DAY, Date())

    val currDayString: String
        @JvmName("currDayStringValue") get() = getCurrDayString()

    /** Today as "yyyy-MM-dd", the key under which once-a-day counters are saved. */
    fun getCurDate(): String = getCurrDayString()

    /** The current time of day as "HH:mm". */
    fun getCurrentTime(): String = format("HH:mm", Date())

    /** Seconds elapsed since midnight. */
    fun getCurrentMill(): Int {
        val c = Calendar.getInstance()
        // For example, 01:02:03 gives 3600 + 120 + 3 = 3723.
        return c.get(Calendar.HOUR_OF_DAY) * 3600 + c.get(Calendar.MINUTE) * 60 + c.get(Calendar.SECOND)
    }

    /** Today's day of the month. */
    fun getCurrentDay(): Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

    /** The hour of day [offset] hours from now. */
    fun getDelayHour(offset: Int): Int =
        Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, offset) }.get(Calendar.HOUR_OF_DAY)

    /** The date [offset] days from today as "MM/dd". */
    fun getDelayDay(offset: Int): String? =
        format("MM/dd", Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, offset) }.time)

    /** 昨天, 今天, 明天 for offsets -1, 0, 1; otherwise the weekday (周一 … 周日). */
    fun getDelayWeek(offset: Int): String = when (offset) {
        -1 -> "昨天"
        0 -> "今天"
        1 -> "明天"
        else -> "周" + getWeekDayByCalendar(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, offset) })
    }

    /** The weekday of [calendar] as one character, 日 for Sunday, 一 for Monday … */
    fun getWeekDayByCalendar(calendar: Calendar): String =
        WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1].toString()

    /** Parses "yyyy-M-d" (months and days with or without a leading zero); throws on other text. */
    fun dateStringToDate(text: String): Date = SimpleDateFormat(DAY, Locale.CHINA).parse(text)!!

    /** Parses "yyyy-MM-dd HH:mm:ss"; throws on other text. */
    fun stringFormatDetailToDate(text: String): Date = SimpleDateFormat(DETAIL, Locale.CHINA).parse(text)!!

    /** A millisecond timestamp as "yyyy-MM-dd". */
    fun timeToStringDate(millis: Long): String = format(DAY, Date(millis))

    /** The year of a millisecond timestamp. */
    fun timeToYyyyDate(millis: Long): Int = Calendar.getInstance().apply { timeInMillis = millis }.get(Calendar.YEAR)

    /** A millisecond timestamp as "yyyy-MM-dd HH:mm:ss". */
    fun formatMillis(millis: Long): String = format(DETAIL, Date(millis))

    /** The 24 hours of a day, "00:00" … "23:00". */
    fun getTimeStrings(): Array<String> = Array(24) { String.format(Locale.CHINA, "%02d:00", it) }

    /** The next 24 hours from the current one, "HH:00" each. */
    fun getFutureTimeStrings(): List<String> {
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // The % 24 wraps past midnight. At 22:xx the list runs 22:00, 23:00, 00:00 … 21:00.
        return List(24) { String.format(Locale.CHINA, "%02d:00", (hour + it) % 24) }
    }
}
