/*
 * Opens the almanac and fortune-stick activities with Robolectric and checks what their views
 * show. The almanac tests pass a fixed date in the intent and read the lunar texts and the
 * selected day from the view model. The fortune test drives the main looper through timed steps
 * and toggles the shared reward flag. After each test the flag and the App, Koin and MMKV statics
 * are reset, so the next test gets a fresh App.
 */
package com.jallenia.weather.ui.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jallenia.base.data.model.LunarDate;
import com.jallenia.weather.AppReset;
import com.jallenia.weather.R;
import com.jallenia.weather.ui.calendar.activity.OldAlmanacActivity;
import com.jallenia.weather.ui.calendar.activity.SmartLotActivity;

import java.time.Duration;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import unnamed.AdContainerLoader;

/** The almanac and the fortune stick, through their real screens. */
@RunWith(RobolectricTestRunner.class)
public class CalendarJobsTest {

    @After
    public void tearDown() throws Exception {
        AdContainerLoader.setTestRewardGranted(false);
        AppReset.after();
    }

    private static void waitFor(BooleanSupplier cond) throws InterruptedException {
        // Allows up to 300 rounds, each advancing the main looper's clock by 50 ms and sleeping 10
        // ms. That is about 15 s of looper time, enough for delayed posts such as the draw that
        // starts after 2 s.
        for (int i = 0; i < 300 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(cond.getAsBoolean());
    }

    @Test
    public void almanacShowsTheLunarDayOfTheGivenDate() {
        Calendar c = Calendar.getInstance();
        c.set(2024, Calendar.FEBRUARY, 10, 12, 0, 0); // Chinese New Year 2024
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OldAlmanacActivity.class)
                .putExtra(OldAlmanacActivity.KEY_DATE, c.getTime());
        OldAlmanacActivity a = Robolectric.buildActivity(OldAlmanacActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The filter text echoes the date passed in the intent, while the lunar fields are the
        // app's conversion of that same date.
        assertEquals("2024年02月10日", ((TextView) a.findViewById(R.id.tv_date_filter)).getText().toString());
        assertEquals("正月初一", ((TextView) a.findViewById(R.id.tv_lunar_month_day)).getText().toString());
        String year = ((TextView) a.findViewById(R.id.tv_lunar_year)).getText().toString();
        assertTrue(year, year.startsWith("甲辰年") && year.contains("属龙"));
    }

    @Test
    public void almanacArrowsSelectTheDayNextToTheShownOne() {
        Calendar c = Calendar.getInstance();
        c.set(2024, Calendar.FEBRUARY, 10, 12, 0, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OldAlmanacActivity.class)
                .putExtra(OldAlmanacActivity.KEY_DATE, c.getTime());
        OldAlmanacActivity a = Robolectric.buildActivity(OldAlmanacActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.iv_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The selection is read from the view model rather than the screen. Month and day are
        // strings, parsed to drop any leading zero, which is why the expected text has none.
        LunarDate selected = a.getMViewModel().getMSelectDate().getValue();
        assertEquals("2024-2-11", selected.getYear() + "-" + Integer.parseInt(selected.getMonth()) + "-" + Integer.parseInt(selected.getDay()));
    }

    @Test
    public void fortuneStickDrawsASignAndShowsItsDetailsOnlyAfterTheRewardVideo() throws Exception {
        SmartLotActivity a = Robolectric.buildActivity(SmartLotActivity.class).setup().get();
        // the host shows the window as a device's window manager does (Robolectric leaves it GONE,
        // which holds the Lottie animation back)
        Object root = a.getWindow().getDecorView().getViewRootImpl();
        // Visibility is sent as false, the looper is drained, then true is sent. This makes the
        // second call a real change from hidden to shown.
        ReflectionHelpers.callInstanceMethod(root, "dispatchAppVisibility", ClassParameter.from(boolean.class, false));
        shadowOf(Looper.getMainLooper()).idle();
        ReflectionHelpers.callInstanceMethod(root, "dispatchAppVisibility", ClassParameter.from(boolean.class, true));
        View reading = a.findViewById(R.id.tv_jie_shuo);
        // The reading stays hidden until a sign has been drawn and a reward granted.
        assertFalse(reading.isShown());
        // the draw starts 2 s after opening, reads the sign from huangdaxian.db, the shaking ends on it
        TextView title = a.findViewById(R.id.tv_smart_title);
        waitFor(() -> a.findViewById(R.id.ll_sign).getVisibility() == View.VISIBLE && title.getText().length() > 0);
        String sign = ((TextView) a.findViewById(R.id.tv_smart)).getText().toString();
        assertTrue(sign, sign.matches("第.+签"));
        assertTrue(title.getText().toString(), title.getText().toString().startsWith("第"));
        assertTrue(title.isShown());
        assertFalse(reading.isShown());
        a.findViewById(R.id.iv_smart_sign_off).performClick(); // no reward: the reading stays hidden
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(reading.isShown());
        AdContainerLoader.setTestRewardGranted(true);
        // With the reward flag set, the same tap must swap the title for the reading, and the
        // reading must be non-empty.
        a.findViewById(R.id.iv_smart_sign_off).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reading.isShown());
        assertFalse(title.isShown());
        assertTrue(((TextView) reading).getText().length() > 0);
    }
}
