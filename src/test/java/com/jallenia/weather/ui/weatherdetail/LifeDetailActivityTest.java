/*
 * Follows the path from the home page to the life-index detail. It hosts HomeContainerFragment in
 * StubActivity and waits until the first weather page's first row shows the temperature. It then
 * clicks the btn_life0 button and builds LifeDetailActivity from the Intent that the click
 * started. Last, it checks the texts and the list that the detail screen fills in.
 */
package com.jallenia.weather.ui.weatherdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.jallenia.base.data.net.RetrofitFactory;
import com.jallenia.weather.R;
import com.jallenia.weather.manager.LocalPlaceManager;
import com.jallenia.weather.ui.StubActivity;
import com.jallenia.weather.ui.weather.fragment.HomeContainerFragment;
import com.jallenia.weather.ui.weather.fragment.NewWeatherFragment;
import com.jallenia.weather.ui.weatherdetail.activity.LifeDetailActivity;

import java.io.File;
import java.util.function.BooleanSupplier;

import com.jallenia.weather.AppReset;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The life index detail, opened from the home page's control, filled from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LifeDetailActivityTest {

    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = BackendServer.start(new File("stubs/backend/data"), 0).useAsAppBackend();
        // Set before any screen is built. The single saved place, area 110100, is the city whose
        // values the test expects further down.
        LocalPlaceManager.INSTANCE.setAddressList(
                "[{\"areaId\":110100,\"areaName\":\"北京市\",\"lon\":\"116.405285\",\"lat\":\"39.904989\"}]");
    }

    @After
    public void stop() throws Exception {
        server.stop();
        System.clearProperty(RetrofitFactory.URL_PROPERTY);
        AppReset.after();
    }

    /**
     * Casts the view to TextView, so an id that is missing from the detail layout fails with a
     * NullPointerException rather than a readable assertion.
     */
    private static String text(LifeDetailActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void opensFromTheHomePageWithTheCitysTemperature() throws Exception {
        // The clazz extra names the fragment class to host. The test then looks that fragment up
        // using its class name as the tag.
        Intent home = new Intent(RuntimeEnvironment.getApplication(), StubActivity.class)
                .putExtra("clazz", HomeContainerFragment.class.getName());
        StubActivity activity = Robolectric.buildActivity(StubActivity.class, home).setup().get();
        HomeContainerFragment container = (HomeContainerFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(HomeContainerFragment.class.getName());
        NewWeatherFragment page = (NewWeatherFragment) container.getMViewModel().getFragmentList().get(0);
        // The checks run in order: the page has a view, the recycler view has bound position 0,
        // and that row's temperature reads -3. Each check guards the next against null, so the
        // condition never throws while data is still loading.
        waitFor(() -> page.getView() != null && page.getMDataBinding().recyclerView.findViewHolderForAdapterPosition(0) != null
                && "-3".contentEquals(((TextView) page.getMDataBinding().recyclerView.findViewHolderForAdapterPosition(0)
                        .itemView.findViewById(R.id.tv_temperature)).getText()));
        View dressing = page.requireView().findViewById(R.id.btn_life0);
        // performClick returns true only when a click listener ran, so this asserts that the
        // button is wired to something.
        assertTrue(dressing.performClick());
        // Robolectric records the started Intent instead of launching it. The test builds the
        // detail screen from that same Intent, keeping whatever extras the home page put on it.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LifeDetailActivity.class.getName(), started.getComponent().getClassName());

        LifeDetailActivity a = Robolectric.buildActivity(LifeDetailActivity.class, started).setup().get();
        waitFor(() -> !text(a, R.id.tv_title).isEmpty());
        assertEquals("北京市今天穿衣指数", text(a, R.id.tv_title));
        assertEquals("穿衣指数", text(a, R.id.tv_des_title));
        assertEquals("冷", text(a, R.id.tv_tem_des));
        assertEquals("天气冷，建议着棉衣、羽绒服等冬季服装。", text(a, R.id.tv_detail));
        // The -3 is the same value the home row showed, so the detail screen shows the same city's
        // temperature.
        assertEquals("-3", text(a, R.id.tv_tem));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /**
     * Fails with "timed out" after 15 seconds. Each round moves the paused main looper's clock
     * ahead by 100 ms, so delayed posts run too, and then sleeps 20 ms to give background threads
     * time.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
