/*
 * Concrete include_calendar_date binding: construction maps the inflated tree into a 20-slot array
 * and hands every slot, the root included, to IncludeCalendarDateBinding. There are no binding
 * expressions or observed fields, so executeBindings only clears the dirty state. mDirtyFlags
 * starts with all bits set; invalidateAll replaces it with 1 and requests a rebind, and
 * executeBindings resets it to 0. hasPendingBindings reports whether that reset has happened, and
 * every later read or write of the flag is inside synchronized(this).
 */
package com.jallenia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

public class IncludeCalendarDateBindingImpl extends IncludeCalendarDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the 19 ids fill
     * slots 1 to 19.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layout gets its own binding, so mapBindings receives null for includes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_view_pager, 1);
        sViewsWithIds.put(R.id.ll_day_detail, 2);
        sViewsWithIds.put(R.id.tv_today_almanac_day, 3);
        sViewsWithIds.put(R.id.tv_holidays, 4);
        sViewsWithIds.put(R.id.tv_more, 5);
        sViewsWithIds.put(R.id.tv_yi, 6);
        sViewsWithIds.put(R.id.tv_ji, 7);
        sViewsWithIds.put(R.id.tv_lunar_luck, 8);
        sViewsWithIds.put(R.id.tv_chong, 9);
        sViewsWithIds.put(R.id.ll_ad_content, 10);
        sViewsWithIds.put(R.id.rl_history, 11);
        sViewsWithIds.put(R.id.tv_history_title, 12);
        sViewsWithIds.put(R.id.tv_history_more_btn, 13);
        sViewsWithIds.put(R.id.ll_history_item1, 14);
        sViewsWithIds.put(R.id.tv_history_item_date1, 15);
        sViewsWithIds.put(R.id.tv_history_item_text1, 16);
        sViewsWithIds.put(R.id.ll_history_item2, 17);
        sViewsWithIds.put(R.id.tv_history_item_date2, 18);
        sViewsWithIds.put(R.id.tv_history_item_text2, 19);
    }

    public IncludeCalendarDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size, the root plus 19 mapped ids. It must match the highest slot plus
        // one, or bindings[19] would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private IncludeCalendarDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, not slot order. For example
        // llAdContent comes first from slot 10, and the root in slot 0 becomes llDate, so no
        // separate private root field is needed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (com.jallenia.weather.view.MyViewPager) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // mapBindings has already read the root's tag, so it is cleared through llDate, which is
        // the root.
        this.llDate.setTag(null);
        // Records this binding on the root view so later lookups from that view find this
        // instance.
        setRootTag(root);
        // Sets the dirty state so the first binding pass runs executeBindings.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can require a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing, since executeBindings reads no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole binding pass, and hasPendingBindings then returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
