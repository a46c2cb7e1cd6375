/*
 * Concrete binding for the task-center layout: it resolves the views the parent exposes and tracks
 * the rebind flag, with no expressions to evaluate. The public constructor runs mapBindings over
 * the root into a 42-slot array. The private constructor casts slots 3 to 41 into the parent's 39
 * fields and keeps slots 0 to 2, which have no id entry, as private fields. Construction ends with
 * invalidateAll, which sets the flag and requests a rebind. The later executeBindings call only
 * resets the flag to zero.
 */
package com.jallenia.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

public class FragmentTaskCenterBindingImpl extends FragmentTaskCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids start at slot 3 because mapBindings fills slots 0 to 2 from binding tags, not ids. The
     * 39 entries here plus those 3 give the 42 slots asked for below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_new_task, 3);
        sViewsWithIds.put(R.id.view_day_task, 4);
        sViewsWithIds.put(R.id.sign_item1, 5);
        sViewsWithIds.put(R.id.sign_item2, 6);
        sViewsWithIds.put(R.id.sign_item3, 7);
        sViewsWithIds.put(R.id.sign_item4, 8);
        sViewsWithIds.put(R.id.sign_item5, 9);
        sViewsWithIds.put(R.id.sign_item6, 10);
        sViewsWithIds.put(R.id.sign_item7, 11);
        sViewsWithIds.put(R.id.ll_top, 12);
        sViewsWithIds.put(R.id.ll_login, 13);
        sViewsWithIds.put(R.id.iv_head, 14);
        sViewsWithIds.put(R.id.ll_not_login, 15);
        sViewsWithIds.put(R.id.tv_name, 16);
        sViewsWithIds.put(R.id.tv_notice, 17);
        sViewsWithIds.put(R.id.tv_login_text, 18);
        sViewsWithIds.put(R.id.tv_title, 19);
        sViewsWithIds.put(R.id.iv_open_vip, 20);
        sViewsWithIds.put(R.id.rl_earn, 21);
        sViewsWithIds.put(R.id.tv_today_point, 22);
        sViewsWithIds.put(R.id.ll_income, 23);
        sViewsWithIds.put(R.id.tv_total_point, 24);
        sViewsWithIds.put(R.id.tv_total_income, 25);
        sViewsWithIds.put(R.id.fl_ad, 26);
        sViewsWithIds.put(R.id.ll_card, 27);
        sViewsWithIds.put(R.id.iv_card_idiom, 28);
        sViewsWithIds.put(R.id.ll_contact_us, 29);
        sViewsWithIds.put(R.id.iv_setting, 30);
        sViewsWithIds.put(R.id.tv_third_info, 31);
        sViewsWithIds.put(R.id.tv_user_info, 32);
        sViewsWithIds.put(R.id.ll_mine_temperature, 33);
        sViewsWithIds.put(R.id.ll_mine_air, 34);
        sViewsWithIds.put(R.id.iv_card_red, 35);
        sViewsWithIds.put(R.id.iv_card_lucky, 36);
        sViewsWithIds.put(R.id.ll_notice, 37);
        sViewsWithIds.put(R.id.tv_name_list, 38);
        sViewsWithIds.put(R.id.iv_card_phone, 39);
        sViewsWithIds.put(R.id.tv_total_sign_day, 40);
        sViewsWithIds.put(R.id.ll_sign, 41);
    }
    /**
     * -1L sets all 64 bits, and any nonzero value makes hasPendingBindings true, so the binding is
     * pending from the moment it exists.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Together with mboundView2, reached only by slot index. Nothing in this class reads them
     * after construction except to clear their tags.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentTaskCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 42 covers indexes 0 to 41, the highest being ll_sign's slot 41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentTaskCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, which is alphabetical by field name, so
        // the indexes jump around. For example, flAd comes from slot 26 and viewNewTask from slot
        // 3.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.view.View) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[35]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[14]
            , (com.allen.library.shape.ShapeTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[30]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[33]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[32]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the plain tag that marked this view for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);

        // Records this binding on root, so a later lookup from that view, such as
        // DataBindingUtil.getBinding, finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it now. The flag is written
        // first, under the lock, so a concurrent hasPendingBindings call sees it.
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
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the parent, so no observable is registered and this
        // never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset here. With no expressions to run, the views keep whatever
            // state the layout or callers gave them.
            mDirtyFlags = 0;
        }
    }
}
