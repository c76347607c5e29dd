/*
 * Concrete binding for the course home item layout. It maps the PageRefreshLayout root to slot 0
 * and the RecyclerView to slot 1, then passes both to the abstract parent. No variables or
 * observed fields exist, so the pass that invalidateAll schedules only resets the dirty flag that
 * hasPendingBindings reads.
 */
package com.solrebex.modulecourse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solrebex.modulecourse.R;

public class CourseFragmentCourseHomeItemBindingImpl extends CourseFragmentCourseHomeItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts the RecyclerView at slot 1; slot 0 is taken by the root.
        sViewsWithIds.put(R.id.course_recycler_view, 1);
    }

    /**
     * Nonzero while a pass is pending and 0 after executeBindings; every access happens under the
     * instance lock.
     */
    public long mDirtyFlags = -1;

    public CourseFragmentCourseHomeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root refresh layout and the one listed id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public CourseFragmentCourseHomeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (PageRefreshLayout) bindings[0]
                , (RecyclerView) bindings[1]
        );
        // The root tag is cleared once mapping is done; setRootTag then stores this binding on the
        // root view.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings is true until the scheduled pass runs.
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
        // Always false: no observable field is registered for this layout.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flag only; the refresh layout and list are not touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
