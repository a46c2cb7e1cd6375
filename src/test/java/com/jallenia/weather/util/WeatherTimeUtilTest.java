/*
 * Checks TimeUtil's relative day labels, its MM/dd strings and today's date. It also checks that a
 * date without leading zeros parses and formats back zero-padded.
 */
package com.jallenia.weather.util;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;

/** The day labels of the home's daily lists (item 0 is yesterday) and the once-a-day keys. */
public class WeatherTimeUtilTest {

    @Test
    public void dayLabelsCountFromToday() {
        TimeUtil t = TimeUtil.INSTANCE;
        assertEquals("昨天", t.getDelayWeek(-1));
        assertEquals("今天", t.getDelayWeek(0));
        assertEquals("明天", t.getDelayWeek(1));
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, 2);
        // Past tomorrow the label is a weekday. DAY_OF_WEEK runs from 1 (Sunday) to 7, so minus
        // one indexes this string, whose first character stands for Sunday.
        assertEquals("周" + "日一二三四五六".charAt(c.get(Calendar.DAY_OF_WEEK) - 1), t.getDelayWeek(2));
        assertEquals(new SimpleDateFormat("MM/dd", Locale.CHINA).format(c.getTime()), t.getDelayDay(2));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Calendar.getInstance().getTime()), t.getCurDate());
    }

    @Test
    public void parsesDatesWithOrWithoutLeadingZeros() {
        Calendar c = Calendar.getInstance();
        c.setTime(TimeUtil.INSTANCE.dateStringToDate("2024-5-1"));
        assertEquals(2024, c.get(Calendar.YEAR));
        assertEquals(Calendar.MAY, c.get(Calendar.MONTH));
        assertEquals(1, c.get(Calendar.DAY_OF_MONTH));
        // 2024-5-1 parses and comes back as 2024-05-01.
        assertEquals("2024-05-01", TimeUtil.INSTANCE.timeToStringDate(c.getTimeInMillis()));
    }
}
