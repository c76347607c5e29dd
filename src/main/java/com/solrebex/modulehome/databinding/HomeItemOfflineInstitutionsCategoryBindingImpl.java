/*
 * Shows an offline institution category item by loading its icon string into an image view and
 * putting its name into a text view. setItem and setVariable store the item and set a dirty bit.
 * The deferred executeBindings pass then snapshots and clears the bits under the instance lock,
 * reads the item once and writes both views. The item is not observed, so changes to its fields
 * appear only after setItem runs again or after invalidateAll.
 */
package com.solrebex.modulehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.constants.ItemCodes;

import bindingadapter.ImageBindings;

public class HomeItemOfflineInstitutionsCategoryBindingImpl extends HomeItemOfflineInstitutionsCategoryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id; the frame, icon and name are all found by binding tags, at indices
     * 0, 1 and 2.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public HomeItemOfflineInstitutionsCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size for indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public HomeItemOfflineInstitutionsCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.rootFrame.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any pending bits and forces both views to refresh on the next pass.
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
        boolean variableSet = true;
        // ItemCodes.model is the only accepted id, even though the property here is the item;
        // other ids return false.
        if (ItemCodes.model == variableId) {
            setItem((com.solrebex.modulehome.model.OfflineInstitutionsListModel.OfflineInstitutionsItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.solrebex.modulehome.model.OfflineInstitutionsListModel.OfflineInstitutionsItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ItemCodes.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them together means a setItem call during the bind causes
        // another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemIcon = null;
        com.solrebex.modulehome.model.OfflineInstitutionsListModel.OfflineInstitutionsItemModel item = mItem;
        java.lang.String itemName = null;

        // Either the item bit (0x1) or the invalidate-all bit (0x2) causes both views to be
        // rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the icon and name null, and both nulls are still passed to
                // the views below.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.icon
                    itemIcon = item.getIcon();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The two trailing nulls fill the other parameters of ImageBindings.loadImage.
            ImageBindings.loadImage(this.mboundView1, itemIcon, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
