/*
 * Checks TimeUtil's day tests against the local calendar: isToday on millisecond timestamps and on
 * date text, plus conversion from text to millis and back.
 */
package com.jallenia.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jallenia.base.util.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;

/** The day checks behind the daily limits (sign-in, interstitial count, experience card). */
public class TimeUtilTest {

    @Test
    public void isTodayByTimestamp() {
        // Today's local midnight is the first millisecond that must count as today.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long midnight = c.getTimeInMillis();
        assertTrue(TimeUtil.INSTANCE.isToday(System.currentTimeMillis()));
        assertTrue(TimeUtil.INSTANCE.isToday(midnight));
        // The two edges: one millisecond before midnight is yesterday, and the next midnight,
        // 86,400,000 ms later, is tomorrow.
        assertFalse(TimeUtil.INSTANCE.isToday(midnight - 1));
        assertFalse(TimeUtil.INSTANCE.isToday(midnight + 24L * 3600 * 1000));
        assertFalse(TimeUtil.INSTANCE.isToday(0L));
    }

    @Test
    public void isTodayByText() {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        assertEquals(today, TimeUtil.INSTANCE.getCurrDayString());
        assertTrue(TimeUtil.INSTANCE.isToday(today + " 00:00:00"));
        assertFalse(TimeUtil.INSTANCE.isToday("2000-01-01 00:00:00"));
        // Text that cannot be parsed gives false rather than an exception.
        assertFalse(TimeUtil.INSTANCE.isToday("not a date"));
        long day = 24L * 3600 * 1000;
        // Two consecutive midnights parsed in the default zone are expected to differ by one day,
        // 86,400,000 ms.
        assertEquals(day, TimeUtil.INSTANCE.string2Millis("2024-03-02", "yyyy-MM-dd")
                - TimeUtil.INSTANCE.string2Millis("2024-03-01", "yyyy-MM-dd"));
        // Formatting the parsed millis gives back the same yyyy-MM-dd text.
        assertEquals("2024-03-01", TimeUtil.INSTANCE.timeToStringDate(TimeUtil.INSTANCE.string2Millis("2024-03-01", "yyyy-MM-dd")));
    }
}
