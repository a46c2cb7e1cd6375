package com.jallenia.weather.ui.splash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.jallenia.base.util.CacheUtil;
import com.jallenia.weather.App;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** First start: App from the manifest, the launcher asks for the agreement and waits for it. */
@RunWith(RobolectricTestRunner.class)
public class SplashAgreementTest {

    @After
    public void tearDown() throws Exception {
        com.jallenia.weather.AppReset.after();
    }

    @Test
    public void firstStartShowsAgreementDialog() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // nothing accepted yet: the splash stays and nothing is saved
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        assertFalse(CacheUtil.INSTANCE.getSharedPreferencesBoolean("has_show_agreement", false));
    }
}
