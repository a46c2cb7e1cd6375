/*
 * Concrete binding for the idiom screen. It collects 22 views by id from the inflated tree and
 * passes them, in a fixed order, to the parent binding's constructor. It then tracks only whether
 * a rebind is pending. No expressions are bound, so the rebind cycle sets and clears one flag and
 * never changes a view.
 */
package com.jallenia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.weather.R;

public class ActivityIdiomBindingImpl extends ActivityIdiomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each id gets the slot that matches its position among the parent constructor's view
        // parameters. Slot 0 belongs to the root, so 22 ids need an array of 23. For example,
        // R.id.pb_motion_process goes to slot 10 and is passed as the ProgressBar, and
        // R.id.tv_word_4 takes slot 22, the last argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_center, 3);
        sViewsWithIds.put(R.id.iv_gold, 4);
        sViewsWithIds.put(R.id.iv_rule, 5);
        sViewsWithIds.put(R.id.iv_voice, 6);
        sViewsWithIds.put(R.id.ll_ad_content, 7);
        sViewsWithIds.put(R.id.marginBottomSpacer, 8);
        sViewsWithIds.put(R.id.marginSpacer, 9);
        sViewsWithIds.put(R.id.pb_motion_process, 10);
        sViewsWithIds.put(R.id.recyclerview, 11);
        sViewsWithIds.put(R.id.tv_correct_num, 12);
        sViewsWithIds.put(R.id.tv_correct_num_des, 13);
        sViewsWithIds.put(R.id.tv_des, 14);
        sViewsWithIds.put(R.id.tv_gold, 15);
        sViewsWithIds.put(R.id.tv_progress, 16);
        sViewsWithIds.put(R.id.tv_today_num, 17);
        sViewsWithIds.put(R.id.tv_today_num_des, 18);
        sViewsWithIds.put(R.id.tv_word_1, 19);
        sViewsWithIds.put(R.id.tv_word_2, 20);
        sViewsWithIds.put(R.id.tv_word_3, 21);
        sViewsWithIds.put(R.id.tv_word_4, 22);
    }

    public ActivityIdiomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree once from root and fills the slots. An id that is not found leaves its
        // slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityIdiomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix each slot's type: slots 1 to 6 are images, 7 is a LinearLayout, 8 and 9
        // are Spaces, 10 is the ProgressBar, 11 is the RecyclerView, and 12 to 22 are TextViews.
        // Changing a view's type in the layout without changing its cast here throws
        // ClassCastException at construction. Reordering the table shifts every later argument.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (LinearLayout) bindings[7], (Space) bindings[8], (Space) bindings[9], (ProgressBar) bindings[10], (RecyclerView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[22]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the library can retrieve it from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Claims every variable as handled but keeps none of them.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Defers the work to executeBindings, and hasPendingBindings reports true until that runs.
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
        // Nothing is observed, so no change notification can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the lock shared with invalidateAll, and no view is touched.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
