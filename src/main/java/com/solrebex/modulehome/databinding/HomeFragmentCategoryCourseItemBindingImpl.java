/*
 * Builds the category course item binding from an inflated tree: mapBindings fills four slots,
 * with the root FrameLayout in slot 0 and the three listed views in slots 1 to 3. The three views
 * go up to the parent class. There are no variables or observed fields, so invalidateAll sets the
 * dirty flag and executeBindings clears it with no view updates in between.
 */
package com.solrebex.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrebex.modulehome.R;

public class HomeFragmentCategoryCourseItemBindingImpl extends HomeFragmentCategoryCourseItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_rv_category_course_list_item_category, 1);
        sViewsWithIds.put(R.id.home_page_refresh_layout, 2);
        sViewsWithIds.put(R.id.home_rv_category_course_list_item_list, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public long mDirtyFlags = -1L;
    
    public HomeFragmentCategoryCourseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public HomeFragmentCategoryCourseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the first parameter and slot 1 to the second. The parent's parameter
        // order is not the slot order, so each cast must match the view type stored in that slot.
        super(bindingComponent, root, 0
            , (com.drake.brv.PageRefreshLayout) bindings[2]
            , (com.solrebex.libcommonres.widget.CommonThirdCategoryRecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs the first, empty pass so hasPendingBindings turns false once it completes.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
