/*
 * Binds the fragment_calendar layout and coordinates its four included layouts as child bindings.
 * The static tables put the header include under the root (slot 0) and the date, jiemeng and lunar
 * includes under the inner LinearLayout (slot 1). The public constructor resolves all seven slots
 * through mapBindings. Each child is then linked back to this binding, and invalidation,
 * pending-binding checks, lifecycle owner and execution are all passed on to the four children.
 * Changes to a child arrive through onFieldChange as local fields 0 to 3 and set the matching
 * dirty bit listed in the flag mapping at the end of the class.
 */
package com.jallenia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jallenia.weather.R;

public class FragmentCalendarBindingImpl extends FragmentCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 7 is the slot count: root 0, inner LinearLayout 1, includes 2 to 5, scroll_view 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The first argument is the slot of the parent view that holds the include. The int arrays
        // give the slot and the layout id of each included binding.
        sIncludes.setIncludes(0
                , new String[]{"include_calendar_header"}
                , new int[]{2}
                , new int[]{R.layout.include_calendar_header});
        sIncludes.setIncludes(1
                , new String[]{"include_calendar_date", "include_jiemeng_bottom", "include_calendar_lunar"}
                , new int[]{3, 4, 5}
                , new int[]{R.layout.include_calendar_date, R.layout.include_jiemeng_bottom, R.layout.include_calendar_lunar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 6);
    }

    /**
     * Starts at -1, so work is pending even before the constructor's invalidateAll sets the bits.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 declares four observable local fields, which are the included bindings handled in
        // onFieldChange cases 0 to 3.
        super(bindingComponent, root, 4
                , (IncludeCalendarDateBinding) bindings[3]
                , (IncludeCalendarHeaderBinding) bindings[2]
                , (IncludeJiemengBottomBinding) bindings[4]
                , (IncludeCalendarLunarBinding) bindings[5]
                , (NestedScrollView) bindings[6]
        );
        // Links each child binding to this parent, so a rebind request made by a child is handled
        // through the parent.
        setContainedBinding(this.clDate);
        setContainedBinding(this.clHeader);
        setContainedBinding(this.clJiemeng);
        setContainedBinding(this.clLunar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the whole-layout bit from the flag mapping. It replaces any per-child bits,
            // because every child is invalidated next anyway.
            mDirtyFlags = 0x10L;
        }
        clHeader.invalidateAll();
        clDate.invalidateAll();
        clJiemeng.invalidateAll();
        clLunar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any one child with pending work counts as pending for the whole layout. The checks stop
        // at the first child that answers true.
        if (clHeader.hasPendingBindings()) {
            return true;
        }
        if (clDate.hasPendingBindings()) {
            return true;
        }
        if (clJiemeng.hasPendingBindings()) {
            return true;
        }
        if (clLunar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child receives the same owner so that observation in every part of the layout
        // follows one lifecycle.
        clHeader.setLifecycleOwner(lifecycleOwner);
        clDate.setLifecycleOwner(lifecycleOwner);
        clJiemeng.setLifecycleOwner(lifecycleOwner);
        clLunar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids follow the flag mapping: 0 lunar, 1 jiemeng, 2 date, 3 header. Any
        // other id returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeClLunar((IncludeCalendarLunarBinding) object, fieldId);
            case 1:
                return onChangeClJiemeng((IncludeJiemengBottomBinding) object, fieldId);
            case 2:
                return onChangeClDate((IncludeCalendarDateBinding) object, fieldId);
            case 3:
                return onChangeClHeader((IncludeCalendarHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeClLunar(IncludeCalendarLunarBinding ClLunar, int fieldId) {
        // Only fieldId 0 marks the child dirty. For example, after a fieldId 0 change in clLunar
        // when the flags are 0, mDirtyFlags becomes 0x1 and the method returns true. Any other
        // fieldId leaves the flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeClJiemeng(IncludeJiemengBottomBinding ClJiemeng, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Sets bit 1 (0x2) for clJiemeng without clearing bits set by other children.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeClDate(IncludeCalendarDateBinding ClDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Sets bit 2 (0x4). If clLunar had already set 0x1, the flags become 0x5.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeClHeader(IncludeCalendarHeaderBinding ClHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Sets bit 3 (0x8), the clHeader entry in the flag mapping.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the children run, because this layout binds no
            // expressions of its own.
            mDirtyFlags = 0;
        }
        // Runs the children in the order header, date, jiemeng, lunar. Each call lets a child
        // apply its own pending bindings.
        executeBindingsOn(clHeader);
        executeBindingsOn(clDate);
        executeBindingsOn(clJiemeng);
        executeBindingsOn(clLunar);
    }
    /* flag mapping
        flag 0 (0x1L): clLunar
        flag 1 (0x2L): clJiemeng
        flag 2 (0x4L): clDate
        flag 3 (0x8L): clHeader
        flag 4 (0x10L): null
    flag mapping end*/
}
