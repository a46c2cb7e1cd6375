/*
 * Tests the home tab by hosting HomeContainerFragment in StubActivity, with a BackendServer
 * started fresh for each test from the stubs/backend/data files and two saved cities, 110100 and
 * 310100. One test reads each city's page as the pager moves, checks the sign-in the server
 * recorded, and measures the hourly list. The other copies the data files into a temporary folder
 * with a new current temperature and calls the page's refresh listener directly. topRow reads a
 * text from the first row of a page's list, and waitFor polls the main looper for up to 15
 * seconds.
 */
package com.jallenia.weather.ui.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import backend.BackendServer;

import com.jallenia.base.data.net.RetrofitFactory;
import com.jallenia.weather.R;
import com.jallenia.weather.manager.LocalPlaceManager;
import com.jallenia.weather.ui.StubActivity;
import com.jallenia.weather.ui.weather.fragment.HomeContainerFragment;
import com.jallenia.weather.ui.weather.fragment.NewWeatherFragment;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home tab (HomeContainerFragment with a NewWeatherFragment per city) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeWeatherTest {

    private BackendServer server;
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void start() throws Exception {
        // The server is created per test, so each test starts from the unmodified data directory
        // even after the pull test switches it.
        server = BackendServer.start(new File("stubs/backend/data"), 0).useAsAppBackend();
        // a guest user, as App's guest login makes one
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "doRegisterTourist").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write("deviceId=d1&realChannel=005".getBytes(StandardCharsets.UTF_8));
        }
        // A non-200 answer stops the test here, before any screen opens.
        assertEquals(200, c.getResponseCode());
        // The cities are saved as JSON in page order, so index 0 is 110100 and index 1 is 310100,
        // as topRow's page argument expects.
        LocalPlaceManager.INSTANCE.setAddressList("[{\"areaId\":110100,\"areaName\":\"北京市\",\"lon\":\"116.405285\",\"lat\":\"39.904989\"},"
                + "{\"areaId\":310100,\"areaName\":\"上海市\",\"lon\":\"121.472644\",\"lat\":\"31.231706\"}]");
    }

    @After
    public void stop() throws Exception {
        server.stop();
        System.clearProperty(RetrofitFactory.URL_PROPERTY);
        com.jallenia.weather.AppReset.after();
    }

    /**
     * The fragment is found by its class name as tag, the same name passed in the clazz extra.
     */
    private static HomeContainerFragment openHome() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StubActivity.class)
                .putExtra("clazz", HomeContainerFragment.class.getName());
        StubActivity activity = Robolectric.buildActivity(StubActivity.class, intent).setup().get();
        return (HomeContainerFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(HomeContainerFragment.class.getName());
    }

    @Test
    public void showsEachSavedCityFromTheBackendAndSignsIn() throws Exception {
        HomeContainerFragment home = openHome();
        TextView position = home.getMDataBinding().tvPosition;
        // The first city's current weather from 110100.json (now -3 °C, light snow)
        waitFor(() -> "北京市".contentEquals(position.getText()) && "-3".equals(topRow(home, 0, R.id.tv_temperature)));
        assertEquals("小雪", topRow(home, 0, R.id.tv_desc));
        assertEquals("最高6°  最低-4°", topRow(home, 0, R.id.tv_home_temperature_range)); // today's range, not tomorrow's

        // Swiping to the second page shows the second city (310100.json: 7 °C, cloudy)
        home.getMDataBinding().homeContainerVp.setCurrentItem(1);
        waitFor(() -> "上海市".contentEquals(position.getText()) && "7".equals(topRow(home, 1, R.id.tv_temperature)));
        assertEquals("阴", topRow(home, 1, R.id.tv_desc));

        // Loading the home signed the user in for today
        assertNotNull(server.currentUser().lastSign);

        // The hourly forecast's hours sit side by side
        RecyclerView list = ((NewWeatherFragment) home.getMViewModel().getFragmentList().get(1)).getMDataBinding().recyclerView;
        RecyclerView hours = null;
        // Rows are recycled, so the loop scrolls each position into view and idles before asking
        // for its holder, and it stops at the first row holding the hourly list.
        for (int i = 0; hours == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            hours = row == null ? null : row.itemView.findViewById(R.id.recycle_time_weather);
        }
        RecyclerView hourList = hours;
        waitFor(() -> hourList.getChildCount() > 1);
        View first = hourList.getChildAt(0);
        // Each hour cell must be narrower than half the list, and the second must start at or
        // after the first's right edge, which holds only when the cells are laid out horizontally.
        assertTrue(first.getWidth() > 0 && first.getWidth() < hourList.getWidth() / 2);
        assertTrue(hourList.getChildAt(1).getLeft() >= first.getRight());
    }

    @Test
    public void pullToRefreshFetchesTheNewObservation() throws Exception {
        HomeContainerFragment home = openHome();
        waitFor(() -> "-3".equals(topRow(home, 0, R.id.tv_temperature)));
        // The backend now has a newer observation; the cached page only shows it after a pull
        File dir = tmp.newFolder();
        // Every data file is copied, but the replace only matches the exact text "now":
        // {"temperature": -3, so other cities, other fields and files formatted differently are
        // copied unchanged.
        for (File f : new File("stubs/backend/data").listFiles()) {
            String json = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            Files.write(new File(dir, f.getName()).toPath(),
                    json.replace("\"now\": {\"temperature\": -3", "\"now\": {\"temperature\": 4").getBytes(StandardCharsets.UTF_8));
        }
        // setDataDir switches the running server to the copies, and the cached page keeps showing
        // -3 until a refresh.
        server.setDataDir(dir);
        SwipeRefreshLayout swipe = ((NewWeatherFragment) home.getMViewModel().getFragmentList().get(0))
                .getMDataBinding().swipeRefreshLayout;
        // The listener is read from SwipeRefreshLayout's private mListener field and called
        // directly, which runs the refresh a pull would without simulating the drag.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        waitFor(() -> "4".equals(topRow(home, 0, R.id.tv_temperature)));
    }

    /** Text of a view in the top row of the page's list, or null before it is bound. */
    private static String topRow(HomeContainerFragment home, int page, int id) {
        NewWeatherFragment fragment = (NewWeatherFragment) home.getMViewModel().getFragmentList().get(page);
        // Pages whose view has not been created yet return null, so waitFor keeps polling.
        if (fragment.getView() == null) return null;
        RecyclerView list = fragment.getMDataBinding().recyclerView;
        RecyclerView.ViewHolder top = list.findViewHolderForAdapterPosition(0);
        View view = top == null ? null : top.itemView.findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is 15 s of wall clock, with each round advancing the looper 100 ms and
        // sleeping 20 ms; the assert inside the loop fails once the deadline passes.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
