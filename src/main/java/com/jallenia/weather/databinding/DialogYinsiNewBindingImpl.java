/*
 * Concrete binding for the dialog_yinsi_new layout. The public constructor maps the inflated tree
 * into a fourteen-slot array: the root at 0 and thirteen id-mapped views at 1 to 13. The private
 * constructor casts slots 1 to 13 in order to the base class's field types and keeps slot 0 as the
 * root LinearLayout. The binding holds no variables, so its only state is a lock-guarded dirty
 * flag that invalidateAll sets and executeBindings clears.
 */
package com.jallenia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jallenia.weather.R;
import com.jallenia.weather.view.SmoothCheckBox;

public class DialogYinsiNewBindingImpl extends DialogYinsiNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit set (-1) until the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each index here fixes which constructor argument the view becomes. The order must match
        // the base constructor, from check_box at 1 through tv_policy at 13.
        sViewsWithIds.put(R.id.check_box, 1);
        sViewsWithIds.put(R.id.content_two, 2);
        sViewsWithIds.put(R.id.iv_left_close, 3);
        sViewsWithIds.put(R.id.ll_allow, 4);
        sViewsWithIds.put(R.id.lottie, 5);
        sViewsWithIds.put(R.id.recycle_view, 6);
        sViewsWithIds.put(R.id.tv_agreement, 7);
        // The id is camel-case tvDear while its neighbours use underscores; the index, 8, is what
        // places it in the tvDear field.
        sViewsWithIds.put(R.id.tvDear, 8);
        sViewsWithIds.put(R.id.tv_desc_1, 9);
        sViewsWithIds.put(R.id.tv_desc_2, 10);
        sViewsWithIds.put(R.id.tv_info_collect_list, 11);
        sViewsWithIds.put(R.id.tv_not_allow, 12);
        sViewsWithIds.put(R.id.tv_policy, 13);
    }

    public DialogYinsiNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 14 is the root plus the thirteen ids, and it must grow with any id added above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DialogYinsiNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Thirteen casts run in index order. A type mismatch at any id, for example check_box not
        // being a SmoothCheckBox, throws ClassCastException before the root is stored.
        super(bindingComponent, root, 0, (SmoothCheckBox) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[4], (LottieAnimationView) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's mapping tag, then stores this binding on the root so it can be found
        // from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Marks the binding dirty before scheduling the pass that will clear it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from invalidation until executeBindings resets it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, since the base receives localFieldCount 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // None of the thirteen views is written here; resetting the flag is the entire pass.
            this.mDirtyFlags = 0L;
        }
    }
}
