/*
 * Finds the views of activity_air_quality, including the nested binding for an included
 * widget_air_quality layout, and keeps that child in step with this binding. Calls fan out to the
 * child: invalidateAll invalidates it too, hasPendingBindings reports its pending work,
 * setLifecycleOwner passes the owner on, and executeBindings runs its pending bindings after
 * clearing this binding's flags. The child is watched as local field 0, whose change sets flag
 * 0x1, while flag 0x2 marks the full invalidation from the constructor. This binding writes to no
 * view itself.
 */
package com.jallenia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

public class ActivityAirQualityBindingImpl extends ActivityAirQualityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 19 binding slots; the entry says the view in slot 2 contains an include of
        // widget_air_quality whose binding goes to slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(2, 
            new String[] {"widget_air_quality"},
            new int[] {4},
            new int[] {R.layout.widget_air_quality});
        // Slots 0, 1, 2 and 4 hold the root, the two untagged containers and the include, so the
        // id'd views fill 3 and 5 to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.tv_air_updateTime, 5);
        sViewsWithIds.put(R.id.iv_air_quality_bg1, 6);
        sViewsWithIds.put(R.id.iv_air_view, 7);
        sViewsWithIds.put(R.id.tv_air_number, 8);
        sViewsWithIds.put(R.id.tv_air_desc, 9);
        sViewsWithIds.put(R.id.tv_air_aqiSuggestDesc, 10);
        sViewsWithIds.put(R.id.fl_ad_content, 11);
        sViewsWithIds.put(R.id.iv_air_quality_rank, 12);
        sViewsWithIds.put(R.id.ll_hour_select, 13);
        sViewsWithIds.put(R.id.tv_select, 14);
        sViewsWithIds.put(R.id.ll_day_select, 15);
        sViewsWithIds.put(R.id.tv_un_select, 16);
        sViewsWithIds.put(R.id.recycle_hour_weather, 17);
        sViewsWithIds.put(R.id.recycle_day_weather, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.allen.library.shape.ShapeFrameLayout mboundView2;

    // State
    private long mDirtyFlags = -1;

    public ActivityAirQualityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAirQualityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 reserves observer slot 0 for airInfo; slot 4 already holds a
        // WidgetAirQualityBinding, not a view.
        super(bindingComponent, root, 1
            , (com.jallenia.weather.databinding.WidgetAirQualityBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.allen.library.shape.ShapeFrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Links airInfo to this binding as its containing binding.
        setContainedBinding(this.airInfo);
        this.shareView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: a full invalidation replaces any pending 0x1 with 0x2 before
                // the child is invalidated.
                mDirtyFlags = 0x2L;
        }
        airInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending whenever the included child has work, even if its own
        // flags are zero.
        if (airInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included child on the same lifecycle owner as this binding.
        airInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAirInfo((com.jallenia.weather.databinding.WidgetAirQualityBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAirInfo(com.jallenia.weather.databinding.WidgetAirQualityBinding AirInfo, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            // Example: after construction the flags are 0x2; a change here ORs in 0x1 to give 0x3,
            // and returning true reports it handled, while any other fieldId returns false and
            // leaves the flags alone.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock, and the child then runs outside it.
            mDirtyFlags = 0;
        }
        executeBindingsOn(airInfo);
    }
    /* flag mapping
        flag 0 (0x1L): airInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
