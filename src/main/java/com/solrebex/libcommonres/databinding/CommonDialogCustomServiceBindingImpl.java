/*
 * Binds common_dialog_custom_service by giving each button id a slot in the array that mapBindings
 * fills from the root. The constructor casts slots 1 and 2 into the two ShadowLayout fields. No
 * variables or fields are observed, so setVariable and onFieldChange return false and
 * executeBindings only clears the dirty flags.
 */
package com.solrebex.libcommonres.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solrebex.libcommonres.R;

/** Finds the views of common_dialog_custom_service by id; the layout binds no variables. */
public class CommonDialogCustomServiceBindingImpl extends CommonDialogCustomServiceBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The indices start at 1, so the array passed to mapBindings has three slots for two ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_sl_custom_service_consult, 1);
        sViewsWithIds.put(R.id.common_sl_custom_service_after_sales, 2);
    }

    public CommonDialogCustomServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CommonDialogCustomServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[1]
            , (com.lihang.ShadowLayout) bindings[2]
            );
        // Replaces the tag that located the root with this binding, so a later bind on the same
        // root finds it.
        root.setTag(null);
        setRootTag(root);
        // Requests one rebind so that the pending state is cleared through executeBindings.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones until the constructor's invalidateAll sets it to 1; hasPendingBindings
     * stays true until executeBindings sets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
