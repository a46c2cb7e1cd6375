/*
 * Concrete binding for activity_new_lunar. It maps each view with an id in the inflated tree to a
 * fixed slot, casts those slots into the fields declared by ActivityNewLunarBinding, and tags the
 * root so the binding can be found again. The layout declares no variables or expressions, so the
 * rebind machinery only tracks a single dirty bit. invalidateAll sets that bit, requestRebind
 * schedules executeBindings, and executeBindings clears it without touching any view.
 */
package com.jallenia.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

public class ActivityNewLunarBindingImpl extends ActivityNewLunarBinding {

    /**
     * Null, so mapBindings has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, with slot 0 reserved for the root, so
     * ids start at 1. For example, R.id.rl_top maps to 1, so bindings[1] becomes rlTop.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_switch_today, 3);
        sViewsWithIds.put(R.id.iv_share, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.rl, 6);
        sViewsWithIds.put(R.id.iv_pre, 7);
        sViewsWithIds.put(R.id.iv_next, 8);
        sViewsWithIds.put(R.id.tv_lunar, 9);
        sViewsWithIds.put(R.id.tv_lunar_des, 10);
        sViewsWithIds.put(R.id.ft_should_layout, 11);
        sViewsWithIds.put(R.id.ft_avoid_layout, 12);
        sViewsWithIds.put(R.id.tv_lunar_luck, 13);
        sViewsWithIds.put(R.id.ll_ad_content, 14);
        sViewsWithIds.put(R.id.rl_see_more, 15);
        sViewsWithIds.put(R.id.ll_details, 16);
        sViewsWithIds.put(R.id.tv_title_god_wealth, 17);
        sViewsWithIds.put(R.id.tv_value_god_wealth, 18);
        sViewsWithIds.put(R.id.tv_title_happy_god, 19);
        sViewsWithIds.put(R.id.tv_value_happy_god, 20);
        sViewsWithIds.put(R.id.tv_title_mascot, 21);
        sViewsWithIds.put(R.id.tv_value_mascot, 22);
        sViewsWithIds.put(R.id.tv_title_yang_gui, 23);
        sViewsWithIds.put(R.id.tv_value_yang_gui, 24);
        sViewsWithIds.put(R.id.rl_compass, 25);
        sViewsWithIds.put(R.id.tv_title_compass, 26);
        sViewsWithIds.put(R.id.tv_value_compass, 27);
        sViewsWithIds.put(R.id.tv_title_five_elements, 28);
        sViewsWithIds.put(R.id.tv_value_five_elements, 29);
        sViewsWithIds.put(R.id.view_five_elements, 30);
        sViewsWithIds.put(R.id.tv_title_value_god, 31);
        sViewsWithIds.put(R.id.tv_value_value_god, 32);
        sViewsWithIds.put(R.id.tv_title_peng_zu_baiji, 33);
        sViewsWithIds.put(R.id.tv_value_peng_zu_baiji1, 34);
        sViewsWithIds.put(R.id.tv_value_peng_zu_baiji2, 35);
        sViewsWithIds.put(R.id.tv_value_peng_zu_baiji3, 36);
        sViewsWithIds.put(R.id.tv_value_peng_zu_baiji4, 37);
        sViewsWithIds.put(R.id.tv_title_rush, 38);
        sViewsWithIds.put(R.id.tv_value_rush, 39);
        sViewsWithIds.put(R.id.view_rush, 40);
        sViewsWithIds.put(R.id.tv_title_stars, 41);
        sViewsWithIds.put(R.id.tv_value_stars, 42);
        sViewsWithIds.put(R.id.tv_title_good_luck, 43);
        sViewsWithIds.put(R.id.recycle_ji_shen, 44);
        sViewsWithIds.put(R.id.tv_title_fetal_today, 45);
        sViewsWithIds.put(R.id.tv_value_fetal_today, 46);
        sViewsWithIds.put(R.id.view_build_twelve_gods, 47);
        sViewsWithIds.put(R.id.tv_title_build_twelve_gods, 48);
        sViewsWithIds.put(R.id.tv_value_build_twelve_gods, 49);
        sViewsWithIds.put(R.id.tv_title_ferocious, 50);
        sViewsWithIds.put(R.id.recycle_fierce, 51);
        sViewsWithIds.put(R.id.ll_lunar_time_avoid, 52);
        sViewsWithIds.put(R.id.recycle_time_avoid, 53);
    }

    /**
     * 54 is the array size: 53 id slots plus the root at slot 0. Adding a view id to the table
     * means raising this count and passing the new slot to the super call.
     */
    public ActivityNewLunarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is cast from its slot in the base constructor's parameter order, which is
     * alphabetical by field name rather than by slot. For example, ftAvoidLayout comes first but
     * reads slot 12. The 0 tells ViewDataBinding that no observable fields are tracked.
     */
    private ActivityNewLunarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jallenia.weather.view.flowtag.FlowTagLayout) bindings[12]
            , (com.jallenia.weather.view.flowtag.FlowTagLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[40]
            );
        // Clears the layout tag on the root scroll view before setRootTag stores this binding on
        // it, so a later bind on that view returns this instance.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Starts with the dirty bit set, so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with the single bit this layout uses, then asks for a rebind
     * outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True between an invalidateAll and the next executeBindings. The flag is read and written
     * only under this monitor in every method shown, so the read stays consistent with writes from
     * other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist for this layout, so nothing is stored and the call reports true for any
     * variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every field, so no field change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No bound expressions exist, so executing only clears the dirty bit; views keep whatever
     * values screen code sets directly.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
