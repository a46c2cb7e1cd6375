/*
 * Converts between dates and day ids, formats almanac lists and maps a LunarDay into the app's
 * LunarDate model. Day ids count whole UTC days since the epoch, plus one. getTimeAvoid samples
 * one LunarDay in each two-hour period of a given day to build twelve TimeAvoidData rows and flags
 * the current one. The weekday helpers take single Chinese weekday characters.
 */
package com.jallenia.weather.util

import com.jallenia.base.data.bean.TimeAvoidData
import com.jallenia.base.data.model.LunarDate

import java.util.Date

import unnamed.LunarDay
import unnamed.TimeFormatUtil

object LunarDataUtil {

    /**
     * Integer-divides epoch milliseconds by the 86400000 ms in a day and adds one, so the epoch
     * day is id 1. For example, 90000000 ms gives 1 + 1 = 2. Long division truncates toward zero,
     * so instants less than a day before the epoch also give 1.
     */
    fun getIdByDate(date: Date): Int {
        return ((date.time / 86400000L).toInt() + 1)
    }

    /**
     * Returns UTC midnight id days after the epoch: id 2 gives 172800000 ms.
     */
    fun getDateById(id: Int): Date {
        return Date((id.toLong()) * 86400000L)
    }

    /**
     * Appends each item followed by one space and keeps the trailing space, so ["a", "b"] gives "a
     * b ". Null or empty input gives an empty string.
     */
    fun getYiJiListNoTitle(list: List<String>?): String {
        var resultStr = ""
        if(!list.isNullOrEmpty()){
            var sb = StringBuilder()
            list.forEach { item->
                sb.append(item).append(" ")
            }
            resultStr  = sb.toString()
        }
        return resultStr
    }

    /**
     * The id is derived by formatting the solar date with toYmd, parsing it back with
     * TimeUtil.dateStringToDate and passing the result to getIdByDate.
     */
    fun lunarToLunarDate(
        lunar: LunarDay,
    ): LunarDate {
        val lunarDate = LunarDate()
        lunarDate.id = getIdByDate(TimeUtil.dateStringToDate(lunar.getSolar().toYmd()))
        lunarDate.year = lunar.getSolar().getYear().toString()
        // Months and days below 10 get a leading zero: 3 becomes "03" and 12 stays "12".
        lunarDate.month = if (lunar.getSolar().getMonth() > 9) lunar.getSolar().getMonth().toString() else "0" + lunar.getSolar().getMonth()
        lunarDate.day = if (lunar.getSolar().getDay() > 9) lunar.getSolar().getDay().toString() else "0" + lunar.getSolar().getDay()
        lunarDate.week = lunar.getSolar().getWeek()
        lunarDate.lunarYear = lunar.getYear().toString()
        // The lunar month number gets the 月 suffix, so 8 becomes "8月".
        lunarDate.lunarMonth = "${lunar.getMonth()}月"
        lunarDate.lunarDay = lunar.getDay()
        lunarDate.ganzhi = lunar.getGanzhi()
        lunarDate.shengxiao = lunar.getShengxiao()
        // Only the first solar festival and the first lunar festival are kept. An empty festival
        // list gives an empty string.
        lunarDate.festivalSolar = if (lunar.getSolar().getFestivals().size > 0) lunar.getSolar().getFestivals()[0] else ""
        lunarDate.festivalLunar = if (lunar.getFestivals().size > 0) lunar.getFestivals()[0] else ""
        lunarDate.yi = lunar.getYi()
        lunarDate.ji = lunar.getJi()
        return lunarDate
    }

    /**
     * 将中文星期转换为索引
     * @param week 中文星期（如："一"、"二"等）
     * @return 星期索引（0-6），如果无法识别则返回0
     */
    fun getWeekIndexByWeek(week: String?): Int {
        // Monday to Saturday give 1 to 6. Sunday ("日"), null and any unrecognized text all give 0,
        // so a 0 result cannot tell Sunday from bad input.
        return when (week) {
            "一" -> 1
            "二" -> 2
            "三" -> 3
            "四" -> 4
            "五" -> 5
            "六" -> 6
            "日" -> 0
            else -> 0
        }
    }

    /**
     * True only for "六" and "日"; null or any other text gives false.
     */
    fun isWeekend(week: String?): Boolean {
        return when (week) {
            "六", "日" -> true
            else -> false
        }
    }

    /**
     * Builds twelve rows in time order, one per two-hour period, starting with 23:00-00:59. isJrri
     * decides whether any row can be marked current. currDay is prefixed to a time string, so it
     * must be the date part that TimeUtil.stringFormatDetailToDate accepts.
     */
    fun getTimeAvoid(isJrri: Boolean, currDay: String): List<TimeAvoidData> {
       val data = arrayListOf<TimeAvoidData>()

        // Read once, so every period is compared against the same instant.
        val time = TimeUtil.getCurrentTime()
        // Each period's LunarDay is taken at the period's last minute on currDay. For the first
        // period that is 00:59 of currDay, not 23:00 of the previous evening.
        val lunar = LunarDay.fromDate(TimeUtil.stringFormatDetailToDate("$currDay 00:59:00"))
        val timeKey = "00:59"
        // A row is current only when isJrri holds and TimeFormatUtil.formatTime gives the same
        // result for now and for the period's end key. How wide that match is depends on
        // formatTime's output.
        val isNow = TimeFormatUtil.formatTime(time)== TimeFormatUtil.formatTime(timeKey) && isJrri
        data.add(
            TimeAvoidData(
                "23:00-00:59",
                lunar,
                lunar.getTimeGanzhi(),
                TimeFormatUtil.formatTime(timeKey),
                lunar.getTimeLuck(),
                isNow
            )
        )

        // Each later period repeats these steps two hours on, ending with 21:00-22:59 sampled at
        // 22:59.
        val lunar2 = LunarDay.fromDate(TimeUtil.stringFormatDetailToDate("$currDay 02:59:00"))
        val timeKey2 = "02:59"
        val isNow2 = TimeFormatUtil.formatTime(time)== TimeFormatUtil.formatTime(timeKey2) && isJrri
        data.add(
            TimeAvoidData(
                "01:00-02:59",
                lunar2,
                lunar2.getTimeGanzhi(),
                TimeFormatUtil.formatTime(timeKey2),
                lunar2.getTimeLuck(),
                isNow2
            )
        )

        val lunar3 = LunarDay.fromDate(TimeUtil.stringFormatDetailToDate("$currDay 04:59:00"))
        val timeKey3 = "04:59"
        val isNow3 = TimeFormatUtil.formatTime(time)== TimeFormatUtil.formatTime(timeKey3) && isJrri
        data.add(
            TimeAvoidData(
                "03:00-04:59",
                lunar3,
                lunar3.getTimeGanzhi(),
                TimeFormatUtil.formatTime(timeKey3),
                lunar3.getTimeLuck(),
                isNow3
            )
        )

        val lunar4 = LunarDay.fromDate(TimeUtil.stringFormatDetailToDate("$currDay 06:59:00"))
        val timeKey4 = "06:59"
        val isNow4 = TimeFormatUtil.formatTime(time)== TimeFormatUtil.formatTime(timeKey4) && isJrri
        data.add(
            TimeAvoidData(
                "05:00-06:59",
                lunar4,
                lunar4.getTimeGanzhi(),
                TimeFormatUtil.formatTime(timeKey4),
                lunar4.getTimeLuck(),
                isNow4
            )
        )

        val lunar5 = LunarDay.fromDate(TimeUtil.stringFormatDetailToDate("$currDay 08:59:00"))
        val timeKey5 = "08:59"
        val isNow5 = TimeFormatUtil.formatTime(time)== TimeFormatUtil.formatTime(timeKey5) && isJrri
        data.add(
            TimeAvoidData(
                "07:00-08:59",
                lunar5,
                lunar5.getTimeGanzhi(),
                TimeFormatUtil.formatTime(timeKey5),
                lunar5.getTimeLuck(),
                isNow5
            )
        )

        val lunar6 = LunarDay.fromDate(TimeUtil.stringFormatDetailToDate("$currDay 10:59:00"))
        val timeKey6 = "10:59"
        val isNow6 = TimeFormatUtil.formatTime(time)== TimeFormatUtil.formatTime(timeKey6) && isJrri
        data.add(
            TimeAvoidData(
                "09:00-10:59",
                lunar6,
                lunar6.getTimeGanzhi(),
                TimeFormatUtil.formatTime(timeKey6),
                lunar6.getTimeLuck(),
                isNow6
            )
        )

        val lunar7 = LunarDay.fromDate(TimeUtil.stringFormatDetailToDate("$currDay 12:59:00"))
        val timeKey7 = "12:59"
        val isNow7 = TimeFormatUtil.formatTime(time)== TimeFormatUtil.formatTime(timeKey7) && isJrri
        data.add(
            TimeAvoidData(
                "11:00-12:59",
                lunar7,
                lunar7.getTimeGanzhi(),
                TimeFormatUtil.formatTime(timeKey7),
                lunar7.getTimeLuck(),
                isNow7
            )
        )

        val lunar8 = LunarDay.fromDate(TimeUtil.stringFormatDetailToDate("$currDay 14:59:00"))
        val timeKey8 = "14:59"
        val isNow8 = TimeFormatUtil.formatTime(time)== TimeFormatUtil.formatTime(timeKey8) && isJrri
        data.add(
            TimeAvoidData(
                "13:00-14:59",
                lunar8,
               lunar8.getTimeGanzhi(),
                TimeFormatUtil.formatTime(timeKey8),
               lunar8.getTimeLuck(),
                isNow8
            )
        )

        val lunar9 = LunarDay.fromDate(TimeUtil.stringFormatDetailToDate("$currDay 16:59:00"))
        val timeKey9 = "16:59"
        val isNow9 = TimeFormatUtil.formatTime(time)== TimeFormatUtil.formatTime(timeKey9) && isJrri
        data.add(
            TimeAvoidData(
                "15:00-16:59",
                lunar9,
                lunar9.getTimeGanzhi(),
                TimeFormatUtil.formatTime(timeKey9),
                lunar9.getTimeLuck(),
                isNow9
            )
        )

        val lunar10 = LunarDay.fromDate(TimeUtil.stringFormatDetailToDate("$currDay 18:59:00"))
        val timeKey10 = "18:59"
        val isNow10 = TimeFormatUtil.formatTime(time)== TimeFormatUtil.formatTime(timeKey10) && isJrri
        data.add(
            TimeAvoidData(
                "17:00-18:59",
                lunar10,
                lunar10.getTimeGanzhi(),
                TimeFormatUtil.formatTime(timeKey10),
                lunar10.getTimeLuck(),
                isNow10
            )
        )

        val lunar11 = LunarDay.fromDate(TimeUtil.stringFormatDetailToDate("$currDay 20:59:00"))
        val timeKey11 = "20:59"
        val isNow11 = TimeFormatUtil.formatTime(time)== TimeFormatUtil.formatTime(timeKey11) && isJrri
        data.add(
            TimeAvoidData(
                "19:00-20:59",
                lunar11,
                lunar11.getTimeGanzhi(),
                TimeFormatUtil.formatTime(timeKey11),
                lunar11.getTimeLuck(),
                isNow11
            )
        )

        val lunar12 = LunarDay.fromDate(TimeUtil.stringFormatDetailToDate("$currDay 22:59:00"))
        val timeKey12 = "22:59"
        val isNow12 = TimeFormatUtil.formatTime(time)== TimeFormatUtil.formatTime(timeKey12) && isJrri
        data.add(
            TimeAvoidData(
                "21:00-22:59",
                lunar12,
                lunar12.getTimeGanzhi(),
                TimeFormatUtil.formatTime(timeKey12),
                lunar12.getTimeLuck(),
                isNow12
            )
        )


        // The list always holds twelve rows: index 0 is 23:00-00:59 and index 11 is 21:00-22:59.
        return data

    }


}
