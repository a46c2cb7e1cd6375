/*
 * Wires the keyword layout's two TextViews into the parent binding and tracks whether a rebind is
 * pending. The static table puts the keyword and vertical-line ids in slots 1 and 2, mapBindings
 * fills a three-slot array with the root LinearLayout at 0, and the private constructor passes
 * slots 1 and 2 to the parent in that order. With no variables, the single dirty bit is set by
 * invalidateAll and cleared by executeBindings, which changes no view.
 */
package com.jallenia.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenia.weather.R;

public class ItemJiemengGroupKeywordBindingImpl extends ItemJiemengGroupKeywordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indices cast in the private constructor: 1 is passed
        // as tvKeyword and 2 as tvVerticalLine.
        sViewsWithIds.put(R.id.tv_keyword, 1);
        sViewsWithIds.put(R.id.tv_vertical_line, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemJiemengGroupKeywordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at index 0 and the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemJiemengGroupKeywordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removing the root's tag first means setRootTag leaves this binding as the root's only
        // tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The dirty bit is raised here so a rebind is scheduled right after construction.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored, since the layout declares none.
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
            // Only the flag is reset; text is set by callers through the public fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
