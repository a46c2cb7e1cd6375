package com.jallenia.weather;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.jallenia.weather.util.BindingAdapterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The build's own chain: resources packaged by aapt, R generated, first-commit code run under Robolectric. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "xxhdpi")
public class BuildTest {

    @Test
    public void packagedResourcesAndDpRuleAreUsed() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("天气", context.getString(R.string.app_name));
        // density 3: rounds half away from zero on both sides
        assertEquals(30, BindingAdapterUtils.dpToPx(10f, context));
        assertEquals(-32, BindingAdapterUtils.dpToPx(-10.5f, context));
    }
}
