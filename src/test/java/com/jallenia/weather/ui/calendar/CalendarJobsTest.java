package com.jallenia.weather.ui.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jallenia.weather.AppReset;
import com.jallenia.weather.R;
import com.jallenia.weather.ui.calendar.activity.OldAlmanacActivity;

import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J14 almanac, through its real screen. */
@RunWith(RobolectricTestRunner.class)
public class CalendarJobsTest {

    @After
    public void tearDown() throws Exception {
        AppReset.after();
    }

    @Test
    public void almanacShowsTheLunarDayOfTheGivenDate() {
        Calendar c = Calendar.getInstance();
        c.set(2024, Calendar.FEBRUARY, 10, 12, 0, 0); // Chinese New Year 2024
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OldAlmanacActivity.class)
                .putExtra(OldAlmanacActivity.KEY_DATE, c.getTime());
        OldAlmanacActivity a = Robolectric.buildActivity(OldAlmanacActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2024年02月10日", ((TextView) a.findViewById(R.id.tv_date_filter)).getText().toString());
        assertEquals("正月初一", ((TextView) a.findViewById(R.id.tv_lunar_month_day)).getText().toString());
        String year = ((TextView) a.findViewById(R.id.tv_lunar_year)).getText().toString();
        assertTrue(year, year.startsWith("甲辰年") && year.contains("属龙"));
    }
}
