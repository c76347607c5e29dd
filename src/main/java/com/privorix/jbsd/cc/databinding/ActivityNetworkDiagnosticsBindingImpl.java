/*
 * Concrete binding for activity_network_diagnostics that holds only the root LinearLayout. There
 * are no mapped child views, no variables and no observed fields. invalidateAll sets a single
 * dirty bit and requests a rebind. executeBindings clears the bit, and hasPendingBindings reports
 * whether the bit is still set.
 */
package com.privorix.jbsd.cc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityNetworkDiagnosticsBindingImpl extends ActivityNetworkDiagnosticsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no child id is mapped. mapBindings therefore fills only slot 0 with the
        // root, which is why the count passed below is 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mContainer;

    public ActivityNetworkDiagnosticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ActivityNetworkDiagnosticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root of this layout is a LinearLayout; a root of any other type would make this cast
        // throw.
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks ViewDataBinding to schedule executeBindings instead of running it at
        // once.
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
        synchronized(this) {
            // Clearing the flag is the whole job here, because there are no expressions. After
            // this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
