/*
 * Wires fragment_tool_box's views into FragmentToolBoxBinding and keeps a single dirty flag.
 * mapBindings fills an 8-slot array from the tree. The private constructor casts the slots into
 * the superclass constructor and holds the RelativeLayout root separately, and invalidateAll then
 * marks the binding dirty and schedules a rebind. executeBindings has no expressions to evaluate
 * and only clears the flag.
 */
package com.jallenia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;
import com.jallenia.weather.view.StatusBarView;

public class FragmentToolBoxBindingImpl extends FragmentToolBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so these ids take 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bar, 1);
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.btn_tool1, 3);
        sViewsWithIds.put(R.id.btn_tool2, 4);
        sViewsWithIds.put(R.id.btn_tool3, 5);
        sViewsWithIds.put(R.id.btn_tool4, 6);
        sViewsWithIds.put(R.id.fl_ad, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentToolBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the 7 ids above. This count must grow along with the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentToolBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table: for example, R.id.btn_tool1 maps to 3, so bindings[3] is cast to
        // ImageView and passed first.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (FrameLayout) bindings[7]
            , (StatusBarView) bindings[1]
            , (LinearLayoutCompat) bindings[2]
            );
        // The root is not a superclass field, so it is kept here. Its tag is cleared before
        // setRootTag stores this binding on it.
        this.mboundView0 = (RelativeLayout) bindings[0];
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
            // Non-zero means a rebind is owed; both the all-ones starting value and the 0x1 from
            // invalidateAll count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing it, since there is nothing to bind.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset under the lock, which ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
