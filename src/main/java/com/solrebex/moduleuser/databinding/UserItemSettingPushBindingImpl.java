/*
 * Binds one push-setting row: a text view shows the item's ticker, and an image view shows one of
 * two check icons, chosen by whether the item's status equals "0". Setting the item registers it
 * as observable local field 0, so later change notifications pass through onFieldChange to
 * onItemFieldChanged, which marks the item bit dirty. Each change ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock. It
 * pushes values into the views only when the item bit or the invalidate-all bit is set.
 */
package com.solrebex.moduleuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrebex.moduleuser.R;

import app.constants.ItemCodes;

public class UserItemSettingPushBindingImpl extends UserItemSettingPushBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;

    public UserItemSettingPushBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks the framework to collect three views, the root plus two children, into the bindings
        // array, with no included layouts and no id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public UserItemSettingPushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot that setChildItemModel fills with
        // the item. bindings[0] is the root FrameLayout, exposed as rootLayout.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Tags on the child views are cleared once they have been looked up; the root gets its own
        // tag through setRootTag below.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with only the invalidate-all bit and
        // schedules the first bind.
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
            // Any set bit, including the two branch bits, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable id is accepted; any other id returns false, telling the caller
        // this layout has no such variable.
        if (ItemCodes.item == variableId) {
            setChildItemModel((com.solrebex.moduleuser.model.SettingPushModel.SettingPushChildItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildItemModel(@Nullable com.solrebex.moduleuser.model.SettingPushModel.SettingPushChildItemModel ChildItemModel) {
        // Registering under local field 0 routes the new item's change callbacks to onFieldChange
        // case 0 before the field is stored and marked dirty.
        updateRegistration(0, ChildItemModel);
        this.mChildItemModel = ChildItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ItemCodes.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemFieldChanged((com.solrebex.moduleuser.model.SettingPushModel.SettingPushChildItemModel) object, fieldId);
        }
        return false;
    }
    public final boolean onItemFieldChanged(com.solrebex.moduleuser.model.SettingPushModel.SettingPushChildItemModel Item, int fieldId) {
        switch (fieldId) {
            // Only the catch-all field id marks the item dirty. A notification for any other
            // single field returns false and leaves the flags unchanged.
            case ItemCodes._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step means a change made while the views
            // are being updated sets a fresh bit, which the next pass handles.
            mDirtyFlags = 0;
        }
        java.lang.String itemTicker = null;
        com.solrebex.moduleuser.model.SettingPushModel.SettingPushChildItemModel item = mChildItemModel;
        java.lang.String itemStatus = null;
        boolean itemStatusEq0 = false;
        int checkedIcon = 0;
        int defaultIcon = 0;
        android.graphics.drawable.Drawable itemStatusEq0Drawable = null;

        // 0x3 covers the item bit and the invalidate-all bit; either one means every value below
        // is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.ticker
                    itemTicker = item.getTicker();
                    // read item.status
                    itemStatus = item.getStatus();
                }
                // A null item or a null status leaves itemStatusEq0 false, which selects the
                // checked icon below.
                if (itemStatus != null) {
                    // read item.status.equals("0")
                    itemStatusEq0 = (itemStatus).equals("0");
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Records the branch as bit 0x8 (status "0") or bit 0x4 (any other value), so only
                // the matching icon id is set. For example, status "1" sets 0x4, checkedIcon
                // becomes user_icon_check_checked, and that drawable is shown.
                if(itemStatusEq0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            checkedIcon = R.mipmap.user_icon_check_checked;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            defaultIcon = R.mipmap.user_icon_check_default;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read item.status.equals("0") ? user_icon_check_default : user_icon_check_checked
            itemStatusEq0Drawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), itemStatusEq0 ? defaultIcon : checkedIcon);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTicker);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, itemStatusEq0Drawable);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): item.status.equals("0") is false
        flag 3 (0x8L): item.status.equals("0") is true
    flag mapping end*/
}
