/*
 * Checks MainActivity's air quality tab and compass tab for a saved city against a stub backend
 * started for each test. Setup adds the city and selects it before any activity exists, so the
 * tabs load that city's data. openTab starts MainActivity, clicks a cell of the tab bar, checks
 * that the pager followed and returns the tab's fragment view. The compass test also registers
 * fake orientation and pressure sensors, sets a location through a system property, then feeds
 * sensor events and reads the labels and dial rotation.
 */
package com.jallenia.weather.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import backend.BackendServer;

import com.jallenia.base.data.bean.MyAddressBean;
import com.jallenia.weather.AppReset;
import com.jallenia.weather.R;
import com.jallenia.weather.manager.LocalPlaceManager;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

/** MainActivity's air quality tab and compass tab for the saved city 北京市. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = BackendServer.start(new File("stubs/backend/data"), 0).useAsAppBackend();
        MyAddressBean.RequestAddressBean city = new MyAddressBean.RequestAddressBean();
        city.setAreaId(110100);
        city.setAreaName("北京市");
        city.setAreaLevel(2);
        city.setLon("116.40");
        city.setLat("39.90");
        LocalPlaceManager.INSTANCE.addAddress(city);
        // Selected by the same area id just added, so the tabs open on this city.
        LocalPlaceManager.INSTANCE.setSelectPlace(110100);
    }

    @After
    public void stop() throws Exception {
        server.stop();
        System.clearProperty("weather.api.url");
        // Clears the location property the compass test sets, as well as the backend URL.
        System.clearProperty("weather.location");
        AppReset.after();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            // idleFor moves the looper clock 100 ms each round, so delayed posts run too. Up to
            // 200 rounds, then the assert fails.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Starts MainActivity, clicks the tab bar's cell and returns that tab's page. */
    private static View openTab(int index) throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets a second of startup work run before the tab click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((ViewGroup) activity.findViewById(R.id.ll_tab_host)).getChildAt(index).performClick();
        assertEquals(index, ((ViewPager2) activity.findViewById(R.id.vp_fragments)).getCurrentItem());
        // ViewPager2's fragment adapter tags each page fragment "f" plus its item id, which here
        // matches the index.
        return activity.getSupportFragmentManager().findFragmentByTag("f" + index).requireView();
    }

    private static String text(View page, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if it is
        // not on the page.
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void airTabShowsTheCitysAirQuality() throws Exception {
        View page = openTab(1);
        // 110100.json: now aqi 52, pm2.5 26, so2 4
        await(() -> "52".equals(text(page, R.id.tv_air_number)));
        assertEquals("26", text(page, R.id.tv_pm25));
        assertEquals("4", text(page, R.id.tv_so2));
        assertEquals("北京市", text(page, R.id.tvTitle));
        RecyclerView hours = page.findViewById(R.id.recycle_hour_weather);
        await(() -> hours.getAdapter() != null && hours.getChildCount() > 1);
        // the hourly AQI items have a size and sit side by side
        View first = hours.getChildAt(0);
        assertTrue(first.getWidth() > 0 && first.getHeight() > 0);
        // The second hourly item starts at or after the right edge of the first, so they sit side
        // by side rather than stacked.
        assertTrue(hours.getChildAt(1).getLeft() >= first.getRight());
    }

    @Test
    public void compassTabShowsPositionHeadingAndPressure() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Location permissions are granted before the activity starts, so the compass page can
        // read the set location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        System.setProperty("weather.location", "116.4174,39.9342,北京市,北京市,东城区,110101");
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Registered with the sensor manager so the page finds an orientation and a pressure
        // sensor to listen to.
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        Sensor pressure = ShadowSensor.newInstance(Sensor.TYPE_PRESSURE);
        shadowOf(sensors).addSensor(orientation);
        shadowOf(sensors).addSensor(pressure);

        View page = openTab(2);
        // 39.9342 shows as 39.93 and 116.4174 as 116.42, so both coordinates are rounded to two
        // decimals.
        await(() -> "39.93".equals(text(page, R.id.tv_lat)));
        assertEquals("116.42", text(page, R.id.tv_lon));
        assertEquals("北京市", text(page, R.id.tv_location));

        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(orientation).setValues(new float[] {90f, 0f, 0f}).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(pressure).setValues(new float[] {1013.5f}).build());
        assertEquals("90° 东", text(page, R.id.tv_direction));
        View dial = page.findViewById(R.id.iv_compass_bg);
        // A heading of 90 rotates the dial to −90, turning it against the heading.
        assertTrue(dial.isShown() && dial.getWidth() > 0 && dial.getRotation() == -90f);
        assertTrue(page.findViewById(R.id.iv_compass_pin).getHeight() > 0);
        // The pressure value is shown as sent, with one decimal.
        assertEquals("1013.5", text(page, R.id.tv_air_pressure));
        // a heading between two whole-degree sector bounds
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(orientation).setValues(new float[] {67.5f, 0f, 0f}).build());
        // 67.5 shows as 67, so the fraction is dropped rather than rounded up to 68.
        assertEquals("67° 东北", text(page, R.id.tv_direction));
    }
}
