/*
 * Holds the views of the sunrise-and-sunset fragment layout and tracks whether a rebind is
 * pending, with no expressions to evaluate. The public constructor has mapBindings walk the
 * inflated tree into a ten-slot array, using sViewsWithIds for slots 1 to 9. The private
 * constructor then casts those slots into the parent's view fields. invalidateAll marks the
 * binding dirty and asks for a rebind, and executeBindings only clears the flag, so
 * hasPendingBindings goes from true back to false.
 */
package com.jallenia.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

public class FragmentSunriseAndSunsetBindingImpl extends FragmentSunriseAndSunsetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_triangle, 1);
        sViewsWithIds.put(R.id.cl_container, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.tv_title_sunrise, 5);
        sViewsWithIds.put(R.id.tv_sunrise, 6);
        sViewsWithIds.put(R.id.tv_title_sunset, 7);
        sViewsWithIds.put(R.id.tv_sunset, 8);
        sViewsWithIds.put(R.id.ad_container, 9);
    }
    /**
     * Starts with all bits set, so the binding counts as pending even before invalidateAll narrows
     * the value to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentSunriseAndSunsetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSunriseAndSunsetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order. Each index must
        // match the id mapped above, and a cast to the wrong view type throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
}
