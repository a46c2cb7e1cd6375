/*
 * Concrete binding for the lucky layout, whose root is a LinearLayout. One mapBindings pass fills
 * twenty-one slots, which the private constructor casts and forwards to the parent's twenty view
 * fields. It then tags the root with this binding and requests a first rebind. Its only state is a
 * dirty flag under the instance lock, and with no variables or observed fields, executing bindings
 * just clears that flag.
 */
package com.jallenia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

public class FragmentLuckyBindingImpl extends FragmentLuckyBinding {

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
        // Slot numbers must match the cast positions in the private constructor, and slot 0 stays
        // reserved for the root.
        sViewsWithIds.put(R.id.iv_icon_item0, 1);
        sViewsWithIds.put(R.id.iv_icon_left, 2);
        sViewsWithIds.put(R.id.iv_luck, 3);
        sViewsWithIds.put(R.id.iv_rule, 4);
        sViewsWithIds.put(R.id.pb_motion_process, 5);
        sViewsWithIds.put(R.id.rl_item0, 6);
        sViewsWithIds.put(R.id.rl_item1, 7);
        sViewsWithIds.put(R.id.rl_item2, 8);
        sViewsWithIds.put(R.id.rl_item3, 9);
        sViewsWithIds.put(R.id.rl_item4, 10);
        sViewsWithIds.put(R.id.rl_item5, 11);
        sViewsWithIds.put(R.id.rl_item6, 12);
        sViewsWithIds.put(R.id.rl_item7, 13);
        sViewsWithIds.put(R.id.rl_item8, 14);
        sViewsWithIds.put(R.id.tv_des_item0, 15);
        sViewsWithIds.put(R.id.tv_des_item8, 16);
        sViewsWithIds.put(R.id.tv_duihuan, 17);
        sViewsWithIds.put(R.id.tv_luck_people, 18);
        sViewsWithIds.put(R.id.tv_progress, 19);
        sViewsWithIds.put(R.id.view_lottery, 20);
    }

    public FragmentLuckyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, rl_item4 maps to slot 10, which the constructor casts to View and passes as
        // rlItem4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentLuckyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ProgressBar) bindings[5], (View) bindings[6], (View) bindings[7], (View) bindings[8], (View) bindings[9], (View) bindings[10], (View) bindings[11], (View) bindings[12], (View) bindings[13], (View) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (View) bindings[20]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and calls requestRebind, so hasPendingBindings stays true until the
        // scheduled executeBindings clears it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
