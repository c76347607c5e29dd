/*
 * Builds the featured course binding from an inflated root. A static id-to-slot table and one
 * mapBindings pass over the root give a nine-slot array, which the constructor splits among the
 * parent's fields and its own root field. State is the single mDirtyFlags word, guarded by the
 * object's monitor. invalidateAll marks bit 0x1 and asks for a rebind, and executeBindings clears
 * the word and, for that bit, applies ViewUtils.ignoreDoubleClick to searchIcon.
 */
package com.solrebex.modulehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrebex.modulehome.R;

import bindingadapter.ViewUtils;

public class HomeActivityFeaturedCourseBindingImpl extends HomeActivityFeaturedCourseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Six views found by id take slots 3 to 8. The root, contentLayout and searchIcon use
        // slots 0 to 2, outside this table.
        sViewsWithIds.put(R.id.home_search_box, 3);
        sViewsWithIds.put(R.id.home_dsltablayout, 4);
        sViewsWithIds.put(R.id.home_iv_custom_service, 5);
        // home_dsltablayout2 fills slot 6, which the constructor passes on as secondTab.
        sViewsWithIds.put(R.id.home_dsltablayout2, 6);
        sViewsWithIds.put(R.id.home_page_refresh_layout, 7);
        sViewsWithIds.put(R.id.home_recycler_view, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HomeActivityFeaturedCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover indices 0 to 8, one past the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public HomeActivityFeaturedCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot table. For example, slot 7 (home_page_refresh_layout) becomes
        // pageRefreshLayout, and slot 3 stays a plain View for homeSearchBox.
        super(bindingComponent, root, 0
            , (com.solrebex.libcommonres.widget.CommonFirstCategoryDslTabLayout) bindings[4]
            , (com.angcyo.tablayout.DslTabLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.drake.brv.PageRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[3]
            );
        this.searchIcon.setTag(null);
        this.contentLayout.setTag(null);
        // The cast expects the layout root to be a ConstraintLayout. If the root type changes, it
        // fails here at construction.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just bit 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, including the starting all-ones value, counts as pending.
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
            // The snapshot is taken and reset under the same lock that invalidateAll uses, so a
            // bit set during the pass carries over to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Runs on the first pass and again after each invalidateAll, because 0x1 is the
                // only bit ever set.
                ViewUtils.ignoreDoubleClick(this.searchIcon, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
