/*
 * Concrete binding for the my-course fragment layout: it locates the four views with ids and the
 * root LinearLayout once, then keeps a dirty-flag word that ViewDataBinding's rebind cycle checks
 * and clears. With no bound variables, executeBindings only resets the flags. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags and touch it only under a lock on this.
 */
package com.solrebex.modulecourse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrebex.modulecourse.R;

public class CourseFragmentMyCourseBindingImpl extends CourseFragmentMyCourseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // so the ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.course_recycler_view_first, 1);
        sViewsWithIds.put(R.id.course_recycler_view_second, 2);
        sViewsWithIds.put(R.id.course_page_refresh_layout, 3);
        sViewsWithIds.put(R.id.course_recycler_view, 4);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public CourseFragmentMyCourseBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        // mapBindings walks root and returns 5 slots, the root plus the four views with ids,
        // placed as sViewsWithIds directs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CourseFragmentMyCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to the superclass parameters by index: 3 is the refresh layout, 4 the
        // main list, and 1 and 2 the first and second lists; swapping two RecyclerView slots would
        // compile but bind the wrong lists.
        super(bindingComponent, root, 0
            , (com.drake.brv.PageRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
