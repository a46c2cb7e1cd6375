package unnamed;

import com.nlf.calendar.Solar;

import java.util.Calendar;
import java.util.List;

/**
 * The Gregorian side of a {@link LunarDay}: year, month (1-12), day, the Chinese weekday and the
 * solar festivals, read from cn.6tail's lunar library.
 */
public class ZhouRiDetailDate {
    private final Solar solar;

    /**
     * This keeps the library's Solar as given.
     */
    ZhouRiDetailDate(Solar solar) {
        this.solar = solar;
    }

    public int getYear() {
        return solar.getYear();
    }

    public int year() {
        return solar.getYear();
    }

    public int getMonth() {
        return solar.getMonth();
    }

    public int month() {
        return solar.getMonth();
    }

    public int getDay() {
        return solar.getDay();
    }

    public int day() {
        return solar.getDay();
    }

    /** The weekday in Chinese: "一" .. "六", "日". */
    public String getWeek() {
        return solar.getWeekInChinese();
    }

    public List<String> getFestivals() {
        return solar.getFestivals();
    }

    /** "yyyy-MM-dd". */
    public String toYmd() {
        return solar.toYmd();
    }

    /** A new Calendar (default zone and locale) set to this date and time. */
    public Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current milliseconds, which set() below would otherwise leave as they
        // were.
        calendar.clear();
        // Calendar months start at 0, so month 3 goes in as 2.
        calendar.set(solar.getYear(), solar.getMonth() - 1, solar.getDay(), solar.getHour(), solar.getMinute(), solar.getSecond());
        return calendar;
    }

    public Calendar calendar() {
        return getCalendar();
    }

    @Override
    public String toString() {
        return solar.toYmd();
    }
}
