package com.jallenia.weather.util

import com.hncj.android.ad.core.AdManager
import org.koin.java.KoinJavaComponent
import unnamed.ChannelProvider
import unnamed.LunarDay
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Small shared helpers: the channel sent with requests, the agreement mode, date parts and date
 * ranges for the almanac pages, and almanac texts.
 */
object CommonUtil {

    /**
     * Indexed by digit value, so CN_DIGITS[7] is 七.
     */
    private const val CN_DIGITS = "〇一二三四五六七八九"

    /** The real distribution channel, from the channel provider bound in Koin. */
    fun getRealChannel(): String =
        KoinJavaComponent.get<ChannelProvider>(ChannelProvider::class.java).realChannel

    /** Whether the ad SDK asks for the agreement in its strict form. */
    fun isAgreementStrictMode(): Boolean = AdManager.config?.strictPrivacyMode ?: false

    /** [value] with at most one decimal, rounded half up and without a trailing ".0": 12.34 → "12.3". */
    fun getNoMoreThanOneDigits(value: Double): String =
        BigDecimal(value.toString()).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

    /**
     * Uses a fresh Calendar per call, in the default time zone.
     */
    private fun field(date: Date, field: Int): Int = Calendar.getInstance().apply { time = date }.get(field)

    /**
     * The !! cannot throw, because getYearByDate always returns a string.
     */
    fun getCurrentYearStr(): String = getYearByDate(Date())!!

    fun getCurrentMonthStr(): String = getMonthByDate(Date())!!

    fun getCurrentDayStr(): String = getDayByDate(Date())!!

    fun getYearByDate(date: Date): String? = field(date, Calendar.YEAR).toString()

    /** The month 1 … 12, without a leading zero. */
    fun getMonthByDate(date: Date): String? = (field(date, Calendar.MONTH) + 1).toString()

    fun getDayByDate(date: Date): String? = field(date, Calendar.DAY_OF_MONTH).toString()

    /** "yyyy年MM月dd日". */
    fun getDateStr(date: Date): String = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(date)

    /** The week of the year, weeks starting on Monday. */
    fun getWeekOfYear(date: Date): Int = Calendar.getInstance(Locale.CHINA).apply {
        // The first day of the week is set before the time, so the week number is computed with
        // Monday starts.
        firstDayOfWeek = Calendar.MONDAY
        time = date
    }.get(Calendar.WEEK_OF_YEAR)

    /** The date [days] days after [date] (before it when negative), at the same time of day. */
    fun getOldDate(date: Date, days: Int): Date =
        Calendar.getInstance().apply { time = date; add(Calendar.DAY_OF_YEAR, days) }.time

    /** Every day from [start] to [end], both included; empty when end is before start. */
    fun getDatesBetween(start: Date, end: Date): MutableList<Date> {
        val list = ArrayList<Date>()
        val c = Calendar.getInstance().apply { time = start }
        val last = Calendar.getInstance().apply { time = end }
        // !after(last) includes the end day. Every entry keeps start's time of day, so when end's
        // time of day is earlier than start's, the end date itself is left out.
        while (!c.after(last)) {
            // getTime returns a new Date each call, so the entries are distinct objects.
            list.add(c.time)
            c.add(Calendar.DAY_OF_YEAR, 1)
        }
        return list
    }

    /**
     * The days from [months] months (counted as 30 days each) before [date] to as many after it,
     * so that [date] is the middle entry.
     */
    fun getDatesBetweenWithDay(date: Date, months: Int): MutableList<Date> =
        getDatesBetween(getOldDate(date, -30 * months), getOldDate(date, 30 * months))

    /** A number written digit by digit in Chinese numerals: 4721 → 四七二一. */
    fun convert2cn(number: Int): String = number.toString().map { c ->
        if (c in '0'..'9') CN_DIGITS[c - '0'] else c
    }.joinToString("")

    /** The almanac's spirit names, separated by spaces. */
    fun getYiJiShow(list: List<String>?): String = list.orEmpty().joinToString(" ")

    /** A 宜/忌 item as the almanac shows it. */
    fun getNewLuck(value: String): String = value.trim()

    /**
     * Luck (吉 or 凶) of the twelve double hours of [date], from 子 (23:00-00:59) to 亥
     * (21:00-22:59); each hour is read at its last minute of that day, as the time-avoid list does.
     */
    fun getHourLuck(date: Date): List<String> {
        val c = Calendar.getInstance().apply { time = date }
        return List(12) { i ->
            c.set(Calendar.HOUR_OF_DAY, i * 2)
            // Each double hour is read at minute 59 of its even hour: 00:59 for 子, 02:59 for 丑,
            // 22:59 for 亥. Hour, minute and second are set on every pass, so no entry depends on
            // the one before.
            c.set(Calendar.MINUTE, 59)
            c.set(Calendar.SECOND, 0)
            LunarDay.fromDate(c.time).getTimeLuck()
        }
    }

    /**
     * Seven life ratings for a sky description, in the order of the life rows: outing, cold,
     * sport, car washing, drying clothes, fishing, allergy.
     */
    fun getLife2String(str: String): ArrayList<String> {
        // Conditions are substring tests, and the first matching branch of each row wins. For
        // example, 多云转雨 counts as wet for car washing and fishing but as cloudy for outing.
        val clear = str.contains("晴")
        val cloudy = str.contains("多云")
        val overcast = str.contains("阴")
        val wet = str.contains("雨") || str.contains("雪")
        // The order must match the life rows that read this list.
        return arrayListOf(
            if (clear) "适宜" else if (cloudy) "较适宜" else "不宜",
            if (clear) "少发" else if (cloudy) "较易发" else "易发",
            if (clear) "适宜" else if (cloudy || overcast) "较适宜" else "不宜",
            if (wet) "不宜" else if (clear || cloudy) "适宜" else "较适宜",
            if (clear) "适宜" else if (cloudy) "较适宜" else if (overcast) "不太适宜" else "不宜",
            if (wet) "不宜" else if (clear || cloudy) "适宜" else "较适宜",
            if (clear) "较易发" else if (wet) "少发" else "易发"
        )
    }
}
