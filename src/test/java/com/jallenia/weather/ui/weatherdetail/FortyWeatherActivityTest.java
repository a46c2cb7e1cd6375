/*
 * Opens the forty-day activity in Robolectric with the city name, area code and coordinates as
 * Intent extras. It then runs the main looper until the trend text and the pager's adapter appear.
 * Finally it checks the title, the trend summary and that the pager holds at least two pages.
 */
package com.jallenia.weather.ui.weatherdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import backend.BackendServer;

import com.jallenia.base.data.net.RetrofitFactory;
import com.jallenia.weather.R;
import com.jallenia.weather.ui.weatherdetail.activity.FortyWeatherActivity;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The 40-day trend, opened with the extras the home hourly row sends, filled from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FortyWeatherActivityTest {

    /**
     * Set in start and shut down in stop, so each test gets its own server on a port that is free
     * at that moment.
     */
    private BackendServer server;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port. useAsAppBackend publishes the server's URL as a
        // system property, which stop clears again, so this must run before the activity is built.
        server = BackendServer.start(new File("stubs/backend/data"), 0).useAsAppBackend();
    }

    @After
    public void stop() throws Exception {
        server.stop();
        // The cleared property keeps a later test in the same JVM from seeing the URL of a server
        // that is already stopped.
        System.clearProperty(RetrofitFactory.URL_PROPERTY);
        com.jallenia.weather.AppReset.after();
    }

    @Test
    public void showsTheFortyDayTrendOfTheCity() throws Exception {
        // as NewWeatherViewModel.goToFortyActivity builds it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FortyWeatherActivity.class);
        intent.putExtra("city", "北京市");
        intent.putExtra("code", 110100);
        intent.putExtra("lat", "39.90");
        intent.putExtra("lon", "116.40");
        FortyWeatherActivity a = Robolectric.buildActivity(FortyWeatherActivity.class, intent).setup().get();
        TextView trend = a.findViewById(R.id.tvFortyTempDay);
        ViewPager pager = a.findViewById(R.id.my_view_pager);
        // Loading happens asynchronously. Each round runs the queued main-looper work and then
        // sleeps 20 ms, for at most 200 rounds, until the trend text is non-empty and the pager
        // has an adapter. On timeout the loop just ends, and the assertions below report what is
        // missing.
        for (int i = 0; i < 200 && (trend.getText().length() == 0 || pager.getAdapter() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("北京市未来40天气", ((TextView) a.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("10天降温/8天升温7天有雨", trend.getText().toString());
        assertTrue(pager.getAdapter().getCount() >= 2);
    }
}
