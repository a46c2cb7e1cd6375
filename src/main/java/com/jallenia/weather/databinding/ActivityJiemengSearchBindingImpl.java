/*
 * Concrete binding for activity_jiemeng_search that maps views into a six-slot array and passes
 * lifecycle, invalidation and rebinding on to two nested include bindings. The static tables give
 * each include and each id'd view its slot, and the private constructor casts those slots into the
 * base fields. mDirtyFlags tracks pending work: 0x4 marks a full invalidation, 0x1 a change in the
 * search input include and 0x2 a change in the class title include. executeBindings clears the
 * flags and runs both includes' pending bindings. No variables exist, so setVariable stores
 * nothing and returns true for any id.
 */
package com.jallenia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.weather.R;

public class ActivityJiemengSearchBindingImpl extends ActivityJiemengSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Include slots are keyed by the index of their parent view. The search input include sits
        // inside slot 0 and is stored at slot 2; the class title include sits inside slot 1 and is
        // stored at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_jiemeng_search_input"},
            new int[] {2},
            new int[] {R.layout.include_jiemeng_search_input});
        sIncludes.setIncludes(1, 
            new String[] {"include_jiemeng_class_title"},
            new int[] {3},
            new int[] {R.layout.include_jiemeng_class_title});
        // Views that have ids but no expressions take the slots after the includes, 4 and 5,
        // giving six slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBack, 4);
        sViewsWithIds.put(R.id.rv_search_list, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityJiemengSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityJiemengSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves ids 0 and 1 for the two includes, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (IncludeJiemengClassTitleBinding) bindings[3]
            , (RecyclerView) bindings[5]
            , (IncludeJiemengSearchInputBinding) bindings[2]
            , (ImageView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Both includes are registered as contained in this binding.
        setContainedBinding(this.clClassTitle);
        setContainedBinding(this.searchInput);
        setRootTag(root);
        // Schedules the first bind pass for this binding and both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit not tied to an include. Each include is invalidated after
                // the lock is released.
                mDirtyFlags = 0x4L;
        }
        searchInput.invalidateAll();
        clClassTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding has any dirty bit or if either include reports pending
            // work. It stops at the first true, checking its own flags, then the search input,
            // then the class title.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchInput.hasPendingBindings()) {
            return true;
        }
        if (clClassTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchInput.setLifecycleOwner(lifecycleOwner);
        clClassTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the search input and 1 is the class title. Any other id returns false
        // without marking anything dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchInput((IncludeJiemengSearchInputBinding) object, fieldId);
            case 1 :
                return onChangeClClassTitle((IncludeJiemengClassTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchInput(IncludeJiemengSearchInputBinding SearchInput, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Every other fieldId is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClClassTitle(IncludeJiemengClassTitleBinding ClClassTitle, int fieldId) {
        // Mirrors the search input handler but sets bit 0x2, so the two includes' changes stay
        // distinguishable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change that arrives while they
            // execute sets a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(searchInput);
        executeBindingsOn(clClassTitle);
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll then narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
