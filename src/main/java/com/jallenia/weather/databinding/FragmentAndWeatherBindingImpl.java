/*
 * Binds the compass-and-weather fragment layout to typed view references. The static table assigns
 * eleven view ids to slots 1 to 11. The public constructor fills a 12-slot array through
 * mapBindings, and the private constructor passes those slots to the superclass in its parameter
 * order, keeping the root ConstraintLayout from slot 0. The layout has no variables or observed
 * fields, so the only dirty bit is the full-invalidation bit 0x1. That bit is set at construction
 * and cleared by executeBindings, which updates no views.
 */
package com.jallenia.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAndWeatherBindingImpl extends FragmentAndWeatherBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Each slot number here must match the cast the private constructor applies to that index.
        // For example, ad_container goes to slot 3, and bindings[3] is cast to CardView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jallenia.weather.R.id.iv_compass_bg, 1);
        sViewsWithIds.put(com.jallenia.weather.R.id.iv_compass_pin, 2);
        sViewsWithIds.put(com.jallenia.weather.R.id.ad_container, 3);
        sViewsWithIds.put(com.jallenia.weather.R.id.ll_des, 4);
        sViewsWithIds.put(com.jallenia.weather.R.id.tv_direction, 5);
        sViewsWithIds.put(com.jallenia.weather.R.id.tv_location, 6);
        sViewsWithIds.put(com.jallenia.weather.R.id.tv_lat, 7);
        sViewsWithIds.put(com.jallenia.weather.R.id.tv_lon, 8);
        sViewsWithIds.put(com.jallenia.weather.R.id.tv_air_pressure, 9);
        sViewsWithIds.put(com.jallenia.weather.R.id.ll_open_location, 10);
        sViewsWithIds.put(com.jallenia.weather.R.id.btn_open_location, 11);
    }

    public FragmentAndWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: slot 0 for the root view plus the eleven id slots in the static
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentAndWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.allen.library.shape.ShapeTextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then tagging the root view with this binding lets a later
        // bind on the same view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x1 already stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset, because there are no expressions to evaluate against the
            // views.
            mDirtyFlags = 0;
        }
    }
}
