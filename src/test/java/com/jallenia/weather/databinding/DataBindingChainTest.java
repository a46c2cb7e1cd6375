/*
 * Inflates the splash layout through DataBindingUtil and checks that the generated binding's
 * fields are the very views in the inflated tree, including those of an included layout. It also
 * checks that the root maps back to the same binding. The last step shows the fields are live
 * references: a change made through the binding is seen by a plain findViewById.
 */
package com.jallenia.weather.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jallenia.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Layout XML, tags, the merged mapper and the binding classes, from DataBindingUtil down. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingChainTest {

    @Test
    public void inflatesBoundLayoutWithInclude() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ActivitySplashBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_splash, null, false);
        // assertSame rather than assertEquals, because each field must be the inflated instance
        // itself.
        assertSame(binding.getRoot().findViewById(R.id.splashAdContainer), binding.splashAdContainer);
        // the included layout is bound through its own tag and found by the include's id
        assertSame(binding.getRoot().findViewById(R.id.loading), binding.loading.getRoot());
        assertSame(binding.loading.getRoot().findViewById(R.id.pb_loading), binding.loading.pbLoading);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));

        binding.loading.pbLoading.setVisibility(View.GONE);
        assertEquals(View.GONE, binding.getRoot().findViewById(R.id.pb_loading).getVisibility());
    }
}
