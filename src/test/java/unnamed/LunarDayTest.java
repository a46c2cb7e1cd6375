/*
 * Checks LunarDay against known dates: the 2024 Spring Festival's lunar month, day, stem-branch
 * year, zodiac, festival and weekday. It also checks stepping by calendar days around 17 September
 * 2024, and TimeFormatUtil's two-hour periods together with the day's stem.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

public class LunarDayTest {

    private static Date date(int year, int month, int day, int hour, int minute) {
        // GregorianCalendar months start at 0, so month - 1 lets callers pass 2 for February.
        return new GregorianCalendar(year, month - 1, day, hour, minute).getTime();
    }

    @Test
    public void springFestival2024() {
        LunarDay day = LunarDay.fromDate(date(2024, 2, 10, 12, 0));
        assertEquals("正", day.getMonth());
        assertEquals("初一", day.getDay());
        assertEquals("正月初一", day.lunarMonth() + "月" + day.getLunarDayName());
        assertEquals(2024, day.getYear());
        assertEquals("甲辰", day.getGanzhi());
        assertEquals("龙", day.getZodiac());
        assertTrue(day.getFestivals().contains("春节"));
        ZhouRiDetailDate solar = day.getSolar();
        assertEquals("2024-02-10", solar.toYmd());
        assertEquals("六", solar.getWeek());
        assertEquals("六", day.weekName());
        // 10 February is day 31 + 10 = 41 of the year.
        assertEquals(41, day.solarDate().getCalendar().get(Calendar.DAY_OF_YEAR));
    }

    @Test
    public void stepsByCalendarDays() {
        // plusDays(1) turns 16 September into the 17th, which the test expects as the 15th of the
        // eighth lunar month. addDays(-2) from there lands on the 15th.
        LunarDay day = new LunarDay(date(2024, 9, 16, 8, 0)).plusDays(1);
        assertEquals("2024-09-17", day.solarDate().toYmd());
        assertEquals("八月十五", day.getLunarMonth() + "月" + day.getLunarDay());
        assertEquals("2024-09-15", day.addDays(-2).getSolar().toYmd());
        assertEquals("癸卯", LunarDay.fromDate(date(2023, 1, 22, 0, 0)).ganzhiYear());
    }

    @Test
    public void twoHourPeriods() {
        // 23:10 and 00:59 both give the same first period, which spans midnight; 01:00 starts the
        // next one.
        assertEquals("子", TimeFormatUtil.formatTime("23:10"));
        assertEquals("子", TimeFormatUtil.formatTime("00:59"));
        assertEquals("丑", TimeFormatUtil.formatTime("01:00"));
        assertEquals("未", TimeFormatUtil.formatTime("13:30"));
        // the period's stem and branch: 2024-02-10 is a 甲 day, so its 子 hour is 甲子
        LunarDay day = LunarDay.fromDate(date(2024, 2, 10, 0, 59));
        assertEquals("甲", day.getDayGan());
        assertEquals("甲子", day.getTimeGanzhi() + TimeFormatUtil.formatTime("00:59"));
    }
}
