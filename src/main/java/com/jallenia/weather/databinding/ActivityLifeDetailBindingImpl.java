/*
 * Concrete binding for activity_life_detail that finds its views into a 22-slot array and has no
 * binding expressions. Slot 0 is the root RelativeLayout, slots 1 to 21 come from sViewsWithIds,
 * and the private constructor casts each slot into its base-class field. mDirtyFlags uses one bit,
 * 0x1, which invalidateAll sets and executeBindings clears without touching any view. With no
 * includes, observed fields or variables, onFieldChange always returns false and setVariable
 * stores nothing.
 */
package com.jallenia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.jallenia.weather.R;

public class ActivityLifeDetailBindingImpl extends ActivityLifeDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped. Each id below owns one slot, and these numbers must
        // agree with the casts in the private constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_share, 4);
        sViewsWithIds.put(R.id.tv_tem, 5);
        sViewsWithIds.put(R.id.tv_tem_des, 6);
        sViewsWithIds.put(R.id.iv_des, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.ll_yt_weather, 9);
        sViewsWithIds.put(R.id.tv_y_weather_time, 10);
        sViewsWithIds.put(R.id.tv_y_weather_des, 11);
        sViewsWithIds.put(R.id.tv_y_weather, 12);
        sViewsWithIds.put(R.id.iv_y_des, 13);
        sViewsWithIds.put(R.id.tv_t_weather_time, 14);
        sViewsWithIds.put(R.id.tv_t_weather_des, 15);
        sViewsWithIds.put(R.id.tv_t_weather, 16);
        sViewsWithIds.put(R.id.iv_t_des, 17);
        sViewsWithIds.put(R.id.tv_detail, 18);
        sViewsWithIds.put(R.id.tv_des_title, 19);
        sViewsWithIds.put(R.id.tv_des_des, 20);
        sViewsWithIds.put(R.id.ll_ad_content, 21);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityLifeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots are the root at slot 0 plus the 21 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityLifeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed. The arguments follow the base
        // constructor's name order, so bindings[2] (iv_back) goes first and bindings[10]
        // (tv_y_weather_time) goes last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[17]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[1]
            , (ShapeLinearLayout) bindings[9]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, although the pass updates no views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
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
        // The switch has no cases, so every localFieldId falls through to false and no field
        // change marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
