/*
 * Connects the comfort fragment's inflated view tree to the typed view fields of
 * FragmentComfortBinding. The static id table tells ViewDataBinding.mapBindings which array slot
 * each id-bearing view goes in. The private constructor then casts slots 1 to 18 into the
 * superclass fields and keeps slot 0 as a LinearLayout. The layout declares no variables or
 * observed fields, so the only state is one dirty flag. invalidateAll sets that flag and
 * executeBindings clears it without writing to any view.
 */
package com.jallenia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.jallenia.weather.R;

public class FragmentComfortBindingImpl extends FragmentComfortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each id's number is its slot in the array that mapBindings returns, and slot 0 is left
        // for the layout root. Every number here must equal the index the private constructor
        // casts from. For example, R.id.rv_list at 8 ends up as the superclass's first
        // RecyclerView argument. If the two disagree, the cast throws ClassCastException while the
        // binding is being built.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.cl_container, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.iv_triangle, 4);
        sViewsWithIds.put(R.id.ll_after_tomorrow, 5);
        sViewsWithIds.put(R.id.ll_today, 6);
        sViewsWithIds.put(R.id.ll_tomorrow, 7);
        sViewsWithIds.put(R.id.rv_list, 8);
        sViewsWithIds.put(R.id.rv_star, 9);
        sViewsWithIds.put(R.id.tv_after_tomorrow, 10);
        sViewsWithIds.put(R.id.tv_comfort_index, 11);
        sViewsWithIds.put(R.id.tv_comfort_index_tip, 12);
        sViewsWithIds.put(R.id.tv_tip, 13);
        sViewsWithIds.put(R.id.tv_title_after_tomorrow, 14);
        sViewsWithIds.put(R.id.tv_title_today, 15);
        sViewsWithIds.put(R.id.tv_title_tomorrow, 16);
        sViewsWithIds.put(R.id.tv_today, 17);
        sViewsWithIds.put(R.id.tv_tomorrow, 18);
    }

    public FragmentComfortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: slot 0 plus the 18 ids placed in the table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentComfortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[1], (ShapeConstraintLayout) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[7], (RecyclerView) bindings[8], (RecyclerView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, now that the reference is held
        // in a field.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view, so that DataBindingUtil.getBinding can later
        // return it from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass; this must come after all
        // fields are assigned.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so any id is accepted, the value is ignored and true is
        // returned.
        return true;
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which may be written from any thread while the binding pass
        // runs on the UI thread.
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
        // With a local field count of 0 nothing is observed, so no field change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so a binding pass only resets the flag, after
            // which hasPendingBindings returns false.
            this.mDirtyFlags = 0L;
        }
    }
}
