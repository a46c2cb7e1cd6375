/*
 * Concrete binding for the listen-weather layout, whose root is a LinearLayout: it finds thirteen
 * views by id in one tree walk and passes them, cast to their field types, to the parent
 * constructor. After construction, the root carries a reference to this binding and a rebind has
 * already been requested. A single dirty flag, read and written under the instance lock, is set by
 * invalidateAll, reported by hasPendingBindings and cleared by executeBindings. No variables or
 * observed fields exist, so no view values are ever written.
 */
package com.jallenia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

public class FragmentListenWeatherBindingImpl extends FragmentListenWeatherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_ad, 1);
        sViewsWithIds.put(R.id.iv_listen_weather, 2);
        sViewsWithIds.put(R.id.tv_listen_humidity, 3);
        sViewsWithIds.put(R.id.tv_listen_position, 4);
        sViewsWithIds.put(R.id.tv_listen_temp_body, 5);
        sViewsWithIds.put(R.id.tv_listen_temp_now, 6);
        sViewsWithIds.put(R.id.tv_listen_temperature, 7);
        sViewsWithIds.put(R.id.tv_listen_temperature_diff, 8);
        sViewsWithIds.put(R.id.tv_listen_wind, 9);
        sViewsWithIds.put(R.id.tv_listen_wind_level, 10);
        sViewsWithIds.put(R.id.tv_sun_end, 11);
        sViewsWithIds.put(R.id.tv_sun_start, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
    }

    public FragmentListenWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are fourteen slots, the root at 0 plus thirteen ids; for example, tv_title is slot
        // 13 and becomes the last argument, tvTitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentListenWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id, stores nothing and reports true.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind, and the parent was given
        // zero local fields anyway.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
