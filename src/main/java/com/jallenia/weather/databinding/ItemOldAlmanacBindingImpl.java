/*
 * Concrete binding for an almanac item layout with a LinearLayout root and 49 id-mapped child
 * views. The static block assigns each child id an array slot from 1 to 49, and mapBindings fills
 * a 50-element array from the inflated tree. The private constructor then casts each slot to its
 * view type and passes the views to the superclass in slot order. No variables or observed fields
 * exist, so the remaining overrides only set, test and clear a dirty flag under the instance lock.
 */
package com.jallenia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.jallenia.weather.R;

public class ItemOldAlmanacBindingImpl extends ItemOldAlmanacBinding {

    /**
     * Null because the layout declares no included sub-layouts for the library to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots follow the alphabetical order of the ids, which is also the order in which the
        // constructor passes the views. Inserting an id here shifts every later slot, so the casts
        // in the constructor and the size passed to mapBindings must change with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_bottom_2, 1);
        sViewsWithIds.put(R.id.bg_bottom_square_left, 2);
        sViewsWithIds.put(R.id.bg_bottom_square_right, 3);
        sViewsWithIds.put(R.id.cl_bottom, 4);
        sViewsWithIds.put(R.id.divider_bottom, 5);
        sViewsWithIds.put(R.id.divider_horizontal_1, 6);
        sViewsWithIds.put(R.id.divider_horizontal_2, 7);
        sViewsWithIds.put(R.id.divider_horizontal_3, 8);
        sViewsWithIds.put(R.id.divider_horizontal_4, 9);
        sViewsWithIds.put(R.id.divider_horizontal_5, 10);
        sViewsWithIds.put(R.id.divider_left, 11);
        sViewsWithIds.put(R.id.divider_right, 12);
        sViewsWithIds.put(R.id.divider_top, 13);
        sViewsWithIds.put(R.id.divider_vertical_1, 14);
        sViewsWithIds.put(R.id.divider_vertical_2, 15);
        sViewsWithIds.put(R.id.divider_vertical_3, 16);
        sViewsWithIds.put(R.id.divider_vertical_4, 17);
        sViewsWithIds.put(R.id.divider_vertical_5, 18);
        sViewsWithIds.put(R.id.divider_vertical_6, 19);
        sViewsWithIds.put(R.id.divider_vertical_7, 20);
        sViewsWithIds.put(R.id.iv_corner_bottom_left, 21);
        sViewsWithIds.put(R.id.iv_corner_bottom_right, 22);
        sViewsWithIds.put(R.id.iv_corner_top_left, 23);
        sViewsWithIds.put(R.id.iv_corner_top_right, 24);
        sViewsWithIds.put(R.id.iv_ji, 25);
        sViewsWithIds.put(R.id.iv_yi, 26);
        sViewsWithIds.put(R.id.ll_ji, 27);
        sViewsWithIds.put(R.id.ll_yi, 28);
        // Slot 29 is cast to Guideline, a ConstraintLayout helper, while slot 4 (cl_bottom) is the
        // ConstraintLayout itself.
        sViewsWithIds.put(R.id.middle_guide_line, 29);
        // Slot 30 is the only RecyclerView. The constructor casts it as such, so the view with
        // this id must be a RecyclerView or construction fails with a ClassCastException.
        sViewsWithIds.put(R.id.rv_hour_luck, 30);
        sViewsWithIds.put(R.id.tv_chong_sha, 31);
        sViewsWithIds.put(R.id.tv_hour_luck_title, 32);
        sViewsWithIds.put(R.id.tv_huang_di_year, 33);
        sViewsWithIds.put(R.id.tv_ji, 34);
        sViewsWithIds.put(R.id.tv_ji_shen, 35);
        sViewsWithIds.put(R.id.tv_ji_shen_title, 36);
        sViewsWithIds.put(R.id.tv_peng_zu, 37);
        sViewsWithIds.put(R.id.tv_peng_zu_title, 38);
        sViewsWithIds.put(R.id.tv_tai_shen, 39);
        sViewsWithIds.put(R.id.tv_tai_shen_title, 40);
        sViewsWithIds.put(R.id.tv_wu_xing, 41);
        sViewsWithIds.put(R.id.tv_xiong_shen, 42);
        sViewsWithIds.put(R.id.tv_xiong_shen_title, 43);
        sViewsWithIds.put(R.id.tv_xiu, 44);
        sViewsWithIds.put(R.id.tv_xiu_title, 45);
        sViewsWithIds.put(R.id.tv_yi, 46);
        sViewsWithIds.put(R.id.tv_zhi_shen, 47);
        sViewsWithIds.put(R.id.tv_zhi_xing, 48);
        sViewsWithIds.put(R.id.tv_zhi_xing_title, 49);
    }

    public ItemOldAlmanacBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 is the root plus 49 ids, one more than the highest slot (49) used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }

    private ItemOldAlmanacBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot numbers: 1–3 and 5–20 as plain View, 4 ConstraintLayout, 21–26
        // ImageView, 27–28 ShapeLinearLayout, 29 Guideline, 30 RecyclerView and 31–49 TextView. A
        // view whose type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (View) bindings[3], (ConstraintLayout) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7], (View) bindings[8], (View) bindings[9], (View) bindings[10], (View) bindings[11], (View) bindings[12], (View) bindings[13], (View) bindings[14], (View) bindings[15], (View) bindings[16], (View) bindings[17], (View) bindings[18], (View) bindings[19], (View) bindings[20], (ImageView) bindings[21], (ImageView) bindings[22], (ImageView) bindings[23], (ImageView) bindings[24], (ImageView) bindings[25], (ImageView) bindings[26], (ShapeLinearLayout) bindings[27], (ShapeLinearLayout) bindings[28], (Guideline) bindings[29], (RecyclerView) bindings[30], (TextView) bindings[31], (TextView) bindings[32], (TextView) bindings[33], (TextView) bindings[34], (TextView) bindings[35], (TextView) bindings[36], (TextView) bindings[37], (TextView) bindings[38], (TextView) bindings[39], (TextView) bindings[40], (TextView) bindings[41], (TextView) bindings[42], (TextView) bindings[43], (TextView) bindings[44], (TextView) bindings[45], (TextView) bindings[46], (TextView) bindings[47], (TextView) bindings[48], (TextView) bindings[49]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's compiler tag and then calling setRootTag leaves the binding itself
        // as the root's tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and returns true without storing anything.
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
                // Nonzero from construction until the first executeBindings, and again after each
                // invalidateAll.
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
