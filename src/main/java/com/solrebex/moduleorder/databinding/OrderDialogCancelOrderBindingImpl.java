/*
 * Concrete binding for the cancel-order dialog layout, with no variables or observed fields.
 * mapBindings fills a four-slot array: the root FrameLayout goes in slot 0 and the three id-mapped
 * views in slots 1 to 3. The constructor passes those three views to the superclass and marks the
 * binding dirty through invalidateAll. executeBindings only resets the flag, because no view value
 * depends on data.
 */
package com.solrebex.moduleorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrebex.moduleorder.R;

public class OrderDialogCancelOrderBindingImpl extends OrderDialogCancelOrderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The close icon takes slot 1; slot 0 is kept for the root FrameLayout.
        sViewsWithIds.put(R.id.order_iv_close, 1);
        sViewsWithIds.put(R.id.order_sl_pay, 2);
        sViewsWithIds.put(R.id.order_sl_cancel, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public OrderDialogCancelOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root plus the three slots mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public OrderDialogCancelOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // orderSlCancel reads slot 3 and orderSlPay slot 2, following the id order above rather than field
        // order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.lihang.ShadowLayout) bindings[3]
            , (com.lihang.ShadowLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the inflation tag on the root, and setRootTag then ties this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings is true until executeBindings clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, because no variable needs its own flag.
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
        // Every id returns true without storing anything, because this layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so every change notification returns false and requests no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A binding pass here has nothing to write, so it only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
