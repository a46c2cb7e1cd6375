/*
 * Binds the smart-lot screen's views to typed fields; it has no data variables or expressions. The
 * public constructor has the data binding library walk the view tree into a 23-slot array, guided
 * by the static id-to-slot table. The private constructor passes slots 1 to 22 to the base class
 * and keeps slot 0 as the root. Rebinding state is a single dirty bit: invalidateAll sets it and
 * schedules a rebind, hasPendingBindings reports it, and executeBindings only clears it.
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

import com.airbnb.lottie.LottieAnimationView;
import com.jallenia.weather.R;

public class ActivitySmartLotBindingImpl extends ActivitySmartLotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Any nonzero value means a rebind is pending. The constructor's invalidateAll replaces this
     * starting -1 with 1, the only bit used here.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to its slot in the bindings array. Slots 1 to 22 must match the
        // argument order of the base constructor call below, or a cast there fails or hands over
        // the wrong view.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_share, 2);
        sViewsWithIds.put(R.id.iv_sign_first, 3);
        sViewsWithIds.put(R.id.iv_smart_sign_off, 4);
        sViewsWithIds.put(R.id.ll_sign, 5);
        sViewsWithIds.put(R.id.ll_sign_hover, 6);
        sViewsWithIds.put(R.id.lv_smart_lot, 7);
        sViewsWithIds.put(R.id.nv_smart_lot_details, 8);
        sViewsWithIds.put(R.id.recycle_fortune, 9);
        sViewsWithIds.put(R.id.recycle_sign_poems, 10);
        sViewsWithIds.put(R.id.recycle_sign_poems_jie, 11);
        sViewsWithIds.put(R.id.rl_ani, 12);
        sViewsWithIds.put(R.id.tvDate, 13);
        sViewsWithIds.put(R.id.tv_ji_xiong, 14);
        sViewsWithIds.put(R.id.tv_jie_qian_shi, 15);
        sViewsWithIds.put(R.id.tv_jie_shuo, 16);
        sViewsWithIds.put(R.id.tv_jie_shuo_title, 17);
        sViewsWithIds.put(R.id.tv_smart, 18);
        sViewsWithIds.put(R.id.tv_smart_lot_one_more, 19);
        sViewsWithIds.put(R.id.tv_smart_sign, 20);
        sViewsWithIds.put(R.id.tv_smart_title, 21);
        sViewsWithIds.put(R.id.tv_xian_ji, 22);
    }

    public ActivitySmartLotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root in slot 0 plus the 22 id slots; sIncludes is null because no slot holds a
        // nested binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivitySmartLotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false. Slot 8 is passed as a plain View.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (LottieAnimationView) bindings[7], (View) bindings[8], (RecyclerView) bindings[9], (RecyclerView) bindings[10], (RecyclerView) bindings[11], (RelativeLayout) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[22]);
        // The layout root must be a LinearLayout, or this cast throws.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so any id and value are ignored while true reports them as
        // handled.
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
            // Only the bit is cleared, because no view value depends on data here.
            this.mDirtyFlags = 0L;
        }
    }
}
