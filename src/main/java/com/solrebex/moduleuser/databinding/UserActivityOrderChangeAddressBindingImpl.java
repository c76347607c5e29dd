/*
 * Concrete binding for the order change-address layout that only locates views. The static id map
 * places five views at array slots 1 to 5, with the LinearLayout root at slot 0, and the
 * constructor passes them to the abstract parent. It has no variables and no observed fields.
 * invalidateAll, hasPendingBindings and executeBindings only manage the mDirtyFlags bit, and
 * executeBindings updates no view.
 */
package com.solrebex.moduleuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrebex.moduleuser.R;

public class UserActivityOrderChangeAddressBindingImpl extends UserActivityOrderChangeAddressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.user_tv_original_address_name_phone, 1);
        viewIdMap.put(R.id.user_tv_original_address_detail, 2);
        viewIdMap.put(R.id.user_sl_add_address, 3);
        viewIdMap.put(R.id.user_rv_address_list, 4);
        viewIdMap.put(R.id.user_sl_submit_change, 5);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public UserActivityOrderChangeAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    public UserActivityOrderChangeAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.lihang.ShadowLayout) bindings[3]
                , (com.lihang.ShadowLayout) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 marks the whole binding dirty. executeBindings only clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock is the entire rebind. hasPendingBindings then reports false
        // until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
