/*
 * Fills the side-message row: two text views take the item's name and content, and a third is made
 * visible only when the item's status equals "0". The item is held as a plain field with zero
 * observable local fields, so only setItemModel or invalidateAll schedules a rebind. Changes made
 * inside the model after it is set do not reach the views. executeBindings snapshots and clears
 * mDirtyFlags under the object lock, then reads the model and writes to the views when the item
 * bit or the invalidate-all bit is set.
 */
package com.solrebex.moduleuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrebex.moduleuser.R;

import app.constants.ItemCodes;

import bindingadapter.ViewUtils;

public class UserItemSideMessageBindingImpl extends UserItemSideMessageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The delete layout is located by its id and stored at slot 4 of the bindings array, after
        // the four tagged views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_sl_delete, 4);
    }

    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public UserItemSideMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root content layout, three text views and the id-mapped delete layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public UserItemSideMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields, nothing is registered for change callbacks. Slot 4 becomes
        // deleteLayout, and the root at slot 0 becomes contentLayout.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[4]
            , (com.lihang.ShadowLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Swaps the all-ones initial flags for the invalidate-all bit and schedules the first
        // bind.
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
        boolean variableSet = true;
        // Any id other than item is rejected with false.
        if (ItemCodes.item == variableId) {
            setItemModel((com.solrebex.moduleuser.model.SideMessageModel.SideMessageItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.solrebex.moduleuser.model.SideMessageModel.SideMessageItemModel ItemModel) {
        // No updateRegistration call here, so only this setter and invalidateAll trigger a rebind
        // for this item.
        this.mItem = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ItemCodes.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are ever registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solrebex.moduleuser.model.SideMessageModel.SideMessageItemModel item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemContent = null;
        java.lang.String itemStatus = null;
        boolean itemStatusEq0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.status
                    itemStatus = item.getStatus();
                }

                    // A null item or a null status keeps itemStatusEq0 false. Status "0" gives
                    // true; any other value, such as "1", gives false.
                    if (itemStatus != null) {
                        // read item.status.equals("0")
                        itemStatusEq0 = (itemStatus).equals("0");
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemContent);
            // Hands the boolean to the project's ViewUtils adapter, which controls the third text
            // view's visibility.
            ViewUtils.setVisible(this.mboundView3, itemStatusEq0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
