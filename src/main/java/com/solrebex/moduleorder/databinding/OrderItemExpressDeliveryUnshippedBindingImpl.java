/*
 * Fills an unshipped express-delivery item with several pieces: the order type name and an icon
 * chosen by refer type, the refer name, and either an address block or an empty-address
 * placeholder, depending on whether addressId is empty. setItem and setVariable record the item,
 * set dirty bit 0x1 and request a rebind, while invalidateAll sets 0x2. executeBindings snapshots
 * and clears mDirtyFlags under the lock before reading the item once. Inside that pass, bits 0x8
 * (book icon) and 0x4 (course icon) are used only on the local copy, so only the chosen icon's
 * resource id is read.
 */
package com.solrebex.moduleorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solrebex.moduleorder.R;

import app.constants.ItemCodes;

import bindingadapter.ViewUtils;

public class OrderItemExpressDeliveryUnshippedBindingImpl extends OrderItemExpressDeliveryUnshippedBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both lookup tables are null, so mapBindings finds all eight views through binding tags
        // in the layout rather than by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.lihang.ShadowLayout rootShadow;
    @NonNull
    public final android.widget.TextView referNameText;
    @NonNull
    public final com.lihang.ShadowLayout referNameShadow;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView detailText;

    public OrderItemExpressDeliveryUnshippedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots hold the root, order type text, refer name text and shadow, name and detail
        // texts, empty-address shadow and address shadow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public OrderItemExpressDeliveryUnshippedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is the address shadow, 6 the empty-address shadow and 1 the order type text;
        // these indexes must match the layout tags.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[7]
            , (com.lihang.ShadowLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Each tag cleared here was only needed so mapBindings could locate the view; the three
        // inherited views are cleared below for the same reason.
        this.rootShadow = (com.lihang.ShadowLayout) bindings[0];
        this.rootShadow.setTag(null);
        this.referNameText = (android.widget.TextView) bindings[2];
        this.referNameText.setTag(null);
        this.referNameShadow = (com.lihang.ShadowLayout) bindings[3];
        this.referNameShadow.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.detailText = (android.widget.TextView) bindings[5];
        this.detailText.setTag(null);
        this.addressShadow.setTag(null);
        this.emptyAddressShadow.setTag(null);
        this.orderTypeText.setTag(null);
        setRootTag(root);
        // Guarantees the first pass runs, so visibility, texts and the icon are set even before
        // any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; it is assigned rather than ORed, so a pending 0x1
                // is absorbed into it.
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
        // Accepts only the item id; other ids return false without side effects, and a value of
        // the wrong type throws ClassCastException.
        if (ItemCodes.item == variableId) {
            setItem((com.solrebex.moduleorder.model.ExpressDeliveryModel.ExpressDeliveryItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.solrebex.moduleorder.model.ExpressDeliveryModel.ExpressDeliveryItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ItemCodes.item);
        // Requested after bit 0x1 is set, so the pending pass refreshes every bound view.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so field changes never schedule a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags in one locked step lets a concurrent setItem set a new bit
        // for the next pass to handle.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.solrebex.moduleorder.model.ExpressDeliveryModel.ExpressDeliveryItemModel Item = mItem;
        java.lang.String itemReferType = null;
        java.lang.String itemOrderTypeName = null;
        java.lang.String itemReferName = null;
        java.lang.String itemAddressName = null;
        java.lang.String itemAddressId = null;
        java.lang.String itemAddressVal = null;
        java.lang.String itemAddressPhone = null;
        java.lang.String itemAddressAdditional = null;
        java.lang.String itemAddressNameString = null;
        java.lang.String itemAddressNamePhoneString = null;
        java.lang.String itemAddressValString = null;
        java.lang.String itemAddressValAdditionalString = null;
        boolean itemAddressIdEmpty = false;
        boolean itemAddressIdNotEmpty = false;
        boolean itemReferTypeEquals2 = false;
        int orderTypeBookIcon = 0;
        int orderTypeCourseIcon = 0;
        int orderTypeIcon = 0;

        // The name line joins addressName, two spaces and addressPhone, and the detail line joins
        // addressVal, one space and addressAdditional; name "N", phone "P", value "V" and extra
        // "X" give "N  P" and "V X".
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every field stays null, and the joined strings then contain the
                // text null, for example "null  null" for the name line.
                if (Item != null) {
                    // read item.addressName
                    itemAddressName = Item.getAddressName();
                    // read item.addressId
                    itemAddressId = Item.getAddressId();
                    // read item.addressAdditional
                    itemAddressAdditional = Item.getAddressAdditional();
                    // read item.addressVal
                    itemAddressVal = Item.getAddressVal();
                    // read item.addressPhone
                    itemAddressPhone = Item.getAddressPhone();
                    // read item.orderTypeName
                    itemOrderTypeName = Item.getOrderTypeName();
                    // read item.referName
                    itemReferName = Item.getReferName();
                    // read item.referType
                    itemReferType = Item.getReferType();
                }


                // read item.addressName + "  "
                itemAddressNameString = itemAddressName + "  ";
                // read item.addressVal + " "
                itemAddressValString = itemAddressVal + " ";
                // read item.addressId.empty
                if (itemAddressId != null) {
                    // A null addressId leaves itemAddressIdEmpty false, so it counts as present:
                    // the address and refer-name shadows get true and the empty-address shadow
                    // gets false.
                    itemAddressIdEmpty = itemAddressId.isEmpty();
                }
                // read item.referType.equals("2")
                if (itemReferType != null) {
                    // Compares against "2" exactly; a null refer type or any other value falls
                    // through to the course icon.
                    itemReferTypeEquals2 = itemReferType.equals("2");
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemReferTypeEquals2) {
                            // Bits 0x8 and 0x4 exist only in this local copy and decide which icon
                            // resource is read below.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read item.addressName + "  " + item.addressPhone
                itemAddressNamePhoneString = itemAddressNameString + itemAddressPhone;
                // read item.addressVal + " " + item.addressAdditional
                itemAddressValAdditionalString = itemAddressValString + itemAddressAdditional;
                // read !item.addressId.empty
                itemAddressIdNotEmpty = !itemAddressIdEmpty;
        }
        // Only the icon selected above is read; the other stays 0 and is ignored by the ternary.
        if ((dirtyFlags & 0x8L) != 0) {
                orderTypeBookIcon = R.mipmap.order_icon_list_book;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                orderTypeCourseIcon = R.mipmap.order_icon_list_course;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // book icon for refer type "2", course icon otherwise
                orderTypeIcon = itemReferTypeEquals2 ? orderTypeBookIcon : orderTypeCourseIcon;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.referNameText, itemReferName);
            // The not-empty flag drives both the refer-name shadow and the address shadow, and its
            // inverse drives the empty-address shadow, so the two address containers always
            // receive opposite values.
            ViewUtils.setVisible(this.referNameShadow, itemAddressIdNotEmpty);
            TextViewBindingAdapter.setText(this.nameText, itemAddressNamePhoneString);
            TextViewBindingAdapter.setText(this.detailText, itemAddressValAdditionalString);
            ViewUtils.setVisible(this.addressShadow, itemAddressIdNotEmpty);
            ViewUtils.setVisible(this.emptyAddressShadow, itemAddressIdEmpty);
            TextViewBindingAdapter.setText(this.orderTypeText, itemOrderTypeName);
            // The chosen icon id goes in the first of four drawable arguments, with 0 for the
            // other three.
            ViewUtils.setDrawables(this.orderTypeText, orderTypeIcon, 0, 0, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
