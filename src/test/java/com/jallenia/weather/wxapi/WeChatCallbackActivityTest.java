/*
 * Configures a plain Application so the app's own application class does not run, then reads the
 * manifest through the package manager. The launcher activity must be the splash screen. The two
 * WeChat callback activities must carry the translucent theme and stay open when their Intent
 * carries no response.
 */
package com.jallenia.weather.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.jallenia.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The WeChat callback screens: declared in the manifest, opened from an Intent with their theme. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeChatCallbackActivityTest {

    @Test
    public void callbackActivitiesOpenFromTheirIntent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        // the launcher the manifest names
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        assertEquals("com.jallenia.weather.ui.splash.SplashActivity", pm.resolveActivity(launcher, 0).activityInfo.name);
        for (Class<? extends Activity> cls : new Class[]{WXEntryActivity.class, WXPayEntryActivity.class}) {
            ActivityInfo info = pm.getActivityInfo(new ComponentName(app, cls), 0);
            // getThemeResource falls back to the application's theme when the activity declares
            // none. So this also passes if the translucent theme is set only on the application.
            assertEquals(R.style.AppTheme_Translucent, info.getThemeResource());
            Activity activity = Robolectric.buildActivity(cls, new Intent(app, cls)).setup().get();
            assertNotNull(activity.getWindow().getDecorView());
            // no WeChat response came with the intent, so the screen stays open
            assertFalse(activity.isFinishing());
        }
    }
}
