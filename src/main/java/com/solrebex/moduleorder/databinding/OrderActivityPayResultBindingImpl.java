/*
 * Concrete binding for the pay-result layout. It collects the layout's views into an eight-slot
 * array and assigns them to the superclass fields, and it has no variables or observed fields. The
 * id table gives each view its slot, and the constructor casts each slot to the field's view type.
 * invalidateAll sets one dirty bit and requests a rebind. executeBindings clears that bit without
 * writing to any view, so a rebind only moves hasPendingBindings from true to false.
 */
package com.solrebex.moduleorder.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrebex.moduleorder.R;

public class OrderActivityPayResultBindingImpl extends OrderActivityPayResultBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root takes slot 0, so these seven ids fill slots 1 to 7.
        sViewsWithIds.put(R.id.order_tv_pay_price, 1);
        sViewsWithIds.put(R.id.order_tv_pay_type, 2);
        sViewsWithIds.put(R.id.order_sl_ok, 3);
        sViewsWithIds.put(R.id.order_tv_ok, 4);
        sViewsWithIds.put(R.id.order_sl_back, 5);
        sViewsWithIds.put(R.id.order_sl_qr_code_root, 6);
        sViewsWithIds.put(R.id.order_iv_qr_code, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public OrderActivityPayResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 has to hold slot 7 plus the root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public OrderActivityPayResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not the slot numbers, so bindings[7]
        // comes first for orderIvQrCode.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.lihang.ShadowLayout) bindings[5]
            , (com.lihang.ShadowLayout) bindings[3]
            , (com.lihang.ShadowLayout) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root FrameLayout so it no longer carries the layout marker left
        // from inflation.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty, so hasPendingBindings reports true until executeBindings has
        // run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the only flag this binding sets.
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
        // Any variable id returns true without storing anything, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means nothing is registered, so this switch has no cases and
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view takes a bound value, so a binding pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
