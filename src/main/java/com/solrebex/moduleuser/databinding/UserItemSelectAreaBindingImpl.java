/*
 * Binds an AddressAreaModel to the area row by putting its areaName into the single text view;
 * with a null model that text is set to null. setAreaModel or setVariable stores the model, sets
 * dirty bit 0x1 and requests a rebind, and executeBindings consumes the bits after snapshotting
 * and clearing them under a lock on this.
 */
package com.solrebex.moduleuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.constants.ItemCodes;

public class UserItemSelectAreaBindingImpl extends UserItemSelectAreaBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;

    public UserItemSelectAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root FrameLayout at 0 and the text view at 1; both are found by binding
        // tag because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public UserItemSelectAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x2, which alone passes both 0x3 checks, so the next pass rewrites the
     * text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than ItemCodes.model returns false; a value of the wrong type makes the cast
     * throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ItemCodes.model == variableId) {
            setAreaModel((com.solrebex.moduleuser.model.AddressAreaModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAreaModel(@Nullable com.solrebex.moduleuser.model.AddressAreaModel AreaModel) {
        // The model is assigned before bit 0x1 is set, so the requested pass sees the new value.
        this.mAreaModel = AreaModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ItemCodes.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags in one locked step lets a concurrent setter schedule a
        // fresh pass instead of losing its change.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String areaModelAreaName = null;
        com.solrebex.moduleuser.model.AddressAreaModel areaModel = mAreaModel;

        // Either bit 0x1 (new model) or 0x2 (invalidateAll) triggers the read of areaName.
        if ((dirtyFlags & 0x3L) != 0) {



                if (areaModel != null) {
                    // read areaModel.areaName
                    areaModelAreaName = areaModel.getAreaName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, areaModelAreaName);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): areaModel
        flag 1 (0x2L): null
    flag mapping end*/
}
