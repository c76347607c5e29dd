/*
 * Concrete binding for the express delivery detail layout, which has no variables or observed
 * fields, so its work is placing views into fields. mapBindings puts the root in slot 0 and three
 * id-mapped views in slots 1 to 3. The constructor passes them to the base class in reverse slot
 * order. The dirty-flag cycle runs, but executeBindings only clears the flag.
 */
package com.solrebex.moduleorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrebex.moduleorder.R;

public class OrderActivityExpressDeliveryDetailBindingImpl extends OrderActivityExpressDeliveryDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 holds order_tv_express_name, and the base constructor stores it as
        // orderTvExpress; slot 2 becomes orderTvCopyExpress and slot 3 becomes orderRecyclerView.
        sViewsWithIds.put(R.id.order_tv_express_name, 1);
        sViewsWithIds.put(R.id.order_tv_copy_express, 2);
        sViewsWithIds.put(R.id.order_recycler_view, 3);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public OrderActivityExpressDeliveryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root in 0 and the three id-mapped views in 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public OrderActivityExpressDeliveryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept only here and its binding tag is cleared after mapping.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests one pass, which only clears it.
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

    /**
     * Reports every variable id as accepted, with nothing stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions to evaluate; clearing the flag makes hasPendingBindings return false
     * afterwards.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones value with 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
