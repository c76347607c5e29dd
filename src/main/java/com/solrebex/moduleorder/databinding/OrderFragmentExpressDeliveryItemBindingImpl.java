/*
 * Fills the express delivery item binding by looking up its two views and binds no data, so its
 * rebind cycle only clears a flag. mapBindings places the root refresh layout at slot 0 and the
 * recycler view, found by id, at slot 1; the constructor hands both to the base class and marks
 * the binding dirty.
 */
package com.solrebex.moduleorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrebex.moduleorder.R;

public class OrderFragmentExpressDeliveryItemBindingImpl extends OrderFragmentExpressDeliveryItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.order_recycler_view, 1);
    }

    public OrderFragmentExpressDeliveryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public OrderFragmentExpressDeliveryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing here is observed, so onFieldChange has no cases and returns
        // false.
        super(bindingComponent, root, 0
            , (com.drake.brv.PageRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 keeps hasPendingBindings true until the first executeBindings pass
                // clears it.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view takes a bound value, so a pass only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
