/*
 * Builds the institution detail binding from an inflated root. One mapBindings pass fills a
 * three-slot array: the FrameLayout root in slot 0, the header bar and the recycler view after it.
 * The constructor stores these, tags the root with this binding and marks one pending pass. No
 * expressions are bound, so executeBindings only clears mDirtyFlags under the object's lock, which
 * turns hasPendingBindings false.
 */
package com.solrebex.modulehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrebex.modulehome.R;

public class HomeActivityOfflineInstitutionsDetailBindingImpl extends HomeActivityOfflineInstitutionsDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are found by id. Slot 0, the root, is not in this table.
        sViewsWithIds.put(R.id.home_header_bar, 1);
        sViewsWithIds.put(R.id.home_recycler_view, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public HomeActivityOfflineInstitutionsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots cover indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public HomeActivityOfflineInstitutionsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes headerBar and slot 2 becomes homeRecyclerView, matching the parent
        // constructor's order.
        super(bindingComponent, root, 0
            , (com.solrebex.libprovider.widget.HeaderBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The cast requires the layout root to be a FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with one set bit, which still reads as
                // pending.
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
        // With no expressions to apply, clearing the flags is all a pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
