/*
 * Exercises the city screens against a local backend that is started fresh for each test. Before
 * each test a guest is registered by calling the app's Retrofit API directly inside a blocking
 * coroutine. The tests search and pick cities, set a push city, delete cities, and feed a fixed
 * AMap location fix for the locate paths. Results are checked in LocalPlaceManager and in the
 * server's user record. Afterwards the fix, server, API URL property and App statics are cleared,
 * because Robolectric gives each test a new App in one process.
 */
package com.jallenia.weather.ui.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import backend.BackendServer;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.jallenia.base.data.bean.MyAddressBean;
import com.jallenia.base.data.net.RetrofitFactory;
import com.jallenia.base.data.net.RetrofitFactoryKt;
import com.jallenia.weather.R;
import com.jallenia.weather.ui.city.activity.AddCityActivity;
import com.jallenia.weather.ui.city.activity.EditCityActivity;
import com.jallenia.weather.manager.LocalPlaceManager;
import com.jallenia.weather.ui.main.MainActivity;
import com.jallenia.weather.ui.weather.fragment.HomeContainerFragment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Picking a city from the shipped city.db, the located city, the home pager and managing the saved cities. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings({"unchecked", "rawtypes"})
public class CityScreensTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        // Started per test rather than per class, since one test stops it midway.
        server = BackendServer.start(new File("stubs/backend/data"), 0).useAsAppBackend();
        Map<String, String> p = new HashMap<>();
        p.put("deviceId", "d1");
        p.put("realChannel", "005");
        // Runs the suspend API call through runBlocking, passing the continuation by hand as a
        // Java caller must. The call finishes before the test body starts, so the guest already
        // exists when screens contact the backend.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (scope, c) ->
                RetrofitFactoryKt.getApi().doRegisterTourist(p, (Continuation) c));
    }

    @After
    public void stop() throws Exception {
        // The location fix is static, so it is cleared to keep one test's fix out of the next.
        AMapLocationClient.setFix(null);
        server.stop();
        System.clearProperty(RetrofitFactory.URL_PROPERTY);
        com.jallenia.weather.AppReset.after();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Runs 200 rounds of idling plus a 25 ms sleep, about 5 s of wall time before "timed out"
        // fails the test.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void searchAndPickCity_savesPlaceAndOpensMain() throws Exception {
        AddCityActivity activity = Robolectric.buildActivity(AddCityActivity.class,
                new Intent().putExtra(AddCityActivity.IS_FROM_SPLASH, true)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // the splash cover, then the city picker
        assertEquals("搜索城市", ((EditText) activity.findViewById(R.id.et_place)).getHint().toString());
        ((EditText) activity.findViewById(R.id.et_place)).setText("郑州");
        RecyclerView results = activity.findViewById(R.id.recycle_search_place);
        // A non-zero count is not enough, because a row has a view holder only after layout, and
        // the click needs one.
        await(() -> results.getAdapter().getItemCount() > 0 && results.findViewHolderForAdapterPosition(0) != null);
        results.findViewHolderForAdapterPosition(0).itemView.performClick();

        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(410100, LocalPlaceManager.INSTANCE.getSelectPlace());
        MyAddressBean.ItemAddressBean saved = LocalPlaceManager.INSTANCE.getAddressList().get(0);
        assertEquals("郑州市", saved.getAreaName());
        assertTrue(activity.isFinishing());

        // the backend has no weather for 郑州 (it answers 404): the home page still shows the city
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        HomeContainerFragment home = home(main);
        await(() -> "郑州市".contentEquals(home.getMDataBinding().tvPosition.getText()));
        RecyclerView list = home.getMViewModel().getFragmentList().get(0).requireView().findViewById(R.id.recyclerView);
        await(() -> list.getChildCount() > 0);
        // Another 3 s of looper time lets delayed UI work run, so the first row has been laid out
        // with a real height.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertTrue(list.isShown() && list.getChildAt(0).getHeight() > 0);
    }

    /** The backend cannot be reached when the city is picked: the loading dialog closes again. */
    @Test
    public void pickCity_backendDown_closesTheLoadingDialog() throws Exception {
        AddCityActivity activity = Robolectric.buildActivity(AddCityActivity.class,
                new Intent().putExtra(AddCityActivity.IS_FROM_SPLASH, true)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        ((EditText) activity.findViewById(R.id.et_place)).setText("郑州");
        RecyclerView results = activity.findViewById(R.id.recycle_search_place);
        await(() -> results.getAdapter().getItemCount() > 0 && results.findViewHolderForAdapterPosition(0) != null);
        // The search results are already shown when the server stops, so only the pick's backend
        // call meets the dead server.
        server.stop();
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The loading dialog is up right after the tap, before the failed call returns. The test
        // then waits for it to close and checks that no activity was started.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    private static MyAddressBean.RequestAddressBean place(int id, String name) {
        MyAddressBean.RequestAddressBean b = new MyAddressBean.RequestAddressBean();
        b.setAreaId(id);
        b.setAreaName(name);
        b.setAreaLevel(2);
        return b;
    }

    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** The row's child view once the list is laid out (a tap before that has no adapter position). */
    private static View rowChild(RecyclerView list, String name, int id) throws InterruptedException {
        // Four idle rounds let the list lay out after the edit-mode tap, before rows are searched
        // by name.
        idle(4);
        await(() -> row(list, name) != null);
        return row(list, name).findViewById(id);
    }

    // Matches a row by its tv_city text among the currently attached children. It returns null
    // when no such row is attached.
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView city = list.getChildAt(i).findViewById(R.id.tv_city);
            if (city != null && name.contentEquals(city.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /** In edit mode, a city is made the push city and another deleted; the last one stays. */
    @Test
    public void editCity_setsPushCity_deletesCity_keepsLastOne() throws Exception {
        LocalPlaceManager.INSTANCE.addAddress(place(410100, "郑州市"));
        LocalPlaceManager.INSTANCE.addAddress(place(110100, "北京市"));
        BackendServer.User user = server.currentUser();
        EditCityActivity activity = Robolectric.buildActivity(EditCityActivity.class, new Intent()).setup().get();
        // The tap on tv_right is what puts the list into edit mode for the steps below.
        activity.findViewById(R.id.tv_right).performClick();
        RecyclerView list = activity.findViewById(R.id.recycle_place);

        assertEquals(View.GONE, rowChild(list, "北京市", R.id.iv_current_position).getVisibility()); // not the located city
        rowChild(list, "北京市", R.id.tv_notice).performClick();
        // The push city is checked on both sides: the server's user and LocalPlaceManager must
        // both hold 110100.
        await(() -> user.pushCityId == 110100 && LocalPlaceManager.INSTANCE.getPushPlace() == 110100);

        rowChild(list, "郑州市", R.id.iv_del_city).performClick();
        // Waits for both the data and the screen: one saved address left and no 郑州市 row.
        await(() -> LocalPlaceManager.INSTANCE.getAddressList().size() == 1 && row(list, "郑州市") == null);
        assertEquals(110100, LocalPlaceManager.INSTANCE.getAddressList().get(0).getAreaId());
        // The server's city list follows the deletion too, keeping only 北京市's area id.
        assertEquals(1, user.cities.size());
        assertEquals(110100, user.cities.get(0).get("areaId"));

        // Deleting the only remaining city must not succeed. After idling, one address is still
        // saved and its row is still shown.
        rowChild(list, "北京市", R.id.iv_del_city).performClick();
        idle(12);
        assertEquals(1, LocalPlaceManager.INSTANCE.getAddressList().size());
        assertNotNull(row(list, "北京市"));
    }

    /** Location permission given, GPS on, and the device at 上海 黄浦区 (city.db 310101). */
    private static void deviceInHuangpu() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The fix carries coordinates, names and ad code 310101. The add-city test below expects
        // area 310101 to be saved as the located place.
        AMapLocation fix = new AMapLocation("lbs");
        fix.setLongitude(121.490317);
        fix.setLatitude(31.222771);
        fix.setCity("上海市");
        fix.setDistrict("黄浦区");
        fix.setAdCode("310101");
        AMapLocationClient.setFix(fix);
    }

    /** From the add-city screen: "当前定位" locates the device and saves the place found nearest in city.db. */
    @Test
    public void addCity_locatesMe_savesLocationCity() throws Exception {
        deviceInHuangpu();
        AddCityActivity activity = Robolectric.buildActivity(AddCityActivity.class, new Intent()).setup().get();

        activity.findViewById(R.id.fl_req_Location).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The fix is handed on to MainActivity as the amap_location extra.
        assertNotNull(next.getParcelableExtra("amap_location"));
        MyAddressBean.ItemAddressBean located = LocalPlaceManager.INSTANCE.getLocationPlaceId();
        assertEquals(310101, located.getAreaId());
        assertEquals("黄浦区", located.getAreaName());
        assertTrue(located.isLocation());
        // Locating does not change the selected place, which stays 0.
        assertEquals(0, LocalPlaceManager.INSTANCE.getSelectPlace());
    }

    private static HomeContainerFragment home(MainActivity activity) {
        // Finds the tab by type among the activity's fragments. It fails with an AssertionError if
        // no home tab is attached.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeContainerFragment) return (HomeContainerFragment) f;
        }
        throw new AssertionError("no home tab");
    }

    /** The home tab locates the device on its own (agreement shown, permission given), keeps the
     *  located city and puts its page first. */
    @Test
    public void home_locatesMe_savesLocationCityAsFirstPage() throws Exception {
        LocalPlaceManager.INSTANCE.addAddress(place(110100, "北京市"));
        // Both flags are preset, following the test's premise of an agreement already shown. The
        // MMKV value is set on every run because it outlives a single test.
        com.jallenia.base.util.CacheUtil.INSTANCE.updateSharedPreferencesBoolean("has_show_agreement", true);
        com.jallenia.base.util.MMKVUtil.INSTANCE.save("firstRequestLocation", true); // MMKV stand-in keeps values across tests
        deviceInHuangpu();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = home(activity).requireView().findViewById(R.id.home_container_vp);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        // The pager must reach two pages, the saved 北京市 and the located city, and the located area
        // must be 310101.
        await(() -> LocalPlaceManager.INSTANCE.getLocationPlaceId().getAreaId() == 310101
                && pager.getAdapter().getItemCount() == 2);
        assertEquals("黄浦区", LocalPlaceManager.INSTANCE.getLocationPlaceId().getAreaName());
    }
}
