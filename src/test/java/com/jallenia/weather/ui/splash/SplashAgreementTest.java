/*
 * Drives the app's start flow under Robolectric against a BackendServer that is started once for
 * the class from the files under stubs/backend/data. One test checks that the first start shows
 * the agreement dialog and saves nothing. Another accepts the agreement, picks a city by search,
 * and follows the intents from SplashActivity to AddCityActivity to MainActivity until home shows
 * the city's temperature. A third seeds the saved state and expects the splash to go straight to
 * MainActivity. The helpers await, tap, awaitHome and homeTemperature poll the main looper and
 * read views, because the network answers arrive on other threads.
 */
package com.jallenia.weather.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.hncj.android.ad.repository.localcache.AdLocalCache;
import com.jallenia.base.data.bean.MyAddressBean;
import com.jallenia.base.data.net.RetrofitFactory;
import com.jallenia.base.util.CacheUtil;
import com.jallenia.weather.App;
import com.jallenia.weather.R;
import com.jallenia.weather.manager.LocalPlaceManager;
import com.jallenia.weather.ui.city.activity.AddCityActivity;
import com.jallenia.weather.ui.main.MainActivity;
import com.jallenia.weather.ui.weather.fragment.HomeContainerFragment;
import com.jallenia.weather.ui.weather.fragment.NewWeatherFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** App from the manifest, the agreement, the splash, the first city; and a start with a saved city. */
@RunWith(RobolectricTestRunner.class)
public class SplashAgreementTest {
    private static BackendServer server;

    /** Up before Robolectric creates App, whose onCreate logs in as a guest (as a device's network is). */
    @BeforeClass
    public static void start() throws Exception {
        server = BackendServer.start(new File("stubs/backend/data"), 0).useAsAppBackend();
    }

    @AfterClass
    public static void stop() {
        server.stop();
        // Removing the URL system property after the server stops keeps it from outliving that
        // server.
        System.clearProperty(RetrofitFactory.URL_PROPERTY);
    }

    @After
    public void tearDown() throws Exception {
        com.jallenia.weather.AppReset.after();
    }

    /**
     * Polls up to 200 rounds, each idling the main looper and then sleeping 25 ms, which is about
     * 5 seconds of wall time; the sleep gives background threads time to post their results. The
     * final check fails with "timed out" if the condition still does not hold.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void firstStartShowsAgreementDialog() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling lets the splash post the agreement dialog before ShadowDialog is read.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // nothing accepted yet: the splash stays and nothing is saved
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        // With a false default, a missing key also reads as not accepted.
        assertFalse(CacheUtil.INSTANCE.getSharedPreferencesBoolean("has_show_agreement", false));
    }

    @Test
    public void firstStartAcceptThenPickCityOpensMain() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The checkbox is ticked with performClick, but the agree button is hit by real down and
        // up events at its centre, so it must be laid out and visible, which performClick would
        // not check.
        dialog.findViewById(R.id.check_box).performClick();
        tap(dialog, "同意");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(CacheUtil.INSTANCE.getSharedPreferencesBoolean("has_show_agreement", false));
        assertTrue(AdLocalCache.isPrivacyAccepted(splash));
        assertTrue(splash.isFinishing());

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AddCityActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(AddCityActivity.IS_FROM_SPLASH, false));
        AddCityActivity add = Robolectric.buildActivity(AddCityActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog vip = ShadowDialog.getLatestDialog(); // the membership offer of the start flow: closed
        vip.findViewById(R.id.iv_dialog_cancle).performClick();
        assertFalse(vip.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // the splash cover, then the city picker
        ((EditText) add.findViewById(R.id.et_place)).setText("北京");
        RecyclerView results = add.findViewById(R.id.recycle_search_place);
        // Search results come over the network, so the test waits until the adapter has a row and
        // that row is bound to a view holder before clicking it.
        await(() -> results.getAdapter().getItemCount() > 0 && results.findViewHolderForAdapterPosition(0) != null);
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        // peek leaves the intent queued, so getNextStartedActivity below still returns it.
        await(() -> shadowOf(add).peekNextStartedActivity() != null);

        Intent main = shadowOf(add).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("first_into_add_city", false));
        // The saved area name is the backend's full city name, not the typed search text.
        assertEquals("北京市", LocalPlaceManager.INSTANCE.getAddressList().get(0).getAreaName());
        assertTrue(add.isFinishing());
        // home shows the picked city's weather from the backend (110100.json: now -3 °C)
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        awaitHome(home);
    }

    /** Taps, as a finger would, the view of the dialog that shows the word; it must have a size. */
    private static void tap(Dialog dialog, String word) {
        View root = dialog.getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches substrings regardless of case, so the loop keeps only views
        // whose whole text equals the word; if several match, the last one wins.
        root.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        View shown = null;
        for (View v : found) if (((TextView) v).getText().toString().equals(word)) shown = v;
        assertNotNull(word, shown);
        // A hidden or zero-sized view could not be hit by a finger, so the test fails here instead
        // of sending touches to nothing.
        assertTrue(shown.isShown() && shown.getWidth() > 0 && shown.getHeight() > 0);
        int[] at = new int[2];
        shown.getLocationInWindow(at);
        // This is the centre in window coordinates: a view at (40, 900) sized 200 by 80 is tapped
        // at (140, 940).
        float x = at[0] + shown.getWidth() / 2f, y = at[1] + shown.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up go to the decor view at one point, 50 ms apart, so normal touch dispatch
        // routes them to the view on top there and it registers a click.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Polls up to 150 rounds, each advancing the looper clock 100 ms and sleeping 20 ms, until the
     * first page's top row shows -3.
     */
    private static void awaitHome(MainActivity home) throws InterruptedException {
        for (int i = 0; i < 150 && !"-3".equals(homeTemperature(home)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals("-3", homeTemperature(home));
    }

    /** The current temperature in the top row of the home tab's first page, or null before it shows. */
    private static String homeTemperature(MainActivity main) {
        RecyclerView list = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // A container counts only once its view model holds pages; if several are found, the
            // last one is used.
            if (f instanceof HomeContainerFragment && !((HomeContainerFragment) f).getMViewModel().getFragmentList().isEmpty()) {
                NewWeatherFragment page = (NewWeatherFragment) ((HomeContainerFragment) f).getMViewModel().getFragmentList().get(0);
                // A page whose view is not created yet has no binding to read, so the list stays
                // null.
                list = page.getView() == null ? null : page.getMDataBinding().recyclerView;
            }
        }
        // Each step passes null on, so any missing piece yields null and the caller keeps polling.
        RecyclerView.ViewHolder top = list == null ? null : list.findViewHolderForAdapterPosition(0);
        TextView t = top == null ? null : top.itemView.findViewById(R.id.tv_temperature);
        return t == null ? null : t.getText().toString();
    }

    @Test
    public void savedCityStartGoesStraightToMain() throws Exception {
        // what an accepted agreement and a picked city leave saved
        CacheUtil.INSTANCE.updateSharedPreferencesBoolean("has_show_agreement", true);
        AdLocalCache.setPrivacyAccepted(RuntimeEnvironment.getApplication(), true);
        MyAddressBean.RequestAddressBean city = new MyAddressBean.RequestAddressBean();
        city.setAreaId(110100);
        city.setAreaName("北京市");
        city.setLat("39.904989");
        city.setLon("116.405285");
        // The city id 110100 is both the selected place and the id of the single saved address.
        LocalPlaceManager.INSTANCE.putSelectPlace(110100);
        LocalPlaceManager.INSTANCE.addAddress(city);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // A null latest dialog shows that the agreement was not asked again on this start.
        assertNull(ShadowDialog.getLatestDialog());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        awaitHome(home);
    }
}
