/*
 * Shows the search keyword in the TextView inside the root ShadowLayout. setKeyword, or
 * setVariable with the ItemCodes.item id, stores the string, sets dirty bit 0x1 and requests a
 * rebind. invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the object
 * lock and writes the keyword through TextViewBindingAdapter.setText when either bit is set.
 * mDirtyFlags is the one piece of state the setters and the binding pass share.
 */
package com.solrebex.modulehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.constants.ItemCodes;

public class HomeItemSearchHistoryAndHotBindingImpl extends HomeItemSearchHistoryAndHotBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.TextView mboundView1;

    public HomeItemSearchHistoryAndHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 asks mapBindings for two views: index 0 is the root ShadowLayout and index 1 is
        // the TextView kept as mboundView1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public HomeItemSearchHistoryAndHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[0]
            );
        this.shadowLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs a first pass so the TextView is written even before a keyword arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Starts true and is cleared only for an unknown id, so the caller can tell whether this
        // binding took the variable.
        boolean variableSet = true;
        // The keyword is delivered under the ItemCodes.item id; a value that is not a String throws
        // ClassCastException here.
        if (ItemCodes.item == variableId) {
            setKeyword((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyword(@Nullable String Keyword) {
        this.mKeyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told ItemCodes.item changed, the same id that setVariable maps to the keyword.
        notifyPropertyChanged(ItemCodes.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed together so a keyword set during this pass schedules
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keyword = mKeyword;

        // Example: invalidateAll leaves 0x2 and setKeyword adds 0x1; flags of 0x2, 0x1 or 0x3 all
        // pass the 0x3 mask and update the text.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null keyword is handed to the adapter as is, so the TextView shows the adapter's
            // handling of null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, keyword);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): keyword
        flag 1 (0x2L): null
    flag mapping end*/
}
