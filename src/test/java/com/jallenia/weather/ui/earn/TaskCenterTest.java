package com.jallenia.weather.ui.earn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import backend.BackendServer;

import com.jallenia.weather.R;
import com.jallenia.weather.ui.main.MainActivity;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AdContainerLoader;

/** The "mine" tab (TaskCenterFragment in MainActivity): points from the backend (J19), double sign-in by video (J21). */
@RunWith(RobolectricTestRunner.class)
public class TaskCenterTest {

    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = BackendServer.start(new File("stubs/backend/data"), 0).useAsAppBackend();
        post("doRegisterTourist", "deviceId=d1&realChannel=005");
        post("doSign", "");
    }

    @After
    public void stop() throws Exception {
        AdContainerLoader.setTestRewardGranted(false);
        com.jallenia.weather.AppReset.after();
        server.stop();
        System.clearProperty("weather.api.url");
    }

    private void post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.getBytes("UTF-8"));
        }
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void pointsShownAndSignDoubledOnlyAfterReward() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the last tab ("我的"), as the tab bar switches it (its click also reports to Umeng, not run here)
        ViewPager2 pager = activity.findViewById(R.id.vp_fragments);
        pager.setCurrentItem(pager.getAdapter().getItemCount() - 1, false);
        BackendServer.User user = server.currentUser();
        TextView total = activity.findViewById(R.id.tv_total_point);
        // J19: the user's points from the backend
        await(() -> total != null && String.valueOf(user.point).equals(total.getText().toString()));
        int signed = user.point;
        assertTrue(signed > 0);

        // J21: today's slot; without a granted reward nothing is doubled
        activity.findViewById(R.id.sign_item1).performClick();
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertFalse(user.doubleSigned);
        assertEquals(signed, user.point);

        AdContainerLoader.setTestRewardGranted(true);
        activity.findViewById(R.id.sign_item1).performClick();
        await(() -> user.doubleSigned && user.point > signed);
        await(() -> String.valueOf(user.point).equals(total.getText().toString()));
    }
}
