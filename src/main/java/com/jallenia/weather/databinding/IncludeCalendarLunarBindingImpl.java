/*
 * Concrete binding for include_calendar_lunar that resolves all its views in one mapBindings pass
 * over the inflated tree. It hands them to the abstract base in the base constructor's parameter
 * order. A static map from view id to array slot drives that pass, with slot 0 being the root.
 * setVariable keeps nothing and onFieldChange reports no change, so the binding's only state is a
 * dirty-flag word. Construction and invalidateAll set it, requestRebind schedules executeBindings,
 * and executeBindings clears it; hasPendingBindings reports whether it is still set.
 */
package com.jallenia.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenia.weather.R;

public class IncludeCalendarLunarBindingImpl extends IncludeCalendarLunarBinding  {

    /**
     * Null tells mapBindings there are no included layouts with bindings of their own to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots run 1 to 49 without
        // gaps, leaving slot 0 for the root. A new view needs a new unique slot and a larger count
        // in the mapBindings call below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.rl, 2);
        sViewsWithIds.put(R.id.iv_pre, 3);
        sViewsWithIds.put(R.id.iv_next, 4);
        sViewsWithIds.put(R.id.tv_lunar, 5);
        sViewsWithIds.put(R.id.tv_lunar_des, 6);
        sViewsWithIds.put(R.id.ft_should_layout, 7);
        sViewsWithIds.put(R.id.ft_avoid_layout, 8);
        sViewsWithIds.put(R.id.tv_lunar_luck2, 9);
        sViewsWithIds.put(R.id.ll_ad_content2, 10);
        sViewsWithIds.put(R.id.rl_see_more, 11);
        sViewsWithIds.put(R.id.ll_details, 12);
        sViewsWithIds.put(R.id.tv_title_god_wealth, 13);
        sViewsWithIds.put(R.id.tv_value_god_wealth, 14);
        sViewsWithIds.put(R.id.tv_title_happy_god, 15);
        sViewsWithIds.put(R.id.tv_value_happy_god, 16);
        sViewsWithIds.put(R.id.tv_title_mascot, 17);
        sViewsWithIds.put(R.id.tv_value_mascot, 18);
        sViewsWithIds.put(R.id.tv_title_yang_gui, 19);
        sViewsWithIds.put(R.id.tv_value_yang_gui, 20);
        sViewsWithIds.put(R.id.rl_compass, 21);
        sViewsWithIds.put(R.id.tv_title_compass, 22);
        sViewsWithIds.put(R.id.tv_value_compass, 23);
        sViewsWithIds.put(R.id.tv_title_five_elements, 24);
        sViewsWithIds.put(R.id.tv_value_five_elements, 25);
        sViewsWithIds.put(R.id.view_five_elements, 26);
        sViewsWithIds.put(R.id.tv_title_value_god, 27);
        sViewsWithIds.put(R.id.tv_value_value_god, 28);
        sViewsWithIds.put(R.id.tv_title_peng_zu_baiji, 29);
        sViewsWithIds.put(R.id.tv_value_peng_zu_baiji1, 30);
        sViewsWithIds.put(R.id.tv_value_peng_zu_baiji2, 31);
        sViewsWithIds.put(R.id.tv_value_peng_zu_baiji3, 32);
        sViewsWithIds.put(R.id.tv_value_peng_zu_baiji4, 33);
        sViewsWithIds.put(R.id.tv_title_rush, 34);
        sViewsWithIds.put(R.id.tv_value_rush, 35);
        sViewsWithIds.put(R.id.view_rush, 36);
        sViewsWithIds.put(R.id.tv_title_stars, 37);
        sViewsWithIds.put(R.id.tv_value_stars, 38);
        sViewsWithIds.put(R.id.tv_title_good_luck, 39);
        sViewsWithIds.put(R.id.recycle_ji_shen, 40);
        sViewsWithIds.put(R.id.tv_title_fetal_today, 41);
        sViewsWithIds.put(R.id.tv_value_fetal_today, 42);
        sViewsWithIds.put(R.id.view_build_twelve_gods, 43);
        sViewsWithIds.put(R.id.tv_title_build_twelve_gods, 44);
        sViewsWithIds.put(R.id.tv_value_build_twelve_gods, 45);
        sViewsWithIds.put(R.id.tv_title_ferocious, 46);
        sViewsWithIds.put(R.id.recycle_fierce, 47);
        sViewsWithIds.put(R.id.ll_lunar_time_avoid, 48);
        sViewsWithIds.put(R.id.recycle_time_avoid, 49);
    }

    /**
     * Requests a 50-element array: one slot for the root plus the 49 mapped ids. The count must
     * stay greater than the largest slot used in sViewsWithIds.
     */
    public IncludeCalendarLunarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Worked example: R.id.ft_should_layout is slot 7, so bindings[7] is cast to FlowTagLayout and
     * passed as the second view argument, which the base stores in ftShouldLayout. Slot 8 goes
     * first, into ftAvoidLayout. If the view at an id has another type, the cast fails here at
     * construction.
     */
    private IncludeCalendarLunarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jallenia.weather.view.flowtag.FlowTagLayout) bindings[8]
            , (com.jallenia.weather.view.flowtag.FlowTagLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[36]
            );
        // Clears the existing tag of the root view (slot 0, llLunar) before setRootTag attaches
        // this binding to that root.
        this.llLunar.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind scheduled, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, including the all-ones starting value. A binding
            // therefore stays pending until executeBindings has run at least once.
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
        // The base was given a local field count of 0, so no observed field exists and a change
        // callback never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so executing only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
