/*
 * Builds the share dialog binding from its inflated root. sViewsWithIds maps the three image ids
 * to slots 1 to 3 of the array that mapBindings fills, and the constructor casts those slots into
 * the ImageView fields. The layout has nothing bound to data, so each refresh is invalidateAll
 * setting mDirtyFlags and requesting a rebind, then executeBindings setting it back to 0.
 */
package com.solrebex.libcommonres.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solrebex.libcommonres.R;

/** Finds the views of common_dialog_share by id; the layout binds no variables. */
public class CommonDialogShareBindingImpl extends CommonDialogShareBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_iv_close, 1);
        sViewsWithIds.put(R.id.common_iv_share_pyq, 2);
        sViewsWithIds.put(R.id.common_iv_share_wx, 3);
    }

    public CommonDialogShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CommonDialogShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // mapBindings has already read the root's plain tag, so it is cleared here, and setRootTag
        // then stores this binding on the root.
        root.setTag(null);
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
