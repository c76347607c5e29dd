/*
 * Finds the recently-study layout's root, refresh layout and list by id and exposes them through
 * the base class. The layout has no expressions or variables, so setVariable reports true without
 * storing anything, no field is observed, and executeBindings only clears the pending flag.
 */
package com.solrebex.modulestudy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drake.brv.PageRefreshLayout;
import com.solrebex.modulestudy.R;

public class StudyActivityRecentlyStudyBindingImpl extends StudyActivityRecentlyStudyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 hold the id-mapped views, and slot 0 is the root.
        sViewsWithIds.put(R.id.study_page_refresh_layout, 1);
        sViewsWithIds.put(R.id.study_recycler_view, 2);
    }

    public long mDirtyFlags = -1L;

    public StudyActivityRecentlyStudyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three entries: the root and the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public StudyActivityRecentlyStudyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, as nothing is watched.
        super(bindingComponent, root, 0
                , (PageRefreshLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 only marks a pass as pending, since there are no values to recompute.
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
        // Every id yields true and the value is discarded.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, and no view changes.
            mDirtyFlags = 0L;
        }
    }

}
