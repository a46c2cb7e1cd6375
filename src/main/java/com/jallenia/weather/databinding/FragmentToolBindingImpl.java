/*
 * Connects fragment_tool's views to the fields of FragmentToolBinding and tracks whether a rebind
 * is pending. The public constructor gathers the views into a 15-slot array with mapBindings, and
 * the private one casts the slots into the superclass constructor. Here the root itself, a
 * NestedScrollView in slot 0, becomes the scrollView field. With no variables or observables, the
 * dirty flag is the only state: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;
import com.jallenia.weather.view.MyRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentToolBindingImpl extends FragmentToolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 hold the id-tagged views and slot 0 holds the root, so the largest number
        // here must stay below the array size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_setting, 1);
        sViewsWithIds.put(R.id.ll_login, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.ll_not_login, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_notice, 6);
        sViewsWithIds.put(R.id.rl_earn, 7);
        sViewsWithIds.put(R.id.tv_today_point, 8);
        sViewsWithIds.put(R.id.ll_income, 9);
        sViewsWithIds.put(R.id.tv_total_point, 10);
        sViewsWithIds.put(R.id.tv_total_income, 11);
        sViewsWithIds.put(R.id.iv_earn, 12);
        sViewsWithIds.put(R.id.rl_100, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
    }

    public FragmentToolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root in slot 0 plus the 14 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentToolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered. The root doubles as the scrollView argument:
        // bindings[0] is cast to NestedScrollView, so the layout's root must stay that type or
        // inflation fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[12]
            , (CircleImageView) bindings[3]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (MyRecyclerView) bindings[14]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[7]
            , (NestedScrollView) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            );
        // The root is reached through scrollView, so no separate root field is kept. Its tag is
        // cleared, and then setRootTag stores this binding on the root view.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1, so hasPendingBindings reports true until the first
        // executeBindings.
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
            // True for the all-ones initial value and for 0x1 after invalidateAll; only
            // executeBindings brings the flag back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, though nothing is stored.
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
            // Clearing the flag under the lock is the whole rebind, since no view values depend on
            // variables.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
