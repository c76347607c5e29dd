/*
 * Concrete binding for the address-list layout, with a LinearLayout root. sViewsWithIds tells
 * mapBindings which view id goes into which slot of the bindings array. This lets the constructor
 * cast slots 1 to 3 into the parent's header bar, refresh layout and recycler view fields. No
 * variables or observables exist, so the dirty flag is set on construction and simply cleared by
 * executeBindings.
 */
package com.solrebex.moduleuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrebex.moduleuser.R;

public class UserActivityAddressListBindingImpl extends UserActivityAddressListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here are the array indexes the constructor reads; slot 0 is kept for
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_header_bar, 1);
        sViewsWithIds.put(R.id.user_page_refresh_layout, 2);
        sViewsWithIds.put(R.id.user_recycler_view, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public UserActivityAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots cover the root plus the three id-mapped views; each slot index in sViewsWithIds
        // must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public UserActivityAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as localFieldCount means this binding registers no LiveData or observable.
        super(bindingComponent, root, 0
            , (com.solrebex.libprovider.widget.HeaderBar) bindings[1]
            , (com.drake.brv.PageRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the pending state, since nothing has to be pushed into views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
