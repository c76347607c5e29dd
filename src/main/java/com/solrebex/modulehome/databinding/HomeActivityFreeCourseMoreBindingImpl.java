/*
 * Builds the free course list binding from an inflated root. The constructor resolves the four
 * named views and the root by slot from one mapBindings pass, stores the root, and schedules a
 * first pass. This layout has no binding expressions, so mDirtyFlags only records whether a pass
 * is still due. invalidateAll sets it and asks for a rebind, and executeBindings just clears it
 * under the object's lock.
 */
package com.solrebex.modulehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrebex.modulehome.R;

public class HomeActivityFreeCourseMoreBindingImpl extends HomeActivityFreeCourseMoreBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The service icon takes slot 1, ahead of the category view in slot 2. Slot 0 is left for
        // the root.
        sViewsWithIds.put(R.id.home_iv_custom_service, 1);
        sViewsWithIds.put(R.id.home_category_view, 2);
        sViewsWithIds.put(R.id.home_page_refresh_layout, 3);
        sViewsWithIds.put(R.id.home_recycler_view, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public HomeActivityFreeCourseMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, indices 0 to 4, enough for the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public HomeActivityFreeCourseMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not the slot numbers: slot 2 comes first
        // as categoryView, then slot 1 as homeIvCustomService.
        super(bindingComponent, root, 0
            , (com.solrebex.libcommonres.widget.CommonThirdCategoryRecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.drake.brv.PageRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // The cast expects a LinearLayout root, and its tag is cleared once it is resolved.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit is enough, because executeBindings only ever resets the whole
                // word.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until the first executeBindings runs.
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
            // Nothing to apply to the views, so a pass only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
