/*
 * Builds WebViewActivity with a url extra and checks that the page layout's last child is a
 * WebView that loaded that url. It also checks that the back and close icons were laid out with a
 * drawable, and that clicking close finishes the activity.
 */
package com.jallenia.weather.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.jallenia.weather.AppReset;
import com.jallenia.weather.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A web page opens its url and closes. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @After
    public void stop() throws Exception {
        AppReset.after();
    }

    @Test
    public void webPageLoadsTheUrlAndCloses() {
        String url = "https://weather-api.example/h5/page.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", url);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        LinearLayout page = activity.findViewById(R.id.ll_adpage);
        // The WebView is taken to be the layout's last child, so any view added after it would
        // break this cast.
        WebView web = (WebView) page.getChildAt(page.getChildCount() - 1);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        for (int id : new int[] {R.id.iv_sgad_back, R.id.iv_web_close}) {
            android.widget.ImageView button = activity.findViewById(id);
            // A width above zero shows that the icon went through layout, not only that it exists.
            assertTrue(button.getWidth() > 0 && button.getDrawable() != null);
        }
        activity.findViewById(R.id.iv_web_close).performClick();
        assertTrue(activity.isFinishing());
    }
}
