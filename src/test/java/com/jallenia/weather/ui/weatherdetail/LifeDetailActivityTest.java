package com.jallenia.weather.ui.weatherdetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.jallenia.base.data.net.RetrofitFactory;
import com.jallenia.weather.App;
import com.jallenia.weather.R;
import com.jallenia.weather.ui.weatherdetail.activity.LifeDetailActivity;

import java.io.File;

import com.jallenia.weather.AppReset;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J16: the life index detail screen, opened as the home page opens it, filled from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LifeDetailActivityTest {

    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = BackendServer.start(new File("stubs/backend/data"), 0).useAsAppBackend();
    }

    @After
    public void stop() throws Exception {
        server.stop();
        System.clearProperty(RetrofitFactory.URL_PROPERTY);
        AppReset.after();
    }

    private static String text(LifeDetailActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheIndexOfTheCity() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LifeDetailActivity.class);
        intent.putExtra("areaName", "北京市");
        intent.putExtra("code", "110100");
        intent.putExtra("lat", "39.90");
        intent.putExtra("lon", "116.40");
        intent.putExtra("lifeIndexType", "dressing");
        intent.putExtra("tem", "-3");
        LifeDetailActivity a = Robolectric.buildActivity(LifeDetailActivity.class, intent).setup().get();
        for (int i = 0; i < 200 && text(a, R.id.tv_title).isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("北京市今天穿衣指数", text(a, R.id.tv_title));
        assertEquals("穿衣指数", text(a, R.id.tv_des_title));
        assertEquals("冷", text(a, R.id.tv_tem_des));
        assertEquals("天气冷，建议着棉衣、羽绒服等冬季服装。", text(a, R.id.tv_detail));
        assertEquals("-3", text(a, R.id.tv_tem));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
