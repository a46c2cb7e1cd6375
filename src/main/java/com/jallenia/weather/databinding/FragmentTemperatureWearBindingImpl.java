/*
 * Binds the views of the temperature-and-wear fragment layout to typed fields and keeps a small
 * dirty state that the data binding framework polls. The public constructor has
 * ViewDataBinding.mapBindings walk the inflated tree into a 36-slot array, with sViewsWithIds
 * choosing the slot for each view id. The private constructor casts those slots to their view
 * types and hands them to the superclass. After that, invalidateAll marks the binding dirty and
 * schedules a rebind, and executeBindings only clears the flag because this class binds no
 * variables or expressions.
 */
package com.jallenia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.jallenia.weather.R;
import com.jallenia.weather.view.StatusBarView;

public class FragmentTemperatureWearBindingImpl extends FragmentTemperatureWearBinding {

    /**
     * Stays null because the layout has no included layouts, so mapBindings collects only the
     * id-tagged views listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids run from 1 to 35, and each number must stay unique and below the array size passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bar, 1);
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.tv_position, 3);
        sViewsWithIds.put(R.id.tv_temperature, 4);
        sViewsWithIds.put(R.id.tv_temp_unit, 5);
        sViewsWithIds.put(R.id.rl_weather_next, 6);
        sViewsWithIds.put(R.id.tv_tomorrow, 7);
        sViewsWithIds.put(R.id.tv_temperature_next, 8);
        sViewsWithIds.put(R.id.tv_weather_next, 9);
        sViewsWithIds.put(R.id.iv_icon_next, 10);
        sViewsWithIds.put(R.id.rl_weather_today, 11);
        sViewsWithIds.put(R.id.tv_today, 12);
        sViewsWithIds.put(R.id.tv_temperature_section, 13);
        sViewsWithIds.put(R.id.tv_weather_today, 14);
        sViewsWithIds.put(R.id.iv_icon_today, 15);
        sViewsWithIds.put(R.id.tv_listen_wind, 16);
        sViewsWithIds.put(R.id.tv_listen_wind_level, 17);
        sViewsWithIds.put(R.id.tv_listen_humidity, 18);
        sViewsWithIds.put(R.id.tv_listen_temp_body, 19);
        sViewsWithIds.put(R.id.tv_home_dressing, 20);
        sViewsWithIds.put(R.id.fl_ad, 21);
        sViewsWithIds.put(R.id.btn_life1, 22);
        sViewsWithIds.put(R.id.tv_life2_1, 23);
        sViewsWithIds.put(R.id.btn_life2, 24);
        sViewsWithIds.put(R.id.tv_life2_2, 25);
        sViewsWithIds.put(R.id.btn_life3, 26);
        sViewsWithIds.put(R.id.tv_life2_3, 27);
        sViewsWithIds.put(R.id.btn_life4, 28);
        sViewsWithIds.put(R.id.tv_life2_4, 29);
        sViewsWithIds.put(R.id.btn_life5, 30);
        sViewsWithIds.put(R.id.tv_life2_5, 31);
        sViewsWithIds.put(R.id.btn_life6, 32);
        sViewsWithIds.put(R.id.tv_life2_6, 33);
        sViewsWithIds.put(R.id.btn_life7, 34);
        sViewsWithIds.put(R.id.tv_life2_7, 35);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentTemperatureWearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is one slot for the root plus the 35 id slots above, so adding a view id to the table
        // needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentTemperatureWearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered. Each cast takes its slot from sViewsWithIds:
        // for example, R.id.btn_life1 maps to 22, so bindings[22] is cast to ShapeLinearLayout.
        // The argument order must follow the superclass constructor's parameters. A wrong type
        // fails with a ClassCastException, and a wrong slot of the same type silently binds the
        // wrong view.
        super(bindingComponent, root, 0
            , (ShapeLinearLayout) bindings[22]
            , (ShapeLinearLayout) bindings[24]
            , (ShapeLinearLayout) bindings[26]
            , (ShapeLinearLayout) bindings[28]
            , (ShapeLinearLayout) bindings[30]
            , (ShapeLinearLayout) bindings[32]
            , (ShapeLinearLayout) bindings[34]
            , (FrameLayout) bindings[21]
            , (ImageView) bindings[10]
            , (ImageView) bindings[15]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[20]
            , (TextView) bindings[23]
            , (TextView) bindings[25]
            , (TextView) bindings[27]
            , (TextView) bindings[29]
            , (TextView) bindings[31]
            , (TextView) bindings[33]
            , (TextView) bindings[35]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (StatusBarView) bindings[1]
            , (LinearLayoutCompat) bindings[2]
            );
        // The RelativeLayout root sits in slot 0 and is held only here because the superclass has
        // no field for it. Its tag is cleared, and then setRootTag stores this binding on the root
        // view so it can be found from that view later.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so hasPendingBindings reports true until
        // the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The instance lock guards the flag word that hasPendingBindings reads and executeBindings
        // clears. requestRebind is called after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a rebind is still owed; both the initial all-ones value and
            // the 0x1 set by invalidateAll count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set without storing anything, because the class has no
        // variable fields to fill.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a rebind consists only of clearing the dirty bits.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
