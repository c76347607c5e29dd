/*
 * Fills one address list item from its model: the name and phone line, the address line, and which
 * of four views get true from ViewUtils.setVisible, chosen by the model's select mode and selected
 * state. Views are taken by slot from the bindings array without any id table, and all seven have
 * their tags cleared. Setters mark dirty bit 0x1 and request a rebind, invalidateAll marks 0x2,
 * and executeBindings takes both under the lock and recomputes every value.
 */
package com.solrebex.moduleuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.constants.ItemCodes;

import bindingadapter.ViewUtils;

public class UserItemAddressListBindingImpl extends UserItemAddressListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view this class keeps is reached through slots 0 to 6 of the bindings
     * array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @androidx.annotation.NonNull
    public final com.lihang.ShadowLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView nameAndPhone;
    @androidx.annotation.NonNull
    public final android.widget.TextView addressText;
    @androidx.annotation.NonNull
    public final android.widget.ImageView selectIcon;

    public UserItemAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 name and phone, 2 address, 3 top layout, 4 bottom layout, 5
        // selected layout, 6 select icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public UserItemAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 3 and 5 go to the parent in its bottom, top, selected parameter order.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[4]
            , (com.lihang.ShadowLayout) bindings[3]
            , (com.lihang.ShadowLayout) bindings[5]
            );
        this.rootLayout = (com.lihang.ShadowLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameAndPhone = (android.widget.TextView) bindings[1];
        this.nameAndPhone.setTag(null);
        this.addressText = (android.widget.TextView) bindings[2];
        this.addressText.setTag(null);
        this.selectIcon = (android.widget.ImageView) bindings[6];
        this.selectIcon.setTag(null);
        this.normalLayoutBottom.setTag(null);
        this.normalLayoutTop.setTag(null);
        this.selectedLayout.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initialiser, replacing its all-ones value with 0x2 and
        // requesting the first bind, so an item with no model still gets its visibility set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing; this does no harm because executeBindings handles 0x1 and
            // 0x2 alike through the 0x3 mask.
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
        if (ItemCodes.model == variableId) {
            // A value of another type under ItemCodes.model throws ClassCastException here; any
            // other id returns false and leaves the model untouched.
            setAddressDetail((com.solrebex.moduleuser.model.AddressDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressDetail(@Nullable com.solrebex.moduleuser.model.AddressDetailModel AddressDetail) {
        this.addressDetail = AddressDetail;
        synchronized(this) {
            // Marks the model bit; ORing keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Announces ItemCodes.model before scheduling the rebind that applies the new model.
        notifyPropertyChanged(ItemCodes.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No model fields are observed, so changing selectMode or selected on the same object
        // shows only after setAddressDetail or invalidateAll runs.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; bits added below stay in this local copy and never
        // reach mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean addressDetailSelectMode = false;
        java.lang.String addressDetailAddressAddressDetailAddtional = null;
        java.lang.String addressDetailNameAddressDetailName = null;
        boolean notAddressDetailSelectMode = false;
        boolean addressDetailSelected = false;
        boolean notAddressDetailSelected = false;
        java.lang.String addressDetailPhoneAddressDetailNamePhone = null;
        java.lang.String addressDetailPhone = null;
        boolean addressDetailSelectModeAddressDetailSelectedFalse = false;
        boolean addressDetailSelectModeNotAddressDetailSelectedFalse = false;
        com.solrebex.moduleuser.model.AddressDetailModel addressDetail = this.addressDetail;
        java.lang.String addressDetailAddtional = null;
        java.lang.String addressDetailName = null;
        java.lang.String addressDetailAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every string null and selectMode false.
                if (addressDetail != null) {
                    // read addressDetail.phone
                    addressDetailPhone = addressDetail.getPhone();
                    // read addressDetail.address
                    addressDetailAddress = addressDetail.getAddress();
                    // read addressDetail.addtional
                    addressDetailAddtional = addressDetail.getAddtional();
                    // read addressDetail.name
                    addressDetailName = addressDetail.getName();
                    // read addressDetail.selectMode
                    addressDetailSelectMode = addressDetail.getSelectMode();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Select mode adds local bits 0x8 and 0x20, which the 0x28 block below needs in
                // order to read selected; otherwise 0x4 and 0x10 are added and selected is never
                // read.
                if(addressDetailSelectMode) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }

                    // read (addressDetail.address) + (addressDetail.addtional)
                    addressDetailAddressAddressDetailAddtional = ((addressDetail != null) ? ((addressDetailAddress) + (addressDetailAddtional)) : (null));
                    // read (addressDetail.name) + ("  ")
                    addressDetailNameAddressDetailName = (addressDetailName) + ("  ");
                    // read !addressDetail.selectMode
                    notAddressDetailSelectMode = !addressDetailSelectMode;
                    // read (addressDetail.name) + ("  ") + (addressDetail.phone)
                addressDetailPhoneAddressDetailNamePhone = ((addressDetail != null) ? ((addressDetailNameAddressDetailName) + (addressDetailPhone)) : (null));
        }
        // the selected state only matters while the item is in select mode
        if ((dirtyFlags & 0x28L) != 0) {
                if (addressDetail != null) {
                    // read addressDetail.selected
                    addressDetailSelected = addressDetail.getSelected();
                }
            // Only bit 0x20, added in select mode, computes the negation; outside select mode
            // notAddressDetailSelected stays false, matching the false branch of the ternary
            // below.
            if ((dirtyFlags & 0x20L) != 0) {
                    // read !addressDetail.selected
                notAddressDetailSelected = !addressDetailSelected;
            }
        }
        // Select mode off gives false to both select views. Select mode on with selected true
        // gives true to the icon and false to the selected layout; selected false gives the
        // reverse.
        if ((dirtyFlags & 0x3L) != 0) {
                // read (addressDetail.selectMode) ? (addressDetail.selected) : (false)
                addressDetailSelectModeAddressDetailSelectedFalse = ((addressDetailSelectMode) ? (addressDetailSelected) : (false));
                // read (addressDetail.selectMode) ? (!addressDetail.selected) : (false)
                addressDetailSelectModeNotAddressDetailSelectedFalse = ((addressDetailSelectMode) ? (notAddressDetailSelected) : (false));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Name Ann and phone 555 give "Ann  555" with two spaces, while address and addtional
            // are joined with nothing between them; with a null model both texts are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameAndPhone, addressDetailPhoneAddressDetailNamePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressDetailAddressAddressDetailAddtional);
            ViewUtils.setVisible(this.selectIcon, addressDetailSelectModeAddressDetailSelectedFalse);
            // The two normal layouts get true exactly when select mode is off, and also when the
            // model is null.
            ViewUtils.setVisible(this.normalLayoutBottom, notAddressDetailSelectMode);
            ViewUtils.setVisible(this.normalLayoutTop, notAddressDetailSelectMode);
            ViewUtils.setVisible(this.selectedLayout, addressDetailSelectModeNotAddressDetailSelectedFalse);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
