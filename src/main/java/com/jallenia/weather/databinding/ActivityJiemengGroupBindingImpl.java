/*
 * Concrete binding for activity_jiemeng_group, with one included layout. mapBindings fills a
 * six-slot array: the root in slot 0, the included title binding in slot 1 and four id-bearing
 * views in slots 2 to 5. The constructor then registers the included binding as a child. From then
 * on, invalidation, pending checks, lifecycle owner and the binding pass are all forwarded to that
 * child, so the parent and the include are refreshed together.
 */
package com.jallenia.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.weather.R;

/**
 * No variables: setVariable accepts anything; executeBindings only runs the included title's
 * pending bindings.
 */
public class ActivityJiemengGroupBindingImpl extends ActivityJiemengGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 1 (1L) is set by onFieldChange when the include reports a change; bit 2 (2L) is the
     * invalidate-all bit. The initial -1 sets both.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Declares that the root (index 0) contains an include of include_jiemeng_class_title
        // whose binding goes into slot 1; the array length 6 matches the mapBindings count below.
        sIncludes.setIncludes(0,
            new String[] {"include_jiemeng_class_title"},
            new int[] {1},
            new int[] {R.layout.include_jiemeng_class_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBack, 2);
        sViewsWithIds.put(R.id.ll_search, 3);
        sViewsWithIds.put(R.id.rv_jiemeng_class, 4);
        sViewsWithIds.put(R.id.rv_jiemeng_keyword, 5);
    }

    public ActivityJiemengGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityJiemengGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow parameter order: tvBack is slot 2 but the last argument, while
        // llSearch, rvJiemengClass and rvJiemengKeyword come from slots 3, 4 and 5.
        super(bindingComponent, root, 1, (IncludeJiemengClassTitleBinding) bindings[1], (LinearLayout) bindings[3], (RecyclerView) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include as a child so its change notifications reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.clClassTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The child is invalidated before the parent's rebind is requested, so one pass refreshes
        // both.
        clClassTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included title still has work.
        return clClassTitle.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that anything the include observes uses the same lifecycle as the parent.
        clClassTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the included binding, and fieldId 0 is the notification that all of
        // its properties changed; any other combination is ignored and returns false.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The flag is cleared first, so a change arriving during the child's pass marks this
        // binding dirty again instead of being lost.
        executeBindingsOn(clClassTitle);
    }
}
