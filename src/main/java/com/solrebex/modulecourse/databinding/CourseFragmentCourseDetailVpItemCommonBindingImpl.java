/*
 * Concrete binding for the detail pager item layout. Its only view is the FrameLayout root at slot
 * 0, and it declares no variables. Construction maps the root, stores the binding on it and
 * schedules a first pass. That pass only resets the dirty flag, which hasPendingBindings reports
 * on.
 */
package com.solrebex.modulecourse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CourseFragmentCourseDetailVpItemCommonBindingImpl extends CourseFragmentCourseDetailVpItemCommonBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Guarded by the instance lock; 1 after invalidateAll and 0 after executeBindings.
     */
    public long mDirtyFlags = -1;

    public CourseFragmentCourseDetailVpItemCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id table, so the array holds just the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public CourseFragmentCourseDetailVpItemCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
        );
        // The tag is cleared once mapping is done, and setRootTag then stores this binding on the
        // root.
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks the library to schedule a bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this returns false for every field id.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flag and touches no views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
