/*
 * Builds the concrete binding for the home category layout. Its root is an array of views rather
 * than one view, so it has the View[] constructors. There is no id table, so mapBindings fills a
 * two-slot array: slot 0 is the banner pager and slot 1 is the RecyclerView. The dirty-flag
 * methods follow the same rebind cycle as the other bindings, with no variables to apply.
 */
package com.solrebex.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zhpan.bannerview.BannerViewPager;

public class HomeViewHomeCategoryBindingImpl extends HomeViewHomeCategoryBinding {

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

    public HomeViewHomeCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public HomeViewHomeCategoryBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root view. setRootTag receives the whole array, so each
        // top-level view carries this binding.
        super(bindingComponent, roots[0], 0
            , (BannerViewPager) bindings[0]
            , (RecyclerView) bindings[1]
            );
        // Clears the tags that were used to find these two views during mapping.
        this.bannerViewPager.setTag(null);
        this.homeRvHomeCategory.setTag(null);
        setRootTag(roots);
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
        boolean variableSet = true;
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
