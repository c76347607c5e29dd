/*
 * Builds the concrete binding for the home fragment layout. A static table ties each view id to a
 * slot in the bindings array, the constructor reads the found views from that array into the
 * parent's fields, and the dirty-flag methods run the rebind cycle. Slot 0 is the root
 * ConstraintLayout and slots 1 to 8 are the views with ids, so the array has nine entries. No
 * variables or observable fields are bound, so executeBindings only clears the flag.
 */
package com.solrebex.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solrebex.libcommonres.widget.CommonFirstCategoryDslTabLayout;
import com.solrebex.modulehome.R;
import com.solrebex.modulehome.ui.home.HomeFragmentCategoryView;
import com.solrebex.modulehome.ui.home.HomeFragmentFreeCourseView;
import com.zhpan.bannerview.BannerViewPager;

public class HomeFragmentHomeBindingImpl extends HomeFragmentHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    // non-zero while bindings are pending
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_search_box, 1);
        sViewsWithIds.put(R.id.home_dsltablayout, 2);
        sViewsWithIds.put(R.id.home_page_refresh_layout, 3);
        sViewsWithIds.put(R.id.home_category_view, 4);
        sViewsWithIds.put(R.id.home_bvp_ad, 5);
        sViewsWithIds.put(R.id.home_free_course, 6);
        sViewsWithIds.put(R.id.home_rv_floor, 7);
        sViewsWithIds.put(R.id.home_iv_custom_service, 8);
    }

    public HomeFragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a nine-slot array. For example, the view with id
        // home_bvp_ad lands in slot 5 and becomes bannerViewPager through the cast in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public HomeFragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BannerViewPager) bindings[5]
            , (HomeFragmentCategoryView) bindings[4]
            , (CommonFirstCategoryDslTabLayout) bindings[2]
            , (HomeFragmentFreeCourseView) bindings[6]
            , (ImageView) bindings[8]
            , (PageRefreshLayout) bindings[3]
            , (RecyclerView) bindings[7]
            , (View) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag on the root once mapping is done, so the tag used to find it is not left
        // on the view. setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
