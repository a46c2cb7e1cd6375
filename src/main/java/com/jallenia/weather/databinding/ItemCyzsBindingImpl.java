/*
 * Builds the ItemCyzsBinding for a view tree inflated from item_cyzs. The public constructor runs
 * mapBindings over the tree into a 30-slot array, with the root in slot 0 and slots 1 to 29 taken
 * from the id-to-index table filled in the static block; the private constructor casts each slot
 * into the matching parent parameter. The layout has no variables or expressions, so the rebinding
 * cycle only sets and clears mDirtyFlags under synchronized(this).
 */
package com.jallenia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.weather.R;

public class ItemCyzsBindingImpl extends ItemCyzsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indices in the bindings array; each index must
        // agree with a cast in the private constructor, e.g. R.id.tv_listen_wind goes to slot 1,
        // which becomes the tvListenWind argument. The 29 entries plus root slot 0 give the count
        // 30 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_listen_wind, 1);
        sViewsWithIds.put(R.id.tv_listen_wind_level, 2);
        sViewsWithIds.put(R.id.tv_listen_humidity, 3);
        sViewsWithIds.put(R.id.tv_listen_temp_body, 4);
        sViewsWithIds.put(R.id.rl_weather_next, 5);
        sViewsWithIds.put(R.id.tv_tomorrow, 6);
        sViewsWithIds.put(R.id.tv_temperature_next, 7);
        sViewsWithIds.put(R.id.tv_weather_next, 8);
        sViewsWithIds.put(R.id.iv_icon_next, 9);
        sViewsWithIds.put(R.id.rl_weather_today, 10);
        sViewsWithIds.put(R.id.tv_today, 11);
        sViewsWithIds.put(R.id.tv_temperature_section, 12);
        sViewsWithIds.put(R.id.tv_weather_today, 13);
        sViewsWithIds.put(R.id.iv_icon_today, 14);
        sViewsWithIds.put(R.id.tv_home_dressing, 15);
        sViewsWithIds.put(R.id.btn_life1, 16);
        sViewsWithIds.put(R.id.tv_life2_1, 17);
        sViewsWithIds.put(R.id.btn_life2, 18);
        sViewsWithIds.put(R.id.tv_life2_2, 19);
        sViewsWithIds.put(R.id.btn_life3, 20);
        sViewsWithIds.put(R.id.tv_life2_3, 21);
        sViewsWithIds.put(R.id.btn_life4, 22);
        sViewsWithIds.put(R.id.tv_life2_4, 23);
        sViewsWithIds.put(R.id.btn_life5, 24);
        sViewsWithIds.put(R.id.tv_life2_5, 25);
        sViewsWithIds.put(R.id.btn_life6, 26);
        sViewsWithIds.put(R.id.tv_life2_6, 27);
        sViewsWithIds.put(R.id.btn_life7, 28);
        sViewsWithIds.put(R.id.tv_life2_7, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCyzsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ItemCyzsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in the layout is observed; the arguments follow the
        // parent constructor's order rather than slot order, so btnLife1 comes first, from slot
        // 16.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeLinearLayout) bindings[16]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[18]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[20]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[22]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[24]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[26]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        // The root LinearLayout occupies slot 0 and stays private; its own tag is cleared, then
        // setRootTag attaches this binding to root so that DataBindingUtil.getBinding can find it
        // from the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; the all-bits initial value of the field is replaced here
                // during construction, so afterwards the flags are either 1 (rebind pending) or 0.
                mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
