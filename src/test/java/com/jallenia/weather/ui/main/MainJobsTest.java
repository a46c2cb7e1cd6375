/*
 * Robolectric tests of MainActivity run against a local stub backend. Before each test the server
 * is started on the data under stubs/backend/data, a tourist device is registered through it, and
 * a single saved place is stored. After each test the server is stopped and app state is reset.
 * One test starts the service that MainActivity launches and polls its foreground notification
 * until the weather arrives. The other drives back presses on the main looper's clock.
 */
package com.jallenia.weather.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.jallenia.base.data.net.RetrofitFactory;
import com.jallenia.base.util.CacheUtil;
import com.jallenia.weather.AppReset;
import com.jallenia.weather.R;
import com.jallenia.weather.manager.LocalPlaceManager;
import com.jallenia.weather.push.PushManager;
import com.jallenia.weather.ui.lockscreen.NotificationService;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The weather notification, the cleared push count and exit by double back, on MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = BackendServer.start(new File("stubs/backend/data"), 0).useAsAppBackend();
        // The registration is a form POST, and the setup insists on HTTP 200 before any activity
        // is built.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "doRegisterTourist").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write("deviceId=d1&realChannel=005".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        // Saves exactly one place, so the home tab has a city (areaId 110100) to load.
        LocalPlaceManager.INSTANCE.setAddressList("[{\"areaId\":110100,\"areaName\":\"北京市\",\"lon\":\"116.405285\",\"lat\":\"39.904989\"}]");
    }

    @After
    public void stop() throws Exception {
        server.stop();
        // Removes the base URL property, so later tests don't keep an address pointing at the
        // stopped server.
        System.clearProperty(RetrofitFactory.URL_PROPERTY);
        AppReset.after();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void waitFor(BooleanSupplier cond) throws InterruptedException {
        // Polls up to 300 rounds, each advancing the looper 50 ms and sleeping 10 ms of real time
        // for background work, then asserts the condition.
        for (int i = 0; i < 300 && !cond.getAsBoolean(); i++) {
            idle(50);
            Thread.sleep(10);
        }
        assertTrue(cond.getAsBoolean());
    }

    private static String text(Notification n, int id) {
        if (n == null || n.contentView == null) return null;
        // Inflates the notification's RemoteViews against the application. It returns null without
        // a notification, which keeps waitFor polling.
        View v = n.contentView.apply(RuntimeEnvironment.getApplication(), null);
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void mainStartsTheNotificationServiceWhichShowsTheCitysWeather() throws Exception {
        // Seeds 3 so that the reset to 0 can be seen.
        CacheUtil.INSTANCE.updateSharedPreferencesInt(PushManager.PUSH_RED_COUNT, 3);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(0, CacheUtil.INSTANCE.getSharedPreferencesInt(PushManager.PUSH_RED_COUNT)); // the unread push count is cleared
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());
        // Runs onStartCommand with flags 0 and start id 1 on the intent that MainActivity started.
        NotificationService s = Robolectric.buildService(NotificationService.class, started).create().startCommand(0, 1).get();
        assertEquals(NotificationService.NOTIFY_ID, shadowOf(s).getLastForegroundNotificationId());
        // the home tab loads 北京市 (110100.json: now -3 °C) and syncs the notification
        waitFor(() -> "-3°".equals(text(shadowOf(s).getLastForegroundNotification(), R.id.tv_temprature)));
        assertEquals("北京市", text(shadowOf(s).getLastForegroundNotification(), R.id.tv_place));
    }

    @Test
    public void backTwiceWithinTwoSecondsFinishesMainOnceDoesNot() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(3000);
        a.onBackPressed();
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        idle(2500); // too late for the second press: it counts as a first one again
        a.onBackPressed();
        assertFalse(a.isFinishing());
        // The third press comes 1000 ms after the second, inside the window that the second press
        // opened, so it finishes the activity.
        idle(1000);
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
