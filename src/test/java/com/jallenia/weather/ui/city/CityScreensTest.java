package com.jallenia.weather.ui.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.jallenia.base.data.bean.MyAddressBean;
import com.jallenia.base.data.net.RetrofitFactory;
import com.jallenia.base.data.net.RetrofitFactoryKt;
import com.jallenia.weather.R;
import com.jallenia.weather.ui.city.activity.AddCityActivity;
import com.jallenia.weather.ui.city.activity.EditCityActivity;
import com.jallenia.weather.manager.LocalPlaceManager;
import com.jallenia.weather.ui.main.MainActivity;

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

/** J03/J09: picking a city from the shipped city.db; J08: managing the saved cities. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings({"unchecked", "rawtypes"})
public class CityScreensTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = BackendServer.start(new File("stubs/backend/data"), 0).useAsAppBackend();
        Map<String, String> p = new HashMap<>();
        p.put("deviceId", "d1");
        p.put("realChannel", "005");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (scope, c) ->
                RetrofitFactoryKt.getApi().doRegisterTourist(p, (Continuation) c));
    }

    @After
    public void stop() throws Exception {
        server.stop();
        System.clearProperty(RetrofitFactory.URL_PROPERTY);
        com.jallenia.weather.AppReset.after();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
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
        ((EditText) activity.findViewById(R.id.et_place)).setText("郑州");
        RecyclerView results = activity.findViewById(R.id.recycle_search_place);
        await(() -> results.getAdapter().getItemCount() > 0 && results.findViewHolderForAdapterPosition(0) != null);
        results.findViewHolderForAdapterPosition(0).itemView.performClick();

        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(410100, LocalPlaceManager.INSTANCE.getSelectPlace());
        MyAddressBean.ItemAddressBean saved = LocalPlaceManager.INSTANCE.getAddressList().get(0);
        assertEquals("郑州市", saved.getAreaName());
        assertTrue(activity.isFinishing());
    }
}
