/*
 * Builds the category course list binding from an inflated root. A static table maps view ids to
 * array slots, and the constructor fills that array with one mapBindings pass, then hands the
 * slots to the parent constructor. Pending work is tracked in mDirtyFlags under the object's lock.
 * invalidateAll sets bit 0x1 and asks for a rebind, and executeBindings takes and clears the
 * flags. When that bit was set, executeBindings applies ViewUtils.ignoreDoubleClick to the search
 * icon.
 */
package com.solrebex.modulehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrebex.modulehome.R;

import bindingadapter.ViewUtils;

public class HomeActivityCategoryCourseListBindingImpl extends HomeActivityCategoryCourseListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 3 to 7. Slots 0 to 2 (root, contentLayout, searchIcon) are
        // not in this table, and their tags are cleared once they are set. Slot 6, found by
        // home_dtl_category_course_list, becomes secondCategoryTab.
        sViewsWithIds.put(R.id.home_search_box, 3);
        sViewsWithIds.put(R.id.home_dsltablayout, 4);
        sViewsWithIds.put(R.id.home_iv_custom_service, 5);
        sViewsWithIds.put(R.id.home_dtl_category_course_list, 6);
        sViewsWithIds.put(R.id.home_view_pager, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public HomeActivityCategoryCourseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the slot array, indices 0 to 7. It must be larger than every index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public HomeActivityCategoryCourseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solrebex.libcommonres.widget.CommonFirstCategoryDslTabLayout) bindings[4]
            , (com.solrebex.libcommonres.widget.CommonSecondCategoryDslTabLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.searchIcon.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then schedules the first
        // pass, which applies the search icon setting.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value becomes just the bit
                // that executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, because both the
            // starting value and invalidateAll leave the flags non-zero.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means an invalidateAll that arrives during a
            // pass sets the bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                ViewUtils.ignoreDoubleClick(this.searchIcon, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
