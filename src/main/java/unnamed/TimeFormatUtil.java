package unnamed;

import com.nlf.calendar.util.LunarUtil;

/**
 * Maps a clock time to its two-hour period of the Chinese day.
 */
public final class TimeFormatUtil {
    private TimeFormatUtil() {
    }

    /**
     * "HH:mm" (seconds after it are ignored) to the earthly branch of its two-hour period:
     * 23:00-00:59 gives "子", 01:00-02:59 "丑", ... 21:00-22:59 "亥".
     */
    public static String formatTime(String time) {
        return LunarUtil.convertTime(time);
    }
}
