/*
 * Builds the concrete featured course binding over a layout with several root views. mapBindings
 * fills a three-slot array with no id table. The constructor casts slot 2 to the RecyclerView and
 * slots 0 and 1 to the title and more TextViews, then clears their tags and stores this binding on
 * every root. invalidateAll marks the flag dirty, hasPendingBindings reports it, and
 * executeBindings clears it without changing any view.
 */
package com.solrebex.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class HomeViewHomeFeaturedCourseBindingImpl extends HomeViewHomeFeaturedCourseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // non-zero while bindings are pending
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HomeViewHomeFeaturedCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public HomeViewHomeFeaturedCourseBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[0]
            , (TextView) bindings[1]
            );
        this.homeRvFeaturedCourse.setTag(null);
        this.titleTextView.setTag(null);
        this.homeTvFeaturedCourseMore.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a later executeBindings instead of running it now, so several invalidations
        // before the next pass lead to a single rebind.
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
        // There are no variable fields, so the value is dropped and true is returned for every id.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
