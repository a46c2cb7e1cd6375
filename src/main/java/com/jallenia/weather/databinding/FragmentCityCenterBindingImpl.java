/*
 * Binds the fragment_city_center layout. The static table gives eight view ids slots 1 to 8, and
 * the public constructor resolves a 9-slot array through mapBindings, with the root
 * NestedScrollView in slot 0. The private constructor hands those slots to the superclass
 * positionally. With no variables or observed fields, the single dirty bit 0x1 only records that a
 * full rebind is due, and executeBindings clears it without changing any view.
 */
package com.jallenia.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCityCenterBindingImpl extends FragmentCityCenterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Initialized to -1, with every bit set, so hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    static {
        sIncludes = null;
        // The slot numbers here must match the indices cast in the private constructor. For
        // example, recycle_list maps to 5, which is cast to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jallenia.weather.R.id.ll_to_search, 1);
        sViewsWithIds.put(com.jallenia.weather.R.id.ll_ad_content, 2);
        sViewsWithIds.put(com.jallenia.weather.R.id.tv_add_city, 3);
        sViewsWithIds.put(com.jallenia.weather.R.id.tv_edit_city, 4);
        sViewsWithIds.put(com.jallenia.weather.R.id.recycle_list, 5);
        sViewsWithIds.put(com.jallenia.weather.R.id.ll_switch, 6);
        sViewsWithIds.put(com.jallenia.weather.R.id.tv_desc, 7);
        sViewsWithIds.put(com.jallenia.weather.R.id.iv_desc, 8);
    }

    public FragmentCityCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root in slot 0 plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentCityCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are ordered to match the superclass parameters, not the slot numbers. For
        // example, slot 8 (iv_desc) comes first because ivDesc is the first parameter.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.allen.library.shape.ShapeTextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (com.allen.library.shape.ShapeTextView) bindings[4]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag so that setRootTag can record this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit before requesting a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags. There are no expressions to apply to views.
            mDirtyFlags = 0;
        }
    }
}
