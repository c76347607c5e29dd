/*
 * Creates the playback offline dialog binding. mapBindings walks the inflated root and fills a
 * four-slot array using sViewsWithIds, and the private constructor hands slots 1 to 3 to the base
 * class in field order. Nothing is bound to data, so mDirtyFlags holds 0x1 after invalidateAll and
 * 0 after executeBindings, and hasPendingBindings reports which of the two it holds.
 */
package com.solrebex.libcommonres.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solrebex.libcommonres.R;

/** Finds the views of common_dialog_play_offline by id; the layout binds no variables. */
public class CommonDialogPlayOfflineBindingImpl extends CommonDialogPlayOfflineBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // An id missing from the layout leaves its slot null, and the matching @NonNull field
        // would then hold null.
        sViewsWithIds.put(R.id.common_tv_offline_message, 1);
        sViewsWithIds.put(R.id.common_sl_offline_cancel, 2);
        sViewsWithIds.put(R.id.common_sl_offline_login_again, 3);
    }

    public CommonDialogPlayOfflineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CommonDialogPlayOfflineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.lihang.ShadowLayout) bindings[2]
            , (com.lihang.ShadowLayout) bindings[3]
            );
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
